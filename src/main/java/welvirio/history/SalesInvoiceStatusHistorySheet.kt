/*
 * Shows a sales invoice's status history in a dialog. Its layout is bound to the
 * SalesInvoiceDetailViewModel shared with the host activity, the header closes the sheet, and the
 * status list gets a new StatusHistorySalesAdapter. When the sheet starts, its dialog is sized
 * differently in landscape.
 */
package welvirio.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.diffutil.StatusHistorySalesAdapter
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetStatusHistorySalesInvoiceBinding
import com.velsalia.mobile.core.utlis.Utils
import salesinvoice.detail.SalesInvoiceDetailViewModel
import dialog.ConfirmationDialog
import androidx.fragment.app.activityViewModels
import app.ui.callbacks.HeaderListener

class SalesInvoiceStatusHistorySheet : ConfirmationDialog() {
    /**
     * The invoice detail screen's view model: its loaded invoice carries the status history shown
     * here.
     */
    private val viewModel: SalesInvoiceDetailViewModel by activityViewModels()
    lateinit var binding: BottomSheetStatusHistorySalesInvoiceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_status_history_sales_invoice,
            container,
            false
        )
        // Lets the binding observe LiveData through this sheet's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = HeaderListener { dismiss() }
        // Nothing in this class submits items to this adapter.
        val salesAdapter = StatusHistorySalesAdapter()
        binding.statusList.adapter = salesAdapter

        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // super.onStart has already shown the dialog, so its window can be resized here.
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }
}
