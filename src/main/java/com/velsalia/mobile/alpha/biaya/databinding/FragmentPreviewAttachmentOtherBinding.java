/*
 * Abstract binding that holds a header and two text views, titleView and valueView, and registers
 * no observable fields; bind casts what ViewDataBinding.bind builds for this layout's id.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class FragmentPreviewAttachmentOtherBinding extends ViewDataBinding {

    public final HeaderBasic header;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    /**
     * The root comes first and the binding component last, unlike the superclass order; the
     * subclass passes null as the component.
     */
    public FragmentPreviewAttachmentOtherBinding(View _root,
            AppCompatTextView titleView,
            AppCompatTextView valueView,
            HeaderBasic header,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
        this.header = header;
    }

    public static FragmentPreviewAttachmentOtherBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentPreviewAttachmentOtherBinding) ViewDataBinding.bind(null, view, 2131558916);
    }
}
