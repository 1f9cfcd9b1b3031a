/*
 * Declares the root ConstraintLayout of a process-history layout. It also provides a static bind
 * that turns an already inflated view of that layout into its binding. There are no bound
 * variables.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ReceiveItemProcessHistoryDisableBinding  extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ReceiveItemProcessHistoryDisableBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
        // Zero local observable fields are passed, so this binding watches no data.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public static ReceiveItemProcessHistoryDisableBinding bind(View root) {
        // Reading the mapper makes sure its holder is initialised.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ReceiveItemProcessHistoryDisableBinding)ViewDataBinding.bind(null, root, 2131559517);
    }

}
