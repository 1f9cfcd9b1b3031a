package decorations

import app.payment.ui.CustomerPaymentsFragment

/**
 * The customer payments list's retry, handed to its paged list with the list's footer (the one
 * kind its screen builds, 8): a failed page is asked for again.
 */
class FragmentDecoration(private val fragment: CustomerPaymentsFragment, val kind: Int) : () -> Unit {
    override fun invoke() = fragment.paymentAdapter.retry()
}
