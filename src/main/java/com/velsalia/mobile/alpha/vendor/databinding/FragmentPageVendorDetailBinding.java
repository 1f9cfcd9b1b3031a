/*
 * Holds typed references to the vendor detail page's views: a scroll view and a container frame, a
 * group of DetailDesc rows, text views for date, number, status and note, and a multi-attachment
 * view. It also keeps a VendorDetailViewModel field with its accessors. A concrete subclass
 * supplies setViewModel and the binding logic, and bind attaches such a binding to a view already
 * inflated from the page's layout.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import rx.functions.VendorDetailViewModel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.detail.DetailDesc;

import app.databinding.internal.c_2;

public abstract class FragmentPageVendorDetailBinding extends ViewDataBinding {

    /**
     * Holds the model last given to setViewModel, null until one is set.
     */
    public VendorDetailViewModel mViewModel;
    public final AppCompatTextView dateText;

    public final AppCompatTextView numberText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView noteText;

    public final MultiAttachment attachmentsAttachment;

    public final NestedScrollView scrollView;

    public final FrameLayout containerFrame;

    public final DetailDesc vendorCodeDesc;

    public final DetailDesc phoneNumberDesc;

    public final DetailDesc baseCurrencyDesc;

    public final DetailDesc priceListDesc;

    public final DetailDesc taxDesc;

    public final DetailDesc arDesc;

    public final DetailDesc statusDesc;

    public final DetailDesc noteDesc;

    public final DetailDesc contactPersonDesc;

    /**
     * A caller must pass the views in exactly this order. Swapping two views of the same type
     * still compiles but stores each in the wrong field.
     */
    public FragmentPageVendorDetailBinding(Object _bindingComponent, View _root
        , AppCompatTextView dateText
        , AppCompatTextView numberText
        , AppCompatTextView statusText
        , AppCompatTextView noteText
        , MultiAttachment attachmentsAttachment
        , NestedScrollView scrollView
        , FrameLayout containerFrame
        , DetailDesc vendorCodeDesc
        , DetailDesc phoneNumberDesc
        , DetailDesc baseCurrencyDesc
        , DetailDesc priceListDesc
        , DetailDesc taxDesc
        , DetailDesc arDesc
        , DetailDesc statusDesc
        , DetailDesc noteDesc
        , DetailDesc contactPersonDesc
    ) {
        // Reserves one observer slot for the subclass.
        super(_bindingComponent, _root, 1);
        this.dateText = dateText;
        this.numberText = numberText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.attachmentsAttachment = attachmentsAttachment;
        this.scrollView = scrollView;
        this.containerFrame = containerFrame;
        this.vendorCodeDesc = vendorCodeDesc;
        this.phoneNumberDesc = phoneNumberDesc;
        this.baseCurrencyDesc = baseCurrencyDesc;
        this.priceListDesc = priceListDesc;
        this.taxDesc = taxDesc;
        this.arDesc = arDesc;
        this.statusDesc = statusDesc;
        this.noteDesc = noteDesc;
        this.contactPersonDesc = contactPersonDesc;
    }

    /**
     * Passes no binding component and casts the binding registered for the layout to this type.
     */
    public static FragmentPageVendorDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentPageVendorDetailBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.vendor.R.layout.fragment_page_vendor_detail);
    }

    public VendorDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; the concrete binding decides how a new model reaches the views.
     */
    public abstract void setViewModel(VendorDetailViewModel viewModel);
}
