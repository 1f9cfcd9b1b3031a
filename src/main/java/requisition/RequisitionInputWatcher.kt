package requisition

import android.text.Editable
import android.text.TextWatcher
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity

/**
 * Watches one text of the requisition form (field: 0 the date, 1 the project, 2 the warehouse,
 * 3 the notes, 4 the branch). Any change marks the form as touched, so leaving it asks first.
 */
class RequisitionInputWatcher(
    private val activity: RequisitionInputActivity,
    val field: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.isPristine = false
    }
}
