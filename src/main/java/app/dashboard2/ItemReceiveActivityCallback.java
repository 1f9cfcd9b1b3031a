/*
 * Reacts to events on the item-receive screen as one Function1 whose behaviour is picked at
 * construction. Built with a BranchSelectionViewModel, it only reloads that view model's data.
 * Built with an ItemReceiveActivity, it switches on caseIndex and drives that activity: branch
 * picker and save-success sheets, a notice sheet, error dialogs, paged list updates, empty-state
 * text, list reloads, and launches of the select-order, scanner and input screens, each with
 * request code 200. Each case casts the argument to the type it expects, so a mismatched value
 * throws ClassCastException, and every path that does not throw returns Unit.
 */
package app.dashboard2;

import app.deliveryorder3.DispatchingLambda;
import dialog.DialogFactory;
import app.notification.NotificationSheet;
import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveBinding;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputDomain;
import com.velsalia.mobile.alpha.itemreceive.presentation.selectorder.SelectOrderActivity;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel;
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemReceiveActivityCallback implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object ob) {
        Unit unit = Unit.INSTANCE;
        // With a view model set, caseIndex and the argument are ignored and the switch is never
        // reached; loadData is called with true on every call.
        if (this.viewModel != null) {
            this.viewModel.loadData(true);
            return unit;
        }
        switch (this.caseIndex) {
                case 0: {
                    List branchOptions = (List) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    // Each activity case first checks that activity is non-null; in the view-model
                    // form it is null, but those calls never reach the switch.
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(branchOptions, "branchOptions");
                    // Case 0 expects the list of BranchSelectionModel options; the sheet lists
                    // them by name and is given the activity view model's selectedBranch together
                    // with them.
                    OneLineBottomSheet<BranchSelectionModel> dialog = new OneLineBottomSheet<>();
                    dialog.setTextFromResource(2132017406, null);
                    // Each option shows its branch name.
                    dialog.observeListWithClick(this.activity.getViewModel().selectedBranch, branchOptions, branch -> branch.getName());
                    dialog.show(this.activity.getSupportFragmentManager(), dialog.getTag());
                    return unit;
                }
                case 1: {
                    ResultSave resultModel = (ResultSave) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(resultModel, "it");
                    // The list is reloaded before the success sheet opens, and the sheet receives
                    // the saved result together with a DispatchingLambda of index 29 as its
                    // callback.
                    this.activity.reloadList();
                    SaveSuccessBottomSheet successBottomSheet = new SaveSuccessBottomSheet(
                            resultModel,
                            (kotlin.jvm.functions.Function1) new DispatchingLambda(29)
                    );
                    successBottomSheet.show(this.activity.getSupportFragmentManager(), successBottomSheet.getTag());
                    return unit;
                }
                case 2: {
                    Unit it = (Unit) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Cases 2, 8 and default differ only in case number: each requires a non-null
                    // Unit and reloads the list.
                    this.activity.reloadList();
                    return unit;
                }
                case 3: {
                    Unit unit2 = (Unit) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(unit2, "it");
                    // Case 3 uses the Unit it receives only for the null check and opens the enter
                    // dialog from ErrorDialogHelper with only the activity filled in.
                    ErrorDialogHelper.showEnterDialog(this.activity,
                            null,
                            null,
                            null,
                            15);
                    return unit;
                }
                case 4: {
                    String showNotification = (String) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(showNotification, "it");
                    this.activity.reloadList();
                    // Case 4 reloads first, then HTML-encodes the received string and passes it as
                    // the sole format argument of the message resource shown in the notice sheet.
                    Object[] args = new Object[]{HtmlTextUtil.Companion.encode(showNotification, "title", "black")};
                    String title = this.activity.getResources().getString(2132017901);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = this.activity.getResources().getString(2132020046, args);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The sheet receives a resource id along with the title and the message built
                    // above, and it is shown through the activity's fragment manager.
                    NotificationSheet notificationSheet = DialogFactory.create(2131231897,
                            title,
                            message,
                            null,
                            false,
                            null,
                            56);
                    notificationSheet.show(this.activity.getSupportFragmentManager(), notificationSheet.getTag());
                    return unit;
                }
                case 5: {
                    Throwable unit3 = (Throwable) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(unit3, "it");
                    // Case 5 hands the received Throwable to ErrorDialogHelper.showThrowableError
                    // with only the activity and the throwable set.
                    ErrorDialogHelper.showThrowableError(
                            this.activity,
                            unit3,
                            null,
                            null,
                            null,
                            null,
                            30);
                    return unit;
                }
                case 6: {
                    PagingData pagingData = (PagingData) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    PagingDataAdapter itemOrderListAdapter = this.activity.homeAdapter;
                    // homeAdapter must be assigned before this case runs; otherwise Kotlin's
                    // uninitialized-property exception is thrown, naming itemReceiveHomeAdapter.
                    if (itemOrderListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemReceiveHomeAdapter");
                        throw null;
                    }
                    Lifecycle lifecycle = this.activity.getLifecycle();
                    Intrinsics.checkNotNull(pagingData);
                    // Submitting with the activity lifecycle ties the paging work to it; a null
                    // pagingData fails the check just above with a NullPointerException.
                    itemOrderListAdapter.submitData(lifecycle, pagingData);
                    return unit;
                }
                case 7: {
                    BranchSelectionModel branchSelectionModel = (BranchSelectionModel) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // Case 7 neither reads nor null-checks the selected branch, so any argument,
                    // null included, just reloads the list.
                    activity.reloadList();
                    return unit;
                }
                case 9: {
                    Pair emptyData = (Pair) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(emptyData, "emptyData");
                    // emptyData.getFirst() carries the show-input flag and emptyData.getSecond() the message. The
                    // message is only used when the flag is false.
                    boolean isShowInput = ((Boolean) emptyData.getFirst()).booleanValue();
                    String messageEror = (String) emptyData.getSecond();
                    ActivityItemReceiveBinding activityItemReceiveBinding = this.activity.binding;
                    // The activity's binding must exist before this case runs, or Kotlin's
                    // uninitialized-property exception is thrown, naming binding.
                    if (activityItemReceiveBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The headline string is the same whatever the flag.
                    String headline = this.activity.getString(2132018230);
                    Intrinsics.checkNotNullExpressionValue(headline, "getString(...)");
                    EmptyStateData emptyStateData = activityItemReceiveBinding.emptyState;
                    emptyStateData.setTextHeadline(headline);
                    String addSymbol = StringExtensionsKt.toBold("+");
                    // Example: Pair(true, anything) fills the first subheadline resource with a
                    // bold "+"; Pair(false, "Closed") fills the second with the bold "+" and the
                    // HTML-encoded "Closed".
                    String subheadline2 = isShowInput ? this.activity.getString(2132018232, addSymbol) : this.activity.getString(2132018231, addSymbol, HtmlTextUtil.Companion.encode(messageEror, "title", "black"));
                    Intrinsics.checkNotNull(subheadline2);
                    emptyStateData.setSubheadlineText(subheadline2);
                    return unit;
                }
                // Like case 7, case 13 neither casts nor checks its argument, so any value, null
                // included, is accepted.
                case 13: {
                    // Back from a receipt's detail screen: the list shows what changed there.
                    this.activity.reloadList();
                    return unit;
                }
                case 8: {
                    Unit it = (Unit) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.activity.reloadList();
                    return unit;
                }
                case 11: {
                    Unit it = (Unit) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Case 11 uses its Unit only for the null check and opens SelectOrderActivity
                    // for a result.
                    Intent selectOrder = new Intent(this.activity, SelectOrderActivity.class);
                    this.activity.launchForResult(selectOrder, 200);
                    return unit;
                }
                case 10: {
                    Unit it = (Unit) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");
                    Intent scannerIntent = new Intent(this.activity, ScannerActivityComponent.class);
                    // Case 10 opens ScannerActivityComponent for a result, with EXTRA_MODE set to
                    // EXTRA_RECEIVE_MODE.
                    scannerIntent.putExtra("EXTRA_MODE", "EXTRA_RECEIVE_MODE");
                    this.activity.launchForResult(scannerIntent, 200);
                    return unit;
                }
                case 12: {
                    // Case 12 expects the scanner result model and forwards it whole, adding a
                    // branch built from its warehouse.
                    ItemReceiveScannerResultModel cameraResult = (ItemReceiveScannerResultModel) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(cameraResult, "it");
                    Intent inputIntent = new Intent(this.activity, ItemReceiveInputActivity.class);
                    // A result with no warehouse yields a branch whose id and name are both null;
                    // the third field is always null here and the flag always false.
                    BranchSelectionModel branchSelectionModel = new BranchSelectionModel(
                            cameraResult.getWarehouse() != null? cameraResult.getWarehouse().id : null,
                            cameraResult.getWarehouse() != null? cameraResult.getWarehouse().name : null,
                            null,
                            false
                    );
                    ItemReceiveInputDomain inputModel;
                    inputModel = new ItemReceiveInputDomain(
                            branchSelectionModel,
                            cameraResult);
                    // The branch and the full scanner result travel together as
                    // EXTRA_ITEM_RECEIVE_INPUT to ItemReceiveInputActivity, which is opened for a
                    // result.
                    inputIntent.putExtra("EXTRA_ITEM_RECEIVE_INPUT", inputModel);
                    this.activity.launchForResult(inputIntent, 200);
                    return unit;
                }
                // Unlisted indices just reload, like cases 2 and 8. The argument must still be a
                // Unit.
                default: {
                    Unit it = (Unit) ob;
                    int requestCode = ItemReceiveActivity.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.activity.reloadList();
                    return unit;
                }
        }
    }
    /**
     * Chooses the switch case; it is ignored whenever viewModel is set.
     */
    private final int caseIndex;

    /**
     * Activity-bound form: viewModel stays null, so invoke goes through the switch.
     */
    public ItemReceiveActivityCallback(ItemReceiveActivity activity,int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.viewModel = null;
    }

    /** The home view model's own callback (kind 0, the search keyword): a new keyword reloads the list. */
    public ItemReceiveActivityCallback(BranchSelectionViewModel viewModel, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.activity = null;
        this.viewModel = viewModel;
    }
    /**
     * Set only by the activity constructor; null in the view-model form, where invoke never reads
     * it.
     */
    private final ItemReceiveActivity activity;
    /**
     * Set only by the view-model constructor; when non-null it takes over every call.
     */
    private final BranchSelectionViewModel viewModel;
}
