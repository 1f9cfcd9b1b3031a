/*
 * Acts as several Function1 callbacks for a DetailMoreActionSheet, with the branch fixed by the id
 * given at construction. Ids 0 and 1 share a transfer model with different channel tags, and 2
 * shows a no-access message for printing. Ids 3 and 4 wrap a print block in a LambdaDispatcher,
 * set it as the sheet's PrintBroker callback and start the broker. Id 5 forwards an error to that
 * broker, and any other id reacts to a loading flag. Every branch returns Unit.INSTANCE.
 */
package bribetia.dialog;

import kotlin.Unit;

import app.printer2.PrintBroker;

import android.content.Context;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;

import app.dispatch11.LambdaDispatcher;

import app.ui.base.ErrorDialogHelper;

import app.print.ImagePrintBlock;
import app.print.BribeTiaPrintBlock;

import kotlin.jvm.functions.Function1;

public final class BribeTiaDetailCallbacks implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 5, negative ones included, lands in the
     * loading-flag branch.
     */
    public final int actionId;
    public final DetailMoreActionSheet sheet;

    public BribeTiaDetailCallbacks(DetailMoreActionSheet detailMoreActionSheet, int i) {
        this.actionId = i;
        this.sheet = detailMoreActionSheet;
    }

    /**
     * The argument is cast to the type its id expects with no check, so a mismatched argument
     * throws ClassCastException at the cast.
     */
    @Override // Qk.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                sheet.shareTransfer((BribeTiaDetailModel) obj, "SHARE_WA");
                return unit;
            case 1:
                sheet.shareTransfer((BribeTiaDetailModel) obj, "SHARE");
                return unit;
            case 2:
                ErrorDialogHelper.showNoAccess(sheet, new ErrorActionCategory.Print(), null, null, 14);
                return unit;
            case 3: {
                ImagePrintBlock composer = (ImagePrintBlock) obj;
                PrintBroker printBroker = sheet.printBroker;
                // The callback is set before start is called; a null broker skips both steps, so
                // the print request is dropped without any error.
                if (printBroker != null) {
                    printBroker.callback = new LambdaDispatcher(14, sheet, composer);
                }
                if (printBroker != null) {
                    printBroker.start();
                }
                return unit;
            }
            case 4: {
                BribeTiaDetailModel model = (BribeTiaDetailModel) obj;
                Context context = sheet.requireContext();
                // The block is built straight from the detail model, with a trailing 1 where the
                // receive-sheet variant passes 0.
                BribeTiaPrintBlock block = new BribeTiaPrintBlock(context, model, 1);
                PrintBroker printBroker = sheet.printBroker;
                if (printBroker != null) {
                    printBroker.callback = new LambdaDispatcher(14, sheet, block);
                }
                if (printBroker != null) {
                    printBroker.start();
                }
                return unit;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                PrintBroker printBroker = sheet.printBroker;
                if (printBroker != null) {
                    // With no broker, the error is not reported anywhere.
                    printBroker.onError(error);
                }
                return unit;
            }
            default: {
                // A null argument throws NullPointerException on unboxing; false hides the
                // progress and then also dismisses the sheet.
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
