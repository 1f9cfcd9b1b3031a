/*
 * A dialog for picking a from and to date for the product stock filter, kept in a
 * ProductStockFilterViewModel shared with the host activity. Tapping the option row or either date
 * field asks the view model to open a date dialog. The view model answers through showDateEvent,
 * which this sheet turns into a DatePickerListener for the from or to date. The option row shows
 * dateRangeText, and the field hints take the current date texts when the view is made. The apply
 * button applies the filter in the view model and then dismisses, and onStart sizes the dialog for
 * the screen orientation.
 */
package app.producthistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetDateFilterNewBinding
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.base.BaseDialogFragment

class DateFilterBottomSheet : BaseDialogFragment() {
    private lateinit var binding: BottomSheetDateFilterNewBinding
    /**
     * Owned by the activity, so the dates chosen here survive the sheet's dismissal, and any
     * fragment asking the same activity gets the same instance.
     */
    val viewModel: ProductStockFilterViewModel by viewModels(ownerProducer = { requireActivity() })

    init {
        // Back presses and outside touches don't close the sheet, so the user leaves it through
        // the apply button.
        isCancelable = false
    }

    /**
     * Given to the option row; only its from and to date requests act, while select and flag
     * updates do nothing.
     */
    private val filterCallback = object : FilterCallback {
        override fun onSelect() {}

        override fun onFromDate() {
            viewModel.openFromDateDialog()
        }

        override fun onToDate() {
            viewModel.openToDateDialog()
        }

        override fun updateBooleanFlag(flag: Boolean) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_date_filter_new, container, false)
        // Lets the LiveData used in the layout's bindings refresh the views while this fragment
        // lives.
        binding.lifecycleOwner = this
        binding.setModel(viewModel)

        binding.dateOptions.setTextInput(resources.getString(R.string.select_period))
        // Hints are read once, at creation; a date text that is still null gives an empty hint.
        binding.fromDatePicker.setHint(viewModel.fromDateText.value.orEmpty())
        binding.toDatePicker.setHint(viewModel.toDateText.value.orEmpty())
        // Applying comes before dismiss, so the filter is built from the values chosen while the
        // sheet was open.
        binding.applyButton.clicks {
            viewModel.applyFilter()
            dismiss()
        }

        binding.dateOptions.setFilterActions(filterCallback)

        // Picking anything in either field just opens that field's date dialog, whatever the
        // selection.
        binding.fromDatePicker.onSelectListener = object :
            DropSelectBasicNewUi.OnSelectListener<String> {
            override fun onSelect(selection: String, position: Int) {
                viewModel.openFromDateDialog()
            }
        }
        binding.toDatePicker.onSelectListener = object :
            DropSelectBasicNewUi.OnSelectListener<String> {
            override fun onSelect(selection: String, position: Int) {
                viewModel.openToDateDialog()

            }
        }

        viewModel.dateRangeText.observe(this) {
            binding.dateOptions.text = it
        }

        // A date request from the option row or a field opens that date's picker (true: from date).
        viewModel.showDateEvent.observe(this, EventObserver<Boolean> { DatePickerListener(this, if (it) 1 else 0).perform() })

        return binding.root
    }

    // Size the bottom sheet by screen orientation
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Landscape gets a bottom sheet sized to 80 percent by Utils; portrait wraps its
            // content.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
