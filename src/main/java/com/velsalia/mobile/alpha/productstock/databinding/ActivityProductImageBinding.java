/*
 * Declares the abstract binding for the product image screen, holding the photo view and app bar,
 * with a static bind that attaches an inflated view to the activity_product_image layout.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;


import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityProductImageBinding extends ViewDataBinding {
    public final PhotoView photoView;
    public final AppBarWithOneButton appBar;
    public ActivityProductImageBinding( Object _bindingComponent, View _root
            , PhotoView photoView
            , AppBarWithOneButton appBar
    ) {
        // Zero observable slots, since this layout observes no LiveData.
        super(_bindingComponent, _root, 0);
        this.photoView = photoView;
        this.appBar = appBar;
    }
    public static ActivityProductImageBinding bind( View view ) {
        // Reads the default mapper so that it is initialised before binding.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The cast assumes the view was inflated from activity_product_image.
        return (ActivityProductImageBinding) ViewDataBinding.bind(null, view, R.layout.activity_product_image);
    }
}
