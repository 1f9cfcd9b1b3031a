/*
 * Abstract binding for one transfer row: it holds the card, the number list item, the two
 * warehouse text views and the ProductItemTransferModel to show. bind and inflate both go through
 * ViewDataBinding with the same layout id and cast the result, so that layout must produce a
 * subclass of this type.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel;

import app.databinding.internal.c_2;

public abstract class ItemBribeTiaBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    /**
     * Row model read by the subclass on each rebind; while it is null the bound texts are set to
     * null.
     */
    public ProductItemTransferModel mItem;
    public final CardView cardView;
    public final ListTwoLineWithIcon numberView;
    public final AppCompatTextView fromWarehouseView;
    public final AppCompatTextView toWarehouseView;

    static {
        EMPTY_FLAGS = 0;
    }

    public ItemBribeTiaBinding(Object bindingComponent, View root, CardView cardView,
            ListTwoLineWithIcon numberView, AppCompatTextView fromWarehouseView,
            AppCompatTextView toWarehouseView) {
        // Passes 0 observable fields, so there are no observation slots and no field change is
        // ever routed here.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.numberView = numberView;
        this.fromWarehouseView = fromWarehouseView;
        this.toWarehouseView = toWarehouseView;
    }

    public static ItemBribeTiaBinding bind(View view) {
        // Reads the shared binder mapper so its holder class is initialized.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBribeTiaBinding) ViewDataBinding.bind(null, view, 2131559252);
    }

    /**
     * Uses the same layout id as bind; attachToParent decides whether the new root is added to
     * parent.
     */
    public static ItemBribeTiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBribeTiaBinding) ViewDataBinding.inflateInternal(inflater, 2131559252, parent, attachToParent, null);
    }
}
