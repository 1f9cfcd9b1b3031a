/*
 * Shows a paged list of purchase payment receipts for a vendor and connects it to two view models
 * that are shared with the host activity. Every LiveData stream is observed through its own
 * PaymentFragmentObserver, and the index passed in picks that observer's branch. Payment view
 * model state is forwarded either to the vendor detail view model or to the screen. Changes to the
 * vendor detail, vendor id and branches rebuild or refresh the paging list. The adapter must exist
 * before the observers are registered, because the handlers for indexes 6, 7 and 8 call it.
 */
package app.vendor.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.callback.ActionDispatcher
import app.ui.callbacks.FragmentBindingDelegate
import app.vendor.adapter.VendorPaymentAdapter
import bindingadapter.bindList
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.databinding.FragmentPageVendorPaymentBinding
import com.velsalia.mobile.core.utlis.EventObserver
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import rx.functions.VendorDetailViewModel

class PaymentFragment : Fragment(R.layout.fragment_page_vendor_payment) {

	val binding by FragmentBindingDelegate(
		FragmentPageVendorPaymentBinding::class.java,
		this,
		null
	)
	/**
	 * Both view models are scoped to the activity, so the bottom sheet and other fragments in the
	 * same activity see the same instances and state.
	 */
	val vendorViewModel by activityViewModel<VendorDetailViewModel>()
	val purchasePaymentViewModel by activityViewModel<VendorPaymentViewModel>()
	/**
	 * Assigned in onViewCreated; if an observer reaches it before that, it throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var vendorPurchaseReceiptAdapter: VendorPaymentAdapter

	private val itemListener = ActionDispatcher(this, 2)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		vendorPurchaseReceiptAdapter = VendorPaymentAdapter(purchasePaymentViewModel)
		binding.apply {
			// Ties data binding's LiveData observation to the view, not the fragment, so bound
			// expressions stop updating once the view is destroyed.
			lifecycleOwner = viewLifecycleOwner
			rvPayment.adapter = vendorPurchaseReceiptAdapter
			rvPayment.bindList(vendorPurchaseReceiptAdapter, itemListener)
			// Turns off item animations, so pages that are refreshed or resubmitted replace rows
			// without change animations.
			rvPayment.itemAnimator = null
		}
		purchasePaymentViewModel.apply {
			// Indexes 0 to 4 map one to one onto the handler branches for status, attachments,
			// detail, navigation and saveResult.
			status.observe(viewLifecycleOwner, Observer(PaymentFragmentObserver(this@PaymentFragment, 0)))
			attachments.observe(viewLifecycleOwner, Observer(PaymentFragmentObserver(this@PaymentFragment, 1)))
			// PaymentViewModelAction wraps detail and saveResult values in Event, and the handlers
			// cast to the inner Pair or model, so these streams need EventObserver rather than a
			// plain Observer.
			detail.observe(viewLifecycleOwner, EventObserver(PaymentFragmentObserver(this@PaymentFragment, 2)))
			navigation.observe(viewLifecycleOwner, Observer(PaymentFragmentObserver(this@PaymentFragment, 3)))
			saveResult.observe(viewLifecycleOwner, EventObserver(PaymentFragmentObserver(this@PaymentFragment, 4)))
		}
		vendorViewModel.apply {
			// Each vendor detail emission makes handler 5 build a new paging flow.
			this.vendorDetailData.observe(viewLifecycleOwner, Observer(PaymentFragmentObserver(this@PaymentFragment, 5)))
			this.vendorIdData.observe(viewLifecycleOwner, Observer(PaymentFragmentObserver(this@PaymentFragment, 6)))
			this.branchesData.observe(viewLifecycleOwner, EventObserver(PaymentFragmentObserver(this@PaymentFragment, 7)))
		}
	}

}
