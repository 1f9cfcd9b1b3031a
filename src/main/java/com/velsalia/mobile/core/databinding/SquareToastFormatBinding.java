/*
 * Holds the single message text view of a toast layout that has no variables and no observed
 * fields; bind finds the binding for a root view by the layout's resource ID and casts it to this
 * type.
 */
package com.velsalia.mobile.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class SquareToastFormatBinding extends ViewDataBinding {

    public final AppCompatTextView messageText;

    public SquareToastFormatBinding(Object _bindingComponent, View _root, AppCompatTextView messageText) {
        super(_bindingComponent, _root, 0);

        this.messageText = messageText;

    }
    public static SquareToastFormatBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (SquareToastFormatBinding) ViewDataBinding.bind(null, root, 2131559609);
    }
}
