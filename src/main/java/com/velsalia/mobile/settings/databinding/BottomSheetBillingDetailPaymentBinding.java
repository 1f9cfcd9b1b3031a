/*
 * Declares the views of the billing-detail payment bottom sheet and its TopUpCashViewModel slot. A
 * concrete subclass passes the views through the constructor and implements setViewModel, and bind
 * turns an existing view into this type by way of the shared data-binding mapper.
 */
package com.velsalia.mobile.settings.databinding;

import app.billing.TopUpCashViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetBillingDetailPaymentBinding extends ViewDataBinding {
    public final View dividerFirst;
    public final View dividerSecond;
    public final View dividerThird;
    public final View dividerFourth;
    public final HeaderBasic header;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textViewOne;
    public final AppCompatTextView textViewTwo;
    public final AppCompatTextView textViewThree;
    public final AppCompatTextView textViewFour;
    public final AppCompatTextView textViewFive;
    public final AppCompatTextView textViewSix;
    public final AppCompatTextView textViewSeven;
    public final AppCompatTextView textViewEight;
    public final AppCompatTextView textViewNine;
    /**
     * Returned by getViewModel; how it gets assigned is left to the subclass's setViewModel.
     */
    public TopUpCashViewModel viewModel;

    public BottomSheetBillingDetailPaymentBinding(final Object bindingComponent,
        final View root, final View dividerFirst,
        final View dividerSecond, final View dividerThird,
        final View dividerFourth, final HeaderBasic header,
        final RecyclerView recyclerView, final AppCompatTextView textViewOne,
        final AppCompatTextView textViewTwo, final AppCompatTextView textViewThree,
        final AppCompatTextView textViewFour, final AppCompatTextView textViewFive,
        final AppCompatTextView textViewSix, final AppCompatTextView textViewSeven,
        final AppCompatTextView textViewEight, final AppCompatTextView textViewNine) {
        // The 5 reserves five observed-field slots for the subclass's LiveData registrations; the
        // views below are stored in the order they are passed.
        super(bindingComponent, root, 5);
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.header = header;
        this.recyclerView = recyclerView;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
        this.textViewNine = textViewNine;
    }

    public static BottomSheetBillingDetailPaymentBinding bind(final View view) {
        // touches the shared mapper so it is initialised before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast only succeeds when the mapper builds a binding of this type for that layout id.
        return (BottomSheetBillingDetailPaymentBinding) ViewDataBinding.bind(null, view, 2131558685);
    }

    /**
     * Null until a view model has been assigned.
     */
    public TopUpCashViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each subclass decides how the new view model is stored and bound.
     */
    public abstract void setViewModel(TopUpCashViewModel viewModel);
}
