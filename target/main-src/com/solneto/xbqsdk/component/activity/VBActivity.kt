package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * The ViewBinding class given as type argument somewhere up the class's superclass chain.
 */
fun bindingClassOf(cls: Class<*>): Class<*> {
    var c: Class<*>? = cls
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                ?.let { return it }
        }
        c = c.superclass
    }
    throw IllegalStateException("No ViewBinding type argument on ${cls.name}")
}

/**
 * Inflates the binding named by the subclass's type argument and shows it.
 */
abstract class VBActivity<T : ViewBinding> : AppCompatActivity() {

    lateinit var binding: T

    open fun useEventBus() = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingClassOf(javaClass).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as T
        setContentView(binding.root)
        if (useEventBus()) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
