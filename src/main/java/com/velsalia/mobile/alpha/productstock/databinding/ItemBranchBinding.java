/*
 * Abstract data-binding holder for a branch row with a check box. The branch model is a public
 * field that callers set directly. bind attaches to an already inflated view through
 * ViewDataBinding with a fixed layout id.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseAccessibleBranchModel;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemBranchBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public ProductWarehouseAccessibleBranchModel branch;

    public ItemBranchBinding(Object obj, View view, AppCompatCheckBox checkBox) {
        // The 0 means this binding tracks no observable fields of its variables.
        super(obj, view, 0);
        this.checkBox = checkBox;
    }

    public static ItemBranchBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemBranchBinding) ViewDataBinding.bind(null, view, 2131559091);
    }
}
