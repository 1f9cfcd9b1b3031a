/*
 * Declares the views of a customer detail section (three text views and a header) and a
 * SuspendedStatus variable, whose concrete binding fills in the status text. bind and inflate both
 * obtain instances through the data-binding library with the same layout id.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.model.SuspendedStatus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class FragmentCustomerDetailOtherBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    
    public final AppCompatTextView secondText;
    
    public final AppCompatTextView statusText;
    
    public final HeaderBasic header;

    /**
     * Read by getSuspendedStatus and written by setSuspendedStatus in the concrete binding.
     * mSuspendedStatus below is a separate field that the getter does not read.
     */
    public SuspendedStatus suspendedStatus;

    public FragmentCustomerDetailOtherBinding(View _root, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView statusText, HeaderBasic header, Object _bindingComponent) {
        // DEFAULT_VALUE, which is zero, is given as the observed-field count, so no observable
        // slots are reserved.
        super(_bindingComponent, _root, DEFAULT_VALUE);
        this.firstText = firstText;
        this.secondText = secondText;
        this.statusText = statusText;
        this.header = header;
    }

    protected SuspendedStatus mSuspendedStatus;

    public SuspendedStatus getSuspendedStatus() {
        return suspendedStatus;
    }

    /**
     * The concrete binding stores the status, sets its dirty bit and requests a rebind.
     */
    public abstract void setSuspendedStatus(SuspendedStatus suspendedStatus);

    public static FragmentCustomerDetailOtherBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Passes a null binding component and this layout id to ViewDataBinding.bind and casts the
        // result to this type.
        return (FragmentCustomerDetailOtherBinding) ViewDataBinding.bind(null, view, 2131558890);
    }

    public static FragmentCustomerDetailOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentCustomerDetailOtherBinding) ViewDataBinding.inflateInternal(inflater, 2131558890, root, attachToRoot, null);
    }


    public static final int DEFAULT_VALUE = 0;
}
