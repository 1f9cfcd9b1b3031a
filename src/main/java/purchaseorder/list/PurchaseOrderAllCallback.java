/*
 * Turns one LiveData observer callback into a reaction on a PurchaseOrderAllActivity, picked by
 * the action number fixed at construction. `invoke` casts its argument to the type that action
 * expects and, in most cases, null-checks it. It then refreshes the list, shows a sheet or dialog,
 * feeds paging data to the adapter, fills the empty state or launches another screen, and always
 * returns Unit.INSTANCE. Each source must be observed with the instance whose action matches what
 * it emits; a mismatched payload fails at the cast with ClassCastException.
 */
package purchaseorder.list;

import android.content.Intent;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderAllBinding;
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllActivity;
import com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity;
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListUiModel;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.Unit;
import kotlin.Pair;

import dialog.DialogFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.purchase.mapping.PurchaseMappingFunction;

import app.notification.NotificationSheet;

import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;

import app.purchaseorder.detail.PurchaseOrderDetailDomain;

import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;

import app.ui.callbacks.OneLineBottomSheet;

// Dispatches the purchase order list screen's observer callbacks by action code.
public final class PurchaseOrderAllCallback implements Function1<Object, Unit> {
    /**
     * Chooses the branch in `invoke`: 0 to 14 each have a case, and any other value, negative ones
     * included, runs the default branch.
     */
    public final int action;
    /**
     * Every branch reads from or calls into this activity; it is the "this$0" that the null checks
     * name.
     */
    public final PurchaseOrderAllActivity activity;

    public PurchaseOrderAllCallback(PurchaseOrderAllActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        PurchaseOrderAllActivity activity = this.activity;
        // Each case starts by casting obj, so a wrong payload type surfaces at that cast, not at
        // the switch.
        switch (i) {
            case 0: {
                String it = (String) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                // Kotlin's parameter checks fail fast on null with the given name, before any side
                // effect on the activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Case 0 ignores the string's content; any value just reloads the list.
                activity.refresh();
                return unit;
            }
            case 1: {
                List branchOptions = (List) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(branchOptions, "branchOptions");
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(2132017406, activity);
                // The sheet gets the view model's selectedBranch LiveData, the received
                // branchOptions and PurchaseMappingFunction(23), and is then shown under its own
                // tag.
                oneLineBottomSheet.observeListWithClick(activity.getViewModel().selectedBranch, branchOptions, new PurchaseMappingFunction(23));
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            }
            case 2: {
                Unit it = (Unit) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 2 to 6 set hasLoaded to true before calling refresh, so refresh already
                // sees the flag; cases 0, 8 and 9 refresh without touching it.
                activity.hasLoaded = true;
                activity.refresh();
                return unit;
            }
            case 3: {
                Unit it = (Unit) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.hasLoaded = true;
                activity.refresh();
                return unit;
            }
            case 4: {
                ResultSave it = (ResultSave) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The list is reloaded first, and the success sheet is shown afterwards with the
                // ResultSave that arrived.
                activity.hasLoaded = true;
                activity.refresh();
                SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(it, new PurchaseMappingFunction(22));
                saveSuccessBottomSheet.show(activity.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                return unit;
            }
            case 5: {
                Unit it = (Unit) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.hasLoaded = true;
                activity.refresh();
                return unit;
            }
            case 6: {
                String it = (String) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.hasLoaded = true;
                activity.refresh();
                // The received text is HTML-encoded with "title" and "black" and then formatted
                // into the message resource as its only argument; the title comes from a separate
                // resource.
                String encode = HtmlTextUtil.Companion.encode(it, "title", "black");
                int sheetDefault = NotificationSheet.defaultValue;
                String title = activity.getResources().getString(2132017897);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = activity.getResources().getString(2132019929, new Object[]{encode});
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                NotificationSheet newInstance = DialogFactory.create(2131231897, title, message, null, false, null, 56);
                newInstance.show(activity.getSupportFragmentManager(), newInstance.getTag());
                return unit;
            }
            case 7: {
                PagingData pagingData = (PagingData) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Case 7 hands the PagingData to the adapter without a null check on the payload,
                // and ties submitData to the activity's lifecycle.
                ItemOrderListAdapter itemOrderListAdapter = activity.purchaseOrderAllAdapter;
                if (itemOrderListAdapter != null) {
                    itemOrderListAdapter.submitData(activity.getLifecycle(), pagingData);
                    return unit;
                }
                // Reached only when the adapter field was never assigned: it raises Kotlin's
                // uninitialized-property error, and the `throw null` after it only satisfies
                // Java's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("purchaseOrderAllAdapter");
                throw null;
            }
            case 8: {
                Unit it = (Unit) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.refresh();
                return unit;
            }
            case 9: {
                BranchSelectionModel it = (BranchSelectionModel) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                // Case 9 checks only the activity; the chosen branch is not read, and any value,
                // null included, triggers a reload.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.refresh();
                return unit;
            }
            case 10: {
                Pair emptyData = (Pair) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(emptyData, "emptyData");
                // The first value is unboxed as a Boolean, so a null first element fails here; the
                // second is the branch name used by the false case.
                boolean booleanValue = ((Boolean) emptyData.getFirst()).booleanValue();
                String branchName = (String) emptyData.getSecond();
                ActivityPurchaseOrderAllBinding activityPurchaseOrderAllBinding = activity.binding;
                if (activityPurchaseOrderAllBinding != null) {
                    // The headline is the same in both cases; only the subheadline depends on the
                    // flag.
                    String headline = activity.getString(2132018259);
                    Intrinsics.checkNotNullExpressionValue(headline, "getString(...)");
                    EmptyStateData emptyStateData = activityPurchaseOrderAllBinding.emptyState;
                    emptyStateData.setTextHeadline(headline);
                    String subheadline;
                    // Example: Pair(true, "Main") shows a subheadline with only a bold "+", while
                    // Pair(false, "Main") uses the other resource with the bold "+" and the
                    // HTML-encoded "Main".
                    if (booleanValue) {
                        subheadline = activity.getString(2132018261, new Object[]{StringExtensionsKt.toBold("+")});
                    } else {
                        subheadline = activity.getString(2132018260, new Object[]{StringExtensionsKt.toBold("+"), HtmlTextUtil.Companion.encode(branchName, "title", "black")});
                    }
                    Intrinsics.checkNotNull(subheadline);
                    emptyStateData.setSubheadlineText(subheadline);
                    return unit;
                }
                // Same guard as case 7, here for the view binding that was never assigned.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 11: {
                Throwable it = (Throwable) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the activity and the throwable are supplied to the error dialog helper; the
                // other arguments are null.
                ErrorDialogHelper.showThrowableError(activity, it, null, null, null, null, 30);
                return unit;
            }
            case 12: {
                PurchaseOrderListUiModel it = (PurchaseOrderListUiModel) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the tapped row's id is carried to the detail screen, wrapped in a
                // PurchaseOrderDetailDomain under EXTRA_PURCHASE_ORDER_DETAIL, and the screen is
                // started for a result with request code 200.
                activity.launchForResult(new Intent(activity, DetailPurchaseOrderActivity.class).putExtra("EXTRA_PURCHASE_ORDER_DETAIL", new PurchaseOrderDetailDomain(it.getId())), 200);
                return unit;
            }
            case 13: {
                Unit it = (Unit) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorDialogHelper.showEnterDialog(activity, null, null, null, 15);
                return unit;
            }
            case 14: {
                Unit it = (Unit) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Case 14 opens the input screen with FALSE and the default branch with TRUE;
                // nothing else differs between them.
                activity.openInput(Boolean.FALSE);
                return unit;
            }
            // Every action outside 0 to 14 lands here, so such an action opens input with TRUE as
            // long as its payload is a non-null Unit.
            default: {
                Unit it = (Unit) obj;
                int defaultResult = PurchaseOrderAllActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.openInput(Boolean.TRUE);
                return unit;
            }
        }
    }
}
