/*
 * Holds a root ConstraintLayout, a name text view and an AttachmentParam. The subclass copies the
 * attachment's name into the text view whenever the attachment is reassigned. The static bind
 * method fetches the binding for an inflated view. The superclass is told there are zero
 * observable fields, so edits inside the AttachmentParam do not refresh the view.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

import bindingmapper.BinderMapperHolder;

public abstract class ItemMultiAttachmentFooterDisabledBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVariable and read at the start of each binding pass.
     */
    public AttachmentParam mAttachment;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;

    public ItemMultiAttachmentFooterDisabledBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView nameText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    /**
     * Passes the view with a null binding component and the fixed int 2131559184 to
     * ViewDataBinding.bind. The cast throws if a different binding type comes back.
     */
    public static ItemMultiAttachmentFooterDisabledBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemMultiAttachmentFooterDisabledBinding) ViewDataBinding.bind(null, view, 2131559184);
    }
}
