/*
 * Holds two no-argument actions for a dialog, and the index chooses which one runs. Index 0 only
 * dismisses the dialog. Any other index calls the dialog's onConfirm callback first and then
 * dismisses it. Both return Unit.
 */
package dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final int index;

    public final ConstantsHolderRe dialog;

    public DialogDismissAction(ConstantsHolderRe dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        ConstantsHolderRe dialog = this.dialog;
        switch (index) {
            case 0:
                int constant = ConstantsHolderRe.constant;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            default:
                int constant2 = ConstantsHolderRe.constant;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // onConfirm runs before dismiss. If it throws, dismiss is never reached and the
                // dialog is not closed.
                dialog.onConfirm.invoke();
                dialog.dismiss();
                break;
        }
        return unit;
    }
}
