package app.imagedetail

import android.app.DatePickerDialog
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.BarFilterType
import org.threeten.bp.LocalDate

/** The period's text on the detail page: the day, week of month, month or year it covers. */
val FilterSelectedParameterModel.label: String
    get() = when (filter) {
        BarFilterType.DAY -> day.toString()
        BarFilterType.WEEK -> "W${week ?: 1} ${month ?: 1}/$year"
        BarFilterType.MONTH -> "${month ?: 1}/$year"
        BarFilterType.YEAR -> year.toString()
    }

/** A period type option's index in the picker sheet's list (its id). */
val GenericIdAndNameModel.amount: Int
    get() = (id ?: 0L).toInt()

/** Opens a date picker on the given year and month (1-12); the picked date goes to the filter view model. */
fun ProductDetailFragment.showDatePicker(year: Int, month: Int) {
    val context = context ?: return
    DatePickerDialog(context, { _, pickedYear, pickedMonth, pickedDay ->
        stockViewModel.updateDate(LocalDate.of(pickedYear, pickedMonth + 1, pickedDay))
    }, year, month - 1, 1).show()
}
