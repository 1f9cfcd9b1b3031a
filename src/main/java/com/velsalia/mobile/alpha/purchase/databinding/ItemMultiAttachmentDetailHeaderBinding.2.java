/*
 * Defines the views and the attachment variable for a binding whose subclass writes the
 * attachment's name into nameText. The constructor passes zero observable fields to
 * ViewDataBinding, so changes inside an AttachmentParam are not tracked. Only a new assignment
 * through setVariable triggers an update.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

public abstract class ItemMultiAttachmentDetailHeaderBinding extends ViewDataBinding {

    /**
     * Assigned only by the subclass's setVariable. It is read once at the start of each
     * executeBindings pass.
     */
    public AttachmentParam mAttachmentParam;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;

    public ItemMultiAttachmentDetailHeaderBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatTextView nameText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
