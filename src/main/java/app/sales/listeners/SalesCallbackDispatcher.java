/*
 * Runs one of many deferred UI actions when it is invoked as a Kotlin Function0. The constructor
 * stores an integer kind and two untyped objects. The invoke method switches on kind, casts target
 * and payload to the types that branch expects, and forwards them to a listener, view model or
 * activity. Many branches forward a list item click to the holder's listener. Others pass an
 * attachment view from a screen binding to a view model save call. No state is kept beyond the
 * three final fields, and invoke returns Unit.INSTANCE after any branch that completes without
 * throwing.
 */
package app.sales.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import clickguard.ClickGuardKt;
import common.HashCombiner;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanListBinding;
import com.velsalia.mobile.alpha.salesman.presentation.list.SalesmanListActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import salesman.list.SalesmanViewModel;


import app.adapters.DeliveryOrderAllViewHolder;
import app.employee.model.EmployeeUiModel;
import app.outstanding.search.OutstandingSearchHolder;
import app.outstanding.search.OutstandingViewHolder;
import app.sales.dispatch.SalesReceiptViewModel;
import app.sales.invoice.InvoiceSearchActivityRef;
import app.sales.invoice.LastSearchInvoiceViewHolder;
import app.sales.invoicelist.SalesHomeListItemListener;
import app.sales.invoicelist.SalesInvoiceHomeViewHolder;
import app.sales.invoicereturn.SalesReturnInvoiceViewHolder;
import app.sales.receipt.SalesReceiptViewModel2;
import app.sales.savedsuccess.SalesInvoiceViewModel;
import app.salesman.input.SalesmanInputViewModel;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;
import alrario.AlraRioViewModel2;
import salesinvoice.detail.PaymentInvoiceViewHolder;
import salesinvoice.detail.SalesInvoiceDetailViewModel;
import salesman.list.SalesmanViewHolder;

import dialog.ConfirmationDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.Pair;

import androidx.lifecycle.combined.Quadruple;




import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel;
import com.velsalia.mobile.alpha.sales.databinding.ActivityCreateAndSaveSalesPaymentInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesPaymentInputBinding;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity;
import com.velsalia.mobile.alpha.salesman.presentation.detail.SalesmanDetailActivity;
import com.velsalia.mobile.alpha.salesman.presentation.input.SalesmanInputActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentHistoryModel;
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;
import com.velsalia.mobile.core.repository.sales.model.SalesReturnListModel;
import com.velsalia.mobile.core.utlis.Constants;


/**
 * Deferred callback shared by several sales screens; {@code kind} selects the action,
 * {@code target} and {@code payload} are the values it works on.
 */
public final class SalesCallbackDispatcher implements Function0<Unit> {
    /**
     * Branch selector read by invoke. A value with no case of its own, for example 7 or 13, goes
     * to the default delivery-order branch.
     */
    public final int kind;
    /**
     * Its type depends on kind and is only cast inside invoke, so a mismatch with kind throws
     * ClassCastException when the action runs, not when it is built.
     */
    public final Object target;
    /**
     * In kinds 5, 9, 10, 12, 20 and 25 this holds the object that acts (a view model, holder or
     * activity), while target carries the data or the other side.
     */
    public final Object payload;

    /**
     * Nothing is checked here: any kind and any pair of objects are accepted, and a wrong pairing
     * only shows up when invoke casts them.
     */
    public SalesCallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Each case casts before use, and those casts fix which types a caller must pass for each
        // kind.
        switch (kind) {

            case 0:
                SalesInvoiceViewHolder2 invoiceHolder = (SalesInvoiceViewHolder2) target;
                SalesInvoiceModel invoiceModel = (SalesInvoiceModel) payload;
                // Forwards the clicked invoice to the holder's listener. The holder's clickable
                // flag is not consulted on this path.
                invoiceHolder.listener.onItemClicked(invoiceModel);
                break;
            case 1:
                SalesInvoiceDetailViewModel detailViewModel = (SalesInvoiceDetailViewModel) target;
                Pair errorPair = (Pair) payload;
                // Only the first element, the error category, is used; the second element of the
                // pair is ignored.
                detailViewModel.handleErrorAction((ErrorActionCategory) errorPair.getFirst());
                break;
            case 2:
                PaymentInvoiceViewHolder paymentHolder = (PaymentInvoiceViewHolder) target;
                PaymentHistoryModel paymentModel = (PaymentHistoryModel) payload;
                paymentHolder.listener.onItemClicked(paymentModel);
                break;
            case 3:
                SalesReceiptViewModel receiptViewModel = (SalesReceiptViewModel) target;
                Triple printResult = (Triple) payload;
                // Only the third element is read, through Number, so any boxed numeric type works;
                // for example, an Integer 42 becomes 42L.
                receiptViewModel.print(((Number) printResult.getThird()).longValue());
                break;
            case 4:
                SalesReceiptViewModel googleReceiptViewModel = (SalesReceiptViewModel) target;
                Quadruple receiptPrint = (Quadruple) payload;
                // The third element is converted to long and the fourth is the Google printer
                // type. The first two elements are unused.
                googleReceiptViewModel.printWithGooglePrinter(((Number) receiptPrint.third).longValue(),
                        (TypePrinterGoogleModel) receiptPrint.fourth);
                break;
            case 5:
                Pair pinResult = (Pair) target;
                SalesReceiptViewModel pinViewModel = (SalesReceiptViewModel) payload;
                // Target and payload swap roles here: the pair is the target. A fresh Enter
                // instance is compared through areEqual, so the match relies on Enter's equals.
                // Any other category, or a null first element, goes to handleError.
                if (Intrinsics.areEqual((ErrorActionCategory) pinResult.getFirst(), new ErrorActionCategory.Enter())) {
                    pinViewModel.handleEnterError();
                } else {
                    pinViewModel.handleError();
                }
                break;
            case 6:
                SalesReturnInvoiceViewHolder returnHolder = (SalesReturnInvoiceViewHolder) target;
                SalesReturnListModel returnModel = (SalesReturnListModel) payload;
                returnHolder.listener.onItemClicked(returnModel);
                break;
            case 8:
                AlraRioSalesActivity receiveSalesActivity = (AlraRioSalesActivity) target;
                ActivityAlraRioSalesBinding receiveSalesBinding = (ActivityAlraRioSalesBinding) payload;
                // Kinds 8 and 9 make the same saveAttachment call. One starts from the activity
                // plus its binding, the other from the view model plus the activity, whose binding
                // field supplies the attachments.
                AlraRioViewModel2 attachmentViewModel = receiveSalesActivity.getViewModel();
                MultiAttachment receiveAttachment = receiveSalesBinding.attachments;
                attachmentViewModel.saveAttachment(receiveAttachment);
                break;
            case 9:
                AlraRioViewModel2 receiveSalesViewModel = (AlraRioViewModel2) target;
                AlraRioSalesActivity salesActivity = (AlraRioSalesActivity) payload;
                ActivityAlraRioSalesBinding salesBinding = salesActivity.binding;
                MultiAttachment salesAttachment = salesBinding.attachments;
                receiveSalesViewModel.saveAttachment(salesAttachment);
                break;
            case 10:
                // Fully qualified because a different SalesReceiptViewModel, from
                // app.sales.dispatch, is imported under the same simple name and used by kinds 3
                // to 5.
                app.sales.receipt.SalesReceiptViewModel createReceiptViewModel = (app.sales.receipt.SalesReceiptViewModel) target;
                SalesCreateAndSavePaymentInputActivity createActivity = (SalesCreateAndSavePaymentInputActivity) payload;
                ActivityCreateAndSaveSalesPaymentInputBinding createBinding = createActivity.binding;
                MultiAttachment createAttachment = createBinding.attachment;
                createReceiptViewModel.saveSalesReceipt(createAttachment);
                break;
            case 11:
                SalesPaymentInputActivity paymentInputActivity = (SalesPaymentInputActivity) target;
                ActivitySalesPaymentInputBinding paymentInputBinding = (ActivitySalesPaymentInputBinding) payload;
                // Kinds 11 and 12 repeat the pattern of 8 and 9 for the payment input screen,
                // saving the binding's attachmentView field through saveReceipt.
                SalesReceiptViewModel2 paymentViewModel = paymentInputActivity.getViewModel();
                MultiAttachment paymentAttachment = paymentInputBinding.attachmentView;
                paymentViewModel.saveReceipt(paymentAttachment);
                break;
            case 12:
                SalesReceiptViewModel2 inputViewModel = (SalesReceiptViewModel2) target;
                SalesPaymentInputActivity inputActivity = (SalesPaymentInputActivity) payload;
                ActivitySalesPaymentInputBinding inputBinding = inputActivity.binding;
                MultiAttachment inputAttachment = inputBinding.attachmentView;
                inputViewModel.saveReceipt(inputAttachment);
                break;
            case 14:
                Function1 onClicked = (Function1) target;
                PriceHistoryModel priceHistory = (PriceHistoryModel) payload;
                // Raw Function1 call with the price history entry; its return value is discarded.
                onClicked.invoke(priceHistory);
                break;
            case 15:
                SalesInvoiceViewModel savedViewModel = (SalesInvoiceViewModel) target;
                Triple savedResult = (Triple) payload;
                // Only the third element, cast to the invoice detail model, is printed; the first
                // two are unused.
                savedViewModel.printInvoice((SalesInvoiceDetailModel) savedResult.getThird());
                break;
            case 19:
                // Fully qualified: the product search of the selectproduct package (another version
                // of the screen under the same simple name stays out of the build).
                com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity warehouseActivity = (com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity) target;
                ConfirmationDialog picker = (OneLineBottomSheet) payload;
                // The default warehouse is selected first, then the toast is shown from the
                // activity, and the picker sheet is dismissed last.
                warehouseActivity.getSalesViewModel().selectWarehouse(ProductWarehouseListModel.DEFAULT);
                String warehouseMessage = warehouseActivity.getString(2132020932);
                ErrorDialogHelper.showToast(warehouseActivity, warehouseMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                picker.dismiss();
                break;
            case 20:
                SalesInvoiceListModel invoiceListModel = (SalesInvoiceListModel) target;
                SalesInvoiceHomeViewHolder homeHolder = (SalesInvoiceHomeViewHolder) payload;
                String transDate = invoiceListModel.getTransDate();
                // With no transaction date the tap does nothing: no intent is built and no screen
                // opens.
                if (transDate != null) {
                    SalesHomeListItemListener homeListener = homeHolder.listener;
                    SalesHomeListActivity homeActivity = homeListener.activity;
                    Intent byDateIntent = new Intent(homeActivity, InvoiceListByDateActivity.class);
                    byDateIntent.putExtra(Constants.INSTANCE.getTRANS_DATE_KEY(), transDate);
                    // The branch extras go in before launch so that they are included; the
                    // result comes back under request code 10.
                    homeActivity.putBranchExtras(byDateIntent);
                    homeActivity.launchForResult(byDateIntent, 10);
                }
                break;
            case 23:
                LastSearchInvoiceViewHolder invoiceSearchHolder = (LastSearchInvoiceViewHolder) target;
                String invoiceLastSearch = (String) payload;
                InvoiceSearchActivityRef invoiceListener = invoiceSearchHolder.listener;
                // Puts the tapped past search back into the search screen's searchQuery, reached
                // through the holder's listener and its activity reference.
                invoiceListener.activity.getViewModel().searchQuery.setValue(invoiceLastSearch);
                break;
            case 24:
                OutstandingViewHolder outstandingSearchHolder = (OutstandingViewHolder) target;
                String outstandingLastSearch = (String) payload;
                OutstandingSearchHolder outstandingListener = outstandingSearchHolder.services;
                // Same pattern for the outstanding search: the tapped past keyword becomes the
                // screen view model's searchKeyword value.
                outstandingListener.activity.getViewModel().searchKeyword.setValue(outstandingLastSearch);
                break;
            case 25:
                Pair it = (Pair) target;
                Activity detailActivity = (SalesmanDetailActivity) payload;
                // Unboxes the second element. A null there throws NullPointerException, and false
                // leaves the detail screen open.
                if ((Boolean) it.getSecond()) {
                    detailActivity.finish();
                }
                break;
            case 26:
                OneLineBottomSheet this_apply = (OneLineBottomSheet) target;
                SalesmanInputActivity salesmanInputActivity = (SalesmanInputActivity) payload;
                // The toast is shown from the sheet before the user is cleared and the sheet
                // is dismissed.
                String deleteMessage = this_apply.getString(2132020262);
                ErrorDialogHelper.showToast(this_apply, deleteMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                SalesmanInputViewModel salesmanInputViewModel = salesmanInputActivity.getViewModel();
                // Clearing unlinks the picked user: the save then sends no user id.
                salesmanInputViewModel.selectedUser.setValue(null);
                this_apply.dismiss();
                break;
            case 27:
                SalesmanViewHolder salesmanHolder = (SalesmanViewHolder) target;
                EmployeeUiModel salesmanItem = (EmployeeUiModel) payload;
                salesmanHolder.clickListener.invoke(salesmanItem);
                break;
            case 28:
                ViewDataBinding salesmanBinding = (ActivitySalesmanListBinding) target;
                SalesmanListActivity salesmanListActivity = (SalesmanListActivity) payload;
                View salesmanRoot = salesmanBinding.getRoot();
                // When clicks on the root view are blocked, the whole action is skipped and no
                // event is produced.
                if (!ClickGuardKt.isClickBlocked(salesmanRoot)) {
                    SalesmanViewModel salesmanViewModel = salesmanListActivity.getViewModel();
                    PrivilegeModel employee = StaticData.INSTANCE.getEmployee();
                    // The ternary picks openCreateEvent only when orFalse returns true for the
                    // employee's create flag, and noPrivilegeEvent otherwise. A null employee
                    // passes null to orFalse. Unit and the chosen event go to HashCombiner.post.
                    HashCombiner.post(unit,
                            PrimitiveExtensionsKt.orFalse(employee != null ? Boolean.valueOf(employee.getCreate())
                            : null) ? salesmanViewModel.openCreateEvent : salesmanViewModel.noPrivilegeEvent);
                }
                break;
            default:
                // Catches every kind without its own case, including 7, 13, 16 to 18, 21, 22,
                // negatives and anything above 28, and casts them as a delivery order click.
                DeliveryOrderAllViewHolder deliveryHolder = (DeliveryOrderAllViewHolder) target;
                DeliveryOrderListUiModel deliveryModel = (DeliveryOrderListUiModel) payload;
                deliveryHolder.clickListener.onItemClicked(deliveryModel);
                break;
        }
        return unit;
    }
}
