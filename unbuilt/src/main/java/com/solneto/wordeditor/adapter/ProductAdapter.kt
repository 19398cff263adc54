/*
 * Shows purchase options, switching each row between a selected and an unselected look from
 * item.checked: the tag and container backgrounds and the colour of the price, old price and name
 * change together.
 */
package com.solneto.wordeditor.adapter

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solneto.wordeditor.bean.model.ProductItem
import com.solneto.wordeditor.databinding.ItemProductBinding
import com.xiaowen.wordeditpro.R

class ProductAdapter :
    BaseQuickAdapter<ProductItem, BaseDataBindingHolder<ItemProductBinding>>(R.layout.item_product) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductBinding>, item: ProductItem) {
        holder.dataBinding?.apply {
            model = item
            // The flags are assigned rather than combined, leaving the old price's paint with only
            // the strike-through flag, set again on every bind.
            tvOldPrice.paint.apply {
                flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            // Both branches style the same views, so a recycled row never keeps the other state's
            // backgrounds or colours.
            if (item.checked) {
                tvDescription.setBackgroundResource(R.drawable.bg_buy_tag_on)
                itemContainer.setBackgroundResource(R.drawable.icon_buy_on)
                val vipColor = context.resources.getColor(R.color.buy_vip_bg)
                tvPrice.setTextColor(vipColor)
                tvOldPrice.setTextColor(vipColor)
                tvProductName.setTextColor(vipColor)
            } else {
                tvDescription.setBackgroundResource(R.drawable.bg_buy_tag_def)
                itemContainer.setBackgroundResource(R.drawable.icon_buy_def)
                val vipColor = context.resources.getColor(R.color.vip_color)
                tvPrice.setTextColor(vipColor)
                tvOldPrice.setTextColor(vipColor)
                tvProductName.setTextColor(vipColor)
            }
        }
    }
}
