/*
 * Runs one dialog callback, chosen by an integer fixed at construction. Type 0 and any value other
 * than 1 close the dialog. Type 1 picks a navigation from the dialog's two action flags. Every
 * branch returns Unit, so the object fits wherever a Kotlin no-argument function is expected.
 */
package garredex.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import helpers.BindingHelper;

import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity;
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.IntentNavigator;

import app.address.BrabeDexSaveUiModel;

import opname.order.BrabeDexIntents;

// Actions of BrabeDexDialog; type selects which one runs.
public final class ResultDialogAction implements Function0<Object> {
    /**
     * Fixed at construction. A value of 1 navigates, and every other value dismisses the dialog.
     */
    public final int type;
    public final BrabeDexDialog dialog;

    public ResultDialogAction(BrabeDexDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                // With both actions shown, the saved result becomes a select-order value and is
                // sent to the BrabeDex list screen, which is started for a result with request
                // code 100.
                if (dialog.showFirstAction && dialog.showSecondAction) {
                    FragmentActivity activity = dialog.requireActivity();
                    BrabeDexSaveUiModel resultOpname = dialog.resultOpname;
                    Intent intent = BrabeDexIntents.createIntent(activity,
                        BindingHelper.toSelectOrder(resultOpname));
                    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing copy of the target
                    // screen is reused and the screens above it are closed.
                    intent.addFlags(67108864);
                    intent.putExtra("INTENT_KEY_OPNAME_SELECT_ORDER",
                        BindingHelper.toSelectOrder(resultOpname));
                    IntentNavigator.startActivityForResult(dialog, intent, 100);
                } else if (dialog.showFirstAction) {
                    // When only the first action is shown, the host activity reports RESULT_OK
                    // (-1) and closes.
                    Activity activity = dialog.requireActivity();
                    activity.setResult(-1);
                    activity.finish();
                } else {
                    // Reached whenever showFirstAction is false, whatever showSecondAction holds.
                    // The intent carries the dialog's branch, is set as the host's result and is
                    // then started.
                    FragmentActivity hostActivity = dialog.requireActivity();
                    Intent intent2 = new Intent(dialog.requireActivity(), JalbeVioActivity.class);
                    intent2.addFlags(67108864);
                    intent2.putExtra("EXTRA_BRANCH_LAST_AT_ORDER_LIST",
                        dialog.branch);
                    hostActivity.setResult(-1, intent2);
                    hostActivity.startActivity(intent2);
                }
                return Unit.INSTANCE;
            }
            default: {
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
