/*
 * Lists Word documents (.doc and .docx) found in WeChat and QQ folders on external storage and
 * narrows them by a typed keyword. View creation, every keyword edit and the search and clear
 * icons all call filterFiles, which shows a wait dialog while findFiles runs. findFiles scans the
 * folders on the IO dispatcher only while the cached fileList is null, sorts the result newest
 * first and stores it. Later calls only filter that cache by file name. Tapping an item child
 * opens that file in PreviewActivity.
 */
package com.solneto.wordeditor.ui.filechooser

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.wordeditor.databinding.FragmentWxqqFilesBinding
import com.solneto.wordeditor.ui.filechooser.mediastore.FileTypeEnum
import com.blankj.utilcode.util.PathUtils
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.xiaowen.wordeditpro.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.onClick
import unnamed.sText

class WxQQFilesFragment : Hilt_WxQQFilesFragment<FragmentWxqqFilesBinding>() {
    companion object {

        const val EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE"

    }

    private val adapter by lazy { FileAdapter() }
    private var fileType: FileTypeEnum? = null
    /**
     * Cache of every found document, newest first; it stays null until the first scan ends, and
     * after that this fragment instance never rescans.
     */
    private var fileList: List<File>? = null

    private inner class KeywordWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Each edit starts its own search, so typing several characters launches several
         * coroutines and wait dialogs.
         */
        override fun afterTextChanged(editable: Editable?) {
            filterFiles()
        }

    }

    private fun filterFiles() {

        // The keyword is read before the coroutine starts, so later edits do not change this
        // search.
        val keyword = binding.etKeyWord.sText
        
        launchCoroutine {

            val waitDialog = WaitDialog.show("正在加载文件请稍候")
            
            val fileList = findFiles(keyword)

            waitDialog.doDismiss()

            adapter.setList(fileList)
            adapter.setEmptyView(R.layout.recycle_no_data)
        }
        
    }

    // Files of dir that pass the document filter; an unreadable dir gives none
    private fun findFilesInDir(dir: File): List<File> {

        val files = arrayListOf<File>()

        if (dir.exists()) {
            // Only direct children are checked, and the extension match ignores case, so
            // REPORT.DOCX passes but documents inside subfolders do not.
            val listFiles = dir.listFiles { it -> it.extension.lowercase() == "doc" || it.extension.lowercase() == "docx" }
            listFiles?.let {
                files.addAll(listFiles)
            }
        }

        return files

    }

    private suspend fun findFiles(keyword:String): List<File> {

        // The WeChat and QQ folders are scanned once and the result is cached
        val list = withContext(Dispatchers.IO) {

            if (this@WxQQFilesFragment.fileList == null) {

                val weiXinPath = File(PathUtils.getExternalStoragePath() + "/Android/data/com.tencent.mm/MicroMsg")
                val weiXinPath2 = File(PathUtils.getExternalStoragePath() + "/应用分身数据/Android/data/com.tencent.mm/MicroMsg")
                val weiXinPathList = mutableListOf<File>()
                weiXinPathList.add(File(weiXinPath, "Download"))
                weiXinPathList.add(File(weiXinPath2, "Download"))
                // Account folders under MicroMsg are recognized by names of 32 to 40 lowercase
                // letters or digits, and each one adds its attachment subfolder to the scan.
                val subDir = weiXinPath.listFiles { file ->

                    return@listFiles "[a-z0-9]{32,40}".toRegex().matches(file.name)

                }
                // listFiles gives null when MicroMsg is missing or unreadable, and then no
                // attachment folders are added.
                if (subDir != null && subDir.isNotEmpty()) {
                    weiXinPathList.addAll(subDir.map { File(it, "attachment") })
                }

                weiXinPathList.add(File(PathUtils.getExternalStoragePath() + "/tencent/MicroMsg/WeiXin"))
                weiXinPathList.add(File(PathUtils.getExternalStoragePath() + "/Download/Weixin"))

                val qqPathList = listOf(
                    File(PathUtils.getExternalStoragePath() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"),
                    File(PathUtils.getExternalStoragePath() + "/tencent/QQfile_recv/")
                )

                // Missing folders add nothing, so any mix of these locations may exist on a
                // device.
                val wxFileList = weiXinPathList.flatMap { findFilesInDir(it) }
                val qqFileList = qqPathList.flatMap { findFilesInDir(it) }

                val tempList = arrayListOf<File>()
                tempList.addAll(wxFileList)
                tempList.addAll(qqFileList)

                if (tempList.size > 1) {
                    tempList.sortWith(ModifiedTimeComparator())
                }
                this@WxQQFilesFragment.fileList = tempList

            }

            return@withContext this@WxQQFilesFragment.fileList ?: emptyList()

        }

        // Matching is a case-sensitive substring test on the name; an empty keyword returns the
        // whole cached list.
        return if (keyword.isNotEmpty()) {
            list.filter { it.name.contains(keyword) }
        } else {
            list
        }

    }

    private val textWatcher = KeywordWatcher()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The watcher is registered on the view returned by super and removed again in
        // onDestroyView.
        binding.etKeyWord.addTextChangedListener(textWatcher)
        return view
    }

    override fun onDestroyView() {
        binding.etKeyWord.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // When arguments exist, EXTRA_FILE_TYPE must be present and must name a FileTypeEnum
            // constant, or this throws.
            val typeString = it.getString(EXTRA_FILE_TYPE)!!
            this.fileType = FileTypeEnum.valueOf(typeString)
        }

        // The position indexes the adapter's current data, which may already be filtered.
        adapter.setOnItemChildClickListener { _, _, position ->

            PreviewActivity.openFile(requireContext(), adapter.data[position])

        }

        binding.fileList.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        // Clearing a non-empty field also notifies the watcher, so the list goes back to the full
        // cached set.
        binding.ivClearKeyword.onClick {
            binding.etKeyWord.text.clear()
            filterFiles()
        }

        binding.ivSearch.onClick {
            filterFiles()
        }

        // This runs on every onViewCreated, but the folder scan only happens while fileList is
        // still null.
        filterFiles()

    }

}
