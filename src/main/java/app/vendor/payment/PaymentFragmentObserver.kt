/*
 * Handles every LiveData callback of PaymentFragment in one Function1, with m_index choosing the
 * branch. The fragment registers indexes 0 to 7. Index 5 creates a further instance with index 8,
 * which falls into the else branch and feeds paging data into the adapter. Each branch casts p0 to
 * the type its stream carries, so pairing an index with the wrong stream throws
 * ClassCastException.
 */
package app.vendor.payment

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import vendor.receipt.VendorPurchaseReceiptUiModel
import app.paging.loadstate.PagingFlowFactory
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import navigation.IntentNavigator
import com.velsalia.mobile.alpha.purchase.detail.payment.PurchasePaymentDetailActivity

// Fragment callbacks, selected by index.
class PaymentFragmentObserver(
	private val f: PaymentFragment,
	private val m_index: Int
) : Function1<Any?, Unit> {
	override fun invoke(p0: Any?) {
		when(m_index) {
			0 -> {
				f.vendorViewModel.saving.value = p0 as Boolean
			}
			1 -> {
				f.binding.emptyPayment.showEmptyView(p0 as Boolean, R.string.vendor_purchase_receipt_not_found_title, R.string.vendor_purchase_receipt_not_found_message)
			}
			2 -> {
				// At runtime only the Pair class is checked; the element types are not checked
				// until first and second are used.
				p0 as Pair<Throwable, Boolean>
				f.vendorViewModel.reportError(p0.first, p0.second)
			}
			3 -> {
				f.vendorViewModel.showProgress(p0 as Boolean)
			}
			4 -> {
				val model = p0 as PurchasePaymentDetailModel
				val intent = Intent(f.requireActivity(), PurchasePaymentDetailActivity::class.java)
				intent.putExtra("EXTRA_ID_CREATOR", model.summary.creatorId)
				intent.putExtra("INTENT_KEY", model)
				IntentNavigator.startForResult(f, intent, -100)
			}
			5 -> {
				f.purchasePaymentViewModel.apply {
					// Uses PaymentViewModelAction index 3 as the page loader and collects in
					// viewModelScope, so the flow survives the view but not the view model.
					PagingFlowFactory(PaymentViewModelAction(this, 3)).createFlow(viewModelScope).subscribe(PaymentFragmentObserver(f, 8))
				}
			}
			6 -> {
				// Stored before the refresh because the page loader reads lastRequestId to build
				// its filter.
				f.purchasePaymentViewModel.lastRequestId = p0 as Long
				f.vendorPurchaseReceiptAdapter.refresh()
			}
			7 -> {
				f.vendorPurchaseReceiptAdapter.refresh()
			}
			else -> {
				// Submitted with the fragment's lifecycle, not the view's.
				f.vendorPurchaseReceiptAdapter.submitData(f.lifecycle, p0 as PagingData<VendorPurchaseReceiptUiModel>)
			}
		}
	}
}
