/*
 * Base binding for the cash-bank top-up layout. It exposes the app bar, submit button, two branch
 * selectors, the amount and note inputs and the balance text. It also carries two variables, a
 * TopUpViewModel and an amount string, whose setters are abstract and left to the Impl subclass.
 * The getters return the stored field, which is null until something assigns it.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;

import app.databinding.internal.c_2;

import app.topup2.TopUpViewModel;

public abstract class ActivityTopUpCashBankBinding extends ViewDataBinding {
    public TopUpViewModel mViewModel;
    public String mAmount;
    public final AppBarBasic appBar;
    public final AppCompatButton submitButton;
    public final DropSelectBasic fromBranchSelect;
    public final DropSelectBasic toBranchSelect;
    public final InputFieldPrice amountInput;
    public final InputFieldOutline noteInput;
    public final AppCompatTextView balanceText;

    public ActivityTopUpCashBankBinding(Object _bindingComponent, View _root, AppBarBasic appBar, AppCompatButton submitButton, DropSelectBasic fromBranchSelect, DropSelectBasic toBranchSelect, InputFieldPrice amountInput, InputFieldOutline noteInput, AppCompatTextView balanceText) {
        // Reserves five observed-field slots for the LiveData the Impl subclass registers.
        super(_bindingComponent, _root, 5);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.fromBranchSelect = fromBranchSelect;
        this.toBranchSelect = toBranchSelect;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.balanceText = balanceText;
    }

    public static ActivityTopUpCashBankBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an already inflated view by passing this layout's resource id to
        // ViewDataBinding.bind.
        return (ActivityTopUpCashBankBinding) ViewDataBinding.bind(null, view, 2131558656);
    }

    public String getAmount() {
        // Returns the mAmount field as it stands, independent of the view model.
        return mAmount;
    }

    public abstract void setAmount(String Amount);

    public TopUpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TopUpViewModel ViewModel);
}
