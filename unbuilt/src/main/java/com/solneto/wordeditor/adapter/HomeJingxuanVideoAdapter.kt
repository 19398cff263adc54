/*
 * Binds recommended videos with title, thumbnail and a generated learner count that depends on a
 * fixed start date and on random numbers seeded per video.
 */
package com.solneto.wordeditor.adapter

import android.net.Uri
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solneto.wordeditor.databinding.ItemHomeJingxuanVideoBinding
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideo
import com.xiaowen.wordeditpro.R
import java.util.Date
import kotlin.random.Random
import unnamed.DateSpanUtils
import unnamed.NumberFormatUtils

class HomeJingxuanVideoAdapter : BaseQuickAdapter<OfficeVideo, BaseDataBindingHolder<ItemHomeJingxuanVideoBinding>>(R.layout.item_home_jingxuan_video){
    override fun convert(holder: BaseDataBindingHolder<ItemHomeJingxuanVideoBinding>, item: OfficeVideo) {
        holder.dataBinding?.apply {
            // Seeded by the video id so the shown count stays the same for each video
            val r = Random(item.id)
            videoTitle.text = item.title
            val st = Date(121, 0, 21)
            // The span for the fixed date, with a 86400000 ms (one day) argument, is multiplied by
            // 10 to 99; e.g. a span of 100 and a factor of 20 give 2000, then 1000 to 999999 is
            // added.
            var stamp = DateSpanUtils.spanToNow(st, 86400000) * r.nextInt(10, 100)
            stamp += r.nextInt(1000, 1000000)
            videoDesc.text = "${NumberFormatUtils.formatCount(stamp)}人学习过"
            val uri = Uri.parse(item.thumbnail)
            // The thumbnail string is parsed as a Uri and loaded with the adapter's context.
            Glide.with(context).load(uri).into(videoImage)
        }
    }
}
