/*
 * Declares the typed view holder for the enabled process history item, with a title text view, a
 * subtitle text view and a container layout handed in through the constructor. bind wraps an
 * already inflated view and inflate builds one from item_quotation_process_history_enabled. Both
 * delegate to ViewDataBinding with a null binding component and cast the result, so they throw
 * ClassCastException when the mapper returns another binding class.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.quotation.R;

import app.databinding.internal.c_2;

public abstract class ItemQuotationProcessHistoryEnabledBinding extends ViewDataBinding {

    public static final int rootId = 0;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout container;

    /**
     * The trailing object becomes the binding component, and the 0 passed up tells ViewDataBinding
     * there are no observed local fields.
     */
    public ItemQuotationProcessHistoryEnabledBinding(View view,
                                                     AppCompatTextView appCompatTextView,
                                                     AppCompatTextView appCompatTextView2,
                                                     ConstraintLayout constraintLayout,
                                                     Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.container = constraintLayout;
    }

    public static ItemQuotationProcessHistoryEnabledBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemQuotationProcessHistoryEnabledBinding) ViewDataBinding.bind(null, view, R.layout.item_quotation_process_history_enabled);
    }

    /**
     * With attachToParent false, parent only provides layout parameters and the new root is not
     * added to it.
     */
    public static ItemQuotationProcessHistoryEnabledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemQuotationProcessHistoryEnabledBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quotation_process_history_enabled, parent, attachToParent, null);
    }
}
