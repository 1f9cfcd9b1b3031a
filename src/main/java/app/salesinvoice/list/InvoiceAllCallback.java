/*
 * Runs one of three screen actions for the invoice list, picked by kind when the callback is
 * built: kind 0 tries to open a new sales invoice, kind 1 passes the view model's refreshEvent to
 * HashCombiner.observeEvent, and any other kind calls refreshList on the activity. The new-invoice
 * path reads the shared StaticData flag and lists at call time, so its outcome follows whatever
 * they hold then.
 */
package app.salesinvoice.list;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.base.ErrorDialogHelper;
import common.HashCombiner;
import adapters.BindingAdapters;

import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.list.invoiceall.InvoiceAllActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceAllCallback implements Function0<Unit> {
    /**
     * Selects the branch of invoke; 0 and 1 are named cases, and every other value falls to the
     * default.
     */
    public final int kind;
    public final InvoiceAllActivity activity;

    public InvoiceAllCallback(InvoiceAllActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        InvoiceAllActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = InvoiceAllActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewDataBinding binding = activity.binding;
                // An unset binding throws an uninitialized-property exception instead of
                // returning.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The whole action is skipped while BindingAdapters.isViewGone reports the root
                // view, and invoke still returns Unit.
                if (!BindingAdapters.isViewGone(root)) {
                    StaticData staticData = StaticData.INSTANCE;
                    List<ProductWarehouseListModel> productWarehouseList = staticData.getProductWarehouseListWithoutSuspended();
                    List<BranchSelectionModel> branchList = staticData.getBranchSelectionListWithoutSuspended();
                    if (!staticData.getCreateSalesInvoice()) {
                        ErrorDialogHelper.showEnterDialog$default(activity, null, null, null, 15);
                    } else {
                        // Both-empty has to be tested first, or branches [] with warehouses []
                        // would fall into the closeDialog case. Branches [A] with warehouses []
                        // gives closeDialog, and warehouses [W] with branches [] gives
                        // hideLoading.
                        if (branchList.isEmpty() && productWarehouseList.isEmpty()) {
                            activity.showFallbackDialog();
                        } else if (productWarehouseList.isEmpty()) {
                            activity.closeDialog();
                        } else if (branchList.isEmpty()) {
                            activity.hideLoading();
                        } else {
                            // SalesInputActivity is launched, under request code 10, only when the
                            // create flag is on and both lists are non-empty.
                            activity.launchForResult(new Intent(activity, SalesInputActivity.class), 10);
                        }
                    }
                }
                return unit;
            case 1:
                int i2 = InvoiceAllActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HashCombiner.observeEvent(unit, activity.getViewModel().refreshEvent);
                return unit;
            default:
                int i3 = InvoiceAllActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.refreshList();
                return unit;
        }
    }
}
