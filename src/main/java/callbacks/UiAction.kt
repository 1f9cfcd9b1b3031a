package callbacks

/** A screen action with no argument, such as a picker that a field of the vendor refund opens. */
fun interface UiAction {
    fun perform()
}
