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
import com.velsalia.mobile.core.utlis.extension.localDate
import org.threeten.bp.LocalDate
import app.ui.callbacks.Action2
import app.ui.callbacks.NudeButtonListener

/**
 * Edits a date range. Save sends a new DateRangeFilter with label and status copied from args and
 * dates read from the two fields. Reset passes args back unchanged.
 */
class DateFilterBottomSheet(val args: DateRangeFilter,
                     val onConfirm: (DateRangeFilter) -> Unit,
                     private val onCancel: (DateRangeFilter) -> Unit) : BaseDialogFragment() {

    var startPicked = false
    var endPicked = false
    private val hasPreset = false
    private lateinit var binding: BottomSheetDateFilterComponentBinding
    /**
     * These start from args and are overwritten by each pick. Save reads the fields, not these
     * values.
     */
    private var startDate: LocalDate = args.startDate.localDate
    private var endDate: LocalDate = args.endDate.localDate

    init {
        // Back press and outside taps do not close this sheet.
        isCancelable = false
    }

    private fun refreshState() {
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
        return binding.root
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
     * args.startDate.value and args.endDate.value must be non-null, or the !! below throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.resetButton.listener = NudeButtonListener { onCancel(args) }
        binding.applyButton.clicks { onConfirm(DateRangeFilter(label = args.label, status = args.status, startDate = binding.startDateFilter.getDate(), endDate = binding.endDateFilter.getDate())) }

        // A null or blank label keeps the reset button's default text.
        args.label?.takeIf { it.isNotBlank() }?.let {
            binding.resetButton.setTextInput(it)
        }

        args.note?.let { binding.applyButton.text = it }

        /* Date range */
        binding.startDateFilter.selectListener = Action2 {
            startPicked = true
            startDate = it.localDate
            binding.startDateFilter.text = Utils.localDateToString(it.localDate)
            if (startPicked && endPicked) updateHeaderState()
            refreshState()
        }

        binding.endDateFilter.selectListener = Action2 {
            endPicked = true
            binding.endDateFilter.text = Utils.localDateToString(it.localDate)
            endDate = it.localDate
            if (startPicked && endPicked) updateHeaderState()
            refreshState()
        }

        if (hasPreset) {
            startPicked = true
            endPicked = true
        }
        if ((startPicked && endPicked) || args.selected) {
            binding.endDateFilter.text = Utils.localDateToString(args.startDate.value!!)
            binding.startDateFilter.text = Utils.localDateToString(args.endDate.value!!)
        } else {
            // With no selection, the dates appear only as hints, so the fields stay empty until
            // picked.
            binding.endDateFilter.hint = Utils.localDateToString(args.startDate.value!!)
            binding.startDateFilter.hint = Utils.localDateToString(args.endDate.value!!)
        }

        refreshState()
        // refreshState styles the header only when a selection exists, so this call also applies
        // the unselected style.
        updateHeaderState()
    }

    private fun updateHeaderState() {
        binding.resetButton.applyLimitStyle((endPicked && startPicked) || args.selected)
    }
}
