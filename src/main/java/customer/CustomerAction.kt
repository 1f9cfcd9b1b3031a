package customer

import alrario.AlraRioAction
import alrario.AlraRioViewModel3
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.sales.model.Customer
import com.velsalia.mobile.core.utlis.extension.orZero

/**
 * An observer of a customer's load on a screen, chosen by kind. 4: the payment receive screen's
 * failed customer balance load: the error dialog's retry loads the customer's invoices again, and
 * closing it closes the screen.
 */
class CustomerAction(
    private val kind: Int,
    private val activity: AlraRioActivity,
    private val viewModel: AlraRioViewModel3,
    private val customer: Customer,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        if (kind != 4 || error !is Throwable) return
        activity.showThrowableError(
            error,
            ErrorActionCategory.Process(),
            callback = { viewModel.loadInvoices(customer.id.orZero()) },
            onCloseClick = { AlraRioAction(activity, 2).invoke() },
        )
    }
}
