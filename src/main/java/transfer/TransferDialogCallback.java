/*
 * Forwards a dropdown's open and close events to TransferActivity. Index 0 drives the bank
 * selection dialog and any other index drives the branch picker. Each open passes 1 and each close
 * passes 2, so both dialogs get the same pair of codes.
 */
package transfer;

import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity;

import app.ui.callbacks.DropSelectListener;

public final class TransferDialogCallback implements DropSelectListener {
    public final TransferActivity activity;
    public final int index;

    public TransferDialogCallback(TransferActivity transferActivity, int index) {
        this.index = index;
        this.activity = transferActivity;
    }

    @Override
    public final void onClose() {
        switch (this.index) {
            case 0:
                TransferActivity.showBankSelectionDialog(this.activity, 2);
                break;
            default:
                TransferActivity.showBranchPicker(this.activity, 2);
                break;
        }
    }

    @Override
    public final void onOpen() {
        switch (this.index) {
            case 0:
                TransferActivity.showBankSelectionDialog(this.activity, 1);
                break;
            default:
                TransferActivity.showBranchPicker(this.activity, 1);
                break;
        }
    }
}
