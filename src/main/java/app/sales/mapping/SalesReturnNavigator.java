/*
 * Opens one of four pickers or screens for the sales return input screen, chosen by kind: the
 * customer list, a date picker, a project picker, or the chosen customer's invoice list. The two
 * screens are started through the activity's launchForResult under request codes 1010 and 1014.
 * The two bottom sheets instead receive the view model's live data, transDate or project, and are
 * shown on the activity's fragment manager. Kinds above 2 all open the invoice list.
 */
package app.sales.mapping;

import androidx.lifecycle.MutableLiveData;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.ModelFilter;
import app.ui.callbacks.Action2;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;
import analytics.events.ItemFormatter;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.SalesReturnInvoiceListActivity;
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.search.SearchInvoiceActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.utlis.Constants;

import java.util.List;

public final class SalesReturnNavigator implements Action2 {
    public final int kind;
    public final SalesReturnInputActivity activity;

    // kind selects which picker or screen this instance opens
    @Override
    public final void perform() {
        int kind = this.kind;
        SalesReturnInputActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The customer list class is looked up through Constants rather than named here.
                Intent intent = new Intent(activity, Constants.INSTANCE.getCustomerListActivity());
                // These two flags mark the list as opened from a sales return and not from the
                // menu.
                intent.putExtra("EXTRA_FROM_SALES_RETURN", true);
                intent.putExtra("EXTRA_FROM_MENU", false);
                activity.launchForResult(intent, 1010);
                break;
            case 1:
                DatePickerBottomSheet newBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
                int defaultId = SalesReturnInputActivity.DEFAULT_VALUE;
                // Binding the sheet to transDate lets it work on the view model's date directly,
                // without a result callback.
                newBottomSheet.bindLiveData(activity.getViewModel().transDate);
                newBottomSheet.show(activity.getSupportFragmentManager(), newBottomSheet.getTag());
                break;
            case 2:
                int i = SalesReturnInputActivity.DEFAULT_VALUE;
                MutableLiveData project = activity.getViewModel().project;
                // The project choices come from the shared filtered project list in StaticData.
                List<ProjectModel> list = StaticData.INSTANCE.getProjectListFilter();
                OneLineBottomSheet newBottomSheet2 = new OneLineBottomSheet();
                ItemFormatter itemFormatter = new ItemFormatter(0);
                ModelFilter saleFilter = new ModelFilter(project, 23);
                // The sheet's title is set from a string resource before its data is attached.
                newBottomSheet2.setTextFromResource(2132020154, activity);
                // The sheet observes the same project live data that the filter was built with,
                // along with the list and the formatter.
                newBottomSheet2.observeWithHandlers(project, list, itemFormatter, saleFilter);
                newBottomSheet2.show(activity.getSupportFragmentManager(), newBottomSheet2.getTag());
                break;
            default:
                Intent intent2 = new Intent(activity, (Class<?>) SalesReturnInvoiceListActivity.class);
                int defaultId2 = SalesReturnInputActivity.DEFAULT_VALUE;
                Object value = activity.getViewModel().customer.getValue();
                // A customer must already be chosen; a null value throws here, before any intent
                // is started.
                Intrinsics.checkNotNull(value);
                // Only the customer's id goes to the invoice list; the result returns under
                // request code 1014.
                intent2.putExtra("EXTRA_DATA_CUSTOMER_ID", ((CustomerListModel) value).getId());
                activity.launchForResult(intent2, 1014);
                break;
        }
    }

    public SalesReturnNavigator(SalesReturnInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
