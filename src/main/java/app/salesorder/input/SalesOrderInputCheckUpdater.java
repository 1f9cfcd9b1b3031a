/*
 * Pushes one field of the sales order input form back into the bound view model: execute reads the
 * widget chosen by caseIndex and stores its current value in the matching LiveData. Index 0 copies
 * taxableCheck's checked state, index 1 copies the discountInput text as read by c_2.J, and any
 * other index copies the valueInput text as read by f_2.F. A missing view model or LiveData drops
 * the value without error.
 */
package app.salesorder.input;

import androidx.lifecycle.MutableLiveData;

import app.databinding.internal.Runnable2Step;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBinding;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBindingImpl;

import salesorder.input.SalesOrderInputViewModel;

public final class SalesOrderInputCheckUpdater implements Runnable2Step {
    public final FragmentSalesOrderInputBindingImpl binding;
    public final int caseIndex;

    public SalesOrderInputCheckUpdater(FragmentSalesOrderInputBindingImpl binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }

    @Override // app.databinding.internal.Runnable2Step
    public void execute() {
        FragmentSalesOrderInputBinding fragmentSalesOrderInputBinding = this.binding;
        int i = this.caseIndex;
        // Every index other than 0 and 1, negatives included, lands in default, so a new widget
        // needs its own case before default.
        switch (i) {
            case 0:
                boolean taxableIsChecked = fragmentSalesOrderInputBinding.taxableCheck.isChecked();
                SalesOrderInputViewModel taxableViewModel = fragmentSalesOrderInputBinding.mViewModel;
                if (taxableViewModel != null) {
                    MutableLiveData<Boolean> taxable = taxableViewModel.taxableLiveData;
                    if (taxable != null) {
                        // LiveData.setValue must run on the main thread, so execute has to be
                        // called there.
                        taxable.setValue(Boolean.valueOf(taxableIsChecked));
                    }
                }
                return;
            case 1:
                String percentInputText = c_2.J(fragmentSalesOrderInputBinding.discountInput);
                SalesOrderInputViewModel percentViewModel = fragmentSalesOrderInputBinding.mViewModel;
                if (percentViewModel != null) {
                    MutableLiveData<String> discountPercent = percentViewModel.discountPercentLiveData;
                    if (discountPercent != null) {
                        // The same discountInput also feeds discountAmountLiveData through case 1
                        // of SalesOrderInputTextUpdater, which reads it with c_2.K instead.
                        discountPercent.setValue(percentInputText);
                    }
                }
                return;
            default:
                String inputText = f_2.F(fragmentSalesOrderInputBinding.valueInput);
                SalesOrderInputViewModel valueViewModel = fragmentSalesOrderInputBinding.mViewModel;
                if (valueViewModel != null) {
                    MutableLiveData<String> inputValue = valueViewModel.inputValueLiveData;
                    if (inputValue != null) {
                        inputValue.setValue(inputText);
                    }
                }
                return;
        }
    }
}
