package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solneto.wordeditor.ui.filechooser.MediaStoreFileFragment
import com.solneto.wordeditor.ui.filechooser.StorageFileFragment
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Clears the media store search; the search box's watcher lists everything again.
 */
class ClearKeywordClickListener(private val fragment: MediaStoreFileFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.etKeyWord.text.clear()
    }
}

/**
 * Id 0 goes back to the parent folder; any other id throws.
 */
class StorageFileClickListener(private val fragment: StorageFileFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> fragment.currentDir.parentFile?.let { fragment.loadDirectory(it) }
            else -> throw NullPointerException()
        }
    }
}

/**
 * A tapped folder opens.
 */
class StorageItemClickListener(private val fragment: StorageFileFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val file = adapter.data[position] as File
        if (file.isDirectory) fragment.loadDirectory(file)
    }
}

/**
 * "Open" on a file chooses it: it is posted for the chooser activity.
 */
class StorageItemChildClickListener(private val fragment: StorageFileFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        EventBus.getDefault().post(adapter.data[position] as File)
    }
}
