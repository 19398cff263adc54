/*
 * Lists collected videos and highlights one selected video by id; select redraws only the
 * previously and newly selected rows, and convert gives the row whose id matches the primary
 * background and all others the gray one.
 */
package com.solneto.wordeditor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solneto.wordeditor.databinding.ItemCollectionPlayListBinding
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideo
import com.xiaowen.wordeditpro.R

class CollectionPlayListAdapter : BaseQuickAdapter<OfficeVideo, BaseDataBindingHolder<ItemCollectionPlayListBinding>>(R.layout.item_collection_play_list) {

    /**
     * Compared by id, not by reference, so a different object with the same id still counts as
     * selected.
     */
    var selectedVideo: OfficeVideo? = null

    private fun notifyData(video: OfficeVideo) {
        // Only the first row with this id is refreshed; a video not in the list is ignored.
        val index = data.indexOfFirst { it.id == video.id }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    fun select(video: OfficeVideo) {
        val pre = selectedVideo
        selectedVideo = video
        if (pre != null) {
            notifyData(pre)
        }
        notifyData(video)
    }

    /**
     * Returns -1 when nothing is selected or the selected id is not in the list.
     */
    fun selectedIndex(): Int {
        data.forEachIndexed { index, office ->
            if (office.id == selectedVideo?.id) {
                return index
            }
        }
        return -1
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCollectionPlayListBinding>, item: OfficeVideo) {
        holder.dataBinding?.apply {
            model = item
            if (selectedVideo != null && selectedVideo!!.id == item.id) {
                root.setBackgroundResource(R.drawable.bg_button_rect_primary)
            } else {
                root.setBackgroundResource(R.drawable.bg_button_rect_gray)
            }
        }
    }
}
