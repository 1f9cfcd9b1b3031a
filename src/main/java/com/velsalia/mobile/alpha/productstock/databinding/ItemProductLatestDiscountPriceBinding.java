/*
 * Binds one latest-price row that shows a discount to a LatestPriceUiModel. The implementation
 * passes the six text views to the constructor and supplies setUiModel. bind wraps a view that is
 * already inflated and inflate creates one; both pass the same layout id, so either path yields
 * this binding type.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

/**
 * Holds the latest price row that carries a discount: six bound texts and the uiModel they
 * display. The views come in the order the implementation hands them over.
 */
public abstract class ItemProductLatestDiscountPriceBinding extends ViewDataBinding {

    public final AppCompatTextView branchText;

    public final AppCompatTextView categoryText;

    public final AppCompatTextView discountCaptionText;

    public final AppCompatTextView discountDescText;

    public final AppCompatTextView priceCaptionText;

    public final AppCompatTextView priceDescText;

    /** Assigning this field directly does not mark the binding dirty; use setUiModel. */
    public com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel;

    /**
     * The 0 passed as the local field count means the binding registers no observable fields, so
     * it watches nothing inside the model for changes.
     */
    public ItemProductLatestDiscountPriceBinding(Object component, View view, AppCompatTextView branchText, AppCompatTextView categoryText, AppCompatTextView discountCaptionText, AppCompatTextView discountDescText, AppCompatTextView priceCaptionText, AppCompatTextView priceDescText) {
        super(component, view, 0);
        this.branchText = branchText;
        this.categoryText = categoryText;
        this.discountCaptionText = discountCaptionText;
        this.discountDescText = discountDescText;
        this.priceCaptionText = priceCaptionText;
        this.priceDescText = priceDescText;
    }

    protected com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel mUiModel;

    public com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel getUiModel() {
        return uiModel;
    }

    public abstract void setUiModel(com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel);

    /**
     * The third argument is the layout id that the data binding mapper resolves to this type, and
     * inflate passes the same value.
     */
    public static ItemProductLatestDiscountPriceBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProductLatestDiscountPriceBinding) ViewDataBinding.bind(null, view, 2131559229);
    }

    /**
     * A null binding component makes inflateInternal use the default component. When
     * attachToParent is true, the root is added to parent right away.
     */
    public static ItemProductLatestDiscountPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProductLatestDiscountPriceBinding) ViewDataBinding.inflateInternal(inflater, 2131559229, parent, attachToParent, null);
    }
}
