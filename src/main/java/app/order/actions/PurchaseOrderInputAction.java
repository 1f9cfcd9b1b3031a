/*
 * A zero-argument callback whose caseIndex picks one of three actions on the purchase-order input
 * screen. Index 0 re-posts the stored shipment addresses. Index 1 opens product search for the
 * chosen vendor, or shows a notice sheet when no vendor is chosen. Any other index opens the
 * vendor picker. Every branch returns Unit, so an instance fits wherever a Kotlin no-arg function
 * is expected, which is how case 1 wires a new instance with index 2 to the sheet's apply button.
 */
package app.order.actions;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.threeten.bp.LocalDate;

import app.productstock.input.ValueSupplier;
import kotlin.collections.EmptyList;
import dialog.DialogFactory;
import kotlin.jvm.functions.Function0;
import app.navigation.ActivityClasses;
import app.notification.NotificationSheet;
import kotlin.Unit;

public final class PurchaseOrderInputAction implements Function0 {
    /**
     * Fixed at construction. It decides which switch branch every invoke runs.
     */
    public final int caseIndex;
    public final PurchaseOrderInputActivity activity;

    public PurchaseOrderInputAction(PurchaseOrderInputActivity purchaseOrderInputActivity, int i) {
        this.caseIndex = i;
        this.activity = purchaseOrderInputActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        final PurchaseOrderInputActivity purchaseOrderInputActivity = this.activity;
        switch (i) {
            case 0:
                PurchaseOrderInputViewModel viewModel = purchaseOrderInputActivity.getViewModel();
                // The list is read from the view model's shipmentAddresses field, not fetched
                // again, and is posted to shipmentAddress wrapped in a new Event.
                viewModel.shipmentAddress.setValue(new Event<>(viewModel.shipmentAddresses));
                return unit;
            case 1:
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) purchaseOrderInputActivity.getViewModel().selectedVendor.getValue();
                Long id = genericIdAndNameModel != null ? genericIdAndNameModel.getId() : null;
                // A null id, -1 and 0 all count as "no vendor". For example, a selected vendor
                // whose id is 0 still gets the notice sheet instead of the search.
                if (id == null || id.longValue() == -1 || id.longValue() == 0) {
                    // No vendor chosen yet: explain instead of opening the product search
                    String string = purchaseOrderInputActivity.getResources().getString(2132020905);
                    String string2 = purchaseOrderInputActivity.getResources().getString(2132020904);
                    String string3 = purchaseOrderInputActivity.getResources().getString(2132020903);
                    NotificationSheet notificationSheet = DialogFactory.newInstance(2131231502, string, string2, string3, false, null, 48);
                    // Index 2 lands in the default branch, so pressing apply on the sheet opens
                    // the vendor picker.
                    notificationSheet.onApplyClicked = new PurchaseOrderInputAction(purchaseOrderInputActivity, 2);
                    notificationSheet.onCloseClicked = new ValueSupplier(17);
                    notificationSheet.show(purchaseOrderInputActivity.getSupportFragmentManager(), notificationSheet.getTag());
                    return unit;
                }
                Intent intent = new Intent(purchaseOrderInputActivity, SalesProductSearchActivity.class);
                PurchaseOrderInputViewModel viewModel2 = purchaseOrderInputActivity.getViewModel();
                List productList;
                // The search receives the warehouse, branch, order date, an empty customer and a
                // fresh ArrayList copy of the current products. A null product list becomes an
                // empty list, so the copy never fails on null.
                intent.putExtra("INTENT_KEY_SALES_SELECT_PRODUCT", new SalesProductSelectModel((ProductWarehouseListModel) viewModel2.selectedWarehouse.getValue(), (BranchSelectionModel) viewModel2.selectedBranch.getValue(), (LocalDate) viewModel2.orderDate.getValue(), CustomerListModel.Companion.createEmpty(), new ArrayList<SalesProductDetailModel>((Collection) ((productList = (List) viewModel2.productList.getValue()) == null ? EmptyList.INSTANCE : productList))));
                intent.putExtra("EXTRA_FROM_PURCHASE_ORDER", true);
                GenericIdAndNameModel genericIdAndNameModel2 = (GenericIdAndNameModel) purchaseOrderInputActivity.getViewModel().selectedVendor.getValue();
                // The vendor is read again here. The check above has already ruled out a null, -1
                // or 0 id on this path.
                intent.putExtra("EXTRA_VENDOR_ID", genericIdAndNameModel2 != null ? genericIdAndNameModel2.getId() : (Long) null);
                // This uses request code 1011, while the vendor picker below uses 102.
                purchaseOrderInputActivity.launchForResult(intent, 1011);
                return unit;
            default:
                Intent intent2 = new Intent(purchaseOrderInputActivity, ActivityClasses.vendorActivity);
                intent2.putExtra("EXTRA_FROM_MENU", false);
                purchaseOrderInputActivity.launchForResult(intent2, 102);
                return unit;
        }
    }
}
