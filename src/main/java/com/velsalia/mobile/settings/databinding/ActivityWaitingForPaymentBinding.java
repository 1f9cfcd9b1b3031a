/*
 * Holds the app bar and recycler view of the waiting-for-payment layout, and bind casts the
 * binding created for an existing view to this type.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;

import bindingmapper.BinderMapperHolder;

public abstract class ActivityWaitingForPaymentBinding extends ViewDataBinding {

    public final AppBarBasic appBar;

    public final RecyclerView recyclerView;

    public ActivityWaitingForPaymentBinding(final View rootView, final RecyclerView recyclerView, final AppBarBasic appBar, final Object bindingComponent){
        // Zero observed-field slots, so nothing in this layout follows LiveData. The constructor
        // takes the root first and the binding component last, unlike the super call.
        super(bindingComponent, rootView, 0);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }

    public static ActivityWaitingForPaymentBinding bind(View view) {
        // touches the shared mapper so it is initialised before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ActivityWaitingForPaymentBinding) ViewDataBinding.bind(null, view, 2131558664);
    }
}
