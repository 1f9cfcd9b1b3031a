/*
 * Reacts to values delivered to the item-receive success screen, with the action fixed at
 * construction deciding what input type is expected and what happens. One branch starts saving the
 * receive with a print or share task built by the activity; another delivers a finished file
 * through the share sheet or a separate share fragment and then resets the pending save state; the
 * remaining branches show an error dialog built from an error category and a throwable, passing a
 * follow-up action object that holds the activity, view model and error data. Each branch casts
 * its input to its own expected type, so a mismatched action and input throws ClassCastException.
 */
package app.file.importer;

import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveSuccessActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SharePrintUtil;

import app.itemreceive.model.ItemReceiveDetailUiModel;
import app.quavolor.ShareWhatsappFragment;
import app.dispatch10.ActionDispatcher;
import app.customer.input.ActionLambda;
import app.ui.base.ErrorDialogHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import kotlin.Triple;

/**
 * Holds the screen and its view model for the lifetime of the callback; invoke returns Unit in
 * every branch.
 */
public final class ItemReceiveResultHandler implements Function1 {
    public final int action;
    public final ItemReceiveSuccessActivity activity;
    public final ItemReceiveViewModel viewModel;

    /**
     * The action is the last constructor argument although it is the first field, so callers must
     * pass it after the view model.
     */
    public ItemReceiveResultHandler(ItemReceiveSuccessActivity activity, ItemReceiveViewModel itemReceiveViewModel, int action) {
        this.action = action;
        this.activity = activity;
        this.viewModel = itemReceiveViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        ItemReceiveViewModel viewModel = this.viewModel;
        ItemReceiveSuccessActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Input is a pair of (receive detail, target string); the activity turns the
                // detail into a print-or-share task, and sendItemReceive receives that task, the
                // target and the same detail.
                Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(pair, "it");
                ItemReceiveDetailUiModel detail = (ItemReceiveDetailUiModel) pair.getFirst();
                viewModel.sendItemReceive(activity.createPrintOrShareTask(detail), (String) pair.getSecond(), detail);
                return unit;
            }
            case 1: {
                Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(pair, "it");
                // A null file means nothing is ready, so the branch does nothing and leaves the
                // save state as it is.
                File file = (File) pair.getFirst();
                if (file != null) {
                    String target = (String) pair.getSecond();
                    // Targets other than SHARE and SHARE_WA, such as PRINT, show nothing here yet
                    // still reach the reset below.
                    if (Intrinsics.areEqual(target, "SHARE")) {
                        activity.getViewModel().getClass();
                        SharePrintUtil.INSTANCE.shareReceipt(activity, "", "", file);
                    } else if (Intrinsics.areEqual(target, "SHARE_WA")) {
                        new ShareWhatsappFragment(file).show(activity.getSupportFragmentManager(), "wa");
                    }
                    // Clear the pending share so it is not handled again
                    viewModel.saveState.setValue(new Event<>(new Pair(null, "")));
                }
                return unit;
            }
            case 2: {
                // Input is a triple with the error category first and the throwable second; the
                // whole triple goes to the dispatcher built with action 8, so its follow-up can
                // use every element.
                Triple error = (Triple) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(error, "it");
                ErrorDialogHelper.showThrowableError(activity, (Throwable) error.getSecond(), (ErrorActionCategory) error.getFirst(), null, null, new ActionDispatcher(8, activity, error, viewModel), 12);
                return unit;
            }
            case 3: {
                // Like the triple case but for a pair, with the dispatcher built with action 9 and
                // the view model passed before the activity.
                Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(pair, "it");
                ErrorDialogHelper.showThrowableError(activity, (Throwable) pair.getSecond(), (ErrorActionCategory) pair.getFirst(), null, null, new ActionDispatcher(9, viewModel, activity, pair), 12);
                return unit;
            }
            default: {
                // Any action above 3, or negative, lands here and expects a quadruple; its first
                // and second fields are read directly as category and throwable.
                androidx.lifecycle.combined.Quadruple quad = (androidx.lifecycle.combined.Quadruple) input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(quad, "it");
                ErrorDialogHelper.showThrowableError(activity, (Throwable) quad.second, (ErrorActionCategory) quad.first, null, null, new ActionLambda(22, viewModel, quad), 12);
                return unit;
            }
        }
    }
}
