package customer.list

import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/**
 * The customer list's status filter, picked on its sheet (CustomerListLambda case 1, kind 12): the
 * pick becomes the list's suspend filter and the pages are asked for again.
 */
class CustomerListActivityCallback(
    private val activity: CustomerListActivity,
    private val kind: Int
) : (GenericIdAndNameModel) -> Unit {
    override fun invoke(filter: GenericIdAndNameModel) {
        activity.viewModel.suspendFilter = filter
        activity.viewModel.retryClicked()
    }
}
