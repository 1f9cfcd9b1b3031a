/*
 * Declares the binding type for the dated latest discount item. It holds five text views, a
 * divider view and the LatestPriceUiModel being shown. Its bind and inflate entry points go
 * through ViewDataBinding with one fixed layout id. ItemProductLatestDiscountDateBindingImpl fills
 * the fields and supplies setUiModel, which also sets the color of the date text.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ItemProductLatestDiscountDateBinding extends ViewDataBinding {

    
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    
    public final AppCompatTextView branchText;

    
    public final AppCompatTextView categoryText;

    
    public final AppCompatTextView dateText;

    
    /**
     * Typed as a plain View rather than a text view; the implementation gets it through its view
     * id map.
     */
    public final View dividerView;

    
    public final AppCompatTextView discountCaptionText;

    
    public final AppCompatTextView discountDescText;

    
    public com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel;

    
    /**
     * The parameter order differs from the field order, with the divider first. A local field
     * count of 0 means no observable fields are tracked.
     */
    public ItemProductLatestDiscountDateBinding(Object component, View view, View dividerView, AppCompatTextView branchText, AppCompatTextView categoryText, AppCompatTextView dateText, AppCompatTextView discountCaptionText, AppCompatTextView discountDescText) {
        super(component, view, 0);
        this.dividerView = dividerView;
        this.branchText = branchText;
        this.categoryText = categoryText;
        this.dateText = dateText;
        this.discountCaptionText = discountCaptionText;
        this.discountDescText = discountDescText;
    }


    protected com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel mUiModel;

    /**
     * Returns the field that the implementation's setUiModel writes.
     */
    public com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel getUiModel() {
        return uiModel;
    }

    public abstract void setUiModel(com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel);


    
    /**
     * Binds a view that is already inflated. The cast requires the view to come from the layout id
     * given here.
     */
    public static ItemProductLatestDiscountDateBinding bind(View view) {
        // reading the shared mapper makes sure it is set up before binding
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProductLatestDiscountDateBinding)ViewDataBinding.bind(null, view, 2131559228);
    }

    /**
     * When attachToParent is false, the parent still supplies layout parameters, as with
     * LayoutInflater.
     */
    public static ItemProductLatestDiscountDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProductLatestDiscountDateBinding) ViewDataBinding.inflateInternal(inflater, 2131559228, parent, attachToParent, null);
    }


}
