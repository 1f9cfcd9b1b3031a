package salesinput

import app.sales.common.UnitPickerAction
import app.ui.callbacks.Action2
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity

/** The product input's unit (kind 0) and salesman (kind 1) selects: each opens its picker sheet. */
class DropdownSelectCallback(private val activity: SalesProductInputActivity, private val kind: Int) : Action2 {

    override fun perform() {
        when (kind) {
            0 -> UnitPickerAction(activity, 0).perform()
            else -> activity.salesmanPickerAction.perform()
        }
    }
}
