/*
 * Two-way binding listener for the warehouse input screen that pushes one view's current value
 * into the screen's QuotationFormViewModel when execute runs; type, fixed at construction, picks
 * which. Type 0 copies checkboxIsActive's checked state into isDefault. Type 1 copies the province
 * that Analytics.getAddressProvince reads from inputAddress into note. Any other type copies
 * inputName's text into code. ProductWarehouseInputListener and ProductWarehouseTextListener cover
 * other fields of the same binding class in the same way.
 */
package app.productstock;

import adapters.BindingAdapters;

import analytics.Analytics;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBindingImpl;

import app.databinding.internal.Runnable2Step;

import productwarehouse.input.QuotationFormViewModel;

public final class ProductWarehouseEditListener implements Runnable2Step {
    public final ActivityProductWarehouseInputBindingImpl binding;
    public final int type;

    public ProductWarehouseEditListener(ActivityProductWarehouseInputBindingImpl activityProductWarehouseInputBindingImpl, int i) {
        this.type = i;
        this.binding = activityProductWarehouseInputBindingImpl;
    }

    @Override
    public final void execute() {
        MutableLiveData defaultData;
        MutableLiveData noteData;
        MutableLiveData codeData;
        String text;
        int i = this.type;
        ActivityProductWarehouseInputBinding activityProductWarehouseInputBinding = this.binding;
        switch (i) {
            case 0:
                // The checked state is boxed with Boolean.valueOf because the raw LiveData holds
                // objects.
                boolean isChecked = activityProductWarehouseInputBinding.checkboxIsActive.isChecked();
                QuotationFormViewModel quotationFormViewModel = activityProductWarehouseInputBinding.viewModel;
                // Each case does nothing when the binding has no view model or the target LiveData
                // is null, so input made before a view model is bound is not stored.
                if (quotationFormViewModel != null && (defaultData = quotationFormViewModel.isDefault) != null) {
                    defaultData.setValue(Boolean.valueOf(isChecked));
                    return;
                }
                return;
            case 1:
                text = Analytics.getAddressProvince(activityProductWarehouseInputBinding.inputAddress);
                QuotationFormViewModel quotationFormViewModel2 = activityProductWarehouseInputBinding.viewModel;
                if (quotationFormViewModel2 != null && (noteData = quotationFormViewModel2.note) != null) {
                    noteData.setValue(text);
                    return;
                }
                return;
            // Any type other than 0 and 1 lands here, negative values included.
            default:
                text = BindingAdapters.getText(activityProductWarehouseInputBinding.inputName);
                QuotationFormViewModel quotationFormViewModel3 = activityProductWarehouseInputBinding.viewModel;
                if (quotationFormViewModel3 != null && (codeData = quotationFormViewModel3.code) != null) {
                    codeData.setValue(text);
                    return;
                }
                return;
        }
    }
}
