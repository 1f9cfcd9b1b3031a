/*
 * Holds final references to the withdrawal layout's views, set once in the constructor, and
 * exposes the amount input under a second field name. It declares the view model and text
 * variables whose setters a subclass implements. The static bind turns an already inflated view
 * into this type through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;

import withdrawal.WithdrawalViewModel;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
	public final AppCompatButton submitButton;
	public final DropSelectBasic fromDropSelect;
	public final DropSelectBasic toDropSelect;
	public final AppBarBasic appBar;
	public final InputFieldPrice amountInput;
	public final InputFieldOutline noteInput;
	public final AppCompatTextView titleText;
	public WithdrawalViewModel viewModel;
    public String text;

    public ActivityWithdrawalBinding(Object _bindingComponent, View _root,
 AppCompatButton submitButton,
 DropSelectBasic fromDropSelect,
 DropSelectBasic toDropSelect,
 AppBarBasic appBar,
 InputFieldPrice amountInput,
 InputFieldOutline noteInput,
 AppCompatTextView titleText) {
        // 4 is the number of local observable field slots a subclass may register LiveData under,
        // which are indices 0 to 3.
        super(_bindingComponent, _root, 4);
            this.submitButton = submitButton;
            this.fromDropSelect = fromDropSelect;
            this.toDropSelect = toDropSelect;
            this.appBar = appBar;
            this.amountInput = amountInput;
            this.noteInput = noteInput;
            this.titleText = titleText;
            // Both fields are final and receive the same argument, so amountField and amountInput
            // always refer to one view.
            this.amountField = amountInput;
    }

    /** The amount field under the name the withdrawal's state handler uses. */
    public final InputFieldPrice amountField;
    protected String mText;

    public String getText() {
        return mText;
    }

    public abstract void setText(String text);

    public WithdrawalViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(WithdrawalViewModel viewModel);

    public static ActivityWithdrawalBinding bind(View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The layout id tells the data binding mapper which binding class to build for the view,
        // and the result is cast to this type.
        return (ActivityWithdrawalBinding) ViewDataBinding.bind(null, view, 2131558667);
    }
}
