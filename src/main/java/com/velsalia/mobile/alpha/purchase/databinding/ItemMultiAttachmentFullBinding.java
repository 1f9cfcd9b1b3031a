/*
 * Holds a root ConstraintLayout, a name text view and an AttachmentParam. The subclass renders the
 * attachment's name into the text view on each reassignment. The static bind method returns the
 * binding attached to an inflated view. Zero observable fields are registered, so only a new
 * assignment, not a change inside the object, updates the view.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

import bindingmapper.BinderMapperHolder;

public abstract class ItemMultiAttachmentFullBinding extends ViewDataBinding {

    /**
     * Only the subclass's setVariable writes this field, and executeBindings reads it.
     */
    public AttachmentParam mAttachment;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;

    public ItemMultiAttachmentFullBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView nameText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    /**
     * Uses ViewDataBinding.bind with a null binding component and the fixed int 2131559186. The
     * cast throws if the binding found is of another type.
     */
    public static ItemMultiAttachmentFullBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemMultiAttachmentFullBinding) ViewDataBinding.bind(null, view, 2131559186);
    }
}
