/*
 * Shows per-branch profit and loss rows in a bottom sheet that shares its ViewModel with the host
 * activity. onCreateView inflates and binds the layout, then fills a ProfitLossAdapter once from
 * the ViewModel's branchItems snapshot; later changes to that value are not observed here. onStart
 * sizes the dialog: 80 percent in landscape, full height in portrait.
 */
package app.report.profitloss2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.report3.ProfitLossViewModel
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.BottomSheetDetailReportByBranchProfitLossBinding
import com.velsalia.mobile.core.utlis.Utils

class ProfitLossDetailBottomSheet : ConfirmationDialog() {

    /**
     * activityViewModels scopes the ViewModel to the host activity, so the sheet reads the same
     * branchItems the activity's screen already holds.
     */
    private val viewModel: ProfitLossViewModel by activityViewModels()
    lateinit var binding: BottomSheetDetailReportByBranchProfitLossBinding
    private lateinit var profitLossDetailAdapter: ProfitLossAdapter

    // Lifecycle method
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_detail_report_by_branch_profit_loss,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Initialize views
        binding.header.setListener {
            dismiss()
        }

        // Setup adapter
        profitLossDetailAdapter = ProfitLossAdapter(true).apply {
            // The list is read once. branchItems must already hold a value, since a null makes !!
            // throw while the view is being created.
            updateItems(viewModel.branchItems.getValue()!!)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = profitLossDetailAdapter
            adapter?.notifyDataSetChanged()
            // With no item animator, changes to the list are drawn immediately, without animation.
            itemAnimator = null
        }

        return binding.root
    }
    // Lifecycle method

    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setupFullHeightBottomSheet(it, requireActivity())
            }
        }
    }
}
