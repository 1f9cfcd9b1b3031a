package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The product detail page's loading placeholder: its root is shown while loading is true. The one
 * view kept is the placeholder line the implementation hands over.
 */
public abstract class ShimmerProductDetailNewBinding extends ViewDataBinding {

    public final View placeholderView;

    /** The placeholder of the fourth tab, hidden when the product has neither history nor price adjustment. */
    public View boxTab4;

    /** Assigning this field directly does not mark the binding dirty; use setLoading. */
    public Boolean mLoading;

    public ShimmerProductDetailNewBinding(Object bindingComponent, View root, View placeholderView) {
        super(bindingComponent, root, 0);
        this.placeholderView = placeholderView;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(Boolean loading);
}
