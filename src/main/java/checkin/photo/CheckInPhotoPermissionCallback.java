/*
 * Handles Boolean activity results for the check-in photo screen, chosen by variant. Variant 0
 * handles the location permission answer: granted starts location updates, while refused shows a
 * dialog whose action is CheckInPhotoActions variant 6. Any other variant handles a success flag
 * tied to the permission delegate's imageUri. On success it copies that image off the main thread
 * with PhotoCopyCoroutine.
 */
package checkin.photo;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import app.permission.PermissionRequester;
import app.ui.base.ErrorDialogHelper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CheckInPhotoPermissionCallback implements ActivityResultCallback {
    public final int variant;
    public final CheckInPhotoActivity activity;

    public CheckInPhotoPermissionCallback(CheckInPhotoActivity checkInPhotoActivity, int i) {
        this.variant = i;
        this.activity = checkInPhotoActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CheckInPhotoActivity checkInPhotoActivity = this.activity;
        // The result is unboxed before the switch, so both variants need a non-null Boolean;
        // anything else throws here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.variant) {
            case 0:
                int i = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                if (booleanValue) {
                    checkInPhotoActivity.requestLocationUpdates();
                    return;
                } else {
                    String string = checkInPhotoActivity.getString(2132017584);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string1 = checkInPhotoActivity.getString(2132017585);
                    Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                    String string2 = checkInPhotoActivity.getString(2132017561);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ErrorDialogHelper.showDefaultDialog(checkInPhotoActivity, string, string1, 2131231582, string2, new CheckInPhotoActions(checkInPhotoActivity, 6), null, Boolean.TRUE, Boolean.TRUE, 32);
                    return;
                }
            default:
                int i2 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                if (booleanValue) {
                    Uri uri = checkInPhotoActivity.getPermissionDelegate().imageUri;
                    // A null imageUri or a false result ends the callback with no copy and no
                    // message.
                    if (uri != null) {
                        // File name and size are read from the Uri on the calling thread, before
                        // the coroutine starts, and are passed in together with the Uri.
                        String filename = UriExtensionKt.getFilename(uri, checkInPhotoActivity);
                        long fileSize = UriExtensionKt.getFileSize(uri, checkInPhotoActivity);
                        // The copy runs on Dispatchers.IO with default start, so it is scheduled
                        // at once and this callback returns without waiting for it.
                        BuildersKt.launch(com.bumptech.glide.d_2.s(checkInPhotoActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PhotoCopyCoroutine(checkInPhotoActivity, uri, filename, fileSize, checkInPhotoActivity, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
