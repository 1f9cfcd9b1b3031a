package app.lifecycle

import androidx.activity.OnBackPressedCallback
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllActivity

/**
 * System back of the screen that registers it (kind 11: the all-purchase-orders list). The list
 * answers 242 once it has loaded, so its opener reloads, as its drop select's back does.
 */
class BackPressedHandler(private val activity: PurchaseOrderAllActivity, private val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (activity.hasLoaded) activity.setResult(242)
        activity.finish()
    }
}
