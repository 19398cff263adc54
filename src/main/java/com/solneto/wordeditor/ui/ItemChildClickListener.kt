package com.solneto.wordeditor.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Id 2: "open" on a media store row chooses its file (posted for the chooser activity); any
 * other id throws.
 */
class ItemChildClickListener(val fragment: Fragment, val id: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (id) {
            2 -> EventBus.getDefault().post(adapter.data[position] as File)
            else -> throw NullPointerException()
        }
    }
}
