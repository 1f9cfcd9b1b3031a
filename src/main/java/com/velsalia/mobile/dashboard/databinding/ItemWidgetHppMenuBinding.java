/*
 * Holds references to a count text and an ImageWithBadge view for one menu widget, plus the
 * HppCountModel they display. ItemWidgetHppMenuBindingImpl stores the model and pushes its values
 * into both views. bind wraps an inflated view tree and casts the result to this type.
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
import com.velsalia.mobile.core.repository.dashboard.model.HppCountModel;

public abstract class ItemWidgetHppMenuBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public HppCountModel mHppCount;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final ImageWithBadge iconBadge;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemWidgetHppMenuBinding(Object _bindingComponent, View _root,
                                    AppCompatTextView countText,
                                    ImageWithBadge iconBadge) {
        // Zero local observable fields, so only setHppCount and invalidateAll mark this binding
        // dirty.
        super(_bindingComponent, _root, 0);
        this.countText = countText;
        this.iconBadge = iconBadge;
    }

    public HppCountModel getHppCount() {
        return mHppCount;
    }

    public abstract void setHppCount(@Nullable HppCountModel value);

    @NonNull
    public static ItemWidgetHppMenuBinding bind(@NonNull View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The cast holds only when the view tree was inflated from this layout id.
        return (ItemWidgetHppMenuBinding) ViewDataBinding.bind(null, view, 2131559413);
    }
}
