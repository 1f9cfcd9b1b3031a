/*
 * Two-way binding listener for the warehouse input screen that, on execute, writes one view's
 * value into the screen's QuotationFormViewModel, with type, set at construction, choosing the
 * view. Type 0 copies checkboxIsDefault's checked state into isActive. Type 1 copies the country
 * that Analytics.getAddressCountry reads from inputAddress into remark. Any other type copies the
 * zip code read from inputAddress into reference. It works like ProductWarehouseEditListener and
 * ProductWarehouseTextListener, which cover other fields of the same binding class.
 */
package app.productstock;

import analytics.Analytics;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBindingImpl;

import app.databinding.internal.Runnable2Step;

import productwarehouse.input.QuotationFormViewModel;

public final class ProductWarehouseInputListener implements Runnable2Step {
    public final ActivityProductWarehouseInputBindingImpl binding;
    public final int type;

    public ProductWarehouseInputListener(ActivityProductWarehouseInputBindingImpl activityProductWarehouseInputBindingImpl, int i) {
        this.type = i;
        this.binding = activityProductWarehouseInputBindingImpl;
    }

    @Override
    public final void execute() {
        MutableLiveData activeData;
        MutableLiveData remarkData;
        MutableLiveData referenceData;
        String text;
        int i = this.type;
        ActivityProductWarehouseInputBinding activityProductWarehouseInputBinding = this.binding;
        switch (i) {
            case 0:
                // Boxed with Boolean.valueOf because the raw LiveData stores objects.
                boolean isChecked = activityProductWarehouseInputBinding.checkboxIsDefault.isChecked();
                QuotationFormViewModel quotationFormViewModel = activityProductWarehouseInputBinding.viewModel;
                // A missing view model or a null isActive leaves the value unset rather than
                // throwing; the other cases guard the same way.
                if (quotationFormViewModel != null && (activeData = quotationFormViewModel.isActive) != null) {
                    activeData.setValue(Boolean.valueOf(isChecked));
                    return;
                }
                return;
            case 1:
                text = Analytics.getAddressCountry(activityProductWarehouseInputBinding.inputAddress);
                QuotationFormViewModel quotationFormViewModel2 = activityProductWarehouseInputBinding.viewModel;
                if (quotationFormViewModel2 != null && (remarkData = quotationFormViewModel2.remark) != null) {
                    remarkData.setValue(text);
                    return;
                }
                return;
            // Types other than 0 and 1, negatives included, land here.
            default:
                text = Analytics.getAddressZipCode(activityProductWarehouseInputBinding.inputAddress);
                QuotationFormViewModel quotationFormViewModel3 = activityProductWarehouseInputBinding.viewModel;
                if (quotationFormViewModel3 != null && (referenceData = quotationFormViewModel3.reference) != null) {
                    referenceData.setValue(text);
                    return;
                }
                return;
        }
    }
}
