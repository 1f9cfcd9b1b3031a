/*
 * Holds typed references to the vendor detail "other" section's views: title, value and note text
 * views and a header. It also keeps a SuspendedStatusUiModel field with accessors. bind attaches
 * to an inflated view, while inflate creates the view and the binding together.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.sales2.SuspendedStatusUiModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class FragmentVendorDetailOtherBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant; other classes read its 0
     * at run time instead of inlining it.
     */
    public static final int NONE;

    public SuspendedStatusUiModel mViewModel;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView noteText;

    public final HeaderBasic headerOther;

    static {
        NONE = 0;
    }

    /**
     * The root comes first and the binding component last, the reverse of the super call's order.
     */
    public FragmentVendorDetailOtherBinding(View _root
        , AppCompatTextView titleText
        , AppCompatTextView valueText
        , AppCompatTextView noteText
        , HeaderBasic headerOther
        , Object _bindingComponent
    ) {
        // Reserves no observer slots.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.headerOther = headerOther;
    }

    public static FragmentVendorDetailOtherBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentVendorDetailOtherBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.vendor.R.layout.fragment_vendor_detail_other);
    }

    public SuspendedStatusUiModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SuspendedStatusUiModel viewModel);

    /**
     * Inflates through data binding with no binding component; attachToRoot works as in
     * LayoutInflater, and root may be null when attachToRoot is false.
     */
    public static FragmentVendorDetailOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentVendorDetailOtherBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.vendor.R.layout.fragment_vendor_detail_other, root, attachToRoot, null);
    }
}
