/*
 * Holds references to the card and the ListTwoLineWithIcon view of one activity list row, plus the
 * ActivityListModel shown in that row. TopItemActivityListBindingImpl implements setActivityItem
 * and feeds the model's values into the list item. bind wraps an inflated view tree and casts the
 * result to this type.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.dashboard.model.ActivityListModel;

public abstract class TopItemActivityListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public ActivityListModel mActivityItem;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ListTwoLineWithIcon listItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public TopItemActivityListBinding(Object _bindingComponent, View _root,
                                      CardView cardView, ListTwoLineWithIcon listItem) {
        // Zero local observable fields, so only the setter and invalidateAll make the binding
        // dirty.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.listItem = listItem;
    }

    public ActivityListModel getActivityItem() {
        return mActivityItem;
    }

    public abstract void setActivityItem(@Nullable ActivityListModel value);

    @NonNull
    public static TopItemActivityListBinding bind(@NonNull View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The cast holds only for a view tree inflated from this layout id.
        return (TopItemActivityListBinding) ViewDataBinding.bind(null, view, 2131559616);
    }
}
