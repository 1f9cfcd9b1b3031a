/*
 * Bottom-sheet filter for the salesman order report that shares the activity-scoped view model
 * with the screen behind it. On creation it binds the layout, wires the header to dismiss, and
 * maps two views to year and week selections. It also sets initial icon states from the current
 * filter. Each selection replaces the selected parameter, keeping year and month and changing only
 * the filter type.
 */
package app.reportfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.BottomSheetFilterSalesmanOrderBinding
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import org.threeten.bp.LocalDate
import app.ui.callbacks.HeaderListener

class SalesmanOrderFilterSheet : ConfirmationDialog() {

    /**
     * activityViewModels returns the host activity's instance, so changes made here reach the
     * report screen.
     */
    val viewModel : SalesmanReportOrderViewModel by activityViewModels()
    lateinit var binding: BottomSheetFilterSalesmanOrderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_filter_salesman_order, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.header.listener = HeaderListener { dismiss() }
        binding.valueText.clicks { applyFilterType(BarFilterType.YEAR) }
        binding.salesmanLabel.clicks { applyFilterType(BarFilterType.WEEK) }

        // Week shows the expanded default icon and no item icon; year shows the item filter icon
        // and the collapsed default icon; other filters leave both unchanged.
        val filterType = viewModel.selectedFilter()
        val defaultIcon = viewModel.defaultIcon
        val selectedItem = viewModel.selectedItem
        when(filterType) {
            BarFilterType.WEEK -> {
                defaultIcon.value = viewModel.expandedIcon
                selectedItem.value = null
            }
            BarFilterType.YEAR -> {
                selectedItem.value = viewModel.filterIcon
                defaultIcon.value = viewModel.collapsedIcon
            }
            else -> {}
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog)?.apply {
            // Landscape sizes the sheet with the 80-percent helper; portrait wraps its content.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this,requireActivity())
            } else Utils.setWrapContent(this,requireActivity())
        }
    }

    fun applyFilterType(filter : BarFilterType) {
        // A selected parameter must already be set; its year and month carry over into the new
        // model with the given filter.
        val selectedYear = (viewModel.selectedParameter.value as FilterSelectedParameterModel?)!!.year
        val selectedMonth = (viewModel.selectedParameter.value as FilterSelectedParameterModel?)!!.month

        viewModel.selectedParameter.value = FilterSelectedParameterModel(filter, selectedYear, selectedMonth)
    }

    /**
     * Dismisses first, then resets flags and sets the range from January 1 of the current year to
     * today before reloading the timeline.
     */
    fun resetFilters() {
        dismiss()
        viewModel.selectedYearFlag.value = false
        viewModel.monthFilterEnabled.value = true
        viewModel.initialStartDate.value = LocalDate.ofYearDay(LocalDate.now().year, 1)
        viewModel.initialEndDate.value = LocalDate.now()

        viewModel.loadTimeline()
    }
}
