/*
 * Declares the view handle for one row of an adjustment-detail list: a single ListTwoLineWithIcon
 * view and the AdjustmentDetailItem it shows. No observable slots are reserved, so the row changes
 * only when setItem is called. bind attaches to an already inflated row by its layout id.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import bindingmapper.BinderMapperHolder;

public abstract class ItemProductAdjustmentDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0x00000000;
    public final ListTwoLineWithIcon listItem;
    public AdjustmentDetailItem adjustmentDetailItem;

    public ItemProductAdjustmentDetailBinding(Object bindingComponent, View root,
            ListTwoLineWithIcon listItem) {
        super(bindingComponent, root, 0);
        this.listItem = listItem;
    }

    public static ItemProductAdjustmentDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemProductAdjustmentDetailBinding) ViewDataBinding.bind(null, view, 2131559221);
    }

    protected AdjustmentDetailItem mItem;

    /**
     * Returns the adjustmentDetailItem field that setItem writes, or null before any item is set.
     */
    public AdjustmentDetailItem getItem() {
        return adjustmentDetailItem;
    }

    /**
     * Implemented by the subclass, which stores the item and schedules a rebind of the row's
     * texts.
     */
    public abstract void setItem(AdjustmentDetailItem item);
}
