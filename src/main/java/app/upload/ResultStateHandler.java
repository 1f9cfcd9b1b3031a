/*
 * Reacts to values the success screen observes, with the constructor's action code choosing the
 * case: 0 prints a requisition, 1 shows a print error, 2 shows or hides the loading dialog, and
 * any other code prints a BitmapHolder preview. Both print cases build an ActionDispatcher around
 * the document source, store it as the broker's pendingAction and then call requestPrint. Each
 * case casts its value to the type it expects, so a code paired with the wrong value throws
 * ClassCastException.
 */
package app.upload;

import kotlin.Unit;

import app.actions2.ActionDispatcher;
import app.bitmap.PrintDocumentBuilder;
import app.bitmap2.BitmapHolder;
import app.model.ui.RequisitionDetailUiModel;
import app.printer2.PrintBroker;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess.RequisitionSavedSuccessActivity;
import kotlin.jvm.functions.Function1;

public final class ResultStateHandler implements Function1 {

    public final RequisitionSavedSuccessActivity activity;
    public final int action;

    public ResultStateHandler(RequisitionSavedSuccessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p0) {
        final Unit unit = Unit.INSTANCE;
        int argumentCount = action;

        final RequisitionSavedSuccessActivity activity = this.activity;
        switch (argumentCount) {
            case 0: {
                RequisitionDetailUiModel requisition = (RequisitionDetailUiModel) p0;
                // A null requisition does nothing; without a printBroker neither step runs.
                if (requisition != null) {
                    PrintDocumentBuilder builder = new PrintDocumentBuilder(activity, requisition);
                    PrintBroker broker = activity.printBroker;
                    if (broker != null) {
                        broker.pendingAction = new ActionDispatcher(23, activity, builder);
                    }
                    if (broker != null) {
                        broker.requestPrint();
                    }
                }
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) p0;
                // The error goes to the broker when one exists and is dropped otherwise.
                PrintBroker broker = activity.printBroker;
                if (broker != null) {
                    broker.showError(error);
                }
                return unit;
            }
            case 2: {
                boolean loading = (Boolean) p0;
                if (loading) {
                    // The dialog text comes from a string resource; the trailing 2 is passed to
                    // showLoadingDialog as it is.
                    String message = activity.getString(2132019716);
                    ErrorDialogHelper.showLoadingDialog(activity, message, 2);
                } else {
                    activity.hideLoadingDialog();
                }
                return unit;
            }
            default: {
                // Same steps as case 0, with the preview image in place of a built document.
                BitmapHolder composer = (BitmapHolder) p0;
                PrintBroker broker = activity.printBroker;
                if (broker != null) {
                    broker.pendingAction = new ActionDispatcher(23, activity, composer);
                }
                if (broker != null) {
                    broker.requestPrint();
                }
                return unit;
            }
        }
    }
}
