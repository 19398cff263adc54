/*
 * Asks for a table's row and column counts and reports them to an optional listener. The dialog
 * closes only when both fields pass the blank check; otherwise it stays open so the user can
 * correct the input.
 */
package com.solneto.wordeditor.ui.editor.fragment

import android.content.Context
import android.os.Bundle
import com.solneto.wordeditor.databinding.FragmentEditTableBinding
import com.xiaowen.wordeditpro.R
import unnamed.BaseBindingDialog
import unnamed.checkNotBlank
import unnamed.intValue
import unnamed.onClickDebounce
import unnamed.sText

//插入表格对话框
class EditTableDialog(context: Context) :
    BaseBindingDialog<FragmentEditTableBinding>(context, FragmentEditTableBinding::inflate) {

    fun setOnTableListener(listener: OnTableListener?) {
        this.onTableListener = listener
    }

    //表格行列选择
    interface OnTableListener {
        //表格行列确认
        fun onTableConfirmed(rows: Int, cols: Int)
    }

    /**
     * Stays null until setOnTableListener is called. Passing null removes the listener, and the
     * dialog then closes without reporting anything.
     */
    private var onTableListener: OnTableListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnOk.run {
            onClickDebounce {
                val rows = binding.etRows.sText
                val cols = binding.etCols.sText
                // The && stops early, so when rows is blank the columns field is not checked at
                // all.
                if (rows.checkNotBlank(R.string.pls_type_rows) && cols.checkNotBlank(R.string.pls_type_cols)) {
                    // The numbers are read again through intValue() rather than parsed from the
                    // strings that were checked above.
                    onTableListener?.onTableConfirmed(
                        binding.etRows.intValue().toInt(),
                        binding.etCols.intValue().toInt()
                    )
                    dismiss()
                }
            }
        }
    }

}
