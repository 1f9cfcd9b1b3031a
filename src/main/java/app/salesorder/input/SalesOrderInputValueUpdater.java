/*
 * Copies one sales order input field into the bound view model when execute runs. caseIndex 0
 * stores the poNumberInput text, read through BindingAdapters.readText, in poNumberLiveData. Any
 * other index stores the amountInput text, read through f_2.F, in inputAmountLiveData. Nothing is
 * written when the view model or the LiveData is null.
 */
package app.salesorder.input;

import androidx.lifecycle.MutableLiveData;

import app.databinding.internal.Runnable2Step;

import adapters.BindingAdapters;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBinding;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBindingImpl;

import salesorder.input.SalesOrderInputViewModel;

public final class SalesOrderInputValueUpdater implements Runnable2Step {
    public final FragmentSalesOrderInputBindingImpl binding;
    public final int caseIndex;

    public SalesOrderInputValueUpdater(FragmentSalesOrderInputBindingImpl binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }

    @Override // app.databinding.internal.Runnable2Step
    public void execute() {
        FragmentSalesOrderInputBinding fragmentSalesOrderInputBinding = this.binding;
        int i = this.caseIndex;
        // Only two cases exist, so every nonzero index, not just 1, selects the amount field.
        switch (i) {
            case 0:
                String poNumber = BindingAdapters.readText(fragmentSalesOrderInputBinding.poNumberInput);
                SalesOrderInputViewModel poViewModel = fragmentSalesOrderInputBinding.mViewModel;
                if (poViewModel != null) {
                    MutableLiveData<String> poNumberData = poViewModel.poNumberLiveData;
                    if (poNumberData != null) {
                        poNumberData.setValue(poNumber);
                    }
                }
                return;
            default:
                // f_2.F also reads valueInput in the default case of SalesOrderInputCheckUpdater;
                // here its result goes to inputAmountLiveData, on the main thread that
                // LiveData.setValue requires.
                String inputText = f_2.F(fragmentSalesOrderInputBinding.amountInput);
                SalesOrderInputViewModel amountViewModel = fragmentSalesOrderInputBinding.mViewModel;
                if (amountViewModel != null) {
                    MutableLiveData<String> inputAmount = amountViewModel.inputAmountLiveData;
                    if (inputAmount != null) {
                        inputAmount.setValue(inputText);
                    }
                }
                return;
        }
    }
}
