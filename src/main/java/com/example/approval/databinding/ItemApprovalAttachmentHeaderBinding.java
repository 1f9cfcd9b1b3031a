/*
 * Declares the typed view holder for the attachment header row layout, exposing its root
 * constraint layout, attachment image and caption text, and carrying the Attachment the row shows.
 * A holder comes either from bind(View), which asks the data binding library to bind an inflated
 * view of this layout, or from the subclass that implements setAttachment. That subclass turns the
 * attachment's description into the caption text.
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

public abstract class ItemApprovalAttachmentHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView attachmentImage;
    public final AppCompatTextView captionText;
    public final ConstraintLayout rootLayout;

    /**
     * Read by getAttachment and by the subclass's binding pass. Assign it through setAttachment: a
     * direct write marks nothing dirty, so the caption keeps its old text until the next full
     * invalidation.
     */
    public Attachment attachment;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemApprovalAttachmentHeaderBinding(Object bindingComponent, View view, int fieldCount, View divider, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView detailCaptionText) {
        super(bindingComponent, view, fieldCount);
        this.rootLayout = constraintLayout;
        this.attachmentImage = appCompatImageView;
        this.captionText = appCompatTextView;
    }

    /**
     * Casts the library result to this type, so the view passed in must come from the attachment
     * header layout.
     */
    public static ItemApprovalAttachmentHeaderBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemApprovalAttachmentHeaderBinding) ViewDataBinding.bind(null, view, R.layout.item_approval_attachment_header);
    }

    protected Attachment mAttachment;

    public Attachment getAttachment() {
        return attachment;
    }

    public abstract void setAttachment(Attachment attachment);
}
