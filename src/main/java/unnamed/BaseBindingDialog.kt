/*
 * Lets a dialog take its ViewBinding from a factory such as a binding class's inflate reference.
 * binding is set in onCreate, which runs on the first show, so reading it earlier throws.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * A dialog that shows the binding [inflate] makes.
 */
open class BaseBindingDialog<VB : ViewBinding>(context: Context, private val inflate: (LayoutInflater) -> VB) : Dialog(context) {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }
}
