/*
 * Declares the binding for the overview detail header: a ListTwoLineWithCheckedBoxNewUi inside a
 * ConstraintLayout, with a PurchaseOverviewDetailUiModel as its variable. bind resolves the
 * binding for item_purchase_order_overview_header views and casts it. The implementation's
 * setOverviewDetail fills the public overviewDetail field and triggers a rebind.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.R;
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import app.databinding.internal.c_2;

public abstract class ItemPurchaseOrderOverviewHeaderBinding extends ViewDataBinding {
    public final ListTwoLineWithCheckedBoxNewUi listTwoLineWithCheckedBox;
    public final ConstraintLayout rootLayout;

    public PurchaseOverviewDetailUiModel overviewDetail;

    /**
     * Both child views are supplied by the caller, and zero observable fields are registered with
     * the base class.
     */
    public ItemPurchaseOrderOverviewHeaderBinding(Object obj, View root, ListTwoLineWithCheckedBoxNewUi listTwoLineWithCheckedBox, ConstraintLayout rootLayout) { super(obj, root, 0); this.listTwoLineWithCheckedBox = listTwoLineWithCheckedBox; this.rootLayout = rootLayout; }
    public static ItemPurchaseOrderOverviewHeaderBinding bind(View view) { DataBinderMapperImpl mapper = c_2.a; return (ItemPurchaseOrderOverviewHeaderBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_order_overview_header); }

    protected PurchaseOverviewDetailUiModel mOverviewDetail;

    /**
     * Returns the public overviewDetail field, the one that the subclass setter writes.
     */
    public PurchaseOverviewDetailUiModel getOverviewDetail() {
        return overviewDetail;
    }

    public abstract void setOverviewDetail(PurchaseOverviewDetailUiModel overviewDetail);

    public static final int allBindingId = 0;
}
