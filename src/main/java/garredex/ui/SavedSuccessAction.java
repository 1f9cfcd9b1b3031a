/*
 * Implements the saved-success screen's callbacks as a Kotlin no-argument function whose branch is
 * fixed by an integer at construction. Type 0 reopens the input screen in create mode, carrying
 * the branch and, when relevant, the saved order, then closes this screen with RESULT_OK. Any
 * other type routes back by priority. Edit mode returns an EDIT result. An arrival from the result
 * screen through the saved-success dialog goes to navigateToBrabeDex. A plain arrival from the
 * result screen just finishes. Anything else brings JalbeVioActivity forward. Every flag read here
 * comes from the activity's delegates.
 */
package garredex.ui;

import android.app.Activity;
import android.content.Intent;

import helpers.BindingHelper;

import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity;
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity;
import com.velsalia.mobile.alpha.garredex.presentation.input.savedsuccess.GarreDexSavedSuccessActivity;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.address.BrabeDexSaveUiModel;

// Actions of GarreDexSavedSuccessActivity; type selects which one runs.
public final class SavedSuccessAction implements Function0<Object> {
    public final int type;
    public final GarreDexSavedSuccessActivity activity;

    public SavedSuccessAction(GarreDexSavedSuccessActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                // Forwards the branch held by the activity's branch delegate to the input screen.
                Intent intent = new Intent(activity, BrabeDexInputActivity.class);
                intent.putExtra("EXTRA_BRANCH_LAST_AT_ORDER_LIST",
                    (BranchSelectionModel) activity.branchLastAtOrderListDelegate.getValue());
                // The select-order extra is added only when this screen was not opened from
                // JalbeVioActivity, and resultModel must be set by then or this throws.
                if (!((Boolean) activity.fromJalbeVioActivityDelegate.getValue())) {
                    BrabeDexSaveUiModel brabeDex = activity.resultModel;
                    if (brabeDex == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultModel");
                        throw null;
                    }
                    intent.putExtra("INTENT_KEY_OPNAME_SELECT_ORDER", BindingHelper.toSelectOrder(brabeDex));
                }
                // This is the inverse of the from-JalbeVio flag, so it is true exactly when the
                // select-order extra above was added.
                intent.putExtra("EXTRA_FROM_RESULT_OPNAME_ACTIVITY",
                    !((Boolean) activity.fromJalbeVioActivityDelegate.getValue()));
                // CREATE and EXTRA_FROM_SAVED_SUCCESS_DIALOG are always true on this path.
                intent.putExtra("CREATE", true);
                intent.putExtra("EXTRA_FROM_SAVED_SUCCESS_DIALOG", true);
                // The input screen is started before this one reports RESULT_OK and finishes, so
                // this screen does not stay beneath it.
                activity.startActivity(intent);
                activity.setResult(-1);
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                // The checks run in priority order, and edit mode wins over every origin flag.
                if ((Boolean) activity.isEditDelegate.getValue()) {
                    // The EDIT extra is always true here, because this branch runs only when the
                    // edit flag is true.
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("EDIT", activity.isEditDelegate.getValue().booleanValue()));
                    activity.finish();
                } else if (activity.isFromResultOpnameActivity()
                        && (Boolean) activity.fromSavedSuccessDialogDelegate.getValue()) {
                    // This combined case must stay before the plain result-screen check below, or
                    // it could never be reached.
                    activity.navigateToBrabeDex();
                } else if (activity.isFromResultOpnameActivity()) {
                    // When the screen was opened from the result screen without the saved-success
                    // dialog, it hands back RESULT_OK and closes.
                    activity.setResult(-1);
                    activity.finish();
                } else {
                    Intent intent2 = new Intent(activity, JalbeVioActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing JalbeVioActivity forward and
                    // clears the screens above it. The same intent is also handed back as this
                    // screen's result.
                    intent2.addFlags(67108864);
                    intent2.putExtra("EXTRA_BRANCH_LAST_AT_ORDER_LIST",
                        (BranchSelectionModel) activity.branchLastAtOrderListDelegate.getValue());
                    activity.setResult(-1, intent2);
                    activity.startActivity(intent2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
