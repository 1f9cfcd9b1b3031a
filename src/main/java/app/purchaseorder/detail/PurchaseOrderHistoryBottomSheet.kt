/*
 * Shows a purchase order's approval history in a bottom sheet built on ConfirmationDialog. It uses
 * the same view model instance as the host activity, so the layout's bindings show that activity's
 * data rather than loading their own. The list adapter and a header dismiss listener are wired
 * when the view is created. The sheet's size is set on each start, based on orientation.
 */
package app.purchaseorder.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.attachments.DialogDismisser
import androidx.fragment.app.activityViewModels
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.databinding.BottomSheetHistoryPurchaseOrderApprovalBinding
import com.velsalia.mobile.core.utlis.Utils
import androidx.databinding.DataBindingUtil
import dialog.ConfirmationDialog
import app.correction.adapter.ApprovalHistoryAdapter
import androidx.recyclerview.widget.DiffUtil
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel

class PurchaseOrderHistoryBottomSheet: ConfirmationDialog() {

    /**
     * Scoped to the activity, so the sheet and DetailPurchaseOrderActivity share one instance.
     */
    private val viewModel: PurchaseOrderDetailViewModel by activityViewModels()

    lateinit var binding: BottomSheetHistoryPurchaseOrderApprovalBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated unattached; the dialog attaches the returned root.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.bottom_sheet_history_purchase_order_approval, container, false)
        // Needed so LiveData bound in the layout updates while the sheet is shown.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = DialogDismisser(this, 14)

        // The shared DIFF_CALLBACK is cast unchecked to the history model type.
        binding.recyclerView.adapter =
            @Suppress("UNCHECKED_CAST")
            ApprovalHistoryAdapter(ApprovalHistoryAdapter.DIFF_CALLBACK as DiffUtil.ItemCallback<OrderApprovalHistoryModel>)

        return binding.root
    }

    /**
     * Sizing is done here because the dialog's window exists only after super.onStart.
     */
    override fun onStart() {
        super.onStart()
        // Landscape uses an 80 percent height sheet; portrait wraps its content.
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }
}
