/*
 * Declares the binding type for a list row holding a ListTwoLineWithIcon inside a
 * ConstraintLayout, plus the ActivityListModel that the implementation reads when binding. No
 * observed fields are registered, so the row updates only when the model is set again. bind()
 * passes the view and layout id to ViewDataBinding.bind and casts the result.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.dashboard.model.ActivityListModel;

import app.databinding.internal.c_2;

public abstract class ItemActivityListBinding extends ViewDataBinding {
    public ActivityListModel activityItem;
    public final ListTwoLineWithIcon listItem;
    public final ConstraintLayout rootLayout;

    /**
     * The root layout comes before the list item here, so callers must keep this order.
     */
    public ItemActivityListBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ListTwoLineWithIcon listItem) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.listItem = listItem;
    }

    public static ItemActivityListBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemActivityListBinding) ViewDataBinding.bind(null, view, 2131559064);
    }
}
