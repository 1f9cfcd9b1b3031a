/*
 * Shows an approval history list in a dialog bound to the detail view model that the hosting
 * activity owns, so it displays whatever that activity has already loaded. onCreateView inflates
 * and binds the layout, and onStart then sizes the dialog window by screen orientation.
 */
package app.deliveryorder.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import app.adapters.SalesOrderApprovalHistoryAdapter
import com.velsalia.mobile.alpha.deliveryorder.R
import com.velsalia.mobile.alpha.deliveryorder.databinding.BottomSheetHistoryDeliveryOrderApprovalBinding
import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.core.utlis.Utils
import dialog.ConfirmationDialog

class DeliveryOrderApprovalSheet : ConfirmationDialog() {
    /**
     * Scoped to the activity, so this is the same instance the detail screen uses, not a copy.
     */
    private val viewModel: DeliveryOrderDetailViewModel by activityViewModels()
    lateinit var binding: BottomSheetHistoryDeliveryOrderApprovalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_history_delivery_order_approval, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.header.listener = HeaderListener { dismiss() }
        // The adapter starts empty; this class never passes it items.
        binding.historyList.adapter = SalesOrderApprovalHistoryAdapter()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing waits for onStart because the dialog window exists by then. Landscape gets the 80
        // percent bottom sheet, and portrait wraps its content.
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }

}
