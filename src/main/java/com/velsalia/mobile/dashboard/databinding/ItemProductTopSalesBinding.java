/*
 * Base binding for a top-sales product row that shows a quantity text and a name text for one
 * TopQuantityItemModel. bind attaches the binding to an existing view by its layout id, and the
 * subclass fills the views from item.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.dashboard.model.TopQuantityItemModel;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemProductTopSalesBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setVariable for id 162, which also sets a dirty bit. A direct
     * assignment does neither.
     */
    public TopQuantityItemModel item;
    public final AppCompatTextView nameView;
    public final AppCompatTextView quantityView;

    /**
     * The quantity view comes before the name view. Both are text views, so a swap still compiles
     * but shows each value in the other's view.
     */
    public ItemProductTopSalesBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.quantityView = appCompatTextView;
        this.nameView = appCompatTextView2;
    }

    public static ItemProductTopSalesBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Uses the layout id registered for this binding.
        return (ItemProductTopSalesBinding) ViewDataBinding.bind(null, view, 2131559251);
    }
}
