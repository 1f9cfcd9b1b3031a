/*
 * Two-way binding listener for the warehouse input screen that, when execute runs, reads one part
 * of the inputAddress view through Analytics and stores it in the screen's QuotationFormViewModel.
 * Type 0 sends the city to description; any other type sends the street to name. Type is fixed at
 * construction, and the text is dropped when the view model or the target LiveData is null.
 */
package app.productstock;

import analytics.Analytics;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBindingImpl;

import app.databinding.internal.Runnable2Step;

import productwarehouse.input.QuotationFormViewModel;

public final class ProductWarehouseTextListener implements Runnable2Step {
    public final ActivityProductWarehouseInputBindingImpl binding;
    public final int type;

    public ProductWarehouseTextListener(ActivityProductWarehouseInputBindingImpl activityProductWarehouseInputBindingImpl, int i) {
        this.type = i;
        this.binding = activityProductWarehouseInputBindingImpl;
    }

    @Override
    public final void execute() {
        MutableLiveData nameData;
        MutableLiveData descriptionData;
        int i = this.type;
        ActivityProductWarehouseInputBinding activityProductWarehouseInputBinding = this.binding;
        switch (i) {
            case 0:
                // Both cases read the same inputAddress view; only the extracted part and the
                // target LiveData differ.
                String description = Analytics.getAddressCity(activityProductWarehouseInputBinding.inputAddress);
                QuotationFormViewModel quotationFormViewModel = activityProductWarehouseInputBinding.viewModel;
                if (quotationFormViewModel != null && (descriptionData = quotationFormViewModel.description) != null) {
                    descriptionData.setValue(description);
                    return;
                }
                return;
            // Every type other than 0 lands here.
            default:
                String name = Analytics.getAddressStreet(activityProductWarehouseInputBinding.inputAddress);
                QuotationFormViewModel quotationFormViewModel2 = activityProductWarehouseInputBinding.viewModel;
                if (quotationFormViewModel2 != null && (nameData = quotationFormViewModel2.name) != null) {
                    nameData.setValue(name);
                    return;
                }
                return;
        }
    }
}
