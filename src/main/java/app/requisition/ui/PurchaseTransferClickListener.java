/*
 * Click handler that sets the requisition type on the activity's view model. Mode 0 writes
 * "purchase" to getTypeLiveData and every other mode writes "transfer". These are the same
 * lowercase strings that RequisitionInputCallback2 mode 0 compares against.
 */
package app.requisition.ui;

import android.view.View;

import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseTransferClickListener implements View.OnClickListener {
	public final int mode;
	public final RequisitionInputActivity activity;

	public PurchaseTransferClickListener(RequisitionInputActivity requisitionInputActivity, int i) {
		this.mode = i;
		this.activity = requisitionInputActivity;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int i = this.mode;
		RequisitionInputActivity requisitionInputActivity = this.activity;
		switch (i) {
			case 0:
				// Guards the captured activity; if it were null the call throws before any value
				// is written.
				Intrinsics.checkNotNullParameter(requisitionInputActivity, "this$0");
				requisitionInputActivity.getViewModel().getTypeLiveData().setValue("purchase");
				break;
			default:
				Intrinsics.checkNotNullParameter(requisitionInputActivity, "this$0");
				requisitionInputActivity.getViewModel().getTypeLiveData().setValue("transfer");
				break;
		}
	}
}
