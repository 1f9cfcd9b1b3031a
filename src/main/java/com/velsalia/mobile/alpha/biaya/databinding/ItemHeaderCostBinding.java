/*
 * Declares the binding for a month-group header row in a cost list: two text views, one for the
 * group month and one for the amount, plus a bindable cost model. Static bind and inflate both
 * resolve against item_header_cost and cast the result to this type.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.biaya.R;
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel;

import app.databinding.internal.c_2;

public abstract class ItemHeaderCostBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView groupMonthView;
    @Bindable
    public CostModel cost;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Argument order matters: the first text view becomes groupMonthView and the second becomes
     * amountView.
     */
    public ItemHeaderCostBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.groupMonthView = textView;
        this.amountView = textView2;
    }

    public static ItemHeaderCostBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemHeaderCostBinding) ViewDataBinding.bind(null, view, R.layout.item_header_cost);
    }

    public static ItemHeaderCostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemHeaderCostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header_cost, root, attachToRoot, null);
    }
}
