/*
 * A no-argument action that closes the success screen with result code 160. Branches 0 and 1 do
 * exactly that. Any other branch first starts BribeTiaInputActivity with request code 200.
 */
package app.bribetia.success;

import android.content.Intent;

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputDomain;
import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class SuccessActivityAction implements Function0<Unit> {
    public final int branch;
    public final BribeTiaSuccessActivity activity;

    public SuccessActivityAction(BribeTiaSuccessActivity bribeTiaSuccessActivity, int branch) {
        this.branch = branch;
        this.activity = bribeTiaSuccessActivity;
    }

    @Override
    public final Unit invoke() {
        switch (this.branch) {
            case 0: {
                activity.setResult(160);
                activity.finish();
                return Unit.INSTANCE;
            }
            case 1: {
                activity.setResult(160);
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                // Reopen the input screen with no items selected before closing this one.
                Intent intent = new Intent(activity, BribeTiaInputActivity.class);
                // The input screen receives a BribeTiaInputDomain holding an empty list and TRUE
                // under the key "EXTRA_UNSELECTED_ITEM".
                intent.putExtra("EXTRA_UNSELECTED_ITEM", new BribeTiaInputDomain(EmptyList.INSTANCE, Boolean.TRUE));
                // The new screen is launched before setResult and finish run, so this activity is
                // still alive when it starts.
                activity.launchForResult(intent, 200);
                activity.setResult(160);
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
