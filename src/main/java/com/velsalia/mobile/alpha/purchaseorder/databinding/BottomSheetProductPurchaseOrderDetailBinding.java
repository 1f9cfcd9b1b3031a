/*
 * Holds the views of the purchase order product detail bottom sheet, a container, header, list and
 * seven text views, plus a view model slot, and offers a static bind from an inflated view. A
 * subclass has to implement setViewModel; getViewModel reads the public viewModel field, not
 * mViewModel.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.purchaseorder.detail.PurchaseOrderDetailViewModel;

/**
 * Simple DataBinding-style holder for Purchase Order product detail bottom sheet.
 */
public abstract class BottomSheetProductPurchaseOrderDetailBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final HeaderBasic header;
    public final RecyclerView list;
    public final AppCompatTextView statusText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView skuText;

    public PurchaseOrderDetailViewModel viewModel;

    /**
     * The text views are passed in a different order from the field declarations, with five of
     * them before the container; since they share one type, swapped arguments still compile and
     * silently bind the wrong views, so callers must follow this parameter order exactly.
     */
    public BottomSheetProductPurchaseOrderDetailBinding(
            Object bindingComponent,
            View root,
            AppCompatTextView nameText, AppCompatTextView skuText, AppCompatTextView priceText, AppCompatTextView quantityText, AppCompatTextView totalText,
            ConstraintLayout container,
            HeaderBasic header,
            RecyclerView list,
            AppCompatTextView noteText,
            AppCompatTextView statusText
    ) {
        // Reserves two observed field slots, one more than the history bottom sheets reserve.
        super(bindingComponent, root, 2);
        this.container = container;
        this.header = header;
        this.list = list;
        this.statusText = statusText;
        this.noteText = noteText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.skuText = skuText;
    }

    protected PurchaseOrderDetailViewModel mViewModel;

    public PurchaseOrderDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PurchaseOrderDetailViewModel viewModel);

    public static BottomSheetProductPurchaseOrderDetailBinding bind(View view) {
        // Reads the shared data binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // Binds with a null component and this sheet's layout id; a null result passes the cast
        // and reaches the caller as null.
        return (BottomSheetProductPurchaseOrderDetailBinding)
                ViewDataBinding.bind(null, view, 2131558782);
    }
}
