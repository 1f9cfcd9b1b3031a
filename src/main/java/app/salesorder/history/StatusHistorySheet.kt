/*
 * Shows a bottom sheet with the status history of a sales order, read from the parcelable argument
 * "ARG_APPROVAL_ITEM_HISTORY". onCreateView binds the Koin-provided view model to the layout and
 * puts the argument's history into the view model's primaryState for the layout's bindings. It
 * also wires the close header and the list adapter. onStart sizes the sheet by orientation.
 */
package app.salesorder.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.databinding.BottomSheetStatusHistorySalesOrderBinding
import com.velsalia.mobile.alpha.salesorder.domain.models.OrderStatusHistoryListModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import app.diffutil.StatusHistoryAdapter
import dialog.ConfirmationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatusHistorySheet : ConfirmationDialog() {

    private lateinit var binding: BottomSheetStatusHistorySalesOrderBinding
    private val historyItem by parcelableArgument<OrderStatusHistoryListModel>(
        "ARG_APPROVAL_ITEM_HISTORY"
    )
    private val viewModel by viewModel<DualStateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DataBindingUtil.inflate<BottomSheetStatusHistorySalesOrderBinding>(
            inflater,
            R.layout.bottom_sheet_status_history_sales_order,
            container,
            false
        ).also { binding = it }.apply {
            lifecycleOwner = this@StatusHistorySheet
            setViewModel(this@StatusHistorySheet.viewModel)
            // The history is copied only when the argument exists. Without it, primaryState keeps
            // whatever value it already held.
            historyItem?.run {
                this@StatusHistorySheet.viewModel.primaryState.value = this.history
            }
            header.setHeaderListener { dismiss() }
            // The adapter is built with the shared diffCallback and starts without items.
            recyclerView.adapter = StatusHistoryAdapter(StatusHistoryAdapter.diffCallback)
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
