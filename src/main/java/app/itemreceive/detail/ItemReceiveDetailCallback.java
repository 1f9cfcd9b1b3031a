/*
 * Holds the detail screen's reactions to view-model results in one Kotlin function object, with
 * the integer type picking the branch. Each instance keeps the activity and the
 * ReceiveDetailViewModel. The success branches, 0 to 4, set the activity's resultChanged flag and
 * call loadDetail again, and branches 0 and 4 also show a sheet. The error branches, 5, 6 and the
 * default, take the throwable and its ErrorActionCategory out of a Triple or Pair and pass them to
 * ErrorDialogHelper with a follow-up action. Every branch returns Unit.
 */
package app.itemreceive.detail;

import kotlin.Unit;

import dialog.DialogFactory;
import app.notification.NotificationSheet;
import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;
import app.deliveryorder3.DispatchingLambda;
import app.customer.input.ActionLambda;
import app.dispatch10.ActionDispatcher;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class ItemReceiveDetailCallback implements Function1<Object, Unit> {

    // Selects which of the detail screen callbacks this instance performs.
    public final int type;

    /**
     * Receives the resultChanged updates and supplies the resources and the fragment manager that
     * the sheets and dialogs are shown on.
     */
    public final ItemReceiveDetailActivity activity;

    /**
     * Asked to loadDetail after each success, and passed into the actions built for the error
     * dialogs.
     */
    public final ReceiveDetailViewModel viewModel;

    /**
     * The selector comes last. Each branch assumes the value type that belongs to it, so pairing a
     * type with the wrong source fails at the first cast.
     */
    public ItemReceiveDetailCallback(ItemReceiveDetailActivity itemReceiveDetailActivity, ReceiveDetailViewModel receiveDetailViewModel, int i) {
        this.type = i;
        this.activity = itemReceiveDetailActivity;
        this.viewModel = receiveDetailViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ReceiveDetailViewModel this_apply = this.viewModel;
        ItemReceiveDetailActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                String it = (String) obj;
                int requestCode = ItemReceiveDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(it, "it");
                // The flag is set before the sheet is built and before the reload, so it stays set
                // even if either of those steps throws.
                this$0.resultChanged = true;
                // Wraps the incoming text for HTML display with the two style arguments, then uses
                // it as the format argument of the message string.
                String htmlText = HtmlTextUtil.Companion.encode(it, "title", "black");
                String string = this$0.getResources().getString(2132017505);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = this$0.getResources().getString(2132019078, htmlText);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                NotificationSheet notificationSheet = DialogFactory.createNotificationSheet(2131231896, string, string2, null, false, null, 56);
                // The sheet is shown under its own tag, and the detail reload starts right after
                // without waiting for the sheet to close.
                notificationSheet.show(this$0.getSupportFragmentManager(), notificationSheet.getTag());
                this_apply.loadDetail();
                return unit;
            }
            // Types 1, 2 and 3 do the same work: they only need the Unit signal, then set the flag
            // and reload.
            case 1: {
                Unit it = (Unit) obj;
                int requestCode = ItemReceiveDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.resultChanged = true;
                this_apply.loadDetail();
                return unit;
            }
            case 2: {
                Unit it = (Unit) obj;
                int requestCode = ItemReceiveDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.resultChanged = true;
                this_apply.loadDetail();
                return unit;
            }
            case 3: {
                Unit it = (Unit) obj;
                int requestCode = ItemReceiveDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.resultChanged = true;
                this_apply.loadDetail();
                return unit;
            }
            case 4: {
                ResultSave it = (ResultSave) obj;
                int requestCode = ItemReceiveDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.resultChanged = true;
                // Here the reload comes before the save-result sheet, so the refresh runs while
                // the sheet is on screen. The ResultSave value itself goes to the sheet.
                this_apply.loadDetail();
                DispatchingLambda dismissAction = new DispatchingLambda(14);
                final SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(it, (kotlin.jvm.functions.Function1) dismissAction);
                saveSuccessBottomSheet.show(this$0.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                return unit;
            }
            // Error branches neither touch resultChanged nor reload. The Triple's first item is
            // the category and its second the throwable, and the dialog's action is built from the
            // view model and the whole Triple.
            case 5: {
                Triple errorResult = (Triple) obj;
                int requestCode = ItemReceiveDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(errorResult, "it");
                ActionLambda retryAction = new ActionLambda(21, this_apply, errorResult);
                ErrorDialogHelper.showThrowableError(this$0, (Throwable) errorResult.getSecond(), (ErrorActionCategory) errorResult.getFirst(), null, null, retryAction, 12);
                return unit;
            }
            // Works like case 5 but reads a Pair, whose first and second items hold the category
            // and the throwable in that order.
            case 6: {
                Pair valuePair = (Pair) obj;
                int requestCode = ItemReceiveDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(valuePair, "it");
                ActionLambda retryAction = new ActionLambda(20, this_apply, valuePair);
                ErrorDialogHelper.showThrowableError(this$0, (Throwable) valuePair.getSecond(), (ErrorActionCategory) valuePair.getFirst(), null, null, retryAction, 12);
                return unit;
            }
            // Any type above 6 or below 0 lands here. It reads the Triple like case 5, but its
            // dialog action also receives the activity.
            default: {
                final Triple errorResult = (Triple) obj;
                int requestCode = ItemReceiveDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(errorResult, "it");
                ActionDispatcher actionDispatcher = new ActionDispatcher(5, this$0, errorResult, this_apply);
                ErrorDialogHelper.showThrowableError(this$0, (Throwable) errorResult.getSecond(), (ErrorActionCategory) errorResult.getFirst(), null, null, actionDispatcher, 12);
                return unit;
            }
        }
    }
}
