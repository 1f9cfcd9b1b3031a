/*
 * Shows a purchase order's status history in a bottom sheet built from a data-binding layout and
 * bound to the PurchaseOrderDetailViewModel instance its host activity holds, so the sheet
 * reflects the order that activity has loaded; onStart then sizes the dialog by screen
 * orientation.
 */
package app.purchaseorder.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.attachments.DialogDismisser
import app.diffutil.StatusHistorySalesAdapter
import app.ui.base.BaseBottomSheetFragment
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.databinding.BottomSheetStatusHistoryPurchaseOrderBinding
import com.velsalia.mobile.core.utlis.Utils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PurchaseOrderStatusHistoryFragment : BaseBottomSheetFragment() {

    private lateinit var binding: BottomSheetStatusHistoryPurchaseOrderBinding
    private val viewModel by activityViewModel<PurchaseOrderDetailViewModel>()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_status_history_purchase_order, container, false
        )
        // The layout's LiveData expressions update the views only while a lifecycle owner is set.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        binding.header.listener = DialogDismisser(this, 15)
        binding.recyclerView.adapter = StatusHistorySalesAdapter()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized after super.onStart, once the dialog exists: landscape gets the 80 percent sheet,
        // any other orientation wraps its content.
        when {
            Utils.isLandscape() -> Utils.setup80PercentBottomSheet(dialog, activity)
            else -> Utils.setWrapContent(dialog, activity)
        }
    }

}
