/*
 * Acts as a zero-argument Kotlin function whose behaviour is fixed by kind, and each instance is
 * tied to one ChooseLogoPrintSheet. Kinds 0 and 1 build permission helpers around the sheet's
 * activity. Kind 2 asks the camera requester held in cameraPermissions to request silently with
 * cameraLauncher, and every other kind asks the gallery delegate to request with galleryLauncher.
 */
package app.imagepicker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionRequester;
import app.permission.PermissionDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFactory implements Function0 {
    public final int kind;
    public final ChooseLogoPrintSheet owner;

    public ActivityFactory(ChooseLogoPrintSheet chooseLogoPrintSheet, int i) {
        this.kind = i;
        this.owner = chooseLogoPrintSheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ChooseLogoPrintSheet chooseLogoPrintSheet = this.owner;
        // kinds 0 and 1 create the permission helpers, 2 and 3 launch the camera and gallery requests
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(chooseLogoPrintSheet, "this$0");
                // requireActivity throws IllegalStateException when the sheet is not attached, so
                // kinds 0 and 1 only work while it is.
                FragmentActivity requireActivity = chooseLogoPrintSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return new PermissionRequester(requireActivity);
            case 1:
                Intrinsics.checkNotNullParameter(chooseLogoPrintSheet, "this$0");
                FragmentActivity requireActivity2 = chooseLogoPrintSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                return new PermissionDelegate(requireActivity2);
            case 2:
                Intrinsics.checkNotNullParameter(chooseLogoPrintSheet, "this$0");
                // The cast matches the type that kind 0 builds; kinds 2 and above return Unit, so
                // their result carries no value.
                PermissionRequester.requestPermissionSilently((PermissionRequester) chooseLogoPrintSheet.cameraPermissions.getValue(), chooseLogoPrintSheet.cameraLauncher);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(chooseLogoPrintSheet, "this$0");
                ((PermissionDelegate) chooseLogoPrintSheet.galleryPermissions.getValue()).requestPermissions(chooseLogoPrintSheet.galleryLauncher);
                return unit;
        }
    }
}
