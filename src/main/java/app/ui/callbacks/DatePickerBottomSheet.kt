/*
 * A bottom-sheet dialog for picking a date. bindLiveData seeds selectedYear, selectedMonth and
 * selectedDay from a LiveData's date and stores a callback over that LiveData in observer.
 * onCreateDialog then starts the DatePicker from those three fields, so bindLiveData has to run
 * before the dialog is created. After that, onDateChanged keeps the fields in step with the
 * picker, and the cancel and confirm buttons hand off to DatePickerClickListener with codes 0 and
 * 1.
 */
package app.ui.callbacks

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseDialogFragment
import app.serialnumber.FragmentActionHandler
import setters.LiveDataSetters
import com.velsalia.mobile.component.databinding.BottomSheetDatePickerBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDate
import com.google.android.material.bottomsheet.BottomSheetDialog

class DatePickerBottomSheet(
    val minimumDate: LocalDate = StaticData.startDate,
    val hasMinDate: Boolean = true,
    val title: String = app().context.getString(2132020371),
    val defaultToMonthStart: Boolean = false,
) : BaseDialogFragment(), DatePicker.OnDateChangedListener {

    /**
     * The Java openers' form: bits 1, 2 and 4 of [mask] take the defaults of minimumDate,
     * hasMinDate and title instead of the values given.
     */
    constructor(minimumDate: LocalDate?, title: String?, hasMinDate: Boolean, mask: Int) : this(
        if (mask and 1 != 0 || minimumDate == null) StaticData.startDate else minimumDate,
        if (mask and 2 != 0) true else hasMinDate,
        if (mask and 4 != 0 || title == null) app().context.getString(2132020371) else title,
    )

    @JvmField var observer: DateSelectionCallback? = null
    lateinit var binding: BottomSheetDatePickerBinding
    /**
     * The three fields use the DatePicker's convention, so the month is zero-based. They stay 0
     * until bindLiveData or onDateChanged sets them.
     */
    @JvmField var selectedYear: Int = 0
    @JvmField var selectedMonth: Int = 0
    @JvmField var selectedDay: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = BottomSheetDatePickerBinding.inflate(LayoutInflater.from(activity), null, false)
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setContentView(binding.root)
            binding.header.apply {
                setTextInput(title)
            }
            binding.cancelButton.setOnClickListener(DatePickerClickListener(this@DatePickerBottomSheet, 0))
            binding.header.listener = FragmentActionHandler(this@DatePickerBottomSheet, 9)
            binding.confirmButton.setOnClickListener(DatePickerClickListener(this@DatePickerBottomSheet, 1))
            // The picker starts on the seeded fields and reports each change back to this sheet
            // through onDateChanged.
            binding.datePicker.init(selectedYear, selectedMonth, selectedDay, this@DatePickerBottomSheet)
            if (hasMinDate) {
                // The lower bound is found by formatting minimumDate as text and parsing it back
                // with this pattern and locale. If the parse gives null, return@apply leaves
                // minDate unset, and the dialog is still returned.
                binding.datePicker.minDate = SimpleDateFormat("dd MMMM yyyy", Locale(Constants.LANGUAGE, "ID"))
                    .parse(DateUtils.formatDate(minimumDate))
                    ?.time ?: return@apply
            }
        }
    }

    override fun onDateChanged(
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        // monthOfYear is stored as the picker gives it, so 0 means January.
        selectedYear = year
        selectedMonth = monthOfYear
        selectedDay = dayOfMonth
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The sheet can't be dismissed by back or an outside tap. In landscape the return
            // leaves onStart, so setWrapContent is skipped.
            isCancelable = false
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
                return
            }
            Utils.setWrapContent(this, requireActivity())
        }
    }

    fun bindLiveData(liveData: MutableLiveData<*>) {
        // The value is cast to LocalDate?, so any other type throws. The emptyDateFake value
        // counts as no date, and the fallback is today, or day 1 of this month when
        // defaultToMonthStart is set.
        val data = (liveData.value as LocalDate?)?.takeIf { it != DateUtils.emptyDateFake() }
            ?: if (defaultToMonthStart) LocalDate.now().withDayOfMonth(1) else LocalDate.now()
        val callback = LiveDataSetters(liveData, 5)
        selectedYear = data.year
        // monthValue runs 1 to 12, but the picker wants 0 to 11, so March (3) becomes 2.
        selectedMonth = data.monthValue - 1
        selectedDay = data.dayOfMonth
        observer = callback
    }
}
