/*
 * Binds a price row that carries its date and a discount to a LatestPriceUiModel, with a divider
 * view that marks the start of a date section. The implementation passes the eight views to the
 * constructor and supplies setLatestPriceUiModel, and getLatestPriceUiModel reads the public field
 * back. bind wraps an existing view and inflate creates one, both with the same layout id.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel;

import bindingsupport.MapperHolder;

/**
 * Holds the dated price row with a discount: seven bound texts, the section divider and the
 * latestPriceUiModel they display.
 */
public abstract class ItemProductPriceDiscountDateBinding extends ViewDataBinding {

    /** Shown above the first row of a date section; nothing in executeBindings writes to it. */
    public final View dividerView;

    public final AppCompatTextView branchText;

    public final AppCompatTextView categoryText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView discountCaptionText;

    public final AppCompatTextView priceCaptionText;

    public final AppCompatTextView sellingDiscountText;

    public final AppCompatTextView sellingPriceText;

    /** Assigning this field directly does not mark the binding dirty; use setLatestPriceUiModel. */
    public LatestPriceUiModel mLatestPriceUiModel;

    /**
     * dividerView comes before the texts in the parameter list. The local field count of 0 means
     * the binding observes nothing inside the model.
     */
    public ItemProductPriceDiscountDateBinding(Object component, View view, View dividerView, AppCompatTextView branchText, AppCompatTextView categoryText, AppCompatTextView dateText, AppCompatTextView discountCaptionText, AppCompatTextView priceCaptionText, AppCompatTextView sellingDiscountText, AppCompatTextView sellingPriceText) {
        super(component, view, 0);
        this.dividerView = dividerView;
        this.branchText = branchText;
        this.categoryText = categoryText;
        this.dateText = dateText;
        this.discountCaptionText = discountCaptionText;
        this.priceCaptionText = priceCaptionText;
        this.sellingDiscountText = sellingDiscountText;
        this.sellingPriceText = sellingPriceText;
    }

    public LatestPriceUiModel getLatestPriceUiModel() {
        return mLatestPriceUiModel;
    }

    public abstract void setLatestPriceUiModel(LatestPriceUiModel latestPriceUiModel);

    /**
     * If the mapper returns null, the cast passes it through as null; a binding of another type
     * would throw ClassCastException.
     */
    public static ItemProductPriceDiscountDateBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProductPriceDiscountDateBinding) ViewDataBinding.bind(null, view, 2131559233);
    }

    /**
     * The layout id here matches the one in bind, so inflating and binding give the same type, and
     * null selects the default binding component.
     */
    public static ItemProductPriceDiscountDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProductPriceDiscountDateBinding) ViewDataBinding.inflateInternal(inflater, 2131559233, parent, attachToParent, null);
    }
}
