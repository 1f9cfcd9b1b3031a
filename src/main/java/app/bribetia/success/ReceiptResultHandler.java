/*
 * Handles receipt results on the BribeTia success screen. Branch 0 takes a file and action pair
 * and either shares the file or opens the WhatsApp share fragment, then resets fileEvent. Branch 1
 * shows an error dialog whose retry action is built from a failure Pair. Any other branch does the
 * same from a failure Triple.
 */
package app.bribetia.success;

import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SharePrintUtil;

import app.quavolor.ShareWhatsappFragment;
import app.productstock.input.ActionLambda;
import app.ui.base.ErrorDialogHelper;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

public final class ReceiptResultHandler implements Function1<Object, Unit> {
    public final int branch;
    public final BribeTiaSuccessActivity activity;
    public final BribeTiaPrintViewModel viewModel;

    public ReceiptResultHandler(BribeTiaSuccessActivity bribeTiaSuccessActivity, BribeTiaPrintViewModel bribeTiaPrintViewModel, int branch) {
        this.branch = branch;
        this.activity = bribeTiaSuccessActivity;
        this.viewModel = bribeTiaPrintViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                // A null file skips both sharing and the reset. An action other than "SHARE" or
                // "SHARE_WA", such as the "PRINT" tag from ShareReceiptAction, is not shared here
                // but still clears the event.
                Pair<?, ?> result = (Pair<?, ?>) obj;
                File file = (File) result.getFirst();
                if (file != null) {
                    String action = (String) result.getSecond();
                    if (Intrinsics.areEqual(action, "SHARE")) {
                        activity.getViewModel();
                        SharePrintUtil.INSTANCE.shareReceipt(activity, "", "", file);
                    } else if (Intrinsics.areEqual(action, "SHARE_WA")) {
                        new ShareWhatsappFragment(file).show(activity.getSupportFragmentManager(), "wa");
                    }
                    // Clear the handled file so it is not shared again.
                    viewModel.fileEvent.setValue(new Event<>(new Pair<>(null, "")));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Pair<?, ?> failure = (Pair<?, ?>) obj;
                // The pair's first element is the category and its second is the throwable. The
                // whole pair goes into ActionLambda 25 for the retry.
                ErrorDialogHelper.showError(activity, (Throwable) failure.getSecond(), (ErrorActionCategory) failure.getFirst(), null, null, new ActionLambda(25, viewModel, failure), 12);
                return Unit.INSTANCE;
            }
            default: {
                // The default branch expects a Triple, reads its first element as the category and
                // its second as the throwable, and passes the whole triple to ActionLambda 26.
                Triple failure = (Triple) obj;
                ErrorDialogHelper.showError(activity, (Throwable) failure.getSecond(), (ErrorActionCategory) failure.getFirst(), null, null, new ActionLambda(26, viewModel, failure), 12);
                return Unit.INSTANCE;
            }
        }
    }
}
