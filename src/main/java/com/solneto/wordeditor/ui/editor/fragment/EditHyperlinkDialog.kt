/*
 * A dialog that collects a link address and its display text and passes both to an optional
 * listener when OK is tapped, then closes. If no listener is set, OK only closes the dialog.
 */
package com.solneto.wordeditor.ui.editor.fragment

import android.content.Context
import android.os.Bundle
import com.solneto.wordeditor.databinding.FragmentEditHyperlinkBinding
import unnamed.BaseBindingDialog
import unnamed.onClickDebounce
import unnamed.sText

//编辑超链接
class EditHyperlinkDialog(context: Context) :
    BaseBindingDialog<FragmentEditHyperlinkBinding>(context, FragmentEditHyperlinkBinding::inflate) {

    fun setOnHyperlinkListener(mOnHyperlinkListener: OnHyperlinkListener) {
        this.onHyperlinkListener = mOnHyperlinkListener
    }

    //选择超链接
    interface OnHyperlinkListener {
        //超链接选择确认
        fun onHyperlinkConfirmed(address: String, displayText: String)
    }

    /**
     * Stays null until setOnHyperlinkListener is called. A later call replaces the earlier
     * listener.
     */
    private var onHyperlinkListener: OnHyperlinkListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnOk.run {
            onClickDebounce {
                // Both fields are passed as read, with no blank check, so empty strings can reach
                // the listener.
                onHyperlinkListener?.onHyperlinkConfirmed(
                    binding.etAddress.sText,
                    binding.etDisplayText.sText
                )
                dismiss()
            }
        }
    }

}
