/*
 * Holds the other-options bottom sheet's header and three text views, plus a plain
 * AccountsViewModel field that no observer watches. The base class is given 0 observable fields.
 * The three option getters hand out the text views under option names.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import app.cashbank.AccountsViewModel;
import com.velsalia.mobile.component.HeaderBasic;

public abstract class BottomSheetOtherOptionsCashBankMainBinding extends ViewDataBinding {

    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;
    public final HeaderBasic header;

    public BottomSheetOtherOptionsCashBankMainBinding(final View _root, final AppCompatTextView textFirst, final AppCompatTextView textSecond, final AppCompatTextView textThird, final HeaderBasic header, final Object _bindingComponent) {
        // Unlike the other bindings here, this constructor takes the root first and the binding
        // component last.
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.header = header;
    }

    public static BottomSheetOtherOptionsCashBankMainBinding bind(final View view) {
        // Touches the shared binder mapper before binding.
        final DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (BottomSheetOtherOptionsCashBankMainBinding)ViewDataBinding.bind(null, view, 2131558767);
    }

    /** The sheet's view model (the layout binds nothing of it). */
    protected AccountsViewModel mViewModel;

    public void setViewModel(AccountsViewModel viewModel) {
        // Only stores the reference; nothing marks the binding dirty or requests a rebind.
        this.mViewModel = viewModel;
    }

    public AccountsViewModel getViewModel() {
        return this.mViewModel;
    }

    /** The sheet's names of the three options, in the layout's order: withdrawal, added capital, non-sales receipt. */
    public final AppCompatTextView getButtonPriveDividen() {
        return this.textFirst;
    }

    /**
     * Returns textThird, and getButtonReceiptNonSales below returns textSecond, so the option
     * getters do not follow field order.
     */
    public final AppCompatTextView getButtonTambahModal() {
        return this.textThird;
    }

    public final AppCompatTextView getButtonReceiptNonSales() {
        return this.textSecond;
    }
}
