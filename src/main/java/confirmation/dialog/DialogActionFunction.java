/*
 * Turns a button press on a ConfirmationDialogFragment into a no-argument callback: the action
 * code picks which DialogActionListener method runs, and the dialog closes itself only when it has
 * no listener to hand the press to.
 */
package confirmation.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionFunction implements Function0 {
    /**
     * Selects the branch in invoke: 0 confirm, 1 secondary, 2 cancel, and any other value neutral.
     */
    public final int action;
    public final ConfirmationDialogFragment dialog;

    public DialogActionFunction(ConfirmationDialogFragment dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    public final Object invoke() {
        switch(this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                // With a callback set, this code leaves the dialog open; without one, the press
                // only dismisses it and no listener method runs.
                if(this.dialog.callback == null) {
                    this.dialog.dismiss();
                }

                DialogActionListener listener = this.dialog.callback;
                if(listener != null) {
                    listener.onConfirm();
                }

                // The Function0 contract needs a return value, and Unit.INSTANCE is returned as
                // the empty result.
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                if(this.dialog.callback == null) {
                    this.dialog.dismiss();
                }

                DialogActionListener listener = this.dialog.callback;
                if(listener != null) {
                    listener.onSecondary();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                if(this.dialog.callback == null) {
                    this.dialog.dismiss();
                }

                DialogActionListener listener = this.dialog.callback;
                if(listener != null) {
                    listener.onCancel();
                }

                return Unit.INSTANCE;
            }
            // Codes other than 0, 1 and 2, negatives included, all end up calling onNeutral.
            default: {
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                if(this.dialog.callback == null) {
                    this.dialog.dismiss();
                }

                DialogActionListener listener = this.dialog.callback;
                if(listener != null) {
                    listener.onNeutral();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
