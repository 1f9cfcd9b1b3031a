/*
 * Runs one of three actions of the invoice list by date screen, chosen by kind. Kind 0 opens the
 * sales input screen for a result, but only when the screen is not busy, the user may create sales
 * invoices, and active branches and warehouses exist; it shows a dialog for the first check that
 * fails. Kind 1 sends the view model's status event, and any other kind refreshes the list.
 */
package sales.invoicefilter;

import kotlin.Unit;

import adapters.BindingAdapters;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import app.ui.base.ErrorDialogHelper;

import common.HashCombiner;

import kotlin.jvm.functions.Function0;

public final class InvoiceListActions implements Function0<Unit> {

    // selects which of the activity's actions this instance runs
    public final int kind;
    public final InvoiceListByDateActivity activity;

    public InvoiceListActions(InvoiceListByDateActivity invoiceListByDateActivity, int i) {
        this.kind = i;
        this.activity = invoiceListByDateActivity;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        InvoiceListByDateActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ViewDataBinding viewDataBinding = activity.binding;
                View layout = viewDataBinding.getRoot();
                // While the root view is busy the tap does nothing, so taps during a load open
                // nothing.
                if (!BindingAdapters.isBusy(layout)) {
                    StaticData staticData = StaticData.INSTANCE;
                    // Both lists leave out suspended entries, so when every branch or warehouse is
                    // suspended the matching dialog appears.
                    List<ProductWarehouseListModel> productWarehouseList = staticData.getProductWarehouseListWithoutSuspended();
                    List<BranchSelectionModel> branches = staticData.getBranchSelectionListWithoutSuspended();
                    // The privilege check comes first, so a user without it sees only that dialog,
                    // whatever the lists hold.
                    if (!staticData.getCreateSalesInvoice()) {
                        ErrorDialogHelper.showEnterDialog$default(activity, null, null, null, 15);
                        return unit;
                    } else if (branches.isEmpty() && productWarehouseList.isEmpty()) {
                        activity.showNoBranchAndWarehouseDialog();
                        return unit;
                    } else if (productWarehouseList.isEmpty()) {
                        activity.showNoWarehouseDialog();
                        return unit;
                    } else if (branches.isEmpty()) {
                        activity.showNoBranchDialog();
                        return unit;
                    } else {
                        // 10 is the request code passed with this launch.
                        activity.launchForResult(new Intent(activity, SalesInputActivity.class), 10);
                        return unit;
                    }
                }
                return unit;
            case 1:
                // Passes Unit and the view model's mutableStatus, which the view model exposes as
                // status, to HashCombiner.sendEvent.
                HashCombiner.sendEvent(unit, activity.getViewModel().mutableStatus);
                return unit;
            default:
                activity.refreshList();
                return unit;
        }
    }
}
