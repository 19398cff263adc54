/*
 * Wraps Glide's RequestManagerRetriever so callers can get the request manager for the
 * application, an activity or a fragment, and offers helpers that walk fragment trees. ImageLoader
 * builds one lookup from the Glide singleton for a context. The collect functions fill a
 * caller-given map from each fragment's root view to that fragment, descending into child fragment
 * managers; a fragment without a view is skipped together with its children.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerRetriever

object ImageLoader {
    fun getRequestManagerLookup(context: Context) = RequestManagerLookup(Glide.get(context).requestManagerRetriever)
}

/**
 * Finds the request manager whose lifecycle a load should follow, through Glide's retriever.
 * The two maps hold fragments by their root views during one search.
 */
class RequestManagerLookup(private val retriever: RequestManagerRetriever) {
    val supportFragmentsByView = HashMap<View, Fragment?>()
    val fragmentsByView = HashMap<View, android.app.Fragment?>()

    /**
     * Goes through the application context, so loads on this manager are tied to the application
     * rather than to any screen.
     */
    fun getApplicationManager(context: Context): RequestManager = retriever.get(context.applicationContext)

    /**
     * The result depends only on fragment; context, fm and isVisible do not reach the retriever in
     * this body.
     */
    fun getForSupportFragment(context: Context?, fm: FragmentManager, fragment: Fragment, isVisible: Boolean): RequestManager =
        retriever.get(fragment)

    fun getForFragmentActivity(activity: FragmentActivity): RequestManager = retriever.get(activity)

    fun getForActivity(activity: Activity): RequestManager = retriever.get(activity)

    @Suppress("DEPRECATION")
    fun getForAppFragment(activity: Activity?, fm: android.app.FragmentManager, fragment: android.app.Fragment, isVisible: Boolean): RequestManager =
        retriever.get(fragment)

    @Suppress("DEPRECATION")
    fun collectFragments(fm: android.app.FragmentManager, map: MutableMap<View, android.app.Fragment?>) {
        for (fragment in fm.fragments) {
            val view = fragment.view ?: continue
            map[view] = fragment
            collectFragments(fragment.childFragmentManager, map)
        }
    }

    companion object {
        fun findActivity(context: Context): Activity? = FragmentComponentManager.findActivity(context)

        /**
         * A null collection adds nothing; the recursion reads each child manager's fragments list.
         */
        fun collectSupportFragments(fragments: Collection<Fragment>?, map: MutableMap<View, Fragment?>) {
            fragments?.forEach { fragment ->
                val view = fragment.view ?: return@forEach
                map[view] = fragment
                collectSupportFragments(fragment.childFragmentManager.fragments, map)
            }
        }
    }
}
