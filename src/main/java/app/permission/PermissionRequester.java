/*
 * Requests a permission through a PermissionHelper that is built lazily per requester.
 * requestPermission packs the launcher into an ActionRunner and the denial callback into a
 * PrinterPickerCallback, then hands both to the helper's execute. onRequestPermissionsResult
 * forwards system results to the same helper instance, so the activity must route its permission
 * results here for that request to complete.
 */
package app.permission;

import kotlin.Lazy;

import app.printer2.PrinterPickerCallback;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.velsalia.mobile.core.utlis.PermissionHelper;

import app.ralraren.ActionRunner;
import app.callback.ActionDispatcher;
import app.ui.callbacks.LambdaAction;

import adapters.BindingAdapters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

public final class PermissionRequester {

    public final Activity activity;
    public final Lazy permissionHelper;
    public Uri imageUri;

    public PermissionRequester(FragmentActivity definition) {
        this.activity = definition;
        // No helper exists until the first getValue. It is then made by an ActionDispatcher of
        // kind 15 that is given this requester.
        this.permissionHelper = BindingAdapters.lazy(new ActionDispatcher(this, 15));
    }

    /**
     * Runs the same request with a fixed LambdaAction of kind 20 as the denial callback, so
     * callers do not supply one.
     */
    public static void requestPermissionSilently(PermissionRequester requester, ActivityResultLauncher imageLauncher) {
        requester.requestPermission(imageLauncher, new LambdaAction(20));
    }

    /**
     * Meant to be called from the activity's permission-result callback. All three arguments go on
     * to the helper's onResultGranted unchanged, after the arrays are null-checked.
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        ((PermissionHelper) this.permissionHelper.getValue()).onResultGranted(requestCode, permissions, grantResults);
    }

    /**
     * Both arguments are null-checked first. The ActionRunner of kind 28 captures this requester
     * and the launcher, and the PrinterPickerCallback of kind 2 wraps the denial function.
     */
    public final void requestPermission(ActivityResultLauncher imageLauncher, Function1 onPermissionDenied) {
        Intrinsics.checkNotNullParameter(imageLauncher, "launcher");
        Intrinsics.checkNotNullParameter(onPermissionDenied, "onPermissionDenied");
        ((PermissionHelper) this.permissionHelper.getValue()).execute(new ActionRunner(28, this, imageLauncher), new PrinterPickerCallback(2, onPermissionDenied));
    }

}
