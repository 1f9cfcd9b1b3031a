/*
 * Applies values posted by the detail screen's view model to the activity, with type choosing how
 * the untyped argument is cast and handled. The branches store attachments, show error dialogs
 * with either an ActionRunner or a resource-labelled action, switch between shimmer and content,
 * return a number as the activity result, show toasts, and show or reset the loading dialog. Each
 * branch casts p0 itself, so an observer must be attached only to a source of the matching type,
 * or the cast throws ClassCastException.
 */
package app.brabedex;

import android.content.Intent;
import android.view.View;

import app.inventory.model.BrabeDexDetailUiModel;
import app.ralraren.ActionRunner;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexDetailBinding;
import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParamKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BrabeDexDetailObserver implements Function1<Object, Unit> {

    /**
     * Selects the branch in invoke. Any value other than 0 through 5 is treated as the loading
     * flag.
     */
    public final int type;

    public final BrabeDexDetailActivity activity;

    public BrabeDexDetailObserver(BrabeDexDetailActivity brabeDexDetailActivity, int i) {
        this.type = i;
        this.activity = brabeDexDetailActivity;
    }

    @Override
    public final Unit invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        BrabeDexDetailActivity activity = this.activity;
        switch (this.type) {
            case 0:
                List list = (List) p0;
                int i = BrabeDexDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BrabeDexDetailActivity brabeDexDetailActivity = activity;
                Intrinsics.checkNotNullParameter(list, "it");
                BrabeDexViewModel ov = brabeDexDetailActivity.getViewModel();
                // The converted attachments are written into the detail object in place, with no
                // setValue, so observers of mutableDetail are not notified. When no detail has
                // loaded yet, the list is dropped.
                BrabeDexDetailUiModel detail = (BrabeDexDetailUiModel) ov.mutableDetail.getValue();
                if (detail != null) {
                    detail.attachment = AttachmentParamKt.asAttachmentParcelUi(list);
                }

                return unit;
            case 1:
                Pair valuePair = (Pair) p0;
                int i2 = BrabeDexDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "it");
                // The Throwable in the pair's first slot drives the dialog. The whole pair and the
                // activity go to ActionRunner with code 2, which becomes the dialog's action.
                ErrorDialogHelper.showThrowableError$default(activity, (Throwable) valuePair.getFirst(), null, null, null, new ActionRunner(2, valuePair, activity), 14);

                return unit;
            case 2:
                Boolean bool = (Boolean) p0;
                int i3 = BrabeDexDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityBrabeDexDetailBinding activitydetailactivity = activity.binding;
                if (activitydetailactivity != null) {
                    View view = activitydetailactivity.root;
                    Intrinsics.checkNotNullExpressionValue(view, "root");
                    // True shows the placeholder and hides the content. True gives root GONE (8)
                    // and shimmer VISIBLE (0), and false gives the reverse.
                    boolean visibility = bool.booleanValue();
                    int i4 = 8;
                    view.setVisibility(visibility ? 8 : 0);
                    View view2 = activitydetailactivity.shimmer;
                    Intrinsics.checkNotNullExpressionValue(view2, "shimmer");
                    if (visibility) {
                        i4 = 0;
                    }
                    view2.setVisibility(i4);

                    return unit;
                }
                // Reached only when binding is still null. It throws
                // UninitializedPropertyAccessException instead of skipping the update.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                String number = (String) p0;
                int i5 = BrabeDexDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(number, "it");
                Intent intent = new Intent();
                intent.putExtra("EXTRA_OPNAME_RESULT_NUMBER", number);
                // Result code 999, with the number under EXTRA_OPNAME_RESULT_NUMBER, is set before
                // finish so the caller receives it.
                activity.setResult(999, intent);
                activity.finish();

                return unit;
            case 4:
                Pair valuePair2 = (Pair) p0;
                int i6 = BrabeDexDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair2, "it");
                // The pair's second value is used as a string resource id. Its text labels a
                // Custom error action, where case 1 passes an ActionRunner instead.
                ErrorDialogHelper.showThrowableError$default(activity, (Throwable) valuePair2.getFirst(), new ErrorActionCategory.Custom(activity.getString(((Number) valuePair2.getSecond()).intValue())), null, null, null, 28);

                return unit;
            case 5:
                String message = (String) p0;
                int i7 = BrabeDexDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                // An empty message shows nothing, so posting "" is a no-op here.
                if (message.length() > 0) {
                    ErrorDialogHelper.showCustomToast$default(activity, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                }

                return unit;
            default:
                boolean booleanValue = ((Boolean) p0).booleanValue();
                int i8 = BrabeDexDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // True opens the loading dialog. False goes through the activity's resetDialogs.
                if (booleanValue) {
                    ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }

                return unit;
        }
    }
}
