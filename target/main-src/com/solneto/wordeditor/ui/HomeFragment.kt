package com.solneto.wordeditor.ui

import android.os.Bundle
import android.view.View
import com.solneto.wordeditor.databinding.FragmentHomeBinding
import com.solneto.xbqsdk.component.activity.VBFragment
import unnamed.HomeFragmentCallback
import unnamed.onClick

/**
 * The home tab: new document, open document and the templates.
 */
class HomeFragment : VBFragment<FragmentHomeBinding>() {

    var callback: HomeFragmentCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnTemplates.onClick { callback?.showTemplates() }
    }
}
