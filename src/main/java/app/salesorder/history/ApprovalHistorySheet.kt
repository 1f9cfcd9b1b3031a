/*
 * Shows a bottom sheet with the approval history of one sales order. The order comes in as the
 * parcelable argument "ARG_APPROVAL_ITEM_HISTORY". onCreateView binds the Koin-provided view model
 * to the layout and copies the argument into its state, which the layout's bindings read. onStart
 * sizes the sheet by orientation.
 */
package app.salesorder.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters.SalesOrderApprovalHistoryAdapter
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.databinding.BottomSheetHistorySalesOrderApprovalBinding
import com.velsalia.mobile.alpha.salesorder.domain.models.OrderApprovalHistoryListModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import dialog.ConfirmationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApprovalHistorySheet : ConfirmationDialog() {

    private lateinit var binding: BottomSheetHistorySalesOrderApprovalBinding
    private val approvalItem by parcelableArgument<OrderApprovalHistoryListModel>(
        "ARG_APPROVAL_ITEM_HISTORY"
    )
    private val viewModel by viewModel<SharedStateViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DataBindingUtil.inflate<BottomSheetHistorySalesOrderApprovalBinding>(
            inflater,
            R.layout.bottom_sheet_history_sales_order_approval,
            container,
            false
        ).also { binding = it }.apply {
            lifecycleOwner = this@ApprovalHistorySheet
            this.viewModel = this@ApprovalHistorySheet.viewModel
            // The state is set while the view is being built, so the bound views show the item as
            // soon as the sheet appears.
            this@ApprovalHistorySheet.viewModel.state.value = approvalItem

            header.setHeaderListener { dismiss() }
            // The adapter is created empty. This code hands it no items.
            historyList.adapter = SalesOrderApprovalHistoryAdapter()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Landscape gets the 80% bottom-sheet setup. Portrait wraps its content.
        if (Utils.isLandscape()) Utils.setup80PercentBottomSheet(dialog, activity)
        else Utils.setWrapContent(dialog, activity)
    }

}
