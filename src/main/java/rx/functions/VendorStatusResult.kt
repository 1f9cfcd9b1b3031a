package rx.functions

/**
 * The answer to switching a vendor's suspended state ([suspended] is the state asked for): on
 * success (kind 0) the detail loads again and shows it; a failure (kind 1) is shown as the
 * screen's error message.
 */
class VendorStatusResult(
    private val viewModel: VendorDetailViewModel,
    private val suspended: Boolean,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> viewModel.loadVendorDetail()
            else -> VendorStateHandler(viewModel, 1).invoke(result as Throwable)
        }
    }
}
