/*
 * Bottom sheet for choosing the sales report's bar filter, writing the choice into the
 * activity-scoped SalesReportViewModel. onCreateView binds that view model, wires the header
 * dismiss action and three click handlers, then sets the chart and bar icons once for the current
 * filter. reset closes the sheet and restores the date state, and onStart sizes the dialog.
 */
package app.report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.filter.dialog.DismissAction
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.BottomSheetFilterSalesOrderBinding
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.threeten.bp.LocalDate

class SalesOrderFilterSheet : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFilterSalesOrderBinding

    /**
     * Scoped to the host activity, so this sheet shares one view model instance with the other
     * fragments of that activity.
     */
    val viewModel: SalesReportViewModel by activityViewModels()

    companion object {
        const val INITIAL = 0
    }

    /**
     * The sheet is dismissed first, then yearStartDate becomes the first day of the current year
     * and selectedDate becomes today, so the chart refresh runs with those values.
     */
    fun reset() {
        dismiss()
        viewModel.hasError.value = false
        viewModel.chartVisible.value = true
        viewModel.yearStartDate.value = LocalDate.ofYearDay(LocalDate.now().year, 1)
        viewModel.selectedDate.value = LocalDate.now()
        viewModel.refreshSalesmanChart()
    }

    /**
     * selectedParameter must already hold a FilterSelectedParameterModel, or !! throws
     * NullPointerException; only the type changes, and year and month carry over.
     */
    fun updateFilterType(type: BarFilterType) {
        viewModel.selectedParameter.value = FilterSelectedParameterModel(
            type,
            year = (viewModel.selectedParameter.value as FilterSelectedParameterModel?)!!.year,
            month = (viewModel.selectedParameter.value as FilterSelectedParameterModel?)!!.month
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_filter_sales_order, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        binding.header.setListener(DismissAction(this, 3))

        // Only day, year and week get click handlers; no view here selects MONTH.
        binding.valueText.clicks {
            updateFilterType(BarFilterType.DAY)
        }

        binding.dateText.clicks {
            updateFilterType(BarFilterType.YEAR)
        }

        binding.orderLabel.clicks {
            updateFilterType(BarFilterType.WEEK)
        }

        // Runs once per view creation. DAY gives chartData the date icon and YEAR gives it to
        // salesmanChartState, only WEEK uses checkedIcon, and MONTH leaves every field unchanged.
        when (viewModel.selectedFilter()) {
            BarFilterType.DAY -> {
                viewModel.chartData.value = viewModel.dateIcon
                viewModel.salesmanChartState.value = null
                viewModel.barIcon.value = viewModel.toggleOnIcon
            }

            BarFilterType.MONTH -> {

            }

            BarFilterType.YEAR -> {
                viewModel.salesmanChartState.value = viewModel.dateIcon
                viewModel.barIcon.value = viewModel.toggleOnIcon
                viewModel.chartData.value = null
            }

            BarFilterType.WEEK -> {
                viewModel.barIcon.value = viewModel.checkedIcon
                viewModel.salesmanChartState.value = null
                viewModel.chartData.value = null
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null until the fragment's dialog exists, and then nothing is sized; landscape
        // gets the 80 percent sheet and portrait wraps its content.
        val dialog = dialog
        dialog?.let {
            if (Utils.isLandscape())
                Utils.setup80PercentBottomSheet(it, requireActivity())
            else
                Utils.setWrapContent(it, requireActivity())
        }
    }
}
