package clickactions

import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.detail.invoice.SalesReturnInvoiceDetailActivity
import dialog.DialogFactory

/**
 * A click of a detail screen, run as a plain action; [kind] tells which. Kind 13: the sales return
 * invoice detail's creator line shows who made the invoice and who changed it last.
 */
class ClickAction(private val owner: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            13 -> {
                val activity = owner as SalesReturnInvoiceDetailActivity
                // Nothing shows until the invoice is loaded.
                val summary = activity.viewModel.data.value?.summary ?: return
                val createdBy = activity.getString(R.string.created_by)
                val message = "$createdBy: ${summary.creatorName.orEmpty()} (${summary.createDateWithSecond})\n" +
                    activity.getString(R.string.last_update, "${summary.lastUpdaterName} (${summary.lastUpdateDateWithSecond})")
                DialogFactory.create(R.drawable.ic_user, createdBy, message)
                    .show(activity.supportFragmentManager, "creator")
            }
        }
    }
}
