/*
 * Header callback for the grace-period sheet: next does nothing, while previous closes the sheet
 * with the same dismiss-then-onClose order as BillingDialogAction.
 */
package app.billing2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.callbacks.HeaderListener;

public final class BillingDialogListener implements HeaderListener {
    public final BottomSheetDialog dialog;
    public final GracePeriodBottomSheet sheet;

    public BillingDialogListener(BottomSheetDialog bottomSheetDialog, GracePeriodBottomSheet gracePeriodBottomSheet) {
        this.dialog = bottomSheetDialog;
        this.sheet = gracePeriodBottomSheet;
    }

    @Override // app.ui.callbacks.HeaderListener
    public final void onNext() {
    }

    @Override // app.ui.callbacks.HeaderListener
    public final void onPrevious() {
        // Dismissing first means onClose runs after the dialog is already closed.
        this.dialog.dismiss();
        this.sheet.onClose.invoke();
    }
}
