/*
 * Declares the typed view holder for the disabled process history item: two text views and a
 * constraint layout container, passed in through the constructor and kept as final fields. The
 * static bind and inflate methods hand the work to ViewDataBinding with this layout's resource id
 * and cast what it returns. They succeed only when the registered mapper produces an instance of
 * this class for that layout; otherwise the cast throws ClassCastException.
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

public abstract class ItemQuotationProcessHistoryDisabledBinding extends ViewDataBinding {

    public static final int rootId = 0;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout container;

    /**
     * The last argument goes to ViewDataBinding as the binding component, and the 0 passed up
     * means no observable fields are tracked.
     */
    public ItemQuotationProcessHistoryDisabledBinding(View view,
                                                      AppCompatTextView appCompatTextView,
                                                      AppCompatTextView appCompatTextView2,
                                                      ConstraintLayout constraintLayout,
                                                      Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.container = constraintLayout;
    }

    public static ItemQuotationProcessHistoryDisabledBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemQuotationProcessHistoryDisabledBinding) ViewDataBinding.bind(null, view, R.layout.item_quotation_process_history_disabled);
    }

    /**
     * attachToParent decides whether the inflated root is added to parent; a null binding
     * component is passed either way.
     */
    public static ItemQuotationProcessHistoryDisabledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemQuotationProcessHistoryDisabledBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quotation_process_history_disabled, parent, attachToParent, null);
    }
}
