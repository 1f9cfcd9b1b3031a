/*
 * Abstract binding for a label row that exposes a text view and its container as final fields and
 * declares no bound variables. The static bind and inflate methods resolve this row's layout
 * through ViewDataBinding and cast the result to this type. Callers set the text directly on
 * labelText.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemDeliveryOrderLabelBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView labelText;
    public final ConstraintLayout labelContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The root comes first here and the binding component last, the reverse of the other bindings
     * in this package. The subclass's constructor must keep this order.
     */
    public ItemDeliveryOrderLabelBinding(View root, AppCompatTextView labelText, ConstraintLayout labelContainer, Object bindingComponent) {
        // Zero local observable fields, matching LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.labelContainer = labelContainer;
    }

    public static ItemDeliveryOrderLabelBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds a view already inflated from the label layout and casts the binding to this type.
        return (ItemDeliveryOrderLabelBinding) ViewDataBinding.bind(null, view, 2131559115);
    }

    public static ItemDeliveryOrderLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        // Inflates the label layout under parent, attaching it only when attachToParent is true.
        return (ItemDeliveryOrderLabelBinding) ViewDataBinding.inflateInternal(inflater, 2131559115, parent, attachToParent, null);
    }
}
