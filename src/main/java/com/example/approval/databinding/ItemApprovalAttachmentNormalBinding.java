/*
 * Declares the typed view holder for the plain attachment row layout, exposing its root constraint
 * layout, attachment image and caption text, and carrying the Attachment the row shows. bind(View)
 * asks the data binding library to bind an inflated view of this layout and casts the result. The
 * subclass implements setAttachment, which feeds the description into the caption.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;

public abstract class ItemApprovalAttachmentNormalBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView attachmentImage;
    public final AppCompatTextView captionText;
    public final ConstraintLayout rootLayout;

    /**
     * getAttachment returns this field, and the subclass's executeBindings reads it. Write it
     * through setAttachment so the change is marked dirty and redrawn.
     */
    public Attachment attachment;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemApprovalAttachmentNormalBinding(Object bindingComponent, View view, int fieldCount, View divider, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, fieldCount);
        this.rootLayout = constraintLayout;
        this.attachmentImage = appCompatImageView;
        this.captionText = appCompatTextView;
    }

    /**
     * The view must come from the plain attachment layout for the cast to this type to hold.
     */
    public static ItemApprovalAttachmentNormalBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemApprovalAttachmentNormalBinding) ViewDataBinding.bind(null, view, R.layout.item_approval_attachment_normal);
    }

    protected Attachment mAttachment;

    public Attachment getAttachment() {
        return attachment;
    }

    public abstract void setAttachment(Attachment attachment);
}
