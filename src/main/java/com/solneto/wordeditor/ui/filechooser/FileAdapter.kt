/*
 * Binds File items into item_file rows. Folders get a folder icon and no size. Files get a
 * document icon, a readable size and an Open button, whose taps are reported through the adapter's
 * child-click listener.
 */
package com.solneto.wordeditor.ui.filechooser

import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.wordeditor.databinding.ItemFileBinding
import com.xiaowen.wordeditpro.R
import java.io.File

/**
 * Items are typed as Any, but convert casts each one to File, so any other item type throws
 * ClassCastException.
 */
class FileAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_file) {

    init {
        // Taps on btnOpen go to the child-click listener, not the item-click listener.
        addChildClickViewIds(R.id.btnOpen)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as File
        val b = ItemFileBinding.bind(holder.itemView)
        val isDir = item.isDirectory
        // Both branches set the icon and size visibility because rows are recycled and may still
        // show a previous item's state.
        if (isDir) {
            b.ivImage.setImageResource(R.drawable.ic_folder_close)
            b.tvFileSize.visibility = View.GONE
        } else {
            b.ivImage.setImageResource(R.drawable.ic_f_word)
            b.tvFileSize.visibility = View.VISIBLE
            b.tvFileSize.text = ConvertUtils.byte2FitMemorySize(item.length())
        }
        b.tvFileName.text = item.name
        // This uses isFile rather than !isDir. A path that is neither, such as a missing file,
        // takes the file branch above but gets no Open button.
        b.btnOpen.setVisibility(if (item.isFile) View.VISIBLE else View.GONE)
    }
}
