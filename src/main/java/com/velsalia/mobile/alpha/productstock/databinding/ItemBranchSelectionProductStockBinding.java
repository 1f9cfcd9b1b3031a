/*
 * Abstract data-binding holder for a one-line selection row that shows a GenericIdAndNameModel.
 * ItemBranchSelectionProductStockBindingImpl extends it and writes the item's name into
 * selectionRow.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public abstract class ItemBranchSelectionProductStockBinding extends ViewDataBinding {
    public final ListOneLine selectionRow;
    public GenericIdAndNameModel item;

    /**
     * Unlike the sibling bindings, this constructor takes the root view first and the binding
     * component last. The order is swapped back when calling super.
     */
    public ItemBranchSelectionProductStockBinding(View root, ListOneLine selectionRow, Object obj) {
        super(obj, root, 0);
        this.selectionRow = selectionRow;
    }

    public static ItemBranchSelectionProductStockBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemBranchSelectionProductStockBinding) ViewDataBinding.bind(null, view, 2131559095);
    }
}
