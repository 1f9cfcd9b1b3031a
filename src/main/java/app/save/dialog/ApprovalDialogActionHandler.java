/*
 * Maps an action code to what happens when a control on the save result bottom sheet is used. The
 * sheet either reports true to its callback and dismisses, or dismisses without reporting. Only
 * code 0 makes the report depend on the saved result's approval status.
 */
package app.save.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

// Runs the save result sheet action selected by actionType.
public final class ApprovalDialogActionHandler implements Function0 {

    /**
     * Codes 1 to 3 always report true; any value outside 0 to 3 only dismisses.
     */
    public final int actionType;
    public final SaveSuccessBottomSheet sheet;

    public ApprovalDialogActionHandler(SaveSuccessBottomSheet saveSuccessBottomSheet, int i) {
        this.actionType = i;
        this.sheet = saveSuccessBottomSheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionType;
        SaveSuccessBottomSheet saveSuccessBottomSheet = this.sheet;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(saveSuccessBottomSheet, "this$0");
                // Reports true only for an UNAPPROVED result. Other statuses, including null, skip
                // the callback, but the sheet still closes.
                if (Intrinsics.areEqual(saveSuccessBottomSheet.saveResult.approvalStatus, "UNAPPROVED")) {
                    Boolean bool = Boolean.TRUE;
                    // In every reporting branch, the callback is invoked before dismiss().
                    saveSuccessBottomSheet.callback.invoke(bool);
                }
                saveSuccessBottomSheet.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(saveSuccessBottomSheet, "this$0");
                Boolean bool2 = Boolean.TRUE;
                saveSuccessBottomSheet.callback.invoke(bool2);
                saveSuccessBottomSheet.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(saveSuccessBottomSheet, "this$0");
                Boolean bool3 = Boolean.TRUE;
                saveSuccessBottomSheet.callback.invoke(bool3);
                saveSuccessBottomSheet.dismiss();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(saveSuccessBottomSheet, "this$0");
                Boolean bool4 = Boolean.TRUE;
                saveSuccessBottomSheet.callback.invoke(bool4);
                saveSuccessBottomSheet.dismiss();
                break;
            default:
                // No callback here, so the receiver hears nothing for unknown codes.
                Intrinsics.checkNotNullParameter(saveSuccessBottomSheet, "this$0");
                saveSuccessBottomSheet.dismiss();
                break;
        }
        return unit;
    }
}
