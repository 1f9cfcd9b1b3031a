/*
 * Zero-argument callback that closes the privilege error dialog it was built with and returns
 * Unit. PrivilegeErrorDialog is held as a ConfirmationDialog, so dismiss comes from that type.
 */
package app.error.privilege;

import kotlin.Unit;
import dialog.ConfirmationDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogAction implements Function0 {
    public final /* synthetic */ int classId;
    public final PrivilegeErrorDialog dialog;

    public /* synthetic */ DismissDialogAction(PrivilegeErrorDialog dialog, int classId) {
        this.classId = classId;
        this.dialog = dialog;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        ConfirmationDialog confirmationDialog = this.dialog;
        // Both branches make the same null check on the dialog and then dismiss it, so classId
        // does not change the result; a null dialog throws before dismiss runs.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
                confirmationDialog.dismiss();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
                confirmationDialog.dismiss();
                return unit;
        }
    }
}
