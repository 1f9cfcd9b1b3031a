/*
 * Handles results for the settings screen as a Kotlin one-argument function whose branch is fixed
 * by an integer at construction. Type 0 opens the external billing login page in the browser.
 * Types 1, 2 and 3 and any other value clear dialogs and pass a non-null Boolean to
 * handleCancelResult. Type 4 toggles a loading dialog. Type 5 opens the login deep link and closes
 * the task's screens. Every branch returns Unit.
 */
package settings.adapter;

import android.content.Intent;
import android.net.Uri;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.settings.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Result callbacks of SettingActivity; type selects which one runs.
public final class SettingResultHandler implements Function1<Object, Object> {
    public final int type;
    public final SettingActivity activity;

    public SettingResultHandler(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override public final Object invoke(Object value) {
        switch (type) {
            case 0: {
                BillingExtLoginModel it = (BillingExtLoginModel) value;
                int i = SettingActivity.DEFAULT_VALUE;
                // The d and t values from the billing model are appended to the query exactly as
                // they are.
                FunctionUtilKt.navigateToBrowser(activity, "https://account.vendor.example/integration/ext-login.do?d=" + it.getDParam() + "&t=" + it.getTParam());
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean it2 = (Boolean) value;
                int i = SettingActivity.DEFAULT_VALUE;
                activity.resetDialogs();
                // A null result only clears the dialogs, and handleCancelResult is skipped.
                if (it2 != null) {
                    activity.handleCancelResult(it2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean it3 = (Boolean) value;
                int i = SettingActivity.DEFAULT_VALUE;
                activity.resetDialogs();
                if (it3 != null) {
                    activity.handleCancelResult(it3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean it4 = (Boolean) value;
                int i = SettingActivity.DEFAULT_VALUE;
                activity.resetDialogs();
                if (it4 != null) {
                    activity.handleCancelResult(it4);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The value is unboxed directly, so this branch needs a non-null value. True shows
                // loading, and false clears dialogs.
                boolean isShowError = ((Boolean) value).booleanValue();
                int i = SettingActivity.DEFAULT_VALUE;
                if (isShowError) {
                    ErrorDialogHelper.showLoading(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Unit it5 = (Unit) value;
                int i = SettingActivity.DEFAULT_VALUE;
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("vendorapp://login")));
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity. It runs after the login screen has started, so back does not
                // return here.
                activity.finishAffinity();
                return Unit.INSTANCE;
            }
            default: {
                Boolean lastSuccess = (Boolean) value;
                int i = SettingActivity.DEFAULT_VALUE;
                activity.resetDialogs();
                if (lastSuccess != null) {
                    activity.handleCancelResult(lastSuccess);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
