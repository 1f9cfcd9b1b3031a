/*
 * Holds an attachment item's root layout, its name text and the AttachmentImageParam it shows,
 * with a helper that binds an existing view of that layout.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam;

public abstract class DetailCostItemAttachmentBinding extends ViewDataBinding {
    public AttachmentImageParam attachment;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;

    public DetailCostItemAttachmentBinding(View view, AppCompatTextView nameText, ConstraintLayout rootLayout,
            Object bindingComponent) {
        // No observable slots are reserved; the attachment is a plain field that the subclass sets
        // through setVariable.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    public static DetailCostItemAttachmentBinding bind(View view) {
        // Reads the shared mapper before binding
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (DetailCostItemAttachmentBinding) ViewDataBinding.bind(null, view, 2131558861);
    }
}
