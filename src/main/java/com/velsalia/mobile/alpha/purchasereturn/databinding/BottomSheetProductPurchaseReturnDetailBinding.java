/*
 * Holds the views of a bottom sheet with product details for a purchase return: several text
 * views, a container, a header and a list, together with the detail view model that the concrete
 * subclass binds. The constructor only stores the views the subclass hands in. bind attaches this
 * holder to a view that is already inflated.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.purchasereturn.detail.PurchaseReturnDetailViewModel;

public abstract class BottomSheetProductPurchaseReturnDetailBinding extends ViewDataBinding {
    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView priceText;

    public final ConstraintLayout container;

    public final HeaderBasic header;

    public final RecyclerView recyclerView;

    public final AppCompatTextView footerText;

    public final AppCompatTextView summaryText;

    /**
     * Set by the subclass in setViewModel. getViewModel returns it unchanged, so it can be null
     * before any binding happens.
     */
    public PurchaseReturnDetailViewModel mViewModel;

    public BottomSheetProductPurchaseReturnDetailBinding(Object _bindingComponent, View _root,
        AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView dateText,
        AppCompatTextView statusText, AppCompatTextView priceText, ConstraintLayout container,
        HeaderBasic header, RecyclerView recyclerView, AppCompatTextView footerText,
        AppCompatTextView summaryText) {
        // Two local observable field slots are reserved here, one more than the approval-history
        // and creator sheets reserve.
        super(_bindingComponent, _root, 2);
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.container = container;
        this.header = header;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.summaryText = summaryText;
    }

    public abstract void setViewModel(PurchaseReturnDetailViewModel viewModel);

    public PurchaseReturnDetailViewModel getViewModel() {
        return mViewModel;
    }

    public static BottomSheetProductPurchaseReturnDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Resolves the binding for an existing view by layout id. The cast assumes the view was
        // inflated from that layout.
        return (BottomSheetProductPurchaseReturnDetailBinding) ViewDataBinding.bind(null, view, 2131558783);
    }
}
