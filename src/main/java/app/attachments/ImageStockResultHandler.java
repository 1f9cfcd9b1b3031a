/*
 * Receives activity results for the image chooser sheet and hands any obtained image Uri to
 * handleImageUri. Kind 0 expects the Uri itself as the result. Every other kind expects a Boolean
 * success flag and reads the Uri that was stored earlier on the gallery permission requester.
 */
package app.attachments;

import android.net.Uri;

import app.permission.PermissionRequester;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;

public final class ImageStockResultHandler implements ActivityResultCallback {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ChooseImageBottomSheet owner;

    public /* synthetic */ ImageStockResultHandler(ChooseImageBottomSheet chooseImageBottomSheet, int i) {
        this.kind = i;
        this.owner = chooseImageBottomSheet;
    }

    @Override // e.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                ChooseImageBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null result is dropped silently, so handleImageUri never sees null.
                if (uri != null) {
                    this$0.handleImageUri(uri);
                    return;
                }
                return;
            // The result carries no Uri here, so imageUri on getGalleryPermissions() must be set
            // before the launch. A false state, or a true state with a null imageUri, does
            // nothing.
            default:
                Boolean state = (Boolean) obj;
                ChooseImageBottomSheet this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(state, "state");
                if (state.booleanValue()) {
                    PermissionRequester permissionRequester = this$02.getGalleryPermissions();
                    Uri uri2 = permissionRequester.imageUri;
                    if (uri2 != null) {
                        this$02.handleImageUri(uri2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
