/*
 * Reacts to a failed Play Services task during login. When str is empty, the view model's onFinish
 * ends the flow; otherwise onError gets the device's manufacturer and product along with str.
 */
package app.login;

import android.os.Build;

import com.velsalia.mobile.login.LoginActivity;
import com.google.android.gms.tasks.OnFailureListener;

import device.DeviceInfoCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class LoginFailureListener implements OnFailureListener {
    public final LoginActivity activity;
    public final Function2 onError;

    public LoginFailureListener(LoginActivity activity, DeviceInfoCallback onError) {
        this.activity = activity;
        this.onError = onError;
    }

    @Override
    public final void onFailure(Exception it) {
        // The exception itself is not passed on; only the failure event triggers this method.
        Intrinsics.checkNotNullParameter(it, "it");
        String str = "";
        int length = str.length();
        boolean isEmpty = length == 0;
        LoginActivity loginActivity = this.activity;
        if (isEmpty) {
            loginActivity.getViewModel().onFinish();
        } else {
            // For example, manufacturer M and product P give "M P".
            String model = Build.MANUFACTURER + " " + Build.PRODUCT;
            this.onError.invoke(model, str);
        }
    }
}
