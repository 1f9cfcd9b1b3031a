package listener

import app.ui.callbacks.Action2
import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity
import com.velsalia.mobile.core.utlis.Event

/**
 * A drop-select field's open action, by the kind its screen builds (6: the vendor input's branch
 * field, which offers the active branches to pick from). The cash bank top-up, transfer and
 * withdrawal bindings build it too (27 to 29); their screens set those fields' picks themselves.
 */
class DropSelectListener(private val target: Any, private val kind: Int) : Action2 {
    override fun perform() {
        when (kind) {
            6 -> (target as VendorInputActivity).viewModel.let { it.confirmEvent.value = Event(it.branchOptions) }
        }
    }
}
