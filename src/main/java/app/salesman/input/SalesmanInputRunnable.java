/*
 * Runs a no-argument action for the salesman input screen, chosen by caseId. Case 0 posts the
 * title options as a navigation event, 1 starts an unconfirmed save, and any other id builds a
 * ContactHelper for the activity. Cases 0 and 1 return Unit, but the last returns the helper
 * itself, so callers of that case get the helper as the result.
 */
package app.salesman.input;

import com.velsalia.mobile.alpha.salesman.presentation.input.SalesmanInputActivity;
import com.velsalia.mobile.core.utlis.ContactHelper;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SalesmanInputRunnable implements Function0 {

    /**
     * 0-HandleOnClickTitle
     * 1-HandleOnClickDone
     * 2-ContactHelper
     */

    public final int caseId;
    public final SalesmanInputActivity activity;

    public SalesmanInputRunnable(SalesmanInputActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object unit;
        switch (caseId) {
            case 0: {
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SalesmanInputViewModel viewModel = activity.getViewModel();
                // Wraps the view model's fixed two-entry titleOptions list, the same list
                // saveSalesman maps back to MR or MRS.
                viewModel.mNavigateTitle.setValue(new Event(viewModel.titleOptions));
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With false, saveSalesman stops at the confirmation step when needsConfirmation
                // is true and posts the name to mNavigateDelete instead of saving.
                activity.getViewModel().saveSalesman(false);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                unit = new ContactHelper(activity, null);
                break;
            }
        }

        return unit;
    }
}
