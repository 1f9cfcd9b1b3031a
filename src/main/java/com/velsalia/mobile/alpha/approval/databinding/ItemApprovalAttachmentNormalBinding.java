/*
 * Base binding for the normal attachment row. It has the same three views and Attachment variable
 * as the header row but uses a layout id of its own. inflate and bind resolve the row through that
 * id, and a subclass must supply setAttachment.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;

public abstract class ItemApprovalAttachmentNormalBinding extends ViewDataBinding {
    public static final int placeholderId = 0;
    public Attachment attachment;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView descriptionView;

    /**
     * The parameter order differs from the header binding: the root view comes first, the icon and
     * description follow, and the component comes last. Callers have to match this order.
     */
    public ItemApprovalAttachmentNormalBinding(View root, AppCompatImageView iconView,
            AppCompatTextView descriptionView, ConstraintLayout rootLayout, Object component) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
    }

    public static ItemApprovalAttachmentNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component makes the default data binding component apply.
        return (ItemApprovalAttachmentNormalBinding) ViewDataBinding.inflateInternal(inflater, 2131559072, root, attachToRoot, null);
    }

    public static ItemApprovalAttachmentNormalBinding bind(View root) {
        // makes sure the binder mapper is loaded before binding
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ItemApprovalAttachmentNormalBinding) ViewDataBinding.bind(null, root, 2131559072);
    }

    protected Attachment mAttachment;

    public Attachment getAttachment() {
        // Returns the value last stored by setAttachment, which is null until one is set.
        return attachment;
    }

    public abstract void setAttachment(Attachment attachment);
}
