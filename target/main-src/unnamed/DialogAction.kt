package unnamed

fun interface DialogAction {
    fun perform()
}
