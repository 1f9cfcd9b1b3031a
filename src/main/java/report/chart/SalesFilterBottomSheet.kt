/*
 * A bottom-sheet dialog for choosing how the sales chart is grouped, working on the same
 * SalesReportViewModel as its host activity. When the view is created, the current filter type
 * decides the starting icon and branch states. Taps on two views replace the selected parameter
 * with a new filter type and keep its year and month. In onStart the sheet is sized for the
 * orientation. resetFilters closes the sheet, restores the default date range and asks the view
 * model to load again.
 */
package report.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.filter.dialog.DismissAction
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.BottomSheetFilterSalesBinding
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import dialog.ConfirmationDialog
import org.threeten.bp.LocalDate

class SalesFilterBottomSheet : ConfirmationDialog() {
    companion object{
        const val INITIAL_STATE = 0
    }
    lateinit var binding: BottomSheetFilterSalesBinding
    /**
     * Scoped to the activity, so the screen and this sheet read and write the same LiveData
     * values.
     */
    val viewModel: SalesReportViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<BottomSheetFilterSalesBinding>(
            inflater, R.layout.bottom_sheet_filter_sales, container, false
        ).apply {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not push updates into the views.
            lifecycleOwner = this@SalesFilterBottomSheet
            viewModel = this@SalesFilterBottomSheet.viewModel
            // Kind 1: the header's back button closes this sheet.
            header.listener = DismissAction(this@SalesFilterBottomSheet, 1)
            valueText.clicks {
                updateFilterType(BarFilterType.YEAR)
            }
            salesLabel.clicks {
                updateFilterType(BarFilterType.WEEK)
            }
        }

        // WEEK marks the default icon as selected and clears the branch selection, YEAR selects
        // the branch with the top icon and unselects the default icon, and MONTH and DAY leave
        // both states as they are.
        when(viewModel.selectedFilter()){
            BarFilterType.WEEK -> {
                viewModel.defaultIconState.value = viewModel.iconSelected
                viewModel.selectedBranch.value = null
            }
            BarFilterType.YEAR -> {
                viewModel.selectedBranch.value = viewModel.iconTop
                viewModel.defaultIconState.value = viewModel.iconUnselected
            }
            else -> Unit
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null before it is created, so this sizing step is skipped in that case.
        dialog?.run {
            if(Utils.isLandscape()){
                Utils.setup80PercentBottomSheet(this, requireActivity())
            }
            else{
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    fun updateFilterType(filter: BarFilterType){
        // Assigns a new model instead of changing the current one, so observers of
        // selectedParameter are notified. It needs selectedParameter to already hold a value,
        // because the !! on its year and month throws when it is null.
        viewModel.selectedParameter.value = FilterSelectedParameterModel(filter, (viewModel.selectedParameter.value as FilterSelectedParameterModel?)!!.year, (viewModel.selectedParameter.value as FilterSelectedParameterModel?)!!.month)
    }

    fun resetFilters(){
        // Dismissing first closes the sheet before the reset values reach the observers and the
        // reload begins.
        dismiss()
        // The reset range is the default one, not a custom range.
        viewModel.isCustomRange.value = false
        viewModel.isFirstLoad.value = true
        viewModel.defaultStartDate.value =
            LocalDate.ofYearDay(LocalDate.now().year, 1) // Default to the start of the current year
        viewModel.defaultEndDate.value = LocalDate.now()
        // Called only after the flags and both dates are assigned, so the load starts with the
        // full reset state in place.
        viewModel.loadSalesData()
    }
}
