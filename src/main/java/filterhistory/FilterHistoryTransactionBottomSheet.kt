/*
 * Shows a date-range filter for a history screen as a bottom sheet dialog. The "fromSales"
 * argument picks which activity-scoped view model supplies the starting range:
 * HistoryTransactionViewModel when true, HistoryViewModel otherwise. The range is held in a local
 * DateRangeViewModel that the layout binds to. Each date pick is stored locally and also written
 * straight back to that same activity view model. The apply button is enabled only while the range
 * differs from the baseline, and applying it hands the range on and closes the sheet.
 */
package filterhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.cashaccount.history.HistoryTransactionViewModel
import app.cashbank.history.HistoryViewModel
import app.ui.base.BaseDialogFragment
import app.ui.callbacks.Action2
import app.ui.callbacks.DatePickerBottomSheet
import app.ui.callbacks.DateSelectionCallback
import app.ui.callbacks.NudeButtonListener
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.FragmentFilterHistoryTransactionBottomSheetBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import org.threeten.bp.LocalDate

/**
 * On apply, callback runs first, before the range is handed on. The secondary constructor passes
 * empty lambdas here.
 */
class FilterHistoryTransactionBottomSheet(
    private val onApply: (Boolean) -> Unit,
    private val callback: () -> Unit
) : BaseDialogFragment() {

    /**
     * The per-branch history's form: saving hands the picked range (start, end) to [onRange],
     * which filters and reloads that screen; [onReset] puts its filters back.
     */
    constructor(onRange: (Any?, Any?) -> Any?, onReset: () -> Any?) : this({}, {}) {
        this.onRange = onRange
    }

    /**
     * Only the secondary constructor sets this. With the primary constructor it stays null, so
     * apply runs only callback.
     */
    private var onRange: ((Any?, Any?) -> Any?)? = null

    lateinit var binding: FragmentFilterHistoryTransactionBottomSheetBinding
    val viewModel: DateRangeViewModel by viewModels()
    val dateViewModelFromSales: HistoryViewModel by activityViewModels()
    val dateViewModelFromPurchase: HistoryTransactionViewModel by activityViewModels()
    /**
     * A missing arguments bundle or key gives false, which selects HistoryViewModel's
     * filterSelection and filterDate.
     */
    val fromSales: Boolean by lazy { arguments?.getBoolean("fromSales") ?: false }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_filter_history_transaction_bottom_sheet,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // Without a lifecycle owner the layout's LiveData bindings would not refresh.
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Sizing is done here because the dialog exists by onStart. In landscape the sheet is 80
        // percent; otherwise it wraps its content.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedDate: LocalDate
        val selectedDateTo: LocalDate
        if (fromSales) {
            // The casts throw if the LiveData holds a non-LocalDate value. A null value falls back
            // to the first of the current month for the start and to today for the end.
            selectedDate = dateViewModelFromPurchase.selectedCategory.value as LocalDate?
                ?: LocalDate.now().withDayOfMonth(1)
            selectedDateTo = (dateViewModelFromPurchase.selectedDate.value as LocalDate?) ?: LocalDate.now()
            viewModel.fromDate.value = selectedDate
        } else {
            selectedDate = dateViewModelFromSales.filterSelection.value as LocalDate?
                ?: LocalDate.now().withDayOfMonth(1)
            selectedDateTo = (dateViewModelFromSales.filterDate.value as LocalDate?) ?: LocalDate.now()
            viewModel.fromDate.value = selectedDate
        }
        viewModel.toDate.value = selectedDateTo
        // Apply is enabled only when the start is not StaticData.startDate or the end is not
        // today. Without a stored range, the start defaults to the first of this month, so this is
        // false only if StaticData.startDate equals that day.
        viewModel.isFiltered.value =
            viewModel.fromDate.value != StaticData.startDate || viewModel.toDate.value != LocalDate.now()
        // Closing here applies nothing. However, any dates already picked have been copied to the
        // activity view model by showDatePicker.
        binding.headerButton.listener = NudeButtonListener {
            dismiss()
        }
        binding.dateToDrop.selectListener = Action2 {
            showDatePicker(1)
        }
        binding.dateFromDrop.selectListener = Action2 {
            showDatePicker(2)
        }

        // The local dates are passed as they stand; onViewCreated set both to non-null values.
        binding.applyButton.clicks {
            callback.invoke()
            onRange?.invoke(viewModel.fromDate.value, viewModel.toDate.value)
            dismiss()
        }

        // The observer is registered after isFiltered is set, so it fires at once with that value
        // and sets the button's initial state.
        viewModel.isFiltered.observe(this) { filtered ->
            binding.applyButton.isEnabled = filtered as Boolean
        }

    }

    // type 1 edits the start date, type 2 the end date
    fun showDatePicker(type: Int) {
        // A new picker is made on each call. A type other than 1 or 2 binds no LiveData and
        // ignores the pick.
        val bottomSheet = DatePickerBottomSheet()
        if (type == 1) {
            bottomSheet.bindLiveData(viewModel.fromDate)
        } else if (type == 2) {
            bottomSheet.bindLiveData(viewModel.toDate)
        }
        bottomSheet.show(baseActivity.supportFragmentManager, bottomSheet.tag)
        // After a pick, the new value is stored and copied back to the activity-scoped view model
        // so the history screen sees it; null falls back to the same defaults as onViewCreated.
        bottomSheet.observer = DateSelectionCallback { picked ->
            if (type == 1) {
                viewModel.fromDate.value = picked
            } else if (type == 2) {
                viewModel.toDate.value = picked
            }
            // The flag is recomputed after every pick so the apply button follows the new range.
            viewModel.isFiltered.value =
                viewModel.fromDate.value != StaticData.startDate || viewModel.toDate.value != LocalDate.now()
            // The write-back uses the same fromSales choice and fallbacks as onViewCreated, so a
            // reopened sheet shows these picks.
            if (type == 1) {
                if (fromSales) {
                    dateViewModelFromPurchase.selectedCategory.value = viewModel.fromDate.value ?: LocalDate.now().withDayOfMonth(1)
                } else {
                    dateViewModelFromSales.filterSelection.value = viewModel.fromDate.value ?: LocalDate.now().withDayOfMonth(1)
                }
            } else if (type == 2) {
                if (fromSales) {
                    dateViewModelFromPurchase.selectedDate.value = viewModel.toDate.value ?: LocalDate.now()
                } else {
                    dateViewModelFromSales.filterDate.value = viewModel.toDate.value ?: LocalDate.now()
                }
            }
        }
    }
}
