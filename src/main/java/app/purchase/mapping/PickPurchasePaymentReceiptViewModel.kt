package app.purchase.mapping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The receipt pick list's state as ReceiptCheckedChangeHandler reads it: the rows, and loadingLive
 * used as the select-all flag.
 */
class PickPurchasePaymentReceiptViewModel : ViewModel() {
    val listLive = MutableLiveData<List<PurchaseInvoiceUiModel>>()
    val loadingLive = MutableLiveData<Boolean>()
}

/** The row with checked replaced, every other field kept (PurchaseInvoiceUiModel.withChecked). */
fun PurchaseInvoiceUiModel.copy(checked: Boolean = this.checked): PurchaseInvoiceUiModel =
    PurchaseInvoiceUiModel.withChecked(this, checked)
