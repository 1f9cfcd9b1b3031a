/*
 * Holds a root ConstraintLayout, a name text view and an AttachmentParam. The subclass copies the
 * attachment's name into the text view. The static bind method looks up the binding for an
 * inflated view. Because zero observable fields are registered, only reassigning the attachment,
 * not editing it, causes an update.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

import bindingmapper.BinderMapperHolder;

public abstract class ItemMultiAttachmentHeaderBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setVariable and consumed by its executeBindings.
     */
    public AttachmentParam mAttachment;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;

    public ItemMultiAttachmentHeaderBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView nameText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    /**
     * Hands the view, a null binding component and the fixed int 2131559188 to
     * ViewDataBinding.bind. A binding of another type makes the cast throw.
     */
    public static ItemMultiAttachmentHeaderBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemMultiAttachmentHeaderBinding) ViewDataBinding.bind(null, view, 2131559188);
    }
}
