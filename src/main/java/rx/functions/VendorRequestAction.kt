package rx.functions

import io.reactivex.rxjava3.functions.Action

/**
 * The end of a vendor request (save of the suspended state, kind 1, or delete, kind 0), whether it
 * went through or not: the progress that its start showed goes away.
 */
class VendorRequestAction(private val viewModel: VendorDetailViewModel, private val kind: Int) : Action {
    override fun run() {
        viewModel.showProgress(false)
    }
}
