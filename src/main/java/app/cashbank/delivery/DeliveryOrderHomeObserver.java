/*
 * Maps each value passed to invoke onto one action on the held DeliveryOrderHomeActivity, chosen
 * by the type fixed at construction. The actions are: show the branch picker, feed pages to the
 * list adapter, fill the empty state from a flag and a branch name, show an error or entry dialog,
 * reload the list, or reload and then show a save result. invoke casts its argument to the class
 * that type expects, so a value of another class fails with a ClassCastException. Cases 1 and 2
 * read the activity's adapter and binding, so they must not run before the activity sets those up.
 */
package app.cashbank.delivery;

import androidx.lifecycle.Lifecycle;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderHomeBinding;
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.DeliveryOrderHomeActivity;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.customer.input.DeliveryOrderFunctions;

import kotlin.Unit;
import kotlin.Pair;

import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;

import app.ui.callbacks.OneLineBottomSheet;

import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;

import java.util.List;

public final class DeliveryOrderHomeObserver implements Function1 {
    /**
     * Selects the case in invoke: 0 to 8 each have their own action, and any other number falls to
     * the entry dialog.
     */
    public final int type;
    public final DeliveryOrderHomeActivity activity;

    public DeliveryOrderHomeObserver(DeliveryOrderHomeActivity deliveryOrderHomeActivity, int type) {
        this.type = type;
        this.activity = deliveryOrderHomeActivity;
    }

    /**
     * Every case returns Unit.INSTANCE. The Intrinsics checks make a null activity, or in most
     * cases a null argument, fail at once instead of deep inside the UI calls.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        DeliveryOrderHomeActivity deliveryOrderHomeActivity = this.activity;
        switch (i) {
            // A new one-line bottom sheet is built for each list of branch options, so each call
            // shows its own sheet.
            case 0: {
                Intrinsics.checkNotNullParameter(deliveryOrderHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter((List) obj, "branchOptions");
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(2132017406, deliveryOrderHomeActivity);
                // selectedBranch is the same LiveData that the view model also exposes as
                // branchSelection, so the sheet and the branch filter share one value.
                oneLineBottomSheet.observeListWithClick(deliveryOrderHomeActivity.getViewModel().selectedBranch, (List) obj, new DeliveryOrderFunctions(14));
                oneLineBottomSheet.show(deliveryOrderHomeActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            }
            // Gives each PagingData to the adapter under the activity's lifecycle, so the
            // adapter's collection of pages is tied to that lifecycle.
            case 1: {
                PagingData pagingData = (PagingData) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderHomeActivity, "this$0");
                ItemOrderListAdapter itemOrderListAdapter = deliveryOrderHomeActivity.deliveryOrderHomeAdapter;
                // If the adapter is not assigned yet, this throws
                // UninitializedPropertyAccessException instead of dropping the pages.
                if (itemOrderListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryOrderHomeAdapter");
                    throw null;
                }
                Lifecycle lifecycle = deliveryOrderHomeActivity.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                itemOrderListAdapter.submitData(lifecycle, pagingData);
                return unit;
            }
            // Expects a Pair of a Boolean and a String, the shape updateSelection posts to
            // branchEvent: whether the selected branch has id 0, and the branch name.
            case 2: {
                Pair valuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "emptyData");
                boolean booleanValue = ((Boolean) valuePair.getFirst()).booleanValue();
                String str = (String) valuePair.getSecond();
                ActivityDeliveryOrderHomeBinding activityDeliveryOrderHomeBinding = deliveryOrderHomeActivity.binding;
                if (activityDeliveryOrderHomeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = deliveryOrderHomeActivity.getString(2132018225);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                EmptyStateData emptyStateData = activityDeliveryOrderHomeBinding.emptyState;
                emptyStateData.setTextHeadline(string);
                String bold = StringExtensionsKt.toBold("+");
                // The flag picks the wording. With true, the subheadline takes only the bold plus
                // sign. With false and a name such as North, it takes the bold plus sign and North
                // passed through HtmlTextUtil.encode with title and black.
                String onEncode = booleanValue ? deliveryOrderHomeActivity.getString(2132018227, bold) : deliveryOrderHomeActivity.getString(2132018226, bold, HtmlTextUtil.Companion.encode(str, "title", "black"));
                Intrinsics.checkNotNull(onEncode);
                emptyStateData.setSubheadlineText(onEncode);
                return unit;
            }
            // Any Throwable goes straight to the shared error dialog helper; this case neither
            // retries nor reloads.
            case 3: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                ErrorDialogHelper.showThrowableError(deliveryOrderHomeActivity, th, null, null, null, null, 30);
                return unit;
            }
            // Cases 4, 6 and 7 behave alike: each Unit signal only reloads the list.
            case 4: {
                Unit signal = (Unit) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(signal, "it");
                deliveryOrderHomeActivity.reloadList();
                return unit;
            }
            // The branch value itself is neither read nor null-checked, so any change, even to
            // null, only triggers a reload.
            case 5: {
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderHomeActivity, "this$0");
                deliveryOrderHomeActivity.reloadList();
                return unit;
            }
            case 6: {
                Unit signal = (Unit) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(signal, "it");
                deliveryOrderHomeActivity.reloadList();
                return unit;
            }
            case 7: {
                Unit signal = (Unit) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(signal, "it");
                deliveryOrderHomeActivity.reloadList();
                return unit;
            }
            // The reload starts first, and then a SaveSuccessBottomSheet built from the result is
            // shown.
            case 8: {
                ResultSave resultSave = (ResultSave) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultSave, "it");
                deliveryOrderHomeActivity.reloadList();
                SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(resultSave, (Function1) new DeliveryOrderFunctions(13));
                saveSuccessBottomSheet.show(deliveryOrderHomeActivity.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                return unit;
            }
            // Any type outside 0 to 8 lands here and shows the entry dialog.
            default: {
                Unit signal = (Unit) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(signal, "it");
                ErrorDialogHelper.showEnterDialog(deliveryOrderHomeActivity, null, null, null, 15);
                return unit;
            }
        }
    }
}
