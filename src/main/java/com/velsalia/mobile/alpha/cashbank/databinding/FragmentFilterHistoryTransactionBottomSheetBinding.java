/*
 * Declares the date-range filter sheet's two drop selects, apply button and header button, plus a
 * DateRangeViewModel slot that only FragmentFilterHistoryTransactionBottomSheetBindingImpl sets.
 * bind attaches to an already inflated view by layout id. The base class is told of two observable
 * fields, the view model's fromDate and toDate LiveData.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.HeaderNudeButton;

import filterhistory.DateRangeViewModel;

public abstract class FragmentFilterHistoryTransactionBottomSheetBinding extends ViewDataBinding {

    public final DropSelectBasic dateFromDrop;
    public final AppCompatButton applyButton;
    public final DropSelectBasic dateToDrop;
    public final HeaderNudeButton headerButton;
    public DateRangeViewModel mViewModel;

    public FragmentFilterHistoryTransactionBottomSheetBinding(final Object _bindingComponent, final View _root, final DropSelectBasic dateFromDrop, final AppCompatButton applyButton, final DropSelectBasic dateToDrop, final HeaderNudeButton header_button) {
        super(_bindingComponent, _root, 2);
        this.dateFromDrop = dateFromDrop;
        this.applyButton = applyButton;
        this.dateToDrop = dateToDrop;
        this.headerButton = header_button;
    }

    public static FragmentFilterHistoryTransactionBottomSheetBinding bind(final View view) {
        // Touches the shared binder mapper before binding.
        final DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (FragmentFilterHistoryTransactionBottomSheetBinding)ViewDataBinding.bind(null, view, 2131558894);
    }

    /**
     * Returns null until a view model has been set.
     */
    public final DateRangeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(final DateRangeViewModel viewModel);
}
