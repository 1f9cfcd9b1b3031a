package salesinvoice.detail

import android.content.Intent
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.repository.sales.model.PaymentHistoryModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

/**
 * Row taps of the invoice detail's payment and return lists, chosen by kind: 0 a payment history
 * row, 1 a return history row, 2 a payment of the all-payments sheet, 3 a return of the
 * all-returns sheet. A payment's receipt is loaded and then opened (the shareOptions observer); a
 * return opens its detail.
 */
class InvoiceItemClickListener(
    val activity: SalesInvoiceDetailActivity,
    val kind: Int
) : GenericItemClickListener<Any?> {

    override fun onItemClicked(model: Any?) {
        when (kind) {
            0 -> activity.viewModel.fetchReceipt((model as PaymentHistoryModel).id.orZero())
            1 -> openReturn((model as SalesReturnListModel).id)
            2 -> activity.viewModel.fetchReceipt((model as GenericTitleAndContentModel).id)
            else -> openReturn((model as GenericTitleAndContentModel).id)
        }
    }

    private fun openReturn(id: Long) {
        val intent = Intent(activity, SalesReturnDetailActivity::class.java)
        intent.putExtra("EXTRA_SALES_RETURN_ID", id)
        activity.launchForResult(intent, 10)
    }
}
