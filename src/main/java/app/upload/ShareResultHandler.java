/*
 * Turns view model events into screen actions, with the constructor's code choosing the case. Code
 * 0 builds a share file Single for a requisition and starts shareRequisition. Code 1 sends a ready
 * file to SharePrintUtil or to ShareWhatsappFragment. Codes 2, 3 and any other code show an error
 * dialog whose click action gets the event's whole tuple together with the view model. In each
 * error tuple the first element is the ErrorActionCategory and the second the Throwable.
 */
package app.upload;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import androidx.lifecycle.combined.Quadruple;
import app.model.ui.RequisitionDetailUiModel;
import app.quavolor.ShareWhatsappFragment;
import app.purchasereturn3.ClickActionDispatcher;
import attachment2.RetryAction;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess.RequisitionSavedSuccessActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SharePrintUtil;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareResultHandler implements Function1 {

    public final RequisitionSavedSuccessActivity activity;
    public final RequisitionSavedSuccessViewModel viewModel;
    public final int action;

    public ShareResultHandler(RequisitionSavedSuccessActivity activity, RequisitionSavedSuccessViewModel viewModel,
            int action) {
        this.action = action;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p0) {
        final Unit unit = Unit.INSTANCE;
        int argumentCount = action;

        final RequisitionSavedSuccessActivity activity = this.activity;
        final RequisitionSavedSuccessViewModel viewModel = this.viewModel;
        switch (argumentCount) {
            case 0: {
                Pair pair = (Pair) p0;
                RequisitionDetailUiModel requisition = (RequisitionDetailUiModel) pair.getFirst();
                // The target string from the pair is handed on unchanged, so shareRequisition
                // posts the file back with the same target.
                viewModel.shareRequisition(activity.createShareFile(requisition), (String) pair.getSecond(), requisition);
                return unit;
            }
            case 1: {
                Pair pair = (Pair) p0;
                File file = (File) pair.getFirst();
                // A null file, as in the reset value posted below, does nothing.
                if (file != null) {
                    String target = (String) pair.getSecond();
                    // Any other target, PRINT included, shares nothing but still resets the event.
                    if (Intrinsics.areEqual(target, "SHARE")) {
                        SharePrintUtil.INSTANCE.shareReceipt(activity, "", "", file);
                    } else if (Intrinsics.areEqual(target, "SHARE_WA")) {
                        new ShareWhatsappFragment(file).show(activity.getSupportFragmentManager(), "wa");
                    }
                    // Reset so the share is not repeated
                    viewModel.receiptFileEvent.setValue(new Event<>(new Pair(null, "")));
                }
                return unit;
            }
            case 2: {
                Triple result = (Triple) p0;
                // The Triple's third element is not read here; it reaches the dialog only through
                // ClickActionDispatcher.
                ErrorDialogHelper.showErrorDialog(activity, (Throwable) result.getSecond(), (ErrorActionCategory) result.getFirst(), null,
                        null, new ClickActionDispatcher(3, activity, result, viewModel), 12);
                return unit;
            }
            case 3: {
                Pair pair = (Pair) p0;
                ErrorDialogHelper.showErrorDialog(activity, (Throwable) pair.getSecond(), (ErrorActionCategory) pair.getFirst(), null,
                        null, new ClickActionDispatcher(2, viewModel, activity, pair), 12);
                return unit;
            }
            default: {
                // The Quadruple's first two fields are read as for the other dialogs; RetryAction
                // gets the whole value with the view model.
                Quadruple quadruple = (Quadruple) p0;
                ErrorDialogHelper.showErrorDialog(activity, (Throwable) quadruple.second,
                        (ErrorActionCategory) quadruple.first, null, null, new RetryAction(27, viewModel, quadruple), 12);
                return unit;
            }
        }
    }
}
