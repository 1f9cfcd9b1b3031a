package app.datefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetDateFilterComponentBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import androidx.lifecycle.MutableLiveData
import org.threeten.bp.LocalDate
import app.ui.callbacks.Action2
import app.ui.callbacks.NudeButtonListener

/**
 * Edits a date range. Save sends a new DateRangeFilter with label and note copied from args and
 * the two picked dates. Reset passes args back unchanged.
 */
class DateFilterBottomSheet(val args: DateRangeFilter,
                     val onConfirm: (DateRangeFilter) -> Unit,
                     private val onCancel: (DateRangeFilter) -> Unit) : BaseDialogFragment() {

    /** The filter sheets' form: the reset action, the apply action, then the range. */
    constructor(onReset: (DateRangeFilter) -> Any?, onApply: (DateRangeFilter) -> Any?, args: DateRangeFilter) :
        this(args, { onApply(it) }, { onReset(it) })

    @JvmField
    var startPicked = false
    @JvmField
    var endPicked = false
    private val hasPreset = false
    lateinit var binding: BottomSheetDateFilterComponentBinding
    /**
     * These start from args and are overwritten by each pick. Save sends these values.
     */
    @JvmField
    var startDate: LocalDate = args.startDate.value as LocalDate
    @JvmField
    var endDate: LocalDate = args.endDate.value as LocalDate

    init {
        // Back press and outside taps do not close this sheet.
        isCancelable = false
    }

    fun refreshState() {
        // args.selected marks an existing range, so save stays enabled before any new pick.
        val hasSelection = (startPicked && endPicked) || args.selected
        if (hasSelection) {
            updateHeaderState()
            setSaveEnabled(true)
        } else if (!startPicked || !endPicked) {
            setSaveEnabled(false)
        }
    }

    private fun setSaveEnabled(enabled: Boolean) {
        binding.applyButton.isEnabled = enabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDateFilterComponentBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_date_filter_component, container, false))
        return binding.view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    /**
     * args.startDate.value and args.endDate.value must be non-null, or the casts below throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.resetButton.listener = NudeButtonListener { onCancel(args) }
        binding.applyButton.clicks { onConfirm(DateRangeFilter(MutableLiveData(startDate), MutableLiveData(endDate), args.label, args.note, true)) }

        // A null or blank label keeps the reset button's default text.
        args.label?.takeIf { it.isNotBlank() }?.let {
            binding.resetButton.setTextInput(it)
        }

        args.note?.let { binding.applyButton.text = it }

        /* Date range */
        // Each field opens a date picker; the picked date comes back to this sheet through the
        // same callback, which records it and refreshes the save state.
        binding.startDateFilter.selectListener = DatePickerCallback(this, 0)

        binding.endDateFilter.selectListener = DatePickerCallback(this, 1)

        if (hasPreset) {
            startPicked = true
            endPicked = true
        }
        if ((startPicked && endPicked) || args.selected) {
            binding.endDateFilter.setText(Utils.localDateToString(args.startDate.value as LocalDate))
            binding.startDateFilter.setText(Utils.localDateToString(args.endDate.value as LocalDate))
        } else {
            // With no selection, the dates appear only as hints, so the fields stay empty until
            // picked.
            binding.endDateFilter.setHint(Utils.localDateToString(args.startDate.value as LocalDate))
            binding.startDateFilter.setHint(Utils.localDateToString(args.endDate.value as LocalDate))
        }

        refreshState()
        // refreshState styles the header only when a selection exists, so this call also applies
        // the unselected style.
        updateHeaderState()
    }

    private fun updateHeaderState() {
        // Reset is offered only while there is a range to clear.
        binding.resetButton.setRightButtonEnabled((endPicked && startPicked) || args.selected)
    }
}
