/*
 * Declares the binding for a recent-search keyword row: an icon, a text view and their container
 * layout, with a bindable keyword string and a static bind against item_last_search_cost.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.biaya.R;

import app.databinding.internal.c_2;

public abstract class ItemLastSearchCostBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final ConstraintLayout container;
    @Bindable
    public String keyword;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters arrive as icon, container, text, which differs from the field declaration order,
     * so callers must pass them in this order.
     */
    public ItemLastSearchCostBinding(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.container = constraintLayout;
        this.textView = appCompatTextView;
    }

    public static ItemLastSearchCostBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemLastSearchCostBinding) ViewDataBinding.bind(null, view, R.layout.item_last_search_cost);
    }
}
