package com.solneto.xbqcore.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.component.activity.bindingClassOf
import org.greenrobot.eventbus.EventBus

/**
 * Shows [layoutId] under a transparent status bar, binds it to the type argument's binding and,
 * when asked, registers on EventBus for the activity's lifetime.
 */
abstract class ImmersionActivity<T : ViewBinding>(
    @LayoutRes private val layoutId: Int,
    private val useEventBus: Boolean = false,
) : AppCompatActivity() {

    lateinit var binding: T

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        binding = bindingClassOf(javaClass).getMethod("bind", View::class.java).invoke(null, root) as T
        ImmersionBar.with(this).transparentStatusBar().init()
        if (useEventBus) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (useEventBus) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Shows [fragment] in [containerId], adding it on first use, and hides the container's others.
     */
    fun showFragment(@IdRes containerId: Int, fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it !== fragment && it.id == containerId }
            .forEach { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(containerId, fragment)
        transaction.commit()
    }
}
