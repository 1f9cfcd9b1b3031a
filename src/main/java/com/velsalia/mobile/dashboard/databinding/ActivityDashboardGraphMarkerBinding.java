/*
 * Abstract binding for the graph marker view, with no view fields and no model. bind(View) casts
 * the result of ViewDataBinding.bind, and the constructor reorders its arguments so the int
 * becomes the observed-field count.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ActivityDashboardGraphMarkerBinding extends ViewDataBinding {
    public static ActivityDashboardGraphMarkerBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ActivityDashboardGraphMarkerBinding) ViewDataBinding.bind(null, view, 2131558464);
    }

    public ActivityDashboardGraphMarkerBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
