/*
 * Drives the home tab's three buttons. New document and open document both pass through
 * runWithFeatureCheckFragment, each with its own recharge message and stage, before
 * RichEditorActivity starts. Open document first runs FileChooserActivity limited to Word files,
 * and continues only when the chooser returns OK with a File. The templates button is forwarded to
 * callback.
 */
package com.solneto.wordeditor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solneto.wordeditor.databinding.FragmentHomeBinding
import com.solneto.wordeditor.ui.editor.RichEditorActivity
import com.solneto.wordeditor.ui.filechooser.FileChooserActivity
import com.solneto.wordeditor.ui.filechooser.mediastore.FileTypeEnum
import com.solneto.wordeditor.utils.StageEnum
import com.solneto.wordeditor.utils.runWithFeatureCheckFragment
import com.solneto.xbqsdk.component.activity.VBFragment
import com.xiaowen.wordeditpro.R
import unnamed.ActivityResultCallbacks
import unnamed.HomeFragmentCallback
import unnamed.onClick
import java.io.File

/**
 * The home tab: new document, open document and the templates.
 */
class HomeFragment : VBFragment<FragmentHomeBinding>() {

    /**
     * The host sets this. While it is null, the templates button does nothing.
     */
    var callback: HomeFragmentCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNewDoc.onClick {
            runWithFeatureCheckFragment(getString(R.string.recharge_new_doc), StageEnum.new_doc) {
                // A null file opens the editor on a new, empty document.
                RichEditorActivity.start(requireContext(), null)
            }
        }
        binding.btnOpenDoc.onClick {
            val intent = Intent(requireContext(), FileChooserActivity::class.java)
                .putExtra(FileChooserActivity.EXTRA_FILE_TYPE, FileTypeEnum.WORD.name)
            ActivityResultCallbacks.startForResult(requireActivity(), intent) { code, data ->
                val file = data?.getSerializableExtra(FileChooserActivity.EXTRA_RESULT_FILE) as? File
                if (code == Activity.RESULT_OK && file != null) {
                    // The feature check runs only after a file is chosen, so cancelling the
                    // chooser never triggers the recharge prompt.
                    runWithFeatureCheckFragment(getString(R.string.recharge_open_doc), StageEnum.open_doc) {
                        RichEditorActivity.start(requireContext(), file)
                    }
                }
            }
        }
        binding.btnTemplates.onClick { callback?.showTemplates() }
    }
}
