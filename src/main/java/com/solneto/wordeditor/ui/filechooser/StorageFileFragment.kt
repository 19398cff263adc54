/*
 * Browses external storage one directory at a time, listing the sorted subdirectories before the
 * files whose extension matches the chosen type. fileType is read from the arguments in
 * onActivityCreated. The first listing, of rootDir, happens only inside the requestAllFilesAccess
 * callback. loadDirectory is public and updates currentDir, the back button and the path label
 * together, so click listeners can navigate by calling it.
 */
package com.solneto.wordeditor.ui.filechooser

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.solneto.wordeditor.databinding.FragmentStorageFileBinding
import com.solneto.wordeditor.ui.filechooser.mediastore.FileTypeEnum
import com.solneto.wordeditor.utils.requestAllFilesAccess
import com.xiaowen.wordeditpro.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileFilter
import java.util.Arrays
import unnamed.StorageFileClickListener
import unnamed.StorageItemChildClickListener
import unnamed.StorageItemClickListener

@AndroidEntryPoint
class StorageFileFragment : Hilt_StorageFileFragment<FragmentStorageFileBinding>() {

    /**
     * Reading this before the first loadDirectory call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentDir: File
    val rootDir: File by lazy { Environment.getExternalStorageDirectory() }
    private val adapter: FileAdapter by lazy { FileAdapter() }
    private var fileType: FileTypeEnum? = null

    fun loadDirectory(dir: File) {
        // listFiles returns null when dir is not a directory or cannot be read, and such a
        // directory shows as empty.
        val directories = dir.listFiles(DirectoryFilter()) ?: emptyArray()
        val files = dir.listFiles(ExtensionFilter(fileType)) ?: emptyArray()
        // Only directories are sorted, by File's path order. Files keep the order listFiles
        // returned.
        if (directories.size > 1) Arrays.sort(directories)

        adapter.setList(
            directories.toMutableList().also { it.addAll(files) }
        )
        currentDir = dir

        // The back button is hidden only when currentDir equals rootDir by File path equality.
        binding.btnBackParentDir.visibility = when (currentDir) {
            rootDir -> View.GONE
            else -> View.VISIBLE
        }
        // Replaces the root prefix with a display label, so root/Documents shows as the label
        // followed by /Documents.
        binding.tvCurrentDirectory.text = currentDir.absolutePath.replace(rootDir.absolutePath, "手机存储")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        fileType = arguments?.let {
            // With arguments but no type key, the !! throws. With no arguments, fileType stays
            // null and every regular file is listed.
            val typeString = it.getString(FileChooserActivity.EXTRA_FILE_TYPE)!!
            FileTypeEnum.valueOf(typeString)
        }

        binding.fileList.adapter = adapter
        binding.fileList.layoutManager = LinearLayoutManager(requireContext())

        adapter.setOnItemClickListener(StorageItemClickListener(this))

        adapter.setOnItemChildClickListener(StorageItemChildClickListener(this))

        // 返回上级目录点击事件
        binding.btnBackParentDir.setOnClickListener(StorageFileClickListener(this, 0))

        requestAllFilesAccess("存储权限： 用于读取sd卡中的word文档") {
            // Listing waits for the permission callback.
            loadDirectory(rootDir)
        }
    }

    override fun onResume() {
        super.onResume()

        ImmersionBar
            .with(this)
            .titleBar(R.id.toolbar)
            .statusBarDarkFont(true)
            .init()
    }

    private class ExtensionFilter(val fileType: FileTypeEnum?) : FileFilter {
        override fun accept(file: File?): Boolean {
            if (file == null || !file.isFile) return false
            // A null type accepts every regular file.
            fileType ?: return true
            // File.extension is the text after the last dot without the dot, and contains compares
            // it exactly, so its case must match the entries.
            if (fileType.fileExtensions.contains(file.extension)) return true
            return false
        }
    }

    private class DirectoryFilter : FileFilter {
        override fun accept(file: File?): Boolean {
            if (file == null) return false
            return file.isDirectory
        }
    }
}
