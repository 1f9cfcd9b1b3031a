/*
 * Index 0 launches the customer list screen for a result under request code 1010, with
 * EXTRA_FROM_MENU set to false. Index 1 shows a one-line bottom sheet of payment terms bound to
 * the view model's paymentTerm LiveData. Any other index shows the same kind of sheet for
 * projects, bound to the project LiveData. Both sheets get their items from StaticData.
 */
package sales.input;

import android.content.Intent;
import androidx.lifecycle.MutableLiveData;
import app.callbacks.ModelFilter;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.utlis.Constants;
import java.util.List;

/**
 * Drop-select listener (Action2) that opens one of the sales input pickers, chosen by index.
 */
public final class SalesInputDialogAction implements Action2 {
    public final int index;
    public final SalesInputActivity activity;

    public SalesInputDialogAction(SalesInputActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        switch (index) {
            case 0: {
                Intent intent = new Intent(activity, Constants.INSTANCE.getCustomerListActivity());
                intent.putExtra("EXTRA_FROM_MENU", false);
                activity.launchForResult(intent, 1010);
                break;
            }
            case 1: {
                MutableLiveData paymentTerm = activity.getViewModel().paymentTerm;
                ModelFilter filter = new ModelFilter(9);
                ModelFilter action = new ModelFilter(paymentTerm, 15);
                OneLineBottomSheet sheet = new OneLineBottomSheet<>();
                sheet.setTitle(2132018749, activity);
                // setItems gets the LiveData twice, once directly and once wrapped in the second
                // ModelFilter, next to the static list and the first ModelFilter.
                sheet.setItems(paymentTerm, StaticData.INSTANCE.getPaymentTermList(), filter, action);
                // getTag() on a sheet that has not been added yet returns null, so show runs
                // without a tag.
                sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                break;
            }

            default: {
                // Mirrors case 1, but with the project title, filters and items; index 2 and any
                // unlisted index land here.
                MutableLiveData project = activity.getViewModel().project;
                List<ProjectModel> projectListFilter = StaticData.INSTANCE.getProjectListFilter();
                OneLineBottomSheet sheet = new OneLineBottomSheet<>();
                ModelFilter filter = new ModelFilter(10);
                ModelFilter action = new ModelFilter(project, 16);
                sheet.setTitle(2132020154, activity);
                sheet.setItems(project, projectListFilter, filter, action);
                sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                break;
            }
        }
    }
}
