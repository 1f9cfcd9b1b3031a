/*
 * Reacts to a PriceCategorySaveResult once a category is saved. It dismisses the sheet held since
 * construction, shows a success toast from a string resource, and stores a new
 * GenericIdAndNameModel built from the result as the current selection. Kind 0 writes to
 * selectedCustomerCategory and any other kind to selectedPriceCategory, matching the two sheets
 * that PriceCategoryDialogOpener opens. It returns Unit.
 */
package app.customer.input;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.R;
import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity;
import com.velsalia.mobile.component.pricecategory.model.PriceCategorySaveResult;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import dialog.ConfirmationDialog;
import app.ui.callbacks.OneLineBottomSheet;
import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Handles a saved category: closes the sheet, shows a toast and selects the new entry. */
public final class PriceCategorySaveHandler implements Function1 {
    public final int kind;
    public final OneLineBottomSheet bottomSheet;
    public final CustomerInputActivity activity;

    public PriceCategorySaveHandler(int kind, CustomerInputActivity activity, OneLineBottomSheet bottomSheet) {
        this.kind = kind;
        this.bottomSheet = bottomSheet;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object objInvoke;
        int i = this.kind;
        // The sheet is held through its ConfirmationDialog type, which is all that dismiss needs.
        ConfirmationDialog confirmationDialog = this.bottomSheet;
        CustomerInputActivity customerInputActivity = this.activity;
        switch (i) {
            case 0: {
                PriceCategorySaveResult result = (PriceCategorySaveResult) obj;
                confirmationDialog.dismiss();
                String string = customerInputActivity.getResources().getString(R.string.lbl_success_save_discount_price_category_list);
                ErrorDialogHelper.showCustomToast(customerInputActivity, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                MutableLiveData selectedCategory = customerInputActivity.getViewModel().selectedCustomerCategory;
                String name = result.getName();
                // Only the id and name come from the result; every other field gets an empty
                // string, null or 0. A null name becomes an empty string, so id 7 with name null
                // yields a model whose name is "".
                selectedCategory.setValue(new GenericIdAndNameModel(result.getId(), name == null ? "" : name, null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""));
                objInvoke = Unit.INSTANCE;
                break;
            }
            default: {
                PriceCategorySaveResult result = (PriceCategorySaveResult) obj;
                confirmationDialog.dismiss();
                String string = customerInputActivity.getResources().getString(R.string.lbl_success_save_discount_price_category_list);
                ErrorDialogHelper.showCustomToast(customerInputActivity, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                // Same steps as kind 0; only the target LiveData differs.
                MutableLiveData selectedCategory = customerInputActivity.getViewModel().selectedPriceCategory;
                String name = result.getName();
                selectedCategory.setValue(new GenericIdAndNameModel(result.getId(), name == null ? "" : name, null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""));
                objInvoke = Unit.INSTANCE;
                break;
            }
        }
        return objInvoke;
    }
}
