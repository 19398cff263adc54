/*
 * Binds suggested videos with title, thumbnail and a generated learner count built from a fixed
 * start date and random numbers seeded by the video id.
 */
package com.solneto.wordeditor.adapter

import android.net.Uri
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solneto.wordeditor.databinding.ItemRecommendVideoBinding
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideo
import com.xiaowen.wordeditpro.R
import java.util.Date
import kotlin.random.Random
import unnamed.DateSpanUtils
import unnamed.NumberFormatUtils

class RecommendVideoAdapter : BaseQuickAdapter<OfficeVideo, BaseDataBindingHolder<ItemRecommendVideoBinding>>(R.layout.item_recommend_video){
    override fun convert(holder: BaseDataBindingHolder<ItemRecommendVideoBinding>, item: OfficeVideo) {
        holder.dataBinding?.apply {
            // Seeded by the video id so the shown count stays the same for each video
            val r = Random(item.id)
            videoTitle.text = item.title
            val st = Date(121, 0, 21)
            // The span for the fixed date is multiplied by 10 to 49; e.g. a span of 100 and a
            // factor of 30 give 3000, and adding 500 from the 0 to 999999 range shows 3500 before
            // formatting.
            var stamp = DateSpanUtils.spanToNow(st, 86400000) * r.nextInt(10, 50)
            stamp += r.nextInt(0, 1000000)
            videoDesc.text = "${NumberFormatUtils.formatCount(stamp)}人学习过"
            val uri = Uri.parse(item.thumbnail)
            // The thumbnail string is parsed as a Uri and loaded with the adapter's context.
            Glide.with(context).load(uri).into(videoImage)
        }
    }
}
