/*
 * Dispatches one of five callbacks of DataCheckInViewModel on caseIndex, casting the untyped
 * argument to the type that callback expects, so an argument of the wrong type throws
 * ClassCastException. Cases 0 to 3 set a value on one of the view model's fields and return Unit.
 * Every other index checks a string and returns a Boolean.
 */
package app.checkin.input

import com.velsalia.mobile.alpha.checkin.R
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.getString

/**
 * Callbacks of [DataCheckInViewModel]; [caseIndex] selects which one runs.
 */
class CheckInInputHandler(
    val host: DataCheckInViewModel,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val viewModel = host
        when (caseIndex) {
            0 -> {
                val checkingData = p1 as CheckInInputDomain
                val image = when {
                    // A null or empty address selects ic_location_active, and any non-empty
                    // address selects ic_location.
                    checkingData.storeAddress.address.isNullOrEmpty() -> R.drawable.ic_location_active
                    else -> R.drawable.ic_location
                }
                with(viewModel) { errorMessage.value = app().context.getCompatDrawable(image) }
            }
            1 -> {
                with(viewModel) { mutableSaved.value = Event(true) }
            }
            2 -> {
                val checkInSavedModel = p1 as CheckinResultSaveModel
                val saved = viewModel.mutableNotice
                with(viewModel) { saved.value = checkInSavedModel.copy().also { it.remarks = remarksText.getString() } }
            }
            3 -> {
                val error = p1 as Throwable
                with(viewModel) { app.helpers.postErrorEvent(error, mutableResult) }
            }
            else -> {
                // Example: "abc" gives true, "   " gives false, and a 10-character string gives
                // false because the length must be under 10.
                val s = p1 as String
                return !s.isBlank() && s.length < 10
            }
        }
        return Unit
    }
}
