/*
 * Four invoke methods each branch on a kind in a switch, cast the untyped target and payload to
 * the types that case expects, and then act on a screen or view model. The cases fill the product
 * search query from a last-search row, pick the create-invoice menu event, load a product item for
 * editing, print with a Google printer, open a group picker, route a tap on an outstanding
 * balance, and load a customer. No state is kept between calls, and every method returns
 * Unit.INSTANCE so it can serve as a Kotlin callback that returns Unit.
 */
package app.sales.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.adapters.DeliveryOrderAllViewHolder;
import app.dispatch.ActionRouter;
import app.dispatch2.OutstandingAllViewHolder;
import app.employee.model.EmployeeUiModel;
import app.outstanding.search.OutstandingSearchHolder;
import app.outstanding.search.OutstandingViewHolder;
import app.pricehistory.PriceHistoryViewHolder;
import app.sales.dispatch.SalesReceiptViewModel;
import app.sales.invoice.InvoiceSearchActivityRef;
import app.sales.invoice.LastSearchInvoiceViewHolder;
import app.sales.invoicelist.SalesHomeListItemListener;
import app.sales.invoicelist.SalesHomeListViewModel;
import app.sales.invoicelist.SalesInvoiceHomeViewHolder;
import app.sales.invoicereturn.SalesReturnInvoiceViewHolder;
import app.sales.productedit.SalesProductViewModel;
import app.sales.receipt.SalesReceiptViewModel2;
import app.sales.savedsuccess.SalesInvoiceViewModel;
import app.salesman.input.SalesmanInputViewModel;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;
import alrario.AlraRioViewModel2;
import alrario.AlraRioViewModel3;
import salesinvoice.detail.PaymentInvoiceViewHolder;
import salesinvoice.detail.SalesInvoiceDetailViewModel;
import salesproduct.LastSearchViewHolder;
import salesman.list.SalesmanViewHolder;
import salesman.list.SalesmanViewModel;
import dialog.ConfirmationDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.Pair;
import androidx.lifecycle.combined.Quadruple;
import kotlin.text.StringsKt;
import common.HashCombiner;
import adapters.BindingAdapters;
import clickguard.ClickGuardKt;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel;
import com.velsalia.mobile.alpha.sales.databinding.ActivityCreateAndSaveSalesPaymentInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityHomeListBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesPaymentInputBinding;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.alpha.sales.input.searchproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity;
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import com.velsalia.mobile.alpha.sales.search.outstanding.OutstandingSearchActivity;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanListBinding;
import com.velsalia.mobile.alpha.salesman.presentation.detail.SalesmanDetailActivity;
import com.velsalia.mobile.alpha.salesman.presentation.input.SalesmanInputActivity;
import com.velsalia.mobile.alpha.salesman.presentation.list.SalesmanListActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.model.Customer;
import com.velsalia.mobile.core.repository.sales.model.PaymentHistoryModel;
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;
import com.velsalia.mobile.core.repository.sales.model.SalesOutstandingAllModel;
import com.velsalia.mobile.core.repository.sales.model.SalesOutstandingAllModelKt;
import com.velsalia.mobile.core.repository.sales.model.SalesReturnListModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import java.math.BigDecimal;
import java.util.List;

/**
 * Kinds of SalesCallbackDispatcher for the other version of the product search screen
 * (com/velsalia/mobile/alpha/sales/input/searchproduct/SalesProductSearchActivity, which nothing
 * starts and which stays out of the build): nothing the program reaches builds them. Kind 21 is
 * the create menu of a sales home list view model of another version (its privilege and
 * empty-list events no view model holds); nothing builds it either.
 */
final class SalesCallbackDispatcherLibraryCopies {
    /**
     * Takes a tapped last-search entry and writes it back into the search screen's query, so the
     * search runs again with that text.
     */
    public final Unit invoke() {
        switch (0) {
            case 17:
                LastSearchViewHolder lastSearchHolder = (LastSearchViewHolder) target;
                String lastSearch = (String) payload;
                // The holder's listener is cast to the search activity, so this only works when
                // that activity is the listener.
                SalesProductSearchActivity searchActivity = (SalesProductSearchActivity) lastSearchHolder.listener;
                searchActivity.getViewModel().searchQuery.setValue(lastSearch);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles the create menu on the sales home list, provided the root view is not click-blocked.
     */
    public final Unit invoke() {
        switch (0) {
            case 21:
                ViewDataBinding homeBinding = (ActivityHomeListBinding) target;
                SalesHomeListActivity homeListActivity = (SalesHomeListActivity) payload;
                View homeRoot = homeBinding.getRoot();
                // A blocked root skips the whole case, so a repeated tap posts no event.
                if (!ClickGuardKt.isClickBlocked(homeRoot)) {
                    SalesHomeListViewModel homeViewModel = homeListActivity.getViewModel();
                    StaticData homeData = StaticData.INSTANCE;
                    List<ProductWarehouseListModel> productWarehouseListWithoutSuspended = homeData.getProductWarehouseListWithoutSuspended();
                    // The checks run in a fixed order: missing privilege, then both lists empty,
                    // then no warehouses, then no branches, and only then the open event. For
                    // example, with privilege, no branches and one warehouse, the first three
                    // checks fail and noBranchEvent is posted.
                    List<BranchSelectionModel> branchSelectionListWithoutSuspended = homeData.getBranchSelectionListWithoutSuspended();
                    // Picks the event for the create-invoice menu from privilege and available branches/warehouses.
                    HashCombiner.post(unit,
                            !homeData.getCreateSalesInvoice() ? homeViewModel.noPrivilegeEvent
                            : branchSelectionListWithoutSuspended.isEmpty()
                            && productWarehouseListWithoutSuspended.isEmpty() ? homeViewModel.noBranchAndWarehouseEvent
                            : productWarehouseListWithoutSuspended.isEmpty() ? homeViewModel.noWarehouseEvent
                            : branchSelectionListWithoutSuspended.isEmpty() ? homeViewModel.noBranchEvent
                            : homeViewModel.openCreateEvent);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles three unrelated kinds whose target and payload types differ, so each cast holds only
     * for its own case.
     */
    public final Unit invoke() {
        switch (0) {
            case 13:
                SalesProductViewModel productViewModel = (SalesProductViewModel) target;
                SalesProductEditActivity productEditActivity = (SalesProductEditActivity) payload;
                // Loads the item that the edit activity holds into the product view model.
                productViewModel.loadItem(productEditActivity.item);
                break;
            case 16:
                SalesInvoiceViewModel googleViewModel = (SalesInvoiceViewModel) target;
                Quadruple invoicePrint = (Quadruple) payload;
                // The quadruple's third part is read as a number and narrowed to long, and its
                // fourth part is the printer type; its first two parts are not used here.
                googleViewModel.printWithGooglePrinter(((Number) invoicePrint.third).longValue(),
                        (TypePrinterGoogleModel) invoicePrint.fourth);
                break;
            case 18:
                View inlineSearch = (InlineSearch) target;
                SalesProductActivity productActivity = (SalesProductActivity) payload;
                // Builds the intent from the search view's context and the activity's group-picker
                // class, and flags it as a group pick.
                Intent groupIntent = new Intent(inlineSearch.getContext(), productActivity.groupPickerClass);
                groupIntent.putExtra("EXTRA_GROUP_PICKED", true);
                // Request code 111 tags this launch, so the activity's result handling can tell
                // the picked group apart from other results.
                productActivity.launchForResult(groupIntent, 111);
                break;
            case 22:
                OutstandingAllViewHolder outstandingHolder = (OutstandingAllViewHolder) target;
                SalesOutstandingAllModel outstandingModel = (SalesOutstandingAllModel) payload;
                // The holder's listener is an ActionRouter, whose kind chooses between the
                // outstanding-all screen (0) and the outstanding search screen (any other value).
                ActionRouter router = (ActionRouter) outstandingHolder.listener;
                int routeType = router.kind;
                BaseActivity routeActivity = router.target;
                switch (routeType) {
                    case 0:
                        // With no active branch, the user is told and nothing opens.
                        if (StaticData.INSTANCE.getBranchSelectionListWithoutSuspended().isEmpty()) {
                            ((OutstandingAllActivity) routeActivity).showBranchNotAvailable();
                            break;
                        }
                        BigDecimal totalPrimeOwing = outstandingModel.getTotalPrimeOwing();
                        // Throws if the total prime owing is null.
                        Intrinsics.checkNotNull(totalPrimeOwing);
                        int compareTo = totalPrimeOwing.compareTo(BigDecimal.ZERO);
                        OutstandingAllActivity outstandingAllActivity = (OutstandingAllActivity) routeActivity;
                        // A negative total opens openSyreRia, and zero or more opens openAlraRio.
                        // For example, −50 gives compareTo −1, so openSyreRia runs, while 0 gives
                        // 0, so openAlraRio runs.
                        if (compareTo < 0) {
                            outstandingAllActivity.openSyreRia(outstandingModel);
                            break;
                        }
                        outstandingAllActivity.openAlraRio(outstandingModel);
                        break;
                    default:
                        OutstandingSearchActivity outstandingSearchActivity = (OutstandingSearchActivity) routeActivity;
                        Object queryValue = outstandingSearchActivity.getViewModel().searchKeyword.getValue();
                        // Throws if the keyword is null; a blank keyword is not stored as a last
                        // search.
                        Intrinsics.checkNotNull(queryValue);
                        String query = (String) queryValue;
                        if (!StringsKt.isBlank(query)) {
                            new SearchUtil().setTripleListPreference(query, outstandingSearchActivity.getViewModel().lastSearchKey());
                        }
                        // The chosen customer's id is always saved under the last-selected key,
                        // even when the flow stops below for approval or for missing branches.
                        new SearchUtil()
                                .setTripleListPreference(String.valueOf(outstandingModel.getCustomer().getId()),
                                outstandingSearchActivity.getViewModel().lastSelectedIdKey());
                        StaticData approvalData = StaticData.INSTANCE;
                        // When sales receipts need approval and the approval feature is on, the
                        // approval dialog (code 15) is shown and no result is returned.
                        if (approvalData.getApprovalSalesReceipt() && approvalData.getFeatureApprovalAccess()) {
                            ErrorDialogHelper.showApprovalDialog(outstandingSearchActivity, null, 15);
                            break;
                        }
                        if (approvalData.getBranchSelectionListWithoutSuspended().isEmpty()) {
                            outstandingSearchActivity.showBranchNotAvailable();
                            break;
                        }
                        // The outstanding model goes back as a parcel under EXTRA_OUTSTANDING_DATA
                        // with result code 777, and the search screen closes.
                        Intent resultIntent = new Intent()
                                .putExtra("EXTRA_OUTSTANDING_DATA", SalesOutstandingAllModelKt.asParcel(outstandingModel));
                        outstandingSearchActivity.setResult(777, resultIntent);
                        outstandingSearchActivity.finish();
                        break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Loads the tapped customer into the view model.
     */
    public final Unit invoke() {
        switch (0) {
            case 7:
                AlraRioViewModel3 receiveViewModel = (AlraRioViewModel3) target;
                Customer customer = (Customer) payload;
                // The customer's id passes through orZero before it is handed to loadCustomer.
                receiveViewModel.loadCustomer(PrimitiveExtensionsKt.orZero(customer.getId()));
                break;
        }
        return Unit.INSTANCE;
    }
}
