/*
 * Shows each template name as a preview image: the named asset under the jianli folder is copied
 * into a cache directory once, then the copy is loaded into the row's image. The request manager
 * for that load depends on where the list is shown. On a background thread, or when the view's
 * context leads to no activity, the application-wide manager is used. Otherwise the adapter climbs
 * from the image view toward the activity's content view to find the fragment that owns it. It
 * does this through a view-to-fragment map on the shared lookup object, which it fills and empties
 * within each bind.
 */
package com.solneto.wordeditor.adapter

import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.RequestManager
import com.bumptech.glide.util.Util
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solneto.wordeditor.databinding.ItemHomeTemplateBinding
import com.xiaowen.wordeditpro.R
import java.io.File
import java.util.Objects
import unnamed.ImageLoader
import unnamed.RequestManagerLookup

class TemplateAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemHomeTemplateBinding>>(R.layout.item_home_template) {
    /**
     * Runs for each bound row; item is both the asset file name and the cache file name, so two
     * rows with the same name share one cached copy.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemHomeTemplateBinding>, item: String) {
        holder.dataBinding?.apply {
            // Without mounted external storage, or without an external cache directory, the
            // internal cache is used.
            val cacheDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                Utils.getApp().externalCacheDir?.absolutePath ?: Utils.getApp().cacheDir.absolutePath
            } else {
                Utils.getApp().cacheDir.absolutePath
            }
            // Copy the template from the assets into the cache on first use
            val file = File(cacheDir, item)
            // A file already in the cache is reused as it is, even if the asset has changed since
            // it was copied.
            if (!file.exists()) {
                ResourceUtils.copyFileFromAssets("jianli/$item", file.absolutePath)
            }
            // Resolve the request manager of the fragment or activity that hosts the view
            var view: View = templateImage
            val retriever = ImageLoader.getRequestManagerLookup(view.context)
            // A null lookup stops the bind here with a NullPointerException rather than at its
            // first use further down.
            Objects.requireNonNull(retriever)
            val requestManager: RequestManager
            if (Util.isOnBackgroundThread()) {
                requestManager = retriever.getApplicationManager(view.context.applicationContext)
            } else {
                Objects.requireNonNull(view.context, "Unable to obtain a request manager for a view without a Context")
                val activity = RequestManagerLookup.findActivity(view.context)
                if (activity != null) {
                    if (activity is FragmentActivity) {
                        // The map is cleared first so entries from an earlier bind cannot match,
                        // then filled from the activity's support fragments.
                        retriever.supportFragmentsByView.clear()
                        RequestManagerLookup.collectSupportFragments(
                            activity.supportFragmentManager.fragments,
                            retriever.supportFragmentsByView
                        )
                        val content = activity.findViewById<View>(android.R.id.content)
                        var fragment: Fragment? = null
                        // The walk ends at the content view, at the first ancestor that is a
                        // fragment's view, or when the parent is not a View; for an image in a
                        // list inside a fragment's root layout it climbs image, row, list, then
                        // stops at that root.
                        while (view != content) {
                            fragment = retriever.supportFragmentsByView.getOrDefault(view, null)
                            if (fragment != null || view.parent !is View) {
                                break
                            }
                            view = view.parent as View
                        }
                        // Emptied again so the shared map holds no views or fragments after this
                        // bind.
                        retriever.supportFragmentsByView.clear()
                        if (fragment != null) {
                            Objects.requireNonNull(
                                fragment.context,
                                "You cannot start a load on a fragment before it is attached or after it is destroyed"
                            )
                            if (Util.isOnBackgroundThread()) {
                                requestManager = retriever.getApplicationManager(fragment.context!!.applicationContext)
                            } else {
                                val childFragmentManager = fragment.childFragmentManager
                                requestManager = retriever.getForSupportFragment(
                                    fragment.context, childFragmentManager, fragment, fragment.isVisible
                                )
                            }
                        } else {
                            // No owning fragment was found, so the activity's own manager is used.
                            requestManager = retriever.getForFragmentActivity(activity)
                        }
                    } else {
                        // Same search as above for an activity that is not a FragmentActivity,
                        // using framework fragments and a separate map.
                        retriever.fragmentsByView.clear()
                        retriever.collectFragments(activity.fragmentManager, retriever.fragmentsByView)
                        val content = activity.findViewById<View>(android.R.id.content)
                        var fragment: android.app.Fragment? = null
                        while (view != content) {
                            fragment = retriever.fragmentsByView.getOrDefault(view, null)
                            if (fragment != null || view.parent !is View) {
                                break
                            }
                            view = view.parent as View
                        }
                        retriever.fragmentsByView.clear()
                        if (fragment == null) {
                            requestManager = retriever.getForActivity(activity)
                        } else {
                            // A framework fragment with no activity fails here with an explicit
                            // error instead of a null dereference below.
                            if (fragment.activity == null) {
                                throw IllegalArgumentException("You cannot start a load on a fragment before it is attached")
                            }
                            if (!Util.isOnBackgroundThread()) {
                                val childFragmentManager = fragment.childFragmentManager
                                requestManager = retriever.getForAppFragment(
                                    fragment.activity, childFragmentManager, fragment, fragment.isVisible
                                )
                            } else {
                                requestManager = retriever.getApplicationManager(fragment.activity.applicationContext)
                            }
                        }
                    }
                } else {
                    requestManager = retriever.getApplicationManager(view.context.applicationContext)
                }
            }
            // The file is loaded, so the image comes from the cached copy and not straight from
            // the assets.
            requestManager.load(file).into(templateImage)
        }
    }
}
