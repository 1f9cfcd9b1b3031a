/*
 * Declares the binding type for the latest discount item. It holds the four text views of that
 * layout and the LatestPriceUiModel they show. Its bind and inflate entry points both go through
 * ViewDataBinding with one fixed layout id. ItemProductLatestDiscountBindingImpl fills the fields
 * and supplies setUiModel.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ItemProductLatestDiscountBinding extends ViewDataBinding {

    
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    
    public final AppCompatTextView branchText;

    
    public final AppCompatTextView categoryText;

    
    public final AppCompatTextView discountCaptionText;

    
    public final AppCompatTextView discountDescText;

    
    public com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel;

    
    /**
     * Passes 0 as the local field count, so no observable fields are tracked. This is in line with
     * onFieldChange in the implementation returning false.
     */
    public ItemProductLatestDiscountBinding(Object component, View view, AppCompatTextView branchText, AppCompatTextView categoryText, AppCompatTextView discountCaptionText, AppCompatTextView discountDescText) {
        super(component, view, 0);
        this.branchText = branchText;
        this.categoryText = categoryText;
        this.discountCaptionText = discountCaptionText;
        this.discountDescText = discountDescText;
    }


    protected com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel mUiModel;

    /**
     * Returns the uiModel field that the implementation's setUiModel writes.
     */
    public com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel getUiModel() {
        return uiModel;
    }

    public abstract void setUiModel(com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel);


    
    /**
     * Binds a view that is already inflated. The result is cast to this type, so the view has to
     * come from the layout id given here.
     */
    public static ItemProductLatestDiscountBinding bind(View view) {
        // reading the shared mapper makes sure it is set up before binding
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProductLatestDiscountBinding)ViewDataBinding.bind(null, view, 2131559227);
    }

    /**
     * When attachToParent is false, the parent only supplies layout parameters, as with
     * LayoutInflater.inflate.
     */
    public static ItemProductLatestDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProductLatestDiscountBinding) ViewDataBinding.inflateInternal(inflater, 2131559227, parent, attachToParent, null);
    }


}
