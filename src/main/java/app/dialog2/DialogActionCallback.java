/*
 * Ends a MessageBottomSheet from a Kotlin no-argument callback. It notifies the sheet's
 * dismissListener and then dismisses the sheet, with actionId choosing onCancel or onConfirm, and
 * returns Unit as Function0 requires.
 */
package app.dialog2;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class DialogActionCallback implements Function0 {
    // 0 cancels, any other value confirms
    public final int actionId;
    public final MessageBottomSheet bottomSheet;

    public DialogActionCallback(MessageBottomSheet messageBottomSheet, int i) {
        this.actionId = i;
        this.bottomSheet = messageBottomSheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        MessageBottomSheet messageBottomSheet = this.bottomSheet;
        switch (i) {
            case 0:
                // The this$0 check covers the enclosing sheet, so a null sheet fails here before
                // any listener call.
                Intrinsics.checkNotNullParameter(messageBottomSheet, "this$0");
                messageBottomSheet.dismissListener.onCancel();
                messageBottomSheet.dismiss();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(messageBottomSheet, "this$0");
                messageBottomSheet.dismissListener.onConfirm();
                messageBottomSheet.dismiss();
                return unit;
        }
    }
}
