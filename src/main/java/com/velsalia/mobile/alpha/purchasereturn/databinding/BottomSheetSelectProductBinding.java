/*
 * Holds the views of a bottom sheet for choosing products to return: a confirm button, a
 * select-all check box, a header and a list. It also carries the selection view model that the
 * subclass binds through setProductSelection. bind attaches this holder to an inflated view.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import productselect.PurchaseReturnSelectViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderNudeButton;

import app.databinding.internal.c_2;

public abstract class BottomSheetSelectProductBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;

    public final AppCompatCheckBox selectAllCheckBox;

    public final HeaderNudeButton header;

    public final RecyclerView recyclerView;

    /**
     * Holds whatever the subclass stores in setProductSelection; getProductSelection returns it
     * unchanged.
     */
    public PurchaseReturnSelectViewModel mProductSelection;

    public BottomSheetSelectProductBinding(Object _bindingComponent, View _root,
        AppCompatButton confirmButton, AppCompatCheckBox selectAllCheckBox,
        HeaderNudeButton header, RecyclerView recyclerView) {
        // Two local observable field slots are reserved for the subclass.
        super(_bindingComponent, _root, 2);
        this.confirmButton = confirmButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public abstract void setProductSelection(PurchaseReturnSelectViewModel productSelection);

    public PurchaseReturnSelectViewModel getProductSelection() {
        return mProductSelection;
    }

    public static BottomSheetSelectProductBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Looks up the binding for the view by layout id and casts it to this type.
        return (BottomSheetSelectProductBinding) ViewDataBinding.bind(null, view, 2131558808);
    }
}
