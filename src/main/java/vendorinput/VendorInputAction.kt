package vendorinput

import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity
import com.velsalia.mobile.core.utlis.Event
import app.sales2.VendorOpenBalanceUiModel

/**
 * The vendor input screen's button actions, by kind (0: add an open balance, which opens the
 * open-balance sheet with a new, empty entry).
 */
class VendorInputAction(private val activity: VendorInputActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.viewModel.closeEvent.value = Event(VendorOpenBalanceUiModel.EMPTY)
        }
    }
}
