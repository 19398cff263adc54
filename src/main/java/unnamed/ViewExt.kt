package unnamed

import android.view.View

fun <T : View> T.onClick(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}
