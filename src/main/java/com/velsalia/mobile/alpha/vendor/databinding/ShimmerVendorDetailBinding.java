/*
 * Abstract binding for the vendor detail loading placeholder, driven by a single nullable Boolean
 * named loading. The subclass implements setLoading, and bind attaches to an existing
 * shimmer_vendor_detail view.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.vendor.R;

import app.databinding.internal.c_2;

public abstract class ShimmerVendorDetailBinding extends ViewDataBinding {
    public Boolean loading;

    protected Boolean mLoading;

    public Boolean getLoading() {
        return loading;
    }

    public abstract void setLoading(Boolean bool);

    /**
     * The argument order (int, view, obj) is reversed when passed to super, whose order is (obj,
     * view, localFieldCount).
     */
    public ShimmerVendorDetailBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }

    public static ShimmerVendorDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ShimmerVendorDetailBinding) ViewDataBinding.bind(null, view, R.layout.shimmer_vendor_detail);
    }
}
