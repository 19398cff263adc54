/*
 * Shows the .jpg files in the app's "jianli" assets folder as a two-column grid under a banner.
 * The adapter is injected, so it already exists when onViewCreated attaches it to the RecyclerView
 * and fills it.
 */
package com.solneto.wordeditor.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.solneto.wordeditor.adapter.TemplateAdapter
import com.solneto.wordeditor.databinding.FragmentTemplatesBinding
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.xiaowen.wordeditpro.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TemplatesFragment : Hilt_TemplatesFragment<FragmentTemplatesBinding>() {

    @Inject
    lateinit var templateAdapter: TemplateAdapter

    /**
     * Runs on every resume, so the status bar colour, dark icons and toolbar padding are set again
     * each time the fragment comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .statusBarColor(R.color.bg)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bannerView.loadBanner("templatesFragment", requireActivity())
        binding.recyclerView.apply {
            // The span count of 2 must match the first argument of the spacing decoration below,
            // or the gaps will not line up with the columns.
            layoutManager = GridLayoutManager(this@TemplatesFragment.context, 2)
            addItemDecoration(
                GridSpaceDecoration(
                    2, 8f,
                )
            )
            adapter = templateAdapter
        }
        templateAdapter.setOnItemClickListener { _, _, _ ->
        }
        // If the fragment has no context or the folder cannot be listed, the list is empty. Only
        // file names are passed, not full asset paths.
        templateAdapter.setList(context?.assets?.list("jianli")?.filter {
            it.endsWith(".jpg")
        } ?: listOf())
    }

}
