package app.customer.input

/**
 * The save-success sheet's callback on the delivery order detail: the detail has already reloaded,
 * so closing the sheet asks nothing more.
 */
class DismissAction(@JvmField val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isClosed: Boolean) {}
}
