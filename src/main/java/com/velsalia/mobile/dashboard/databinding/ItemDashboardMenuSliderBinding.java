/*
 * Base binding for a slider row that holds one RecyclerView and a SliderMenu. Subclasses implement
 * setSliderItem, and bind attaches the binding to an existing view by its layout id.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.DataBindingUtil;

import dashboard.SliderMenu;

public abstract class ItemDashboardMenuSliderBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final RecyclerView list;
    /**
     * getSliderItem reads mSliderItem, not this field.
     */
    public SliderMenu slider;

    public ItemDashboardMenuSliderBinding(Object obj, View view, RecyclerView recyclerView) {
        // Zero means no observable fields are tracked.
        super(obj, view, 0);
        this.list = recyclerView;
    }

    public static ItemDashboardMenuSliderBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The same id must match the layout that holds the list view.
        return (ItemDashboardMenuSliderBinding) ViewDataBinding.bind(null, view, 2131559108);
    }

    protected SliderMenu mSliderItem;

    public SliderMenu getSliderItem() {
        return mSliderItem;
    }

    public abstract void setSliderItem(SliderMenu sliderMenu);
}
