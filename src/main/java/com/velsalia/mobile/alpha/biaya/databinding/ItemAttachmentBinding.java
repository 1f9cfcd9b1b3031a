/*
 * Abstract binding for a list row holding its root layout, a name text view and the
 * AttachmentImageParam whose name the subclass writes into that view.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam;

import app.databinding.internal.c_2;

public abstract class ItemAttachmentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView nameView;

    /**
     * Written by the subclass's setVariable for variable 74 and read in executeBindings; a null
     * value passes a null name to the text view.
     */
    public AttachmentImageParam mAttachment;

    public ItemAttachmentBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout,
            AppCompatTextView nameView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    public static ItemAttachmentBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemAttachmentBinding) ViewDataBinding.bind(null, view, 2131559082);
    }
}
