/*
 * Declares the transaction-history options sheet: a header and five text views, with no view model
 * and no observable fields (the base class is given 0). bind attaches to an inflated view by its
 * layout id and casts the result to this type.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.HeaderBasic;

public abstract class FragmentOptionHistoryTransactionBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor from the views that
     * FragmentOptionHistoryTransactionBindingImpl finds in the layout.
     */
    public final HeaderBasic header;
    public final AppCompatTextView textMutationPerBranch;
    public final AppCompatTextView textAdjustmentBalance;
    public final AppCompatTextView textEditAccount;
    public final AppCompatTextView textDeleteAccount;
    public final AppCompatTextView textCostPayment;

    public FragmentOptionHistoryTransactionBinding(final Object _bindingComponent, final View _root, final HeaderBasic header, final AppCompatTextView textMutationPerBranch, final AppCompatTextView textAdjustmentBalance, final AppCompatTextView textEditAccount, final AppCompatTextView textDeleteAccount, final AppCompatTextView textCostPayment) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.textMutationPerBranch = textMutationPerBranch;
        this.textAdjustmentBalance = textAdjustmentBalance;
        this.textEditAccount = textEditAccount;
        this.textDeleteAccount = textDeleteAccount;
        this.textCostPayment = textCostPayment;
    }

    public static FragmentOptionHistoryTransactionBinding bind(final View view) {
        // Touches the shared binder mapper before binding.
        final DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (FragmentOptionHistoryTransactionBinding)ViewDataBinding.bind(null, view, 2131558899);
    }
}
