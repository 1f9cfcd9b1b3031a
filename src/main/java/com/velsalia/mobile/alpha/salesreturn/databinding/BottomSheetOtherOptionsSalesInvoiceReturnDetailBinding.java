/*
 * Declares the base binding for a bottom-sheet layout with a header, five text views and a content
 * view. It also carries a SalesReturnDetailViewModel variable, whose setter the generated subclass
 * supplies. bind and both inflate overloads go through ViewDataBinding with the same layout id and
 * cast the result to this type.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

import app.callbacks7.SalesReturnDetailViewModel;

import com.velsalia.mobile.component.HeaderBasic;

public abstract class BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding extends ViewDataBinding {
    public SalesReturnDetailViewModel viewModel;

    /**
     * bindingComponent comes last here, after the views, and the subclass passes its slots in this
     * exact order.
     */
    public BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding(View root
        , View contentView
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        , AppCompatTextView thirdText
        , AppCompatTextView fourthText
        , AppCompatTextView fifthText
        , HeaderBasic header
        , Object bindingComponent
    ) {
        // The 1 reserves one observable slot, which the subclass fills with the LiveData it
        // watches.
        super(bindingComponent, root, 1);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.header = header;
        this.contentView = contentView;
    }
/**
 * Binds to the view hierarchy represented
 * by the specified root.
 *
 * @param root The root of the view hierarchy.
 * @return The resulting binding object
 */
    public static BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding bind(View root) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Resolves the concrete binding from the layout id. The cast throws ClassCastException if
        // that id yields a different binding type.
        return (BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding) ViewDataBinding.bind(null, root, 2131558772);
    }

    protected SalesReturnDetailViewModel mViewModel;

    /**
     * Returns the public viewModel field, which setViewModel in the subclass writes.
     */
    public SalesReturnDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SalesReturnDetailViewModel ViewModel);

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public final HeaderBasic header;


    public final View contentView;

    public static BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558772, root, attachToRoot, null);
    }

    public static BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and is not attached anywhere.
        return (BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558772, null, false, null);
    }
}
