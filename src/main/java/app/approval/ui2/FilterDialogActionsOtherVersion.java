/*
 * Routes a sheet's header buttons to sheet-specific actions, with an index choosing the sheet type
 * and the action. Both methods cast the given ConfirmationDialog to the type their index selects,
 * so a dialog of another type throws ClassCastException, and an index with no case does nothing.
 * onPrevious only dismisses the sheet. onNext works through the sheet's view model or its own
 * fields: it forwards a current value as a one-shot Event, checks the shipment delete privilege
 * before deleting, or opens a printer permission dialog. Index 22 means ListConstants in both
 * methods, so a caller can pass one index per sheet to either method.
 */
package app.approval.ui2;

import android.os.BaseBundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.attachment.handlers.FailureListenerAdapter;
import app.callback4.AddItemGroupSheet;
import app.callback4.ProductStockViewModel;
import app.callbacks7.DialogAction;
import app.customer.input.OpenBalanceSheet;
import app.customer.input.OpenBalanceViewModel;
import app.customer.model.CustomerOpenBalanceUiModel;
import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.DialogActionHandler;
import app.helpers.UiHelper;
import app.login.InputAuthBottomSheet;
import app.login.LoginViewModel;
import app.menu.ShipmentInputSheet;
import app.pricecategory.PriceCategoryBottomSheet;
import app.pricecategory.PriceCategoryViewModel;
import app.prepaid2.PrepaidBottomSheet;
import app.pricehistory.PriceHistoryBottomSheet;
import app.producthistory.DateFilterBottomSheet;
import app.producthistory.ProductStockFilterViewModel;
import app.prirevex.BribeTiaSheet;
import app.productstock.input.ProductEditViewModel;
import app.productstock3.AddProductStockBottomSheet;
import app.printer6.ListConstants;
import app.quantity.QuantityDateEditDialog;
import app.salesinvoice.list.InvoiceAllFilterSheet;
import app.salesinvoice.list.InvoiceAllViewModel;
import app.sales.common.PriceHistorySheet;
import app.sales2.VendorOpenBalanceUiModel;
import app.salesreturn.select.ProductSelectSheet;
import app.settings.useraccess.UserDetailBottomSheet;
import app.ui.base.BaseActivity;
import app.ui.callbacks.NudeButtonListener;
import dialog.ConfirmationDialog;
import app.unitinput.AddUnitBottomSheet;
import common.HashCombiner;
import filterhistory.FilterHistoryTransactionBottomSheet;
import productselect.PurchaseReturnSelectSheet;
import sales.invoicefilter.InvoiceDateFilterSheet;
import sales.invoicefilter.InvoiceFilterViewModel;
import tordania.filter.FilterOptionsBottomSheet;
import tordania.filter.SellingPriceFilterViewModel;
import shipment.ShipmentViewModel;
import kotlin.jvm.lambda.VendorInputFormViewModel;
import kotlin.jvm.lambda.VendorOutstandingBalanceSheet;
import product.stock.model.ProductStockItemGroupUiModel;

import com.velsalia.mobile.alpha.approval.R;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * FilterDialogActions' header actions of another version: kinds that no sheet builds (each sheet
 * here has its own header listener), for a prepaid sheet and a printer search sheet that no file
 * holds and for view-model events that the sheets of this version do not have. Kept out of the
 * build (build/stay-out.list).
 */
final class FilterDialogActionsOtherVersion {

    /**
     * Only indices 16 and 22 dismiss anything. For any other index, including those that onNext
     * handles, the back action leaves the sheet open.
     */
    static void onPrevious(int index, ConfirmationDialog confirmationDialog) {
        switch (index) {
            // Index 16 has no onNext case, so for this sheet the forward action does nothing.
            case 16:
                ((PrepaidBottomSheet) confirmationDialog).dismiss();
                return;
            case 22:
                ((ListConstants) confirmationDialog).dismiss();
                return;
            default:
                return;
        }
    }

    /**
     * Each case reads its sheet's view model or its sheet's fields at call time. The cases share
     * no state with each other or with onPrevious.
     */
    static void onNext(int index, ConfirmationDialog confirmationDialog) {
        switch (index) {
            case 2:
                OpenBalanceSheet openBalanceSheet = (OpenBalanceSheet) confirmationDialog;
                int unsetValue = OpenBalanceSheet.UNSET_VALUE;
                OpenBalanceViewModel viewModel = openBalanceSheet.getViewModel();
                // With no current value there is nothing to save, and no event is sent.
                CustomerOpenBalanceUiModel value = (CustomerOpenBalanceUiModel) viewModel.trigger.getValue();
                // Only setValue is used here, so this call must run on the main thread.
                if (value != null) {
                    viewModel.saveOpenBalanceEvent.setValue(new Event<>(value));
                }
                return;
            case 4:
                AddItemGroupSheet addItemGroupSheet = (AddItemGroupSheet) confirmationDialog;
                int i3 = AddItemGroupSheet.DEFAULT_INDEX;
                ProductStockViewModel viewModel2 = addItemGroupSheet.getViewModel();
                // A null value sends no event. Otherwise the current value is wrapped in a
                // one-shot Event.
                ProductStockItemGroupUiModel value2 = (ProductStockItemGroupUiModel) viewModel2.productListSource.getValue();
                // Here the current group value is forwarded on errorEvent. Both paths return, so a
                // null value ends the call the same way.
                if (value2 != null) {
                    viewModel2.errorEvent.setValue(new Event<>(value2));
                    return;
                }
                return;
            case 15:
                // This works like case 2, but for a vendor balance: refreshTrigger's current value
                // is wrapped and sent on saveOpenBalanceEvent, and a null value sends nothing.
                VendorOutstandingBalanceSheet vendorOutstandingBalanceSheet = (VendorOutstandingBalanceSheet) confirmationDialog;
                int noFlags = VendorOutstandingBalanceSheet.NO_FLAGS;
                VendorInputFormViewModel viewModel4 = vendorOutstandingBalanceSheet.getViewModel();
                VendorOpenBalanceUiModel vendorOpenBalanceUiModel = (VendorOpenBalanceUiModel) viewModel4.refreshTrigger.getValue();
                if (vendorOpenBalanceUiModel != null) {
                    viewModel4.saveOpenBalanceEvent.setValue(new Event<>(vendorOpenBalanceUiModel));
                }
                return;
            case 18:
                ShipmentInputSheet shipmentInputSheet2 = (ShipmentInputSheet) confirmationDialog;
                ViewDataBinding binding3 = shipmentInputSheet2.binding;
                // throwUninitializedPropertyAccessException always throws, so a sheet whose
                // binding is not yet set fails here before the keyboard or privilege steps run.
                // The throw null after it only ends the branch for Java's flow checks.
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = binding3.getRoot();
                Intrinsics.checkNotNullExpressionValue(view3, "getRoot(...)");
                // The keyboard is hidden before the privilege check, so it is hidden whether the
                // delete goes ahead or is denied.
                ViewExtensionKt.hideKeyboard(view3);
                ShipmentViewModel viewModel5 = shipmentInputSheet2.getViewModel();
                // A missing shipment privilege counts as no delete right. The branch then sends
                // "DELETE" to accessDeniedEvent instead of raising deleteEvent.
                PrivilegeModel shipment = StaticData.INSTANCE.getShipment();
                // orFalse turns a null Boolean into false. With no shipment privilege the value is
                // null, which gives false and a denial. With getDelete() true the value is true,
                // so deleteEvent fires with Unit.
                if (!PrimitiveExtensionsKt.orFalse(shipment != null ? Boolean.valueOf(shipment.getDelete()) : null)) {
                    UiHelper.postEvent("DELETE", viewModel5.accessDeniedEvent);
                    return;
                } else {
                    viewModel5.deleteEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
            case 22:
                ListConstants listConstants = (ListConstants) confirmationDialog;
                int i9 = ListConstants.DEFAULT_INDEX;
                BaseActivity baseActivity3 = listConstants.getBaseActivity();
                // Both strings are read from the sheet's resources at call time, so this case
                // needs a sheet that can reach its resources.
                String string13 = listConstants.getResources().getString(R.string.title_permission_printer);
                String string14 = listConstants.getResources().getString(R.string.message_permission_printer);
                ConfirmDeleteDialog confirmDeleteDialog7 = new ConfirmDeleteDialog(baseActivity3, string13, string14, null, null, 24);
                // Unlike the other branches, this dialog is also kept on the sheet.
                listConstants.confirmDialog = confirmDeleteDialog7;
                // The listener is set before show(), so a button pressed on the newly shown dialog
                // already reaches the adapter bound to this sheet.
                confirmDeleteDialog7.listener = new FailureListenerAdapter(listConstants, 15);
                // Each call builds and shows a new dialog and overwrites the reference kept on the
                // sheet.
                confirmDeleteDialog7.show();
                return;
            // Indices 16 and any without a case return with no effect.
            default:
                return;
        }
    }

}
