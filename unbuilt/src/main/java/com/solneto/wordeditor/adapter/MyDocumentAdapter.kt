/*
 * Binds each stored document to its row by handing it to the layout's model variable; the layout
 * decides what is shown.
 */
package com.solneto.wordeditor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solneto.wordeditor.databinding.ItemMydocumentBinding
import com.solneto.wordeditor.db.entity.DocBean
import com.xiaowen.wordeditpro.R

class MyDocumentAdapter :
    BaseQuickAdapter<DocBean, BaseDataBindingHolder<ItemMydocumentBinding>>(R.layout.item_mydocument) {
    override fun convert(holder: BaseDataBindingHolder<ItemMydocumentBinding>, item: DocBean) {
        // A row without a binding is left unbound.
        holder.dataBinding?.apply {
            model = item
        }
    }
}
