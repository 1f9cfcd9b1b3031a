/*
 * Holds the views of the purchase invoice product sheet and the view model its bindings read. The
 * generated implementation passes every view into the constructor once, and inflate builds it from
 * the layout. setPurchaseDetailViewModel hands over the PurchaseInvoiceViewModel whose values fill
 * the totals.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.purchase.detail.PurchaseInvoiceViewModel;

import com.velsalia.mobile.component.HeaderBasic;

/**
 * Base for the sheet listing an invoice's products with its totals, bound to the detail screen's
 * PurchaseInvoiceViewModel. The implementation observes two of its LiveData fields.
 */
public abstract class BottomSheetPurchaseDetailProductBinding extends ViewDataBinding {
    public final HeaderBasic headerBasic;
    public final RecyclerView productList;
    public final AppCompatTextView cashDiscountText;
    public final AppCompatTextView cashDiscPercentText;
    public final AppCompatTextView tax1Text;
    public final AppCompatTextView tax2Text;
    public final AppCompatTextView approvalView;
    public final AppCompatTextView subTotalText;
    public final AppCompatTextView totalAmountText;
    /**
     * Public and writable; getPurchaseDetailViewModel returns it as is, so it reads null until
     * something assigns it.
     */
    public PurchaseInvoiceViewModel mPurchaseDetailViewModel;

    public BottomSheetPurchaseDetailProductBinding(Object bindingComponent, View root, HeaderBasic headerBasic,
            RecyclerView productList, AppCompatTextView cashDiscountText, AppCompatTextView cashDiscPercentText,
            AppCompatTextView tax1Text, AppCompatTextView tax2Text, AppCompatTextView approvalView,
            AppCompatTextView subTotalText, AppCompatTextView totalAmountText) {
        // The third argument sizes the table of observable local fields that the implementation
        // tracks; it must cover every field id the implementation registers.
        super(bindingComponent, root, 2);
        // The view fields are final, so each binding keeps the same views for its whole life.
        this.headerBasic = headerBasic;
        this.productList = productList;
        this.cashDiscountText = cashDiscountText;
        this.cashDiscPercentText = cashDiscPercentText;
        this.tax1Text = tax1Text;
        this.tax2Text = tax2Text;
        this.approvalView = approvalView;
        this.subTotalText = subTotalText;
        this.totalAmountText = totalAmountText;
    }

    public static BottomSheetPurchaseDetailProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only if the inflated layout's binding is an implementation of this class;
        // otherwise it throws ClassCastException.
        return (BottomSheetPurchaseDetailProductBinding) ViewDataBinding.inflateInternal(inflater, 2131558793, parent, attachToParent, null);
    }

    public PurchaseInvoiceViewModel getPurchaseDetailViewModel() {
        return mPurchaseDetailViewModel;
    }

    public abstract void setPurchaseDetailViewModel(PurchaseInvoiceViewModel viewModel);
}
