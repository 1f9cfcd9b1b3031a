/*
 * Base binding for the attachment header row. It holds the root ConstraintLayout, the icon and
 * description views, and the Attachment being shown. inflate builds the row from its layout id and
 * bind attaches to a row that is already inflated, and both return the concrete binding for that
 * layout. A subclass must supply setAttachment, and that is where a new value triggers a rebind.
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

public abstract class ItemApprovalAttachmentHeaderBinding extends ViewDataBinding {
    public static final int placeholderId = 0;
    public Attachment attachment;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView descriptionView;

    public ItemApprovalAttachmentHeaderBinding(Object component, View root, ConstraintLayout rootLayout,
            AppCompatImageView iconView, AppCompatTextView descriptionView) {
        // The third argument is 0 because this layout observes no LiveData or observable fields.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
    }

    public static ItemApprovalAttachmentHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component makes the default data binding component apply.
        return (ItemApprovalAttachmentHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131559071, root, attachToRoot, null);
    }

    public static ItemApprovalAttachmentHeaderBinding bind(View root) {
        // makes sure the binder mapper is loaded before binding
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ItemApprovalAttachmentHeaderBinding) ViewDataBinding.bind(null, root, 2131559071);
    }

    protected Attachment mAttachment;

    public Attachment getAttachment() {
        // Returns whatever was last stored by setAttachment, which is null until one is set.
        return attachment;
    }

    public abstract void setAttachment(Attachment attachment);
}
