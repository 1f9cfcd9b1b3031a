/*
 * Runs one of three actions for CustomerListActivity, chosen by the id given at construction. It
 * either launches the scanner screen for a result, opens a status filter sheet, or reports whether
 * the activity was started from a sales return. The scanner and the filter sheet both read the
 * view model's suspendFilter, so the current filter carries into either one.
 */
package customer.list;

import kotlin.Unit;

import android.content.Intent;

import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import dashboard.filter.StatusFilterBottomSheet;

import kotlin.jvm.functions.Function0;

public final class CustomerListLambda implements Function0 {
    public final int actionId;
    public final CustomerListActivity activity;

    public CustomerListLambda(CustomerListActivity customerListActivity, int i) {
        this.actionId = i;
        this.activity = customerListActivity;
    }

    @Override // Qk.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                // Opens the scanner in customer mode
                Intent intent = new Intent(activity, ScannerActivityComponent.class);
                intent.putExtra("EXTRA_MODE", "EXTRA_CUSTOMER_MODE");
                // The cast assumes isModuleCustomer holds a Boolean; a null value throws
                // NullPointerException when unboxed.
                intent.putExtra("EXTRA_MODULE_CUSTOMER", ((Boolean) activity.isModuleCustomer.getValue()).booleanValue());
                intent.putExtra("EXTRA_SUSPEND_FILTER", activity.getViewModel().suspendFilter);
                activity.launchForResult(intent, 103);
                return unit;
            }
            case 1: {
                String title = activity.getString(2132017831);
                GenericIdAndNameModel suspendFilter = activity.getViewModel().suspendFilter;
                // The callback is built with the activity, so the sheet's choice is handled there.
                CustomerListActivityCallback callback = new CustomerListActivityCallback(activity, 12);
                StatusFilterBottomSheet sheet = new StatusFilterBottomSheet(title, suspendFilter, callback);
                sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                return unit;
            }
            default:
                // Unlike the other ids, this one returns a boxed Boolean rather than Unit. It is
                // false when the extra is absent.
                return activity.getIntent().getBooleanExtra("EXTRA_FROM_SALES_RETURN", false);
        }
    }
}
