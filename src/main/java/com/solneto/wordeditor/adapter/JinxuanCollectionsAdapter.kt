package com.solneto.wordeditor.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.wordeditor.databinding.ItemVideoCollectionBinding
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import com.xiaowen.wordeditpro.R
import kotlin.random.Random
import unnamed.CountFormatter

class JinxuanCollectionsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_video_collection) {
    /**
     * Shared across bindings so nearby items avoid repeating icons, which makes an item's icon
     * depend on binding order as well as its seed.
     */
    val usedIconIndexes = HashSet<Int>()

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not an OfficeVideoCollection throws here.
        val bean = item as OfficeVideoCollection

        val viewBinding = ItemVideoCollectionBinding.bind(holder.itemView)

        viewBinding.tvTitle.text = bean.title

        // Seeded per item so the learner count and icon choice stay stable for the same
        // collection; the count grows by one every 30 days.
        val seed = (context.packageName + bean.id).hashCode()

        val rnd = Random(seed)
        val countRnd = rnd.nextInt(1000, 1000000) + System.currentTimeMillis() / 2592000000L
        viewBinding.tvLearners.text = "${CountFormatter.format(countRnd)}人学习过"

        val res = context.resources
        // All icons 2..16 are taken; start over so the search below can finish
        if (usedIconIndexes.size >= 15) {
            usedIconIndexes.clear()
        }
        var index: Int
        do {
            // The upper bound is exclusive, giving 15 candidates (2..16); the cap of 15 above must
            // match or this loop never ends.
            index = rnd.nextInt(2, 17)
        } while (usedIconIndexes.contains(index))
        usedIconIndexes.add(index)
        val id = res.getIdentifier("ic_video_collection_" + index, "drawable", context.packageName)

        Glide.with(context).load(id).into(viewBinding.ivIcon)
    }


}
