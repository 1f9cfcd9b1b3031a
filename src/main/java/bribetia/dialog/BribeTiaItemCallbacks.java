/*
 * Routes callbacks from a ReceiveMoreActionSheet by the id fixed at construction. The branches are
 * sharing with a channel tag, a no-access message for printing, starting the sheet's PrintBroker
 * with a print block, forwarding an error to that broker, and showing or hiding progress. Unlike
 * the detail-sheet version, id 4 first turns the UI model into a BribeTiaDetailModel before
 * building the print block. The dispatcher it sets as the broker's callback is also built with 16
 * rather than 14.
 */
package bribetia.dialog;

import kotlin.Unit;

import app.printer2.PrintBroker;

import android.content.Context;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;

import app.bribetia.model.BribeTiaDetailUiModel;

import app.dispatch11.LambdaDispatcher;

import app.ui.base.ErrorDialogHelper;

import app.print.ImagePrintBlock;
import app.print.BribeTiaPrintBlock;

import kotlin.jvm.functions.Function1;

/**
 * This mirrors the detail-sheet callbacks, but for ReceiveMoreActionSheet. Ids 0, 1 and 4 take a
 * BribeTiaDetailUiModel, 3 takes an ImagePrintBlock, 5 takes a Throwable and any other id
 * takes a Boolean.
 */
public final class BribeTiaItemCallbacks implements Function1 {
    /**
     * Picks the branch in invoke; every value other than 0 to 5 falls to the loading-flag branch.
     */
    public final int actionId;
    public final ReceiveMoreActionSheet sheet;

    public BribeTiaItemCallbacks(ReceiveMoreActionSheet receiveMoreActionSheet, int i) {
        this.actionId = i;
        this.sheet = receiveMoreActionSheet;
    }

    /**
     * Each cast trusts the caller to pass the type matching the id; a wrong type throws
     * ClassCastException.
     */
    @Override // Qk.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                sheet.shareTransfer((BribeTiaDetailUiModel) obj, "SHARE_WA");
                return unit;
            case 1:
                sheet.shareTransfer((BribeTiaDetailUiModel) obj, "SHARE");
                return unit;
            case 2:
                ErrorDialogHelper.showNoAccess(sheet, new ErrorActionCategory.Print(), null, null, 14);
                return unit;
            case 3: {
                ImagePrintBlock composer = (ImagePrintBlock) obj;
                PrintBroker printBroker = sheet.printBroker;
                // Both null checks read the same local, so they always agree: either the callback
                // is set and the broker starts, or neither happens and the block is dropped.
                if (printBroker != null) {
                    printBroker.callback = new LambdaDispatcher(16, sheet, composer);
                }
                if (printBroker != null) {
                    printBroker.start();
                }
                return unit;
            }
            case 4: {
                BribeTiaDetailUiModel item = (BribeTiaDetailUiModel) obj;
                Context context = sheet.requireContext();
                // Converts the UI model back to the detail model used for printing
                BribeTiaDetailModel model = com.bumptech.glide.c_2.g(item);
                // The trailing 0 differs from the 1 passed when the detail sheet builds this
                // block.
                BribeTiaPrintBlock block = new BribeTiaPrintBlock(context, model, 0);
                PrintBroker printBroker = sheet.printBroker;
                if (printBroker != null) {
                    printBroker.callback = new LambdaDispatcher(16, sheet, block);
                }
                if (printBroker != null) {
                    printBroker.start();
                }
                return unit;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                PrintBroker printBroker = sheet.printBroker;
                // A null broker leaves the error unreported.
                if (printBroker != null) {
                    printBroker.onError(error);
                }
                return unit;
            }
            default: {
                // Unboxing a null argument throws here. Only false hides the progress and closes
                // the sheet.
                boolean loading = (Boolean) obj;
                if (loading) {
                    String message = sheet.getString(2132019716);
                    ErrorDialogHelper.showProgress(sheet, message, 2);
                } else {
                    sheet.hideProgress();
                    sheet.dismiss();
                }
                return unit;
            }
        }
    }
}
