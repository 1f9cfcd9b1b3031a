/*
 * Function0 whose index picks one sales input activity action, each returning Unit. Index 0
 * toggles the see-more flag, 1 opens product search for result 1011, 3 starts the multiple
 * scanner, and 4 opens the scanner in customer mode for result 4. Any other index, 2 included,
 * sets up the attachment view. Cases 1 and 3 both call syncProducts before reading the product
 * select model.
 */
package sales.input;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.save.dialog.AdditionToSave;
import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBinding;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectIntent;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModelKt;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import salesinput.SalesInputViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SalesInputLambda implements Function0 {
    public final int index;
    public final SalesInputActivity activity;

    public SalesInputLambda(SalesInputActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                MutableLiveData isExpanded = activity.getViewModel().isSeeMoreVisible();
                Object value = activity.getViewModel().isSeeMoreVisible().getValue();
                // checkNotNull throws if isSeeMoreVisible holds no value yet, so it must be set
                // before this runs; a true value becomes false and a false one true.
                Intrinsics.checkNotNull(value);
                isExpanded.setValue(!(Boolean) value);
                return Unit.INSTANCE;
            }
            case 1: {
                activity.getViewModel().syncProducts();
                // The select model travels through PreferenceUtil under
                // INTENT_KEY_SALES_SELECT_PRODUCT, converted by asIntent into a
                // SalesProductSelectIntent, rather than inside the Intent extras.
                PreferenceUtil.INSTANCE.setPreferencesObject("INTENT_KEY_SALES_SELECT_PRODUCT",
                        SalesProductSelectIntent.class, SalesProductSelectModelKt.asIntent(activity.getViewModel().getProductSelectModel()));
                Intent intent = new Intent(activity, SalesProductSearchActivity.class);
                intent.putExtra("EXTRA_FROM_SALES", true);
                BranchSelectionModel branch = activity.getViewModel().getBranch().getValue();
                // With no branch selected the extra is put as null rather than left out; the same
                // holds for a missing customer below.
                intent.putExtra("EXTRA_BRANCH_ID", branch != null ? branch.getId() : null);
                intent.putExtra("EXTRA_SALESMAN_MODEL", activity.getViewModel().getSalesman().getValue());
                CustomerListModel customer = activity.getViewModel().getCustomer().getValue();
                // The cast picks putExtra's Serializable overload for the id; a null customer
                // stores null under EXTRA_CUSTOMER_ID.
                intent.putExtra("EXTRA_CUSTOMER_ID", (java.io.Serializable) (customer != null ? customer.getId() : null));
                activity.launchForResult(intent, 1011);
                return Unit.INSTANCE;
            }
            case 3: {
                activity.getViewModel().syncProducts();
                // Follows the same sync-then-read order as case 1; the model is handed directly to
                // startMultipleScanner instead of going through preferences.
                d_2.startMultipleScanner(activity, activity.getViewModel().getProductSelectModel());
                return Unit.INSTANCE;
            }
            case 4: {
                Intent intent = new Intent(activity, ScannerActivityComponent.class);
                intent.putExtra("EXTRA_MODE", "EXTRA_CUSTOMER_MODE");
                // Launched for a result under request code 4, separate from 1011 used for product
                // search and 1010 used for the customer list.
                activity.launchForResult(intent, 4);
                return Unit.INSTANCE;
            }
            default: {
                SalesInputViewModel viewModel = activity.getViewModel();
                AdditionToSave additionToSave = activity.additionToSave;
                ActivitySalesInputBinding binding = activity.binding;
                MultiAttachment attachment = binding.attachmentView;
                // Wires binding.attachmentView to the view model with the activity's
                // additionToSave and attachmentCallback fields, read as they stand when this runs.
                viewModel.setupAttachment(attachment, additionToSave, activity.attachmentCallback);
                return Unit.INSTANCE;
            }
        }
    }
}
