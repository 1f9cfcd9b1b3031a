/*
 * Packs three check-in screen actions into one Function0, chosen by the kind given at
 * construction: start a permission request, build a permission requester, or open the system
 * settings page for this app. The activity is checked non-null on every call. Every kind returns
 * Unit except kind 1, which returns the new requester, so callers of that kind must use the
 * result.
 */
package app.checkin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.net.Uri;

import app.permission.PermissionRequester;

import com.velsalia.mobile.alpha.checkin.presentation.CheckInHomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInHomeCallback2 implements Function0 {
    public final int kind;
    public final CheckInHomeActivity activity;

    public CheckInHomeCallback2(CheckInHomeActivity checkInHomeActivity, int i2) {
        this.kind = i2;
        this.activity = checkInHomeActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        CheckInHomeActivity checkInHomeActivity = this.activity;
        // Kinds other than 0 and 1 all fall through to the settings branch.
        switch (i2) {
            case 0:
                // The request goes through the helper read by permissionHelper.getValue(), with
                // activityResultLauncher2 and a CheckInHomeCallback of kind 8 handed to it.
                int i3 = CheckInHomeActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(checkInHomeActivity, "this$0");
                ((PermissionRequester) checkInHomeActivity.permissionHelper.getValue()).requestPermission(checkInHomeActivity.activityResultLauncher2, new CheckInHomeCallback(checkInHomeActivity, 8));
                return unit;
            case 1:
                int i4 = CheckInHomeActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(checkInHomeActivity, "this$0");
                return new PermissionRequester(checkInHomeActivity);
            default:
                int i5 = CheckInHomeActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(checkInHomeActivity, "this$0");
                // Uri.fromParts("package", name, null) yields a URI of the form package:<name>,
                // which points the app-details settings screen at this app's own page.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri fromParts = Uri.fromParts("package", checkInHomeActivity.getPackageName(), (String) null);
                Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(...)");
                intent.setData(fromParts);
                checkInHomeActivity.startActivity(intent);
                return unit;
        }
    }
}
