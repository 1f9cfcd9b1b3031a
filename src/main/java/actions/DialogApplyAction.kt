package actions

/**
 * The product input's load-failure sheet's "try again" button (kind 29). The sheet dismisses
 * itself before it runs this, and the lambda captures nothing, so it leaves the screen as it is.
 */
class DialogApplyAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
