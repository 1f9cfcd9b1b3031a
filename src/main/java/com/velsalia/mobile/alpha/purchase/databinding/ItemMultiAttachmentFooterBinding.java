/*
 * Holds a root ConstraintLayout, a name text view and an AttachmentParam for a binding whose
 * subclass writes the attachment's name into that text view. The static bind method returns the
 * binding for an already inflated view. Zero observable fields go to the superclass, so only
 * reassigning the attachment triggers an update.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

import bindingmapper.BinderMapperHolder;

public abstract class ItemMultiAttachmentFooterBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setVariable and read by its executeBindings.
     */
    public AttachmentParam mAttachment;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;

    public ItemMultiAttachmentFooterBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView nameText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    /**
     * Calls ViewDataBinding.bind with no binding component and the fixed int 2131559182. The cast
     * throws if the returned binding is of another type.
     */
    public static ItemMultiAttachmentFooterBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemMultiAttachmentFooterBinding) ViewDataBinding.bind(null, view, 2131559182);
    }
}
