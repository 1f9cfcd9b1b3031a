/*
 * Action2 callback bound to one PriceAdjustmentInputActivity. Each perform() call only asks that
 * activity to show its price category dialog. Nothing is passed in and nothing is returned.
 */
package app.adjustment;

import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity;

import app.ui.callbacks.Action2;

public final class ActionHandler implements Action2 {
    public final PriceAdjustmentInputActivity activity;

    public ActionHandler(PriceAdjustmentInputActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void perform() {
        PriceAdjustmentInputActivity activity = this.activity;

        int i = PriceAdjustmentInputActivity.DEFAULT_INDEX;
        activity.showPriceCategoryDialog();
    }

}
