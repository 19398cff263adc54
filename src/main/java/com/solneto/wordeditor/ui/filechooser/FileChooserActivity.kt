/*
 * Lets the user pick a file from three pages in a ViewPager that the tabs control. The file type
 * comes in through the intent, and each page gets it as a string argument under the same key. The
 * pages report a choice by posting it on EventBus. Whichever subscriber receives it turns it into
 * a File and returns it with RESULT_OK. If the type is missing, the activity closes at once.
 */
package com.solneto.wordeditor.ui.filechooser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.solneto.wordeditor.databinding.ActivityFileChooserBinding
import com.solneto.wordeditor.ui.filechooser.mediastore.FileTypeEnum
import com.solneto.wordeditor.ui.filechooser.mediastore.MediaStoreFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FileChooserActivity : Hilt_FileChooserActivity<ActivityFileChooserBinding>() {

    /**
     * EXTRA_FILE_TYPE is the key for both the incoming intent and each page's arguments.
     * EXTRA_RESULT_FILE is the key callers read from the result.
     */
    companion object {
        const val EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE"
        const val EXTRA_RESULT_FILE = "EXTRA_RESULT_FILE"
    }

    /**
     * The lazy pages below read this with !!, so they must not be created before onCreate sets it.
     */
    private var fileType: FileTypeEnum? = null
    private val contentFragment by lazy {
        MediaStoreFileFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_FILE_TYPE, this@FileChooserActivity.fileType!!.name)
            }
        }
    }
    private val storageFileFragment by lazy {
        StorageFileFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_FILE_TYPE, fileType!!.name)
            }
        }
    }

    private val wxQQFilesFragment by lazy {
        WxQQFilesFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_FILE_TYPE, fileType!!.name)
            }
        }
    }

    private val fragments = arrayListOf<Fragment>()

    override fun useEventBus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        // A missing extra gives null, which leads to finish below. A name that matches no enum
        // constant makes valueOf throw.
        fileType = intent.getStringExtra(EXTRA_FILE_TYPE)?.run {
            FileTypeEnum.valueOf(this)
        }
        if (fileType == null) {
            finish()
            return
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        // The order of this list sets each page's index. Tab positions map straight to these
        // indexes, so the tab order in the layout must match.
        fragments.add(contentFragment)
        fragments.add(wxQQFilesFragment)
        fragments.add(storageFileFragment)
        binding.viewPager.run {
            // Swiping is turned off, so pages change only when a tab is selected.
            isUserInputEnabled = false
            // Keeps every page alive off screen, so each page's state survives tab switches.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@FileChooserActivity) {
                override fun getItemCount() = fragments.size
                // Returns the same stored instances rather than creating new fragments.
                override fun createFragment(position: Int) = fragments[position]
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { binding.viewPager.currentItem = it.position }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContentResolveFileRecevied(file: MediaStoreFile) {
        // A media-store entry carries only a path, which is wrapped in a File here.
        finishWithFile(File(file.filePath))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExtFileRecevied(file: ExtFile) {
        // ExtFile is passed straight through as a File.
        finishWithFile(file)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileRecevied(file: File) {
        finishWithFile(file)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The File is stored as a Serializable extra, and the activity closes right after setting the
     * result.
     */
    fun finishWithFile(file: File) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_RESULT_FILE, file)
        })
        finish()
    }

}
