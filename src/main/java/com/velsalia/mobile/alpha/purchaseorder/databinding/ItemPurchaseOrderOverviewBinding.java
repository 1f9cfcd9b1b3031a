/*
 * Declares the binding for an overview block made of a RecyclerView inside a ConstraintLayout,
 * with a PurchaseOverviewModel as its variable. bind casts whatever ViewDataBinding.bind returns
 * for the item_purchase_order_overview layout, and subclasses supply setOverviewModel.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchaseorder.R;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOverviewModel;

import app.databinding.internal.c_2;

public abstract class ItemPurchaseOrderOverviewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public PurchaseOverviewModel overviewModel;

    /**
     * The base class is told there are zero observable fields, and both views arrive already
     * resolved by the caller.
     */
    public ItemPurchaseOrderOverviewBinding(Object obj, View root, RecyclerView recyclerView, ConstraintLayout rootLayout) { super(obj, root, 0); this.recyclerView = recyclerView; this.rootLayout = rootLayout; }
    public static ItemPurchaseOrderOverviewBinding bind(View view) { DataBinderMapperImpl mapper = c_2.a; return (ItemPurchaseOrderOverviewBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_order_overview); }

    protected PurchaseOverviewModel mOverviewModel;

    /**
     * Reads the public overviewModel field.
     */
    public PurchaseOverviewModel getOverviewModel() {
        return overviewModel;
    }

    public abstract void setOverviewModel(PurchaseOverviewModel overviewModel);

    public static final int allBindingId = 0;
}
