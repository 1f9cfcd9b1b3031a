/*
 * Copies one sales order input widget into its view model field, chosen by caseIndex when execute
 * runs. Index 0 takes the orderNumberInput text through BindingAdapters.readText into
 * orderNumberLiveData. Index 1 takes the discountInput text through c_2.K into
 * discountAmountLiveData. Every other index takes optionCheck's checked state into
 * optionCheckedLiveData. The view model and the target LiveData are both null-checked, so a form
 * without a bound view model ignores the call.
 */
package app.salesorder.input;

import androidx.lifecycle.MutableLiveData;

import app.databinding.internal.Runnable2Step;

import adapters.BindingAdapters;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBinding;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBindingImpl;

import salesorder.input.SalesOrderInputViewModel;

public final class SalesOrderInputTextUpdater implements Runnable2Step {
    public final FragmentSalesOrderInputBindingImpl binding;
    public final int caseIndex;

    public SalesOrderInputTextUpdater(FragmentSalesOrderInputBindingImpl binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }

    @Override // app.databinding.internal.Runnable2Step
    public void execute() {
        FragmentSalesOrderInputBinding fragmentSalesOrderInputBinding = this.binding;
        int i = this.caseIndex;
        // Because default absorbs every unmatched index, a caseIndex of 3 still writes
        // optionCheckedLiveData instead of failing.
        switch (i) {
            case 0:
                String orderNumber = BindingAdapters.readText(fragmentSalesOrderInputBinding.orderNumberInput);
                SalesOrderInputViewModel orderViewModel = fragmentSalesOrderInputBinding.mViewModel;
                if (orderViewModel != null) {
                    MutableLiveData<String> orderNumberData = orderViewModel.orderNumberLiveData;
                    if (orderNumberData != null) {
                        orderNumberData.setValue(orderNumber);
                    }
                }
                return;
            case 1:
                // Reads the same discountInput that case 1 of SalesOrderInputCheckUpdater stores
                // into discountPercentLiveData, so one edit can reach both LiveData fields if both
                // updaters run.
                String discountAmountText = c_2.K(fragmentSalesOrderInputBinding.discountInput);
                SalesOrderInputViewModel amountViewModel = fragmentSalesOrderInputBinding.mViewModel;
                if (amountViewModel != null) {
                    MutableLiveData<String> discountAmount = amountViewModel.discountAmountLiveData;
                    if (discountAmount != null) {
                        discountAmount.setValue(discountAmountText);
                    }
                }
                return;
            default:
                boolean isChecked = fragmentSalesOrderInputBinding.optionCheck.isChecked();
                SalesOrderInputViewModel optionViewModel = fragmentSalesOrderInputBinding.mViewModel;
                if (optionViewModel != null) {
                    MutableLiveData<Boolean> optionChecked = optionViewModel.optionCheckedLiveData;
                    if (optionChecked != null) {
                        // Boolean.valueOf boxes the state for the MutableLiveData of Boolean;
                        // setValue notifies observers synchronously and must run on the main
                        // thread.
                        optionChecked.setValue(Boolean.valueOf(isChecked));
                    }
                }
                return;
        }
    }
}
