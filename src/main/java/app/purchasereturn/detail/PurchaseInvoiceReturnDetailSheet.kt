/*
 * Dialog that shows purchase invoice return details from the activity-scoped
 * PurchaseReturnDetailViewModel, so it shares state with the detail screen. onCreateView inflates
 * a data-bound layout, gives it this fragment as lifecycle owner so that bound LiveData follows
 * the dialog, and lets the header dismiss the sheet through DialogDismisser.
 */
package app.purchasereturn.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import app.attachments.DialogDismisser
import com.velsalia.mobile.alpha.purchasereturn.databinding.BottomSheetPurchaseInvoiceReturnDetailCreatorBinding

internal class PurchaseInvoiceReturnDetailSheet : BaseDialogFragment() {

	private lateinit var binding: BottomSheetPurchaseInvoiceReturnDetailCreatorBinding
	private val viewModel by activityViewModels<PurchaseReturnDetailViewModel>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = DataBindingUtil.inflate<BottomSheetPurchaseInvoiceReturnDetailCreatorBinding>(inflater, 2131558794, container, false).apply {
			lifecycleOwner = this@PurchaseInvoiceReturnDetailSheet
			setViewModel(this@PurchaseInvoiceReturnDetailSheet.viewModel)
			header.listener = DialogDismisser(this@PurchaseInvoiceReturnDetailSheet, 18)
		}
		return binding.root
	}
}
