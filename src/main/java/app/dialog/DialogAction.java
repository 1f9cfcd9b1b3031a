/*
 * Kotlin Function0 that runs one of two UI actions for an OtherActionsBottomSheet, chosen by an
 * integer kind fixed at construction. Kind 0 opens an image-choosing bottom sheet, and every other
 * kind opens a delete confirmation dialog.
 */
package app.dialog;

import app.dialog2.ConfirmDeleteDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.attachments.ChooseImageBottomSheet;

import app.attachment.handlers.FailureListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogAction implements Function0 {
    public final int kind;
    public final OtherActionsBottomSheet owner;

    public DialogAction(OtherActionsBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int actionKind = kind;
        Fragment fragment = owner;
        // Only 0 is matched explicitly, so any other kind, negatives included, falls through to
        // the confirmation dialog.
        switch (actionKind) {
            case 0:
                {
                    int defaultValue = OtherActionsBottomSheet.defaultValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ChooseImageBottomSheet sheet = new ChooseImageBottomSheet("FLAG_OTHER_IMAGE_STOCK_PRODUCT");
                    // The sheet is shown on the owner's child fragment manager, so it belongs to
                    // the owner fragment rather than to the activity.
                    sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
                    // Both branches return Unit.INSTANCE, the result Kotlin callers expect from a
                    // Function0 used as an action.
                    return unit;
                }
            default:
                {
                    int defaultValue = OtherActionsBottomSheet.defaultValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireActivity throws if the fragment is not attached, so this branch must
                    // only run while the owner is attached.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    String title = fragment.getString(2132017218);
                    String message = fragment.getString(2132017216);
                    ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(activity, title, message, null, null, 24);
                    dialog.listener = new FailureListenerAdapter(fragment, 6);
                    dialog.show();
                    return unit;
                }
        }
    }
}
