/*
 * Runs one of two actions from the other-options bottom sheet of a sales return detail, chosen by
 * actionId: 0 tries to edit the return and any other id tries to delete it. Each path reads
 * approval and permission flags from StaticData and the detail held in the sheet's view model, and
 * shows a blocking dialog for the first check that fails. Only when every check passes does the
 * sheet close and either start the edit or show the delete confirmation.
 */
package app.callbacks7;

import android.content.Intent;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.io.Serializable;
import java.util.List;

import binding.TextBindingAdapter;
import navigation.IntentNavigator;
import observers.ConsumerPair;
import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SalesReturnDetailAction implements Function0<Unit> {
    public final int actionId;
    /**
     * The sheet this action works on; its view model supplies the detail, and its dialogs report
     * why an action was blocked.
     */
    public final OtherOptionsBottomSheet this$0;

    public SalesReturnDetailAction(OtherOptionsBottomSheet otherOptionsBottomSheet, int actionId) {
        this.actionId = actionId;
        this.this$0 = otherOptionsBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        OtherOptionsBottomSheet otherOptionsBottomSheet = this.this$0;
        switch (this.actionId) {
            case 0: {
                List<ProductWarehouseListModel> productWarehouseListWithoutSuspended = StaticData.INSTANCE.getProductWarehouseListWithoutSuspended();
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                // With approval on and feature access granted, editing goes through a confirmation
                // dialog instead of opening the editor, and nothing after it runs.
                if (StaticData.INSTANCE.getApprovalSalesReturn() && StaticData.INSTANCE.getFeatureApprovalAccess()) {
                    ErrorDialogHelper.showEnterConfirmDialog$default(otherOptionsBottomSheet, new ErrorActionCategory.Edit(), 14);
                } else {
                    // From here the detail must already be loaded: checkNotNull throws a
                    // NullPointerException when the view model holds no value, and likewise for a
                    // null last app key.
                    Object value = otherOptionsBottomSheet.getViewModel().data.getValue();
                    Intrinsics.checkNotNull(value);
                    String lastAppKey = ((SalesReturnDetailModel) value).getSummary().getLastAppKey();
                    Intrinsics.checkNotNull(lastAppKey);
                    // Only details whose last app key passes isLiteAppKey can be edited here; any
                    // other key gets the lite app dialog.
                    if (!APIUtil.INSTANCE.isLiteAppKey(lastAppKey)) {
                        ErrorDialogHelper.showLiteAppDialog$default(otherOptionsBottomSheet, null, 15);
                    } else if (!StaticData.INSTANCE.getEditSalesReturn()) {
                        ErrorDialogHelper.showEnterDialog$default(otherOptionsBottomSheet, new ErrorActionCategory.Edit(), null, null, 14);
                    } else if (branchSelectionListWithoutSuspended.isEmpty()
                            && productWarehouseListWithoutSuspended.isEmpty()) {
                        // Both-empty is tested first so it gets its own dialog; with two branches
                        // and no warehouses, the test that follows shows the no-warehouse dialog
                        // instead.
                        otherOptionsBottomSheet.showNoBranchAndWarehouseDialog();
                    } else if (productWarehouseListWithoutSuspended.isEmpty()) {
                        otherOptionsBottomSheet.showNoWarehouseDialog();
                    } else if (branchSelectionListWithoutSuspended.isEmpty()) {
                        otherOptionsBottomSheet.showNoBranchDialog();
                    } else {
                        // Every check has passed, so the sheet closes before the edit starts on
                        // either path.
                        otherOptionsBottomSheet.dismiss();
                        SalesReturnDetailModel detail = otherOptionsBottomSheet.getViewModel().data.getValue();
                        SalesReturnDetailModel.SummarySalesInvoiceDetail summary;
                        String returnTypeFormatted;
                        // The return type is read null-safely here: a missing detail or summary
                        // gives null, and null goes to the input-screen branch.
                        if (detail != null && (summary = detail.getSummary()) != null) {
                            returnTypeFormatted = summary.getReturnTypeFormatted();
                        } else {
                            returnTypeFormatted = null;
                        }
                        if (Intrinsics.areEqual(returnTypeFormatted, "INVOICE")) {
                            // invoice-based returns fetch the sales return quantities first
                            SalesReturnDetailViewModel viewModel = otherOptionsBottomSheet.getViewModel();
                            Object current = otherOptionsBottomSheet.getViewModel().data.getValue();
                            Intrinsics.checkNotNull(current);
                            SalesReturnDetailModel model = (SalesReturnDetailModel) current;
                            // Loading is raised and earlier quantities are cleared before the
                            // request, so results from a previous fetch cannot mix with the new
                            // ones.
                            viewModel.isLoading.setValue(Boolean.TRUE);
                            viewModel.returnQuantities.clear();
                            SalesReturnDetailModel.SummarySalesInvoiceDetail.Invoice invoice = model.getSummary().getInvoice();
                            // The request takes the invoice id, passed through orZero when the
                            // summary has no invoice, together with the return's formatted id.
                            Observable salesReturnQuantity = SalesReturnRepository.INSTANCE.getSalesReturnQuantity(
                                    PrimitiveExtensionsKt.orZero(invoice != null ? invoice.getId() : null),
                                    model.getSummary().getFormattedId());
                            // Success and error results come back into the view model through
                            // these callbacks, and the subscription is then registered in the view
                            // model's disposables.
                            CallbackConsumer onSuccess = new CallbackConsumer(13, new ViewModelCallback(viewModel, 11));
                            CallbackConsumer onError = new CallbackConsumer(14, new ViewModelCallback(viewModel, 12));
                            ConsumerPair observer = new ConsumerPair(onSuccess, onError);
                            salesReturnQuantity.subscribe(observer);
                            TextBindingAdapter.addTo(observer, viewModel.disposables);
                        } else {
                            // Returns that are not invoice-based open the input screen at once,
                            // with the whole detail as a Serializable extra under INTENT_KEY and
                            // request code 200 so the result can be told apart.
                            Intent intent = new Intent(otherOptionsBottomSheet.getActivity(), SalesReturnInputActivity.class);
                            intent.putExtra("INTENT_KEY", (Serializable) otherOptionsBottomSheet.getViewModel().data.getValue());
                            IntentNavigator.startForResult(otherOptionsBottomSheet, intent, 200);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Any id other than 0 is the delete path; as in the edit path, approval plus feature
            // access gives a confirmation dialog instead.
            default: {
                Object value = otherOptionsBottomSheet.getViewModel().data.getValue();
                Intrinsics.checkNotNull(value);
                // NO_INVOICE returns need both the delete-return and delete-invoice permissions,
                // while every other type needs only delete-return; for example, a NO_INVOICE
                // return with only delete-return granted shows the enter dialog for Delete.
                if (Intrinsics.areEqual(((SalesReturnDetailModel) value).getSummary().getReturnTypeFormatted(), "NO_INVOICE")) {
                    if (!StaticData.INSTANCE.getApprovalSalesReturn() || !StaticData.INSTANCE.getFeatureApprovalAccess()) {
                        if (StaticData.INSTANCE.getDeleteSalesReturn() && StaticData.INSTANCE.getDeleteSalesInvoice()) {
                            this.this$0.dismiss();
                            this.this$0.showDeleteConfirmation();
                        } else {
                            ErrorDialogHelper.showEnterDialog$default(this.this$0, new ErrorActionCategory.Delete(), null, null, 14);
                        }
                    } else {
                        ErrorDialogHelper.showEnterConfirmDialog$default(this.this$0, new ErrorActionCategory.Delete(), 14);
                    }
                } else if (!StaticData.INSTANCE.getApprovalSalesReturn() || !StaticData.INSTANCE.getFeatureApprovalAccess()) {
                    if (StaticData.INSTANCE.getDeleteSalesReturn()) {
                        this.this$0.dismiss();
                        this.this$0.showDeleteConfirmation();
                    } else {
                        ErrorDialogHelper.showEnterDialog$default(this.this$0, new ErrorActionCategory.Delete(), null, null, 14);
                    }
                } else {
                    ErrorDialogHelper.showEnterConfirmDialog$default(this.this$0, new ErrorActionCategory.Delete(), 14);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
