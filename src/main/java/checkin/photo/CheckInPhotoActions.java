/*
 * Bundles the check-in photo screen's no-argument actions into one Function0, choosing the action
 * by variant. The denied-permission dialogs built in CheckInPhotoPermissionCallback and
 * CheckInPhotoResultHandler use variants 6 and 7 as their button actions. Variant 4 passes
 * CheckInPhotoResultHandler variant 3 as the refusal handler. Variant 1 returns a new
 * PermissionRequester; every other variant performs a side effect and returns Unit.
 */
package checkin.photo;

import Dk.i_2;

import kotlin.ResultKt;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity;
import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.checkin.input.CheckInInputDomain;
import app.permission.PermissionRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInPhotoActions implements Function0 {
    public final int variant;
    public final CheckInPhotoActivity activity;

    public CheckInPhotoActions(CheckInPhotoActivity checkInPhotoActivity, int i) {
        this.variant = i;
        this.activity = checkInPhotoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object createFailure;
        Unit unit = Unit.INSTANCE;
        CheckInPhotoActivity checkInPhotoActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                // Opens the system location settings page.
                checkInPhotoActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return unit;
            case 1:
                int i2 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                return new PermissionRequester(checkInPhotoActivity);
            case 2:
                int i3 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                // A result of zero from checkSelfPermission is PackageManager.PERMISSION_GRANTED.
                // With the permission already held, updates start at once, the same step
                // CheckInPhotoPermissionCallback variant 0 takes on a granted result.
                if (checkInPhotoActivity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                    checkInPhotoActivity.requestLocationUpdates();
                } else {
                    checkInPhotoActivity.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                }
                return unit;
            case 3:
                int i4 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                // Nothing happens unless both coordinates differ from 0.0, so a fix at latitude
                // 0.0 is skipped too.
                if (checkInPhotoActivity.latitude != 0.0d && checkInPhotoActivity.longitude != 0.0d) {
                    try {
                        // This is set before the attempt, so it stays true even when starting the
                        // map fails.
                        checkInPhotoActivity.locationUpdatesRemoved = true;
                        // The coordinates are joined as "lat,lng" using Double's text form. For
                        // example, latitude -6.2 and longitude 106.8 give a search path ending in
                        // -6.2,106.8.
                        Uri parse = Uri.parse("https://maps.google.com/maps/search/" + checkInPhotoActivity.latitude + "," + checkInPhotoActivity.longitude);
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                        intent.addFlags(1);
                        checkInPhotoActivity.startActivity(intent);
                        createFailure = unit;
                    } catch (Throwable th) {
                        createFailure = ResultKt.createFailure(th);
                    }
                    if (i_2.a(createFailure) != null) {
                        Toast.makeText(checkInPhotoActivity, "Aplikasi peta tidak ada", 0).show();
                    }
                }
                return unit;
            case 4:
                int i5 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                checkInPhotoActivity.getPermissionDelegate().requestPermission(checkInPhotoActivity.settingsLauncher, new CheckInPhotoResultHandler(checkInPhotoActivity, 3));
                return unit;
            case 5:
                int i6 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                CheckInPhotoDomain checkInPhotoDomain = checkInPhotoActivity.getCheckInPhotoExtra();
                // Both branches send the same CheckInInputDomain, built from the image path,
                // location model and coordinates. They differ only in how it is delivered: either
                // returned as result 310 before finishing, or sent by starting
                // CheckInInputActivity for result with request code 200.
                if (PrimitiveExtensionsKt.orFalse(checkInPhotoDomain != null ? Boolean.valueOf(checkInPhotoDomain.fromInput) : null)) {
                    Intent intent2 = new Intent(checkInPhotoActivity, CheckInInputActivity.class);
                    intent2.putExtra("EXTRA_CHECK_IN_INPUT", new CheckInInputDomain(checkInPhotoActivity.imagePath, checkInPhotoActivity.locationModel, checkInPhotoActivity.latitude, checkInPhotoActivity.longitude, null, null, 48));
                    checkInPhotoActivity.setResult(310, intent2);
                    checkInPhotoActivity.finish();
                } else {
                    Intent intent3 = new Intent(checkInPhotoActivity, CheckInInputActivity.class);
                    intent3.putExtra("EXTRA_CHECK_IN_INPUT", new CheckInInputDomain(checkInPhotoActivity.imagePath, checkInPhotoActivity.locationModel, checkInPhotoActivity.latitude, checkInPhotoActivity.longitude, null, null, 48));
                    checkInPhotoActivity.launchForResult(intent3, 200);
                }
                return unit;
            case 6:
                int i7 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                // FALSE here and TRUE in the default branch are the only difference between
                // variants 6 and 7. Variant 6 is the location dialog's action and variant 7 the
                // camera and media dialog's.
                checkInPhotoActivity.openAppSettings(Boolean.FALSE);
                return unit;
            default:
                int i8 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                checkInPhotoActivity.openAppSettings(Boolean.TRUE);
                return unit;
        }
    }
}
