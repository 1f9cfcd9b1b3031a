package salesinput

import app.sales.common.UnitPickerAction
import app.ui.callbacks.Action2
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity

/**
 * The product input's unit select (kind 0) opens the unit sheet; its serial number select (kind 1)
 * opens the serial number screen (UnitPickerAction's other kind).
 */
class DropdownSelectCallback(private val activity: SalesProductInputActivity, private val kind: Int) : Action2 {

    override fun perform() {
        when (kind) {
            0 -> UnitPickerAction(activity, 0).perform()
            else -> activity.unitPickerAction.perform()
        }
    }
}
