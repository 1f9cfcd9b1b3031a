/*
 * Supplies no-argument callbacks for the item-receive success screen, chosen by action. Actions 0
 * and 1 close the screen with result code 140 and action 2 with 144; actions 3 and 4 ask the view
 * model to load the saved receive for PRINT or SHARE, and any other action loads it for SHARE_WA,
 * each taking the id from the activity's current save result.
 */
package app.file.importer;

import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemReceiveSuccessCallback implements Function0 {
    public final int action;
    public final ItemReceiveSuccessActivity activity;

    public ItemReceiveSuccessCallback(ItemReceiveSuccessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        // Stays 0 when there is no save result or its id is null, so loadItemReceive is then
        // called with id 0.
        long saveId = 0L;
        ItemReceiveSuccessActivity activity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // setResult comes before finish so the result code is returned to the screen that
                // started this one.
                activity.setResult(140);
                activity.finish();
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(140);
                activity.finish();
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(144);
                activity.finish();
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ItemReceiveViewModel viewModel = activity.getViewModel();
                // The save result is read when the callback runs, not when it is built, so the id
                // reflects the latest value.
                ItemReceiveSaveResult saveResult = (ItemReceiveSaveResult) activity.successDomain.getValue();
                if (saveResult != null) {
                    Long id = saveResult.getId();
                    if (id != null) {
                        saveId = id;
                    }
                }
                viewModel.loadItemReceive(saveId, "PRINT");
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ItemReceiveViewModel viewModel = activity.getViewModel();
                ItemReceiveSaveResult saveResult = (ItemReceiveSaveResult) activity.successDomain.getValue();
                if (saveResult != null) {
                    Long id = saveResult.getId();
                    if (id != null) {
                        saveId = id;
                    }
                }
                viewModel.loadItemReceive(saveId, "SHARE");
                return unit;
            }
            // Any action above 4, or negative, requests SHARE_WA.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ItemReceiveViewModel viewModel = activity.getViewModel();
                ItemReceiveSaveResult saveResult = (ItemReceiveSaveResult) activity.successDomain.getValue();
                if (saveResult != null) {
                    Long id = saveResult.getId();
                    if (id != null) {
                        saveId = id;
                    }
                }
                viewModel.loadItemReceive(saveId, "SHARE_WA");
                return unit;
            }
        }
    }
}
