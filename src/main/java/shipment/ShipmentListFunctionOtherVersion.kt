package shipment

import app.helpers.LiveDataEvents
import com.velsalia.mobile.core.utlis.extension.getBoolean

/**
 * Kinds 1, 2, 5 and 6 of ShipmentListFunction: a shipment save's success and error and the input
 * sheet's edit/input mode of another version (LiveDataEvents, successState, editMode and
 * keywordFilter stand nowhere, and loadingState holds the list's loading flag). No file builds
 * these kinds. Moved aside; stays out of the build (README, What stays out).
 */
internal class ShipmentListFunctionOtherVersion(val owner: ShipmentViewModel, val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(param: Any?): Any {
        when (caseIndex) {
            1 -> {
                LiveDataEvents.send(Unit, owner.successState)
                return Unit
            }
            2 -> {
                // param must be a Throwable here, as in case 6, or the cast throws
                // ClassCastException.
                app.helpers.postErrorEvent(param as Throwable, owner.loadingState)
                return Unit
            }
            5 -> {
                val mode = if (owner.editMode.getBoolean()) "EDIT" else "INPUT"
                app.helpers.postEvent(mode, owner.keywordFilter)
                return Unit
            }
            6 -> {
                app.helpers.postErrorEvent(param as Throwable, owner.loadingState)
                return Unit
            }
            else -> return Unit
        }
    }
}
