/*
 * Declares the root layout, the name view and the attachment holder for one attachment-detail
 * header row. The subclass sets the attachment, and bind attaches this binding type to a view that
 * has already been inflated.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

import app.databinding.internal.c_2;

public abstract class ItemMultiAttachmentDetailHeaderBinding extends ViewDataBinding {
    public AttachmentParam mAttachmentParam;

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;

    public ItemMultiAttachmentDetailHeaderBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, AppCompatTextView nameText) {
        // No listener slots are reserved, since the attachment is read once per pass and not
        // observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    public static ItemMultiAttachmentDetailHeaderBinding bind(View view) {
        // loads the binding mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The cast holds only for a view inflated from the layout whose id is passed here.
        return (ItemMultiAttachmentDetailHeaderBinding) ViewDataBinding.bind(null, view, 2131559181);
    }
}
