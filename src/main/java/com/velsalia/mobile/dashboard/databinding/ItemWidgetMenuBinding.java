/*
 * Holds references to a count text and an ImageWithBadge view for one approval menu widget, plus
 * the ApprovalCountModel they display. ItemWidgetMenuBindingImpl stores the model and writes its
 * values into both views. bind wraps an inflated view tree and casts the result to this type.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

import com.velsalia.mobile.component.ImageWithBadge;
import com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel;

public abstract class ItemWidgetMenuBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public ApprovalCountModel mApprovalCount;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final ImageWithBadge iconBadge;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemWidgetMenuBinding(Object _bindingComponent, View _root,
                                 AppCompatTextView countText,
                                 ImageWithBadge iconBadge) {
        // Zero local observable fields, so only setApprovalCount and invalidateAll mark this
        // binding dirty.
        super(_bindingComponent, _root, 0);
        this.countText = countText;
        this.iconBadge = iconBadge;
    }

    public ApprovalCountModel getApprovalCount() {
        return mApprovalCount;
    }

    public abstract void setApprovalCount(@Nullable ApprovalCountModel value);

    @NonNull
    public static ItemWidgetMenuBinding bind(@NonNull View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The cast relies on the view tree having been inflated from this layout id.
        return (ItemWidgetMenuBinding) ViewDataBinding.bind(null, view, 2131559414);
    }
}
