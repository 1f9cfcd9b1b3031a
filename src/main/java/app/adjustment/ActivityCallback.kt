package app.adjustment

import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity

/**
 * A notification's apply action on the price adjustment form. Kind 1: no price category is chosen
 * yet, so products cannot be added; apply opens the price category picker.
 */
class ActivityCallback(val activity: PriceAdjustmentInputActivity, val kind: Int) : () -> Unit {

    override fun invoke() {
        activity.showPriceCategoryDialog()
    }
}
