package listener

import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity
import com.velsalia.mobile.core.utlis.Event
import dropselect.HostDropSelectListener

/**
 * Callbacks of the invoice-by-date list, selected by [kind]: 9 is its drop select (back and search
 * go through DropSelectClickHandler's kind 9, a tap on the select opens the date filter through the
 * view model's status event), 18 its list's retry (the list reloads).
 */
class ActivityActionHandler(private val activity: BaseActivity, kind: Int) :
    HostDropSelectListener(activity, kind) {

    fun invoke() {
        when (kind) {
            18 -> (activity as InvoiceListByDateActivity).refreshList()
        }
    }

    override fun OnClickDropListener() {
        if (kind == 9) (activity as InvoiceListByDateActivity).viewModel.mutableStatus.value = Event(Unit)
    }
}
