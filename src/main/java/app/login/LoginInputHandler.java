/*
 * A Function1 with two behaviours, chosen by caseId. Case 0 takes an entered code. An empty code
 * finishes the login screen through its view model. Any other code goes, with a device label, to
 * the Function2 held in argument. Every other caseId joins two BindingAdapters values through
 * AppUtils.combine, using host as the AppUtils and argument as the first value.
 */
package app.login;

import android.os.Build;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.login.LoginActivity;

import adapters.BindingAdapters;
import utils.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoginInputHandler implements Function1 {
    // Selects which callback this instance runs in invoke().
    public final int caseId;
    /**
     * Its class depends on caseId: a LoginActivity in case 0, an AppUtils otherwise.
     */
    public final Object host;
    /**
     * A Function2 taking (deviceName, code) in case 0; otherwise the first BindingAdapters passed
     * to combine.
     */
    public final Object argument;

    public LoginInputHandler(int caseId, Object host, Object argument) {
        this.caseId = caseId;
        this.host = host;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        Object argument = this.argument;
        Object host = this.host;
        switch (caseId) {
            case 0:
                {
                    String code = (String) value;
                    // A null code throws here, so only non-null strings reach the empty check.
                    Intrinsics.checkNotNull(code);
                    if (code.length() == 0) {
                        LoginActivity activity = (LoginActivity) host;
                        activity.getViewModel().onFinish();
                    } else {
                        // MANUFACTURER and PRODUCT joined by one space; for example "M" and "P"
                        // give "M P". The label is passed first and the code second.
                        String deviceName = Build.MANUFACTURER + " " + Build.PRODUCT;
                        ((Function2) argument).invoke(deviceName, code);
                    }
                    return unit;
                }
            default:
                {
                    BindingAdapters second = (BindingAdapters) value;
                    AppUtils appUtils = (AppUtils) host;
                    BindingAdapters first = (BindingAdapters) argument;
                    Intrinsics.checkNotNullParameter(first, "first");
                    Intrinsics.checkNotNullParameter(second, "second");
                    appUtils.combine(first, second);
                    return unit;
                }
        }
    }
}
