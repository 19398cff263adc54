package unnamed

import android.view.View

fun <T : View> T.onClick(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}

/** The field's text without surrounding blanks. */
val android.widget.EditText.sText: String
    get() = text.toString().trim()
