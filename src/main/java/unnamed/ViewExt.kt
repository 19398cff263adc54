package unnamed

import android.view.View

fun <T : View> T.onClick(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}

/** The field's text without surrounding blanks. */
val android.widget.EditText.sText: String
    get() = text.toString().trim()

/**
 * Like [onClick], but a click within 500 ms of the last handled one is ignored.
 */
fun <T : View> T.onClickDebounce(block: (T) -> Unit) {
    var last = -500L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            block(this)
        }
    }
}

/** The field's number, 0 when it holds none. */
fun android.widget.EditText.intValue(): Long = sText.toLongOrNull() ?: 0L

/** False, with the prompt [promptRes] toasted, when the text is blank. */
fun String.checkNotBlank(promptRes: Int): Boolean {
    if (isNotBlank()) return true
    com.blankj.utilcode.util.ToastUtils.showShort(promptRes)
    return false
}
