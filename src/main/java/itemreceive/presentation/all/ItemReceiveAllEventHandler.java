/*
 * Reacts to the item-receive list screen's events for one ItemReceiveAllActivity: each instance is
 * fixed to one case by caseIndex, and invoke casts its single argument to that case's type and
 * acts on the activity. Cases show sheets and dialogs on the activity's fragment manager, start
 * the detail or order-select screens with request code 200, feed pages to the list adapter, or
 * fill the empty state. Several cases set hasChanged before resetList, so the screen records a
 * change and reloads. Cases 5, 9 and the default reload without marking a change. Every case
 * returns Unit.INSTANCE, since Function1 must return a value.
 */
package itemreceive.presentation.all;

import kotlin.Unit;

import kotlin.Pair;

import dialog.DialogFactory;

import kotlin.jvm.functions.Function1;

import app.deliveryorder3.DispatchingLambda;

import app.itemreceive.detail.ReceiveDetailKey;

import app.notification.NotificationSheet;

import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;

import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.ui.base.ErrorDialogHelper;

import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.itemreceive.R;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveAllBinding;
import com.velsalia.mobile.alpha.itemreceive.presentation.all.ItemReceiveAllActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel;
import com.velsalia.mobile.alpha.itemreceive.presentation.selectorder.SelectOrderActivity;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Must be built with the index of the case it is meant to run; an index outside 0 to 12 runs the
 * default case, which expects a String.
 */
public final class ItemReceiveAllEventHandler implements Function1 {
    public final int caseIndex;

    /**
     * The screen every case reads and changes; cases 4 and 8 throw if its adapter or binding has
     * not been set up yet.
     */
    public final ItemReceiveAllActivity activity;

    public ItemReceiveAllEventHandler(ItemReceiveAllActivity itemReceiveAllActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = itemReceiveAllActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        ItemReceiveAllActivity itemReceiveAllActivity = this.activity;
        // The index fixed at construction picks the case; the argument's runtime type must match
        // that case's cast, or a ClassCastException follows.
        switch (index) {
            case 0: {
                List list = (List) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                // Fails fast on a null activity or option list, before any sheet is built.
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "branchOptions");
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(R.string.filter_by_branch, itemReceiveAllActivity);
                // The sheet marks whichever branch selectedBranch holds and passes clicks to
                // DispatchingLambda(11).
                oneLineBottomSheet.observeListWithClick(itemReceiveAllActivity.getViewModel().selectedBranch, list, new DispatchingLambda(11));
                oneLineBottomSheet.show(itemReceiveAllActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            }
            case 1: {
                ResultSave resultSave = (ResultSave) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultSave, "it");
                // Sets the change flag and reloads so the saved receive appears, then shows the
                // success sheet built from the saved result.
                itemReceiveAllActivity.hasChanged = true;
                itemReceiveAllActivity.resetList();
                SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(resultSave, (kotlin.jvm.functions.Function1) new DispatchingLambda(10));
                saveSuccessBottomSheet.show(itemReceiveAllActivity.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                return unit;
            }
            case 2: {
                Unit signal = (Unit) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(signal, "it");
                // A bare signal: mark the change and reload, with no sheet.
                itemReceiveAllActivity.hasChanged = true;
                itemReceiveAllActivity.resetList();
                return unit;
            }
            case 3: {
                String str = (String) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                itemReceiveAllActivity.hasChanged = true;
                itemReceiveAllActivity.resetList();
                // The received name is wrapped in HTML markup with the "title" and "black"
                // arguments so that the confirm message can show it styled.
                String encodedName = HtmlTextUtil.Companion.encode(str, "title", "black");
                int notificationDefault = NotificationSheet.defaultValue;
                String title = itemReceiveAllActivity.getResources().getString(R.string.done);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = itemReceiveAllActivity.getResources().getString(R.string.message_confirm_receive, encodedName);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                NotificationSheet notificationSheet = DialogFactory.createNotificationSheet(R.drawable.ic_success, title, message, null, false, null, 56);
                notificationSheet.show(itemReceiveAllActivity.getSupportFragmentManager(), notificationSheet.getTag());
                return unit;
            }
            case 4: {
                PagingData pagingData = (PagingData) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                ItemOrderListAdapter itemOrderListAdapter = itemReceiveAllActivity.itemReceiveListAdapter;
                // The adapter is set up after the handler exists; reaching this before then throws
                // rather than silently dropping the page set.
                if (itemOrderListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemReceiveListAdapter");
                    throw null;
                }
                Lifecycle lifecycle = itemReceiveAllActivity.getLifecycle();
                // A null page set fails here, before it reaches the adapter.
                Intrinsics.checkNotNull(pagingData);
                // Hands the new page set to the adapter along with the activity's lifecycle.
                itemOrderListAdapter.submitData(lifecycle, pagingData);
                return unit;
            }
            case 5: {
                Unit signal = (Unit) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(signal, "it");
                // Reloads without setting hasChanged, so this signal alone does not mark the
                // screen as changed.
                itemReceiveAllActivity.resetList();
                return unit;
            }
            case 6: {
                ItemReceiveListUiModel itemReceiveListUiModel = (ItemReceiveListUiModel) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemReceiveListUiModel, "it");
                long id = itemReceiveListUiModel.getId();
                Intent intent = new Intent(itemReceiveAllActivity, (Class<?>) ItemReceiveDetailActivity.class);
                // Only the row's id travels to the detail screen, wrapped in ReceiveDetailKey
                // under EXTRA_RECEIVE_DETAIL_DOMAIN.
                intent.putExtra("EXTRA_RECEIVE_DETAIL_DOMAIN", new ReceiveDetailKey(id));
                // Request code 200 is the same one case 11 uses for order selection, so both
                // results come back under one code.
                itemReceiveAllActivity.launchForResult(intent, 200);
                return unit;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                // Shows the error dialog for this throwable and leaves the other arguments null.
                ErrorDialogHelper.showThrowableError$default(itemReceiveAllActivity, error, null, null, null, null, 30);
                return unit;
            }
            case 8: {
                Pair valuePair = (Pair) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "emptyData");
                // The pair's first value says whether the default branch is selected, and the
                // second is the branch name; a non-Boolean first value fails here.
                boolean isDefaultBranch = (Boolean) valuePair.getFirst();
                String branchName = (String) valuePair.getSecond();
                ActivityItemReceiveAllBinding activityItemReceiveAllBinding = itemReceiveAllActivity.binding;
                // The binding is set up after the handler exists; an empty state reported before
                // then throws.
                if (activityItemReceiveAllBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EmptyStateData emptyStateData = activityItemReceiveAllBinding.emptyState;
                String headline = itemReceiveAllActivity.getString(R.string.order_no_item_list);
                Intrinsics.checkNotNullExpressionValue(headline, "getString(...)");
                emptyStateData.setTextHeadline(headline);
                HtmlTextUtil.Companion companion = HtmlTextUtil.Companion;
                String boldPlus = StringExtensionsKt.toBold("+");
                // With the default branch, the subheadline shows only a bold "+". Otherwise it
                // also names the branch, encoded as in case 3. For example, Pair(false, "North")
                // fills create_receive_sub_headline_normal with the bold "+" and the encoded
                // "North".
                String subheadline = isDefaultBranch ? itemReceiveAllActivity.getString(R.string.create_receive_sub_headline, boldPlus) : itemReceiveAllActivity.getString(R.string.create_receive_sub_headline_normal, boldPlus, companion.encode(branchName, "title", "black"));
                Intrinsics.checkNotNull(subheadline);
                emptyStateData.setSubheadlineText(subheadline);
                return unit;
            }
            case 9: {
                BranchSelectionModel branch = (BranchSelectionModel) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                // The branch value is not read here; only a reload follows, without marking a
                // change.
                itemReceiveAllActivity.resetList();
                return unit;
            }
            case 10: {
                Unit signal = (Unit) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(signal, "it");
                // Shows the enter dialog and leaves its other arguments null.
                ErrorDialogHelper.showEnterDialog$default(itemReceiveAllActivity, null, null, null, 15);
                return unit;
            }
            case 11: {
                Unit signal = (Unit) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(signal, "it");
                // Opens order selection with request code 200, as case 6 does for the detail
                // screen.
                itemReceiveAllActivity.launchForResult(new Intent(itemReceiveAllActivity, (Class<?>) SelectOrderActivity.class), 200);
                return unit;
            }
            case 12: {
                Unit signal = (Unit) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(signal, "it");
                // Behaves the same as case 2: mark the change, then reload.
                itemReceiveAllActivity.hasChanged = true;
                itemReceiveAllActivity.resetList();
                return unit;
            }
            // Every index other than 0 to 12 lands here; the text is checked but not read, and the
            // list reloads without marking a change.
            default: {
                String text = (String) obj;
                int defaultValue = ItemReceiveAllActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(text, "it");
                itemReceiveAllActivity.resetList();
                return unit;
            }
        }
    }
}
