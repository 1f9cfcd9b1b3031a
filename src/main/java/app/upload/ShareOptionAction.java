/*
 * Runs the success screen's actions that take no argument, chosen by the constructor's code. Codes
 * 0, 1 and 2 fetch the saved requisition for the PRINT, SHARE or SHARE_WA target, 3 opens a new
 * requisition input, and any other code closes the screen with a result. The three target strings
 * must match the cases in ShareTargetCallback exactly; otherwise the fetched requisition is stored
 * and loading cleared, but no event is posted.
 */
package app.upload;

import kotlin.Unit;

import android.content.Intent;

import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess.RequisitionSavedSuccessActivity;
import kotlin.jvm.functions.Function0;

public final class ShareOptionAction implements Function0 {

    public final RequisitionSavedSuccessActivity activity;
    public final int action;

    public ShareOptionAction(RequisitionSavedSuccessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        int argumentCount = action;

        final RequisitionSavedSuccessActivity activity = this.activity;
        switch (argumentCount) {
            case 0: {
                RequisitionSavedSuccessViewModel viewModel = activity.getViewModel();
                RequisitionSaveResult resultModel = activity.resultModel;
                // A saved result without an id falls back to 0.
                Long id = resultModel.getId();
                viewModel.fetchReceipt(id != null ? id.longValue() : 0L, "PRINT");
                return unit;
            }
            case 1: {
                RequisitionSavedSuccessViewModel viewModel = activity.getViewModel();
                RequisitionSaveResult resultModel = activity.resultModel;
                Long id = resultModel.getId();
                viewModel.fetchReceipt(id != null ? id.longValue() : 0L, "SHARE");
                return unit;
            }
            case 2: {
                RequisitionSavedSuccessViewModel viewModel = activity.getViewModel();
                RequisitionSaveResult resultModel = activity.resultModel;
                Long id = resultModel.getId();
                viewModel.fetchReceipt(id != null ? id.longValue() : 0L, "SHARE_WA");
                return unit;
            }
            case 3:
                // Start a new requisition from the success screen
                activity.launchForResult(new Intent(activity, RequisitionInputActivity.class), 200);
                return unit;
            default:
                // -1 is Activity.RESULT_OK, so the caller sees a successful result before the
                // screen closes.
                activity.setResult(-1);
                activity.finish();
                return unit;
        }
    }
}
