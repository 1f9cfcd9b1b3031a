/*
 * Holds the previous and next header actions of several bottom sheets, one switch case per sheet
 * kind, each casting the held dialog to its sheet type. The previous actions mostly close the
 * sheet, first asking through a ConfirmDeleteDialog when the sheet holds unsaved input. The next
 * actions hand the sheet's result to a parent view model or callback, or open a confirmation. Each
 * ConfirmDeleteDialog gets a listener built from the sheet, the dialog and a kind number, and that
 * listener carries the confirmed action. Kind 5 pairs across the two methods: onNext turns the
 * sheet's loading flag on, onPrevious turns it off.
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
import app.pricehistory.PriceHistoryBottomSheet;
import app.producthistory.DateFilterBottomSheet;
import app.producthistory.ProductStockFilterViewModel;
import app.prirevex.BribeTiaSheet;
import app.productstock.input.ProductEditViewModel;
import app.productstock3.AddProductStockBottomSheet;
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
 * Kinds 5, 6, 7, 12, 18, 19 and 21 of FilterDialogActions (onPrevious and onNext), which no sheet builds:
 * the header actions of another version of the add-stock, add-unit, setting-product, invoice
 * date filter, shipment input, price category and input-auth sheets, reading members those sheets
 * do not have here. Kept out of the build.
 */
final class FilterDialogActionsLibraryCopies {
    public final void onPrevious() {
        switch (0) {
            case 5:
                AddProductStockBottomSheet addProductStockBottomSheet = (AddProductStockBottomSheet) confirmationDialog;
                int i3 = AddProductStockBottomSheet.NO_VALUE;
                // Clears the loading flag that case 5 of onNext sets after it hands the quantity
                // to the parent view model.
                addProductStockBottomSheet.getViewModel().setLoading(false);
                return;
            case 6:
                AddUnitBottomSheet addUnitBottomSheet = (AddUnitBottomSheet) confirmationDialog;
                int defaultIndex = AddUnitBottomSheet.DEFAULT_INDEX;
                BaseBundle arguments = addUnitBottomSheet.getArguments();
                if (arguments != null) {
                    // The flag read from the arguments picks the dialog texts: INPUT gives the add
                    // title and input message, EDIT gives the edit title and message, and any
                    // other value gives an empty title and message.
                    str = arguments.getString("EXTRA_FLAG_INPUT_OR_EDIT_UNIT");
                }
                String str2 = "";
                if (Intrinsics.areEqual(str, "INPUT")) {
                    String string = addUnitBottomSheet.getString(R.string.title_add_product);
                    String string2 = addUnitBottomSheet.getString(R.string.message_input_unit);
                    str = string;
                    str2 = string2;
                } else if (Intrinsics.areEqual(str, "EDIT")) {
                    String string3 = addUnitBottomSheet.getString(R.string.title_edit_product);
                    String string4 = addUnitBottomSheet.getString(R.string.message_edit_unit);
                    str = string3;
                    str2 = string4;
                } else {
                    str = "";
                }
                BaseActivity baseActivity = addUnitBottomSheet.getBaseActivity();
                // The same six-argument ConfirmDeleteDialog constructor, ending in 24, is used in
                // every case of this class that opens a dialog.
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(baseActivity, str, str2, null, null, 24);
                // Handler kind 17 gets both the sheet and the dialog, so the confirmed action can
                // reach either one.
                confirmDeleteDialog.listener = new DialogActionHandler(addUnitBottomSheet, confirmDeleteDialog, 17);
                confirmDeleteDialog.show();
                return;
            case 7:
                ((BribeTiaSheet) confirmationDialog).dismiss();
                return;
            case 12:
                InvoiceDateFilterSheet invoiceDateFilterSheet = (InvoiceDateFilterSheet) confirmationDialog;
                int defaultFlag = InvoiceDateFilterSheet.defaultFlag;
                InvoiceFilterViewModel viewModel4 = invoiceDateFilterSheet.getViewModel();
                // The apply button is enabled only while at least one item stays selected, and
                // this is worked out before the sheet closes.
                viewModel4.mutableEnabled.setValue(!viewModel4.selectedItems.isEmpty());
                invoiceDateFilterSheet.dismiss();
                return;
            case 18:
                ShipmentInputSheet shipmentInputSheet = (ShipmentInputSheet) confirmationDialog;
                int i6 = ShipmentInputSheet.defaultIndex;
                // With unsaved changes the user is asked to confirm ending the shipment; without
                // them the sheet closes straight away.
                if (RxExtensionKt.getBoolean(shipmentInputSheet.getViewModel().hasChanges)) {
                    ViewDataBinding binding = shipmentInputSheet.binding;
                    // binding is set only once the sheet's view exists; reading it before then
                    // throws the uninitialized-property exception.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    // The keyboard is hidden before the confirmation dialog opens, so it does not
                    // stay over the dialog.
                    ViewExtensionKt.hideKeyboard(view);
                    FragmentActivity requireActivity = shipmentInputSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    String string5 = shipmentInputSheet.getString(2132019137);
                    String string6 = shipmentInputSheet.getString(R.string.message_end_shipment);
                    ConfirmDeleteDialog confirmDeleteDialog2 = new ConfirmDeleteDialog(requireActivity, string5, string6, null, null, 24);
                    // The argument order (dialog, sheet, 9) differs from case 19's (10, sheet,
                    // dialog), so these two calls reach different DialogAction constructors.
                    confirmDeleteDialog2.listener = new DialogAction(confirmDeleteDialog2, shipmentInputSheet, 9);
                    confirmDeleteDialog2.show();
                    return;
                }
                ViewDataBinding binding2 = shipmentInputSheet.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = binding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                ViewExtensionKt.hideKeyboard(view2);
                // dismissCallback runs before dismiss, so the owner hears of the close while the
                // sheet is still attached.
                shipmentInputSheet.dismissCallback.invoke();
                shipmentInputSheet.dismiss();
                return;
            case 19:
                PriceCategoryBottomSheet priceCategoryBottomSheet = (PriceCategoryBottomSheet) confirmationDialog;
                PriceCategoryViewModel value = (PriceCategoryViewModel) priceCategoryBottomSheet.viewModel.getValue();
                // Text in either the name field or the code field counts as unsaved input; only
                // when both are empty does the sheet close without asking.
                if (RxExtensionKt.getString(value.nameText).length() != 0 || RxExtensionKt.getString(value.codeText).length() != 0) {
                    String string7 = priceCategoryBottomSheet.getResources().getString(R.string.message_save_already_open);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    String string8 = priceCategoryBottomSheet.getResources().getString(R.string.title_save_already_open);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    FragmentActivity requireActivity2 = priceCategoryBottomSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    ConfirmDeleteDialog confirmDeleteDialog3 = new ConfirmDeleteDialog(requireActivity2, string7, string8, null, null, 24);
                    confirmDeleteDialog3.listener = new DialogAction(10, priceCategoryBottomSheet, confirmDeleteDialog3);
                    confirmDeleteDialog3.show();
                    return;
                }
                priceCategoryBottomSheet.dismiss();
                return;
            case 21:
                InputAuthBottomSheet inputAuthBottomSheet = (InputAuthBottomSheet) confirmationDialog;
                LoginViewModel value2 = (LoginViewModel) inputAuthBottomSheet.viewModel.getValue();
                value2.submitEnabledMutable.setValue(Boolean.FALSE);
                // Submit is disabled and both the pre-login param and result are cleared before
                // dismissing, so nothing from this attempt is left in the view model.
                value2.preLoginParam = null;
                value2.preLoginResult = null;
                inputAuthBottomSheet.dismiss();
                return;
        }
    }

    public final void onNext() {
        switch (0) {
            case 5:
                AddProductStockBottomSheet addProductStockBottomSheet = (AddProductStockBottomSheet) confirmationDialog;
                int i4 = AddProductStockBottomSheet.NO_VALUE;
                ProductEditViewModel value3 = (ProductEditViewModel) addProductStockBottomSheet.parentViewModel.getValue();
                // A missing quantity becomes 0 through orZero; the value reaches the parent view
                // model's exitSource wrapped in a new Event.
                Integer integer = PrimitiveExtensionsKt.orZero((Integer) addProductStockBottomSheet.getViewModel().quantity.getValue());
                Event event = new Event<>(integer);
                value3.exitSource.setValue(event);
                // Loading stays on until case 5 of onPrevious clears it.
                addProductStockBottomSheet.getViewModel().setLoading(true);
                return;
            case 6:
                AddUnitBottomSheet addUnitBottomSheet = (AddUnitBottomSheet) confirmationDialog;
                BaseBundle arguments = addUnitBottomSheet.getArguments();
                // The edited unit's position comes from the arguments, and is -1 when there is no
                // arguments bundle or the bundle has no position key; the sheet closes after the
                // callback runs.
                addUnitBottomSheet.selectionModule.invoke(Integer.valueOf(arguments != null ? arguments.getInt("EXTRA_POSITION_EDIT_UNIT", -1) : -1));
                addUnitBottomSheet.dismiss();
                return;
            case 7:
                BribeTiaSheet bribeTiaSheet = (BribeTiaSheet) confirmationDialog;
                // Only mode 3 has a next action; in any other mode the tap does nothing.
                if (bribeTiaSheet.mode == 3) {
                    bribeTiaSheet.adapter.invoke();
                    return;
                }
                return;
            case 12:
                InvoiceDateFilterSheet invoiceDateFilterSheet = (InvoiceDateFilterSheet) confirmationDialog;
                FragmentActivity requireActivity3 = invoiceDateFilterSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                String string9 = invoiceDateFilterSheet.getString(R.string.title_alert);
                String string10 = invoiceDateFilterSheet.getString(R.string.alert_clear_filter_status);
                ConfirmDeleteDialog confirmDeleteDialog5 = new ConfirmDeleteDialog(requireActivity3, string9, string10, null, null, 24);
                // Confirming the clear-filter alert goes to FailureListenerAdapter kind 12, built
                // with this sheet.
                confirmDeleteDialog5.listener = new FailureListenerAdapter(invoiceDateFilterSheet, 12);
                confirmDeleteDialog5.show();
                return;
            // The price category and input-auth sheets have no next action here.
            case 19:
            case 21:
                return;
        }
    }
}
