/*
 * A bottom sheet for the cost report's period filter, offering month, year or a custom range. It
 * works on the same CostReportViewModel as its parent fragment. Each choice first writes the
 * filter flags, then resets the error flag and the date range, then closes the sheet.
 */
package app.filter4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.filter.dialog.FilterOptionDomain
import app.report2.CostReportViewModel
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.BottomSheetFilterCostBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import dialog.ConfirmationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import app.ui.callbacks.HeaderListener

class CostFilterBottomSheet : ConfirmationDialog() {
    lateinit var binding: BottomSheetFilterCostBinding
    /**
     * The view model is scoped to the parent fragment, so the sheet and the report share one
     * instance. requireParentFragment throws if the sheet has no parent fragment.
     */
    val viewModel: CostReportViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_filter_cost, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = HeaderListener { dismiss() }

        // The arguments are ordered month, year, custom, so secondText selects month, thirdText
        // year and firstText a custom range.
        binding.secondText.clicks {
            setFilterOption(true, false, false)
            resetFilter()
            dismiss()
        }

        binding.thirdText.clicks {
            setFilterOption(false, true, false)
            resetFilter()
            dismiss()
        }

        binding.firstText.clicks {
            setFilterOption(false, false, true)
            resetFilter()
            dismiss()
        }

        viewModel.filterState.observe(requireActivity()) { }

        return binding.root
    }

    /**
     * dialog is null when the fragment has no dialog, and then no sizing is applied.
     */
    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            // In landscape the sheet is set up at 80 percent; otherwise it wraps its content.
            if (Utils.isLandscape()) Utils.setup80PercentBottomSheet(
                dialog, requireActivity()
            )
            else Utils.setWrapContent(dialog, requireActivity())
        }
    }

    fun resetFilter() {
        viewModel.isError.value = false
        // Day 1 of the current year is January 1, so the reset range runs from the start of this
        // year to today.
        val firstDay = LocalDate.ofYearDay(LocalDate.now().year, 1)
        viewModel.yearStart.value = firstDay
        viewModel.selectedDate.value = LocalDate.now()
    }

    fun setFilterOption(monthSelected: Boolean, yearSelected: Boolean, customSelected: Boolean) {
        // The first FilterOptionDomain flag is always passed as false from this sheet.
        viewModel.filterFlags.value = FilterOptionDomain(false, monthSelected, yearSelected, customSelected)
    }

    /** The month, year and custom-range choice under the name the date-range actions call. */
    fun setFilterState(monthSelected: Boolean, yearSelected: Boolean, customSelected: Boolean) =
        setFilterOption(monthSelected, yearSelected, customSelected)
}
