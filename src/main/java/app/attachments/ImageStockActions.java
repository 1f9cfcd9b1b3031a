/*
 * Builds four lazily invoked actions for the image chooser sheet, chosen by kind. Kinds 0 and 1
 * create the permission helper objects bound to the sheet's host activity. Kind 2 and every other
 * kind start a permission request with one of the sheet's activity-result launchers and return
 * Unit.
 */
package app.attachments;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionDelegate;
import app.permission.PermissionRequester;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ImageStockActions implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ChooseImageBottomSheet owner;

    public /* synthetic */ ImageStockActions(ChooseImageBottomSheet chooseImageBottomSheet, int i) {
        this.kind = i;
        this.owner = chooseImageBottomSheet;
    }

    @Override // Qk.Function0
    public final Object invoke() {
        // The sheet must be attached to an activity for kinds 0 and 1, because requireActivity
        // throws an IllegalStateException otherwise.
        switch (this.kind) {
            case 0:
                ChooseImageBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return new PermissionDelegate(requireActivity);
            case 1:
                ChooseImageBottomSheet this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                FragmentActivity requireActivity2 = this$02.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                return new PermissionRequester(requireActivity2);
            case 2:
                ChooseImageBottomSheet this$03 = this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Uses the sheet's permission and launcher getters, so the launchers must already
                // be registered when this action runs.
                this$03.getCameraPermissions().requestPermissions(this$03.getGalleryLauncher());
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here, not only 3.
            default:
                ChooseImageBottomSheet this$04 = this.owner;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                PermissionRequester.requestPermissionSilently(this$04.getGalleryPermissions(), this$04.getCameraLauncher());
                return Unit.INSTANCE;
        }
    }
}
