package productinput

/**
 * The product input's load-failure sheet's close button (kind 0). The sheet dismisses itself
 * before it runs this, and the lambda captures nothing, so it leaves the screen as it is.
 */
class DialogDismissCallback(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
