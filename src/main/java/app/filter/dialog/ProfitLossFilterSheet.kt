/*
 * Bottom sheet for picking the period filter of the profit and loss report. It binds its layout to
 * the activity-scoped ProfitLossViewModel and sends taps on its three option rows to
 * FilterOptionClickAction, each with its own kind number. On creation it sets the model's icon
 * LiveData from selectedFilter(). resetFilter and updateFilterLabel both end in loadProfitLoss on
 * that shared model, so the report behind the sheet reloads.
 */
package app.filter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.report3.ProfitLossViewModel
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.report.databinding.BottomSheetFilterProfitLossBinding
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import org.threeten.bp.LocalDate
import app.ui.callbacks.HeaderListener

class ProfitLossFilterSheet : ConfirmationDialog() {

    /**
     * Scoped to the host activity, so the report screen and this sheet read and write the same
     * filter and date state.
     */
    val viewModel: ProfitLossViewModel by activityViewModels()

    lateinit var binding: BottomSheetFilterProfitLossBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = BottomSheetFilterProfitLossBinding.inflate(inflater, container, false)

        binding.apply {
            // With a lifecycle owner set, the layout's bindings follow LiveData changes while the
            // sheet is alive.
            lifecycleOwner = this@ProfitLossFilterSheet
            viewModel = this@ProfitLossFilterSheet.viewModel
            header.listener = HeaderListener { dismiss() }
            // Month, year and a custom range are the filter option handler's kinds 0, 1 and 2.
            secondText.clicks { FilterOptionClickAction(this@ProfitLossFilterSheet, 0).invoke() }
            thirdText.clicks { FilterOptionClickAction(this@ProfitLossFilterSheet, 1).invoke() }
            firstText.clicks { FilterOptionClickAction(this@ProfitLossFilterSheet, 2).invoke() }
        }

        // Show the option icons for the currently selected filter
        viewModel.run {
            // Each handled branch writes all three icon slots, so none keeps a value from an
            // earlier opening; any other filter type leaves them as they were.
            when (selectedFilter()) {
                BarFilterType.WEEK -> {
                    monthIconState.value = weekIcon
                    pendingRequests.value = null
                    errorState.value = null
                }
                BarFilterType.YEAR -> {
                    errorState.value = yearIcon
                    monthIconState.value = monthIcon
                    pendingRequests.value = null
                }
                BarFilterType.MONTH -> {
                    pendingRequests.value = yearIcon
                    monthIconState.value = monthIcon
                    errorState.value = null
                }

                else -> {}
            }
        }
        return binding.root
    }

    /**
     * Dismisses first, then resets the range to start on day 1 of the current year and end today.
     * It clears isDataReady before the reload.
     */
    fun resetFilter() {
        dismiss()
        viewModel.apply {
            isDataReady.value = false
            yearStart.value = LocalDate.ofYearDay(LocalDate.now().year, 1)
            selectedDate.value = LocalDate.now()
            loadProfitLoss()
        }
    }

    /** The report's period title and figures follow the chosen filter type: they are loaded for it. */
    fun updateFilterLabel() = viewModel.loadProfitLoss()

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog exists. Landscape gets the 80 percent sheet and
        // portrait wraps its content.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
