/*
 * Click listener that dismisses a dialog and then runs an optional follow-up action. Both mode
 * branches run the same steps, so the mode value does not change what a click does.
 */
package app.ui.base;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;

    public final Dialog dialog;

    public final Function0 action;

    public DialogDismissClickListener(Dialog dialog, Function0 function0, int i10) {
        this.mode = i10;
        this.dialog = dialog;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.mode;
        Function0 function0 = this.action;
        Dialog dialog = this.dialog;
        switch (i10) {
            case 0:
                // Dismissing before invoking means an action that opens another dialog shows it
                // after this one is gone; a null action only dismisses.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
