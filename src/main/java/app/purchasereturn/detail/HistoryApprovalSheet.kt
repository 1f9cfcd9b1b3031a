/*
 * Dialog that shows the approval history from the activity-scoped PurchaseReturnDetailViewModel,
 * so it reads the state the detail screen already holds. onCreateView inflates a data-bound
 * layout, wires the header to dismiss this dialog and attaches a history adapter to the list.
 * onStart then sizes the dialog by screen orientation.
 */
package app.purchasereturn.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.attachments.DialogDismisser
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.purchasereturn.databinding.BottomSheetHistoryPurchaseReturnApprovalBinding
import com.velsalia.mobile.core.utlis.Utils

internal class HistoryApprovalSheet : ConfirmationDialog() {

	private lateinit var binding: BottomSheetHistoryPurchaseReturnApprovalBinding
	private val viewModel by activityViewModels<PurchaseReturnDetailViewModel>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = DataBindingUtil.inflate<BottomSheetHistoryPurchaseReturnApprovalBinding>(inflater, 2131558735, container, false).apply {
			// With this dialog as lifecycle owner, LiveData bound in the layout updates only while
			// the dialog is alive.
			lifecycleOwner = this@HistoryApprovalSheet
			setViewModel(this@HistoryApprovalSheet.viewModel)
			header.listener = DialogDismisser(this@HistoryApprovalSheet, 19)

			val adapter = OrderApprovalHistoryAdapter(OrderApprovalHistoryAdapter.DIFF_CALLBACK)
			recyclerView.adapter = adapter
		}
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		// In landscape the sheet takes 80 percent; in any other orientation it wraps its content.
		if (Utils.isLandscape()) {
			Utils.setup80PercentBottomSheet(dialog, activity)
		} else {
			Utils.setWrapContent(dialog, activity)
		}
	}
}
