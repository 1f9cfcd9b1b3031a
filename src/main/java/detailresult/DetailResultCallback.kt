package detailresult

import app.salesreturn.detail.SalesReturnDetailViewModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel

/**
 * Step of the sales return invoice detail request: the loaded invoice detail is stored in the
 * view model's data, and its number is handed on (an empty string when it has none).
 */
class DetailResultCallback(val viewModel: SalesReturnDetailViewModel, val kind: Int) : (Any?) -> String {

    override fun invoke(detail: Any?): String {
        val model = detail as SalesInvoiceDetailModel
        viewModel.data.value = model
        return model.summary.number.orEmpty()
    }
}
