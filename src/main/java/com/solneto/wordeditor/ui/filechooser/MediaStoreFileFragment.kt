/*
 * Shows the files of one type that a media-store scan finds, optionally narrowed by a keyword, in
 * a vertical list. The type is read from the fragment arguments in onViewCreated. Without a type,
 * nothing is set up or loaded. Each edit of the keyword field (through the watcher) and each tap
 * on the search icon calls loadFiles with the trimmed text, which replaces the whole adapter list
 * from a coroutine. The watcher is attached after the base view is created and detached in
 * onDestroyView.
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
import com.solneto.wordeditor.databinding.FragmentMediastoreFileBinding
import com.solneto.wordeditor.ui.ItemChildClickListener
import com.solneto.wordeditor.ui.filechooser.mediastore.FileTypeEnum
import com.solneto.wordeditor.ui.filechooser.mediastore.MediaStoreUtils
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.xiaowen.wordeditpro.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import unnamed.ClearKeywordClickListener
import unnamed.onClick

@AndroidEntryPoint
class MediaStoreFileFragment : Hilt_MediaStoreFileFragment<FragmentMediastoreFileBinding>() {

    /**
     * Stays null when the argument is absent, and loadFiles then returns before scanning.
     */
    var fileType: FileTypeEnum? = null
    
    private val adapter: FileAdapter by lazy { FileAdapter() }

    /**
     * Scans for fileType filtered by fileName (the first load passes an empty string) and replaces
     * the list with File objects built from each result's filePath.
     */
    private fun loadFiles(fileName: String) {
        if (fileType == null) return

        launchCoroutine {
            adapter.setList(
                MediaStoreUtils
                    .scanFileByType(requireContext(), fileType!!, fileName)
                    .map { File(it.filePath) }
            )
            // The no-data layout is registered again after every load, so an empty scan result
            // still has an empty view.
            adapter.setEmptyView(R.layout.recycle_no_data)
        }
    }

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Every change to the text triggers a new scan. Null text is ignored.
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                loadFiles(s.toString().trim())
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val res = super.onCreateView(inflater, container, savedInstanceState)
        // binding is touched only after the base onCreateView has returned the view.
        binding.etKeyWord.addTextChangedListener(searchWatcher)
        return res
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the watcher stops edits on a destroyed view from calling loadFiles.
        binding.etKeyWord.removeTextChangedListener(searchWatcher)
    }

    override fun onResume() {
        super.onResume()

        ImmersionBar
            .with(this)
            .titleBar(R.id.toolbar)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val typeString = arguments?.getString(FileChooserActivity.EXTRA_FILE_TYPE)
        if (typeString != null) {
            // valueOf throws IllegalArgumentException when the string is not the name of a
            // FileTypeEnum constant.
            fileType = FileTypeEnum.valueOf(typeString)
        }
        
        // 没有fileType，什么都不做
        if (fileType == null) return

        binding.rvImageList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is required, because inside apply a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@MediaStoreFileFragment.adapter
        }
        adapter.setOnItemChildClickListener(ItemChildClickListener(this, 2))

        binding.ivClearKeyword.setOnClickListener(ClearKeywordClickListener(this))

        // 搜索按钮点击事件
        binding.ivSearch.onClick {
            // Uses the same trimmed-keyword path as the text watcher.
            val keyword: String = binding.etKeyWord.text.toString().trim()
            loadFiles(keyword)
        }

        // The initial load uses an empty keyword.
        loadFiles("")
    }
}
