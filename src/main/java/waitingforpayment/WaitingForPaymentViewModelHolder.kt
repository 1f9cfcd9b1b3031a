package waitingforpayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velsalia.mobile.core.repository.billing.BillingRepository
import com.velsalia.mobile.core.repository.billing.model.PendingInvoiceModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The waiting-for-payment screen's state: the pending invoices of the database's billing info,
 * fetched when the screen is opened from detail payment without them.
 */
class WaitingForPaymentViewModelHolder : ViewModel() {

    val pendingInvoices = MutableLiveData<List<PendingInvoiceModel>>()
    private val disposables = CompositeDisposable()

    fun fetchBillingInfo() {
        disposables.add(
            BillingRepository.getInformationBilling()
                .subscribe({ pendingInvoices.value = it.pendingInvoice ?: listOf() }, { it.printStackTrace() })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
