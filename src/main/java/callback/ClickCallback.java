package callback;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.FragmentActivity;

import adapters.BindingAdapters;
import app.cashbank.createbank.CreateBankViewModel;
import app.category.CostCategoryViewModel;
import app.ui.callbacks.DatePickerBottomSheet;
import com.velsalia.mobile.alpha.biaya.databinding.FragmentAddCategoryCostBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCreateBankBindingImpl;

/**
 * Listeners the cost and cash-bank bindings build. Kind 26: a tap on the new bank's opening date
 * opens the date picker on the view model's date. Kind 28: each edit of the new cost category's
 * name is written back to the view model.
 */
public final class ClickCallback implements InverseBindingListener {
    public final int kind;
    public final Object binding;

    public ClickCallback(Object binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 26: {
                ActivityCreateBankBindingImpl bankBinding = (ActivityCreateBankBindingImpl) this.binding;
                CreateBankViewModel viewModel = bankBinding.getViewModel();
                Context context = bankBinding.getRoot().getContext();
                while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (viewModel == null || !(context instanceof FragmentActivity)) {
                    return;
                }
                DatePickerBottomSheet picker = new DatePickerBottomSheet();
                picker.bindLiveData(viewModel.openingDate);
                picker.show(((FragmentActivity) context).getSupportFragmentManager(), picker.getTag());
                return;
            }
            default: {
                FragmentAddCategoryCostBindingImpl categoryBinding = (FragmentAddCategoryCostBindingImpl) this.binding;
                CostCategoryViewModel viewModel = categoryBinding.mViewModel;
                if (viewModel != null) {
                    viewModel.categoryName.setValue(BindingAdapters.getInputText(categoryBinding.inputField));
                }
                return;
            }
        }
    }

    /** The opname list's delete and status-change confirmations read the row's item and status names here. */
    public String itemName;
    public String statusName;
}
