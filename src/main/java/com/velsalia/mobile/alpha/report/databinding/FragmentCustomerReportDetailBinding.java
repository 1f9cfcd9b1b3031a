/*
 * Base binding for the customer report detail layout, with no view fields or variables. It only
 * forwards construction and lookup by layout id to ViewDataBinding.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class FragmentCustomerReportDetailBinding extends ViewDataBinding {

    /**
     * The local field count comes first here but is passed last to the superclass constructor.
     */
    public FragmentCustomerReportDetailBinding(int _localFieldCount, View _root, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentCustomerReportDetailBinding bind(View v) {
        // reading the mapper makes sure its holder class is initialised
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentCustomerReportDetailBinding) ViewDataBinding.bind(null, v, 2131558891);
      }
}
