/*
 * Shows an invoice's approval history in a dialog. It shares the host activity's
 * SalesInvoiceDetailViewModel and binds it to the layout with this sheet as lifecycle owner. It
 * lets the header dismiss the sheet and places a new HistoryAdapter on the list; onStart then
 * chooses the window sizing by orientation.
 */
package welvirio.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetHistoryWelviRioBinding
import com.velsalia.mobile.core.utlis.Utils
import salesinvoice.detail.SalesInvoiceDetailViewModel
import dialog.ConfirmationDialog
import androidx.fragment.app.activityViewModels
import app.ui.callbacks.HeaderListener

class WelviRioHistorySheet : ConfirmationDialog() {
    /**
     * The host's invoice view model (as the options sheet that opens this one shares it): its
     * loaded invoice carries the approval history shown here.
     */
    private val viewModel: SalesInvoiceDetailViewModel by activityViewModels()
    lateinit var binding: BottomSheetHistoryWelviRioBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false; the dialog adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_history_sales_approval,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = HeaderListener { dismiss() }
        val salesAdapter = HistoryAdapter()
        binding.recyclerView.adapter = salesAdapter

        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // The orientation is checked on every start, so the sizing follows a rotation once the
        // sheet restarts.
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }
}
