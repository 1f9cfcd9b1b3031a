/*
 * Declares the binding surface for a cost-detail row: a non-null list-item widget and a bindable
 * detail model. Static bind and inflate both go through ViewDataBinding with the item_cost_detail
 * layout. The setter is abstract, so a subclass decides how the detail is stored and rebound.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.callbacks.CostDetailUiModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.biaya.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

public abstract class ItemCostDetailBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ListTwoLineWithIcon listItem;
    @Bindable
    public CostDetailUiModel costDetail;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The 0 given to super matches LOCAL_FIELD_COUNT, so no observable fields are tracked and no
     * field-change callbacks are registered.
     */
    public ItemCostDetailBinding(Object obj, View view, ListTwoLineWithIcon listTwoLineWithIcon) {
        super(obj, view, 0);
        this.listItem = listTwoLineWithIcon;
    }

    public static ItemCostDetailBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an already inflated view; the cast assumes that view was inflated from
        // item_cost_detail.
        return (ItemCostDetailBinding) ViewDataBinding.bind(null, view, R.layout.item_cost_detail);
    }

    protected CostDetailUiModel mCostDetail;

    public CostDetailUiModel getCostDetail() {
        return mCostDetail;
    }

    public abstract void setCostDetail(@Nullable CostDetailUiModel CostDetailUiModel);

    public static ItemCostDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_cost_detail under the given parent, attaching it only when attachToRoot is
        // true.
        return (ItemCostDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cost_detail, root, attachToRoot, null);
    }
}
