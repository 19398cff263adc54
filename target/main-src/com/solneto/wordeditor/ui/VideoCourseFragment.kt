package com.solneto.wordeditor.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.solneto.wordeditor.adapter.JinxuanCollectionsAdapter
import com.solneto.wordeditor.databinding.FragmentVideoCourseBinding
import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import javax.inject.Inject

/**
 * The video course tab: the collections the server lists.
 */
@AndroidEntryPoint
class VideoCourseFragment : Hilt_VideoCourseFragment<FragmentVideoCourseBinding>() {

    @Inject
    lateinit var adapter: JinxuanCollectionsAdapter

    private val officeEditorApi: OfficeEditorApi by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            val response = officeEditorApi.videoCollections()
            if (response.success()) {
                adapter.setList(response.data)
            } else {
                ToastUtils.showShort(response.message)
            }
        }
    }
}
