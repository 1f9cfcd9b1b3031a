package listener

import app.ui.base.BaseActivity
import app.ui.callbacks.AttachmentImageHolder
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity
import com.velsalia.mobile.core.utlis.Event

/**
 * Callbacks of the invoice-by-date list, selected by [kind]: 9 is its drop select (back closes the
 * screen, a tap on the select opens the date filter through the view model's status event), 18
 * its list's retry (the list reloads).
 */
class ActivityActionHandler(private val activity: BaseActivity, private val kind: Int) :
    AttachmentImageHolder {

    fun invoke() {
        when (kind) {
            18 -> (activity as InvoiceListByDateActivity).refreshList()
        }
    }

    override fun OnClickBackButton() {
        if (kind == 9) activity.onBackPressed()
    }

    override fun OnClickFirstButton() {
    }

    override fun OnClickOtherBtnListener() {
    }

    override fun OnClickDropListener() {
        if (kind == 9) (activity as InvoiceListByDateActivity).viewModel.mutableStatus.value = Event(Unit)
    }
}
