/*
 * Turns a click on the purchase detail screen into one action, chosen by the integer fixed at
 * construction. 0 opens PurchaseDetailProductSheet, 1 lists payment history items, 2 starts a
 * payment for the invoice, 3 opens PurchaseCreatorBottomSheet, and any other value starts editing.
 * Each call reads the activity's view model and StaticData at click time, so it sees the current
 * invoice and branch lists. Screens it starts use launchForResult with request code 200, so their
 * results come back to the same activity. invoke always returns Unit.
 */
package app.purchase.detail;

import android.content.Intent;
import android.os.Parcelable;

import app.picker.ItemListSheet;
import app.purchase.detail2.PurchaseDetailProductSheet;
import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity;
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel;
import com.velsalia.mobile.core.utlis.APIUtil;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDetailClickAction implements Function0 {
    /**
     * Selects the branch in invoke; only 0 to 3 have their own case, so any other value, for
     * example 4 or -1, takes the edit path.
     */
    public final int action;
    /**
     * Every branch uses this activity for its view model, its fragment manager or its launcher.
     */
    public final PurchaseDetailActivity activity;

    public PurchaseDetailClickAction(PurchaseDetailActivity purchaseDetailActivity, int action) {
        this.action = action;
        this.activity = purchaseDetailActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        PurchaseDetailActivity purchaseDetailActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                new PurchaseDetailProductSheet().show(purchaseDetailActivity.getSupportFragmentManager(), "");
                return unit;
            }
            case 1: {
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                // Items come from the view model's itemList; tapping one goes to
                // PurchaseHistoryClickListener action 0, which loads that payment's detail by its
                // id.
                ItemListSheet itemListSheet = new ItemListSheet(purchaseDetailActivity.getViewModel().itemList, new PurchaseHistoryClickListener(purchaseDetailActivity, 0));
                String title = purchaseDetailActivity.getString(2132017839);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                itemListSheet.title = title;
                itemListSheet.show(purchaseDetailActivity.getSupportFragmentManager(), "");
                return unit;
            }
            case 2: {
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                // Payment needs at least one branch that is not suspended; with none, only the
                // message is shown and nothing is started.
                if (StaticData.INSTANCE.getBranchSelectionListWithoutSuspended().isEmpty()) {
                    purchaseDetailActivity.showEmptyBranchMessage();
                } else {
                    PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) purchaseDetailActivity.getViewModel().invoiceData.getValue();
                    Long branchId = null;
                    PurchaseSummaryModel summary;
                    // Branch id stays null when there is no invoice, no summary or no branch, and
                    // then goes into the intent as a null extra.
                    GenericIdAndNameModel branch = (purchaseInvoiceDetailModel == null || (summary = purchaseInvoiceDetailModel.getSummary()) == null) ? null : summary.getBranch();
                    if (branch != null) {
                        branchId = branch.getId();
                    }
                    PurchaseAlraRioModel.Companion companion = PurchaseAlraRioModel.Companion;
                    Object value = purchaseDetailActivity.getViewModel().invoiceData.getValue();
                    // From here invoiceData must hold a value, because checkNotNull throws on
                    // null, even though the branch lookup above allows a null invoice.
                    Intrinsics.checkNotNull(value);
                    PurchaseAlraRioModel create = companion.create(((PurchaseInvoiceDetailModel) value).getSummary());
                    Intent intent = new Intent(purchaseDetailActivity, AlraRioPurchaseActivity.class);
                    intent.putExtra("INTENT_KEY", create);
                    intent.putExtra("EXTRA_IS_PAYMENT_FROM_DETAIL", true);
                    intent.putExtra("PURCHASE_BRANCH_SELECTED_MODEL", branchId);
                    // Request code 200 is the same one used by the edit launch below and by the
                    // payment-detail launch in PurchaseDetailObserver.
                    purchaseDetailActivity.launchForResult(intent, 200);
                }
                return unit;
            }
            case 3: {
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                new PurchaseCreatorBottomSheet().show(purchaseDetailActivity.getSupportFragmentManager(), "");
                return unit;
            }
            default: {
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                StaticData staticData = StaticData.INSTANCE;
                // Both lists are read once, before any check, and both are reused by the emptiness
                // checks further down.
                List<ProductWarehouseListModel> productWarehouseListWithoutSuspended = staticData.getProductWarehouseListWithoutSuspended();
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = staticData.getBranchSelectionListWithoutSuspended();
                // Checks run in a fixed order and the first one that fails wins: edit lock, then
                // app key, then permission or draft status, then branch and warehouse lists. For
                // example, a locked invoice shows the lock message even when the app key check
                // would also fail.
                if (purchaseDetailActivity.getViewModel().editLocked) {
                    ErrorActionCategory.Edit edit = new ErrorActionCategory.Edit();
                    String message = purchaseDetailActivity.getString(2132019477);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ErrorDialogHelper.showEnterDialog$default(purchaseDetailActivity, edit, message, null, 12);
                } else if (!APIUtil.INSTANCE.isLiteAppKey(purchaseDetailActivity.getViewModel().getAppKey())) {
                    ErrorDialogHelper.showAppKeyDialog$default(purchaseDetailActivity, null, 15);
                } else {
                    if (!staticData.getEditPurchaseInvoice()) {
                        // A missing invoice or summary leaves approvalStatus null, which does not
                        // match DRAFT and so shows the edit dialog.
                        PurchaseInvoiceDetailModel invoiceDetail = (PurchaseInvoiceDetailModel) purchaseDetailActivity.getViewModel().invoiceData.getValue();
                        PurchaseSummaryModel summary;
                        String approvalStatus;
                        if (invoiceDetail != null && (summary = invoiceDetail.getSummary()) != null) {
                            approvalStatus = summary.getApprovalStatus();
                        } else {
                            approvalStatus = null;
                        }
                        // Without edit permission only drafts may be edited
                        if (!Intrinsics.areEqual(approvalStatus, "DRAFT")) {
                            ErrorDialogHelper.showEnterDialog$default(purchaseDetailActivity, new ErrorActionCategory.Edit(), null, null, 14);
                            return unit;
                        }
                    }
                    // Both lists empty gives one combined message. Otherwise warehouses are
                    // checked before branches: only warehouses missing shows the warehouse
                    // message, and only branches missing shows the branch message.
                    if (branchSelectionListWithoutSuspended.isEmpty()
                            && productWarehouseListWithoutSuspended.isEmpty()) {
                        purchaseDetailActivity.showEmptyBranchAndWarehouseMessage();
                    } else if (productWarehouseListWithoutSuspended.isEmpty()) {
                        purchaseDetailActivity.showEmptyWarehouseMessage();
                    } else if (branchSelectionListWithoutSuspended.isEmpty()) {
                        purchaseDetailActivity.showEmptyBranchMessage();
                    } else {
                        Intent intent = new Intent(purchaseDetailActivity, PurchaseInputActivity.class);
                        // The current invoice model goes in as a Parcelable; it can be null here
                        // when edit permission skipped the draft check.
                        intent.putExtra("INTENT_KEY", (Parcelable) purchaseDetailActivity.getViewModel().invoiceData.getValue());
                        purchaseDetailActivity.launchForResult(intent, 200);
                    }
                }
                return unit;
            }
        }
    }
}
