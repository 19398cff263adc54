/*
 * Reads type from the arguments to pick the title and the string array. It also reads the current
 * value from the matching text view of the sibling EditorMenuFragment. The list adapter marks the
 * item that is exactly equal to that value. A tap passes the string to the listener, then removes
 * this fragment and shows the menu again in one transaction.
 */
package com.solneto.wordeditor.ui.editor.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.wordeditor.databinding.FragmentFontSettingBinding
import com.solneto.wordeditor.databinding.ItemFontSettingBinding
import com.xiaowen.wordeditpro.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.onClick

/**
 * The choices of one font setting (by "type": 0 sizes, 1 line heights, 2 font families), with
 * the menu's current one marked; a tap reports the choice and goes back to the menu.
 */
@AndroidEntryPoint
class FontSettingFragment : Hilt_FontSettingFragment<FragmentFontSettingBinding>() {

    interface OnResultListener {
        fun onResult(value: String)
    }

    /**
     * Optional. Without a listener, a tap still goes back to the menu.
     */
    private var onResultListener: OnResultListener? = null

    fun setOnResultListener(listener: OnResultListener) {
        onResultListener = listener
    }

    /**
     * Searches the sibling fragments each time it is read. It gives null if no menu is present;
     * then no item is marked and backToMenu only removes this fragment.
     */
    private val menu get() = parentFragmentManager.fragments.filterIsInstance<EditorMenuFragment>().firstOrNull()

    private fun backToMenu() {
        // The remove and the show are committed together, so the menu reappears at the moment this
        // list goes away.
        val transaction = parentFragmentManager.beginTransaction().remove(this)
        menu?.let { transaction.show(it) }
        transaction.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when there are no arguments. A bundle without type reads 0,
        // which means font sizes.
        val type = requireArguments().getInt("type")
        // Any type other than 0 or 1 gets font families.
        val (titleRes, arrayRes) = when (type) {
            0 -> R.string.font_size to R.array.font_sizes
            1 -> R.string.line_height to R.array.line_heights
            else -> R.string.font_family to R.array.font_families
        }
        // Read once, when the view is created. An item is marked only when its string equals the
        // menu's text exactly.
        val current = menu?.binding?.let {
            when (type) {
                0 -> it.tvFontSize
                1 -> it.tvLineHeight
                else -> it.tvFontName
            }.text.toString()
        }
        binding.tvTitle.setText(titleRes)
        binding.tvBack.onClick { backToMenu() }
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_font_setting) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // A binding is made on each bind only to reach the row's root view.
                val root = ItemFontSettingBinding.bind(holder.itemView).root
                root.findViewById<TextView>(R.id.tv_content).text = item
                // INVISIBLE rather than GONE keeps the tick's space, so every row lines up.
                root.findViewById<ImageView>(R.id.iv_selected).visibility = if (item == current) View.VISIBLE else View.INVISIBLE
            }
        }
        adapter.setList(resources.getStringArray(arrayRes).toList())
        adapter.setOnItemClickListener { _, _, position ->
            onResultListener?.onResult(adapter.data[position])
            backToMenu()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }
}
