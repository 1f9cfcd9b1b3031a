/*
 * Bottom-sheet dialog that shows the history of one approval. onCreateView inflates the data-bound
 * layout, binds it to the activity-scoped ApprovalViewModel and copies the parcelable argument
 * into that model's historyItem. The bound layout and the list adapter therefore work from the
 * shared view model rather than from fragment fields. onStart then sizes the sheet: 80 percent in
 * landscape, wrap content otherwise.
 */
package app.dispatch10

import app.recycler.ApprovalHistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetHistoryApprovalBinding
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryListModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ApprovalHistoryFragment : ConfirmationDialog() {
    lateinit var binding: BottomSheetHistoryApprovalBinding

    /**
     * Read from the fragment arguments under "approval_history_detail", so whoever opens the sheet
     * must put the model under that key.
     */
    private val historyDetailArg by parcelableArgument<ApprovalHistoryListModel>("approval_history_detail")

    /**
     * Koin's activityViewModel gives the host activity's instance, so this sheet and the other
     * approval screens of that activity share one ApprovalViewModel.
     */
    private val viewModel: Lazy<ApprovalViewModel> = activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_history_approval, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel.value
        // Replaces any historyItem the shared model already held, and does so each time the view
        // is recreated.
        viewModel.value.historyItem.value = historyDetailArg

        binding.header.setHeaderListener { dismiss() }

        binding.recyclerView.adapter = ApprovalHistoryAdapter(ApprovalHistoryAdapter.DIFF_CALLBACK)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
