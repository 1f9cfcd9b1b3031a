/*
 * Declares the view references for the attachment preview layout, an image view and an app bar,
 * and a bind entry that builds the concrete binding for an existing view through the shared
 * data-binding mapper.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;


public abstract class ActivityPreviewAttachmentBinding extends ViewDataBinding {

    public final AppCompatImageView attachmentImage;

    public final AppBarWithOneButton appBar;

    public ActivityPreviewAttachmentBinding(Object _bindingComponent, View _root, AppCompatImageView attachmentImage,
            AppBarWithOneButton appBar) {
        // The 0 tells ViewDataBinding that this layout observes no live data.
        super(_bindingComponent, _root, 0);
        this.attachmentImage = attachmentImage;
        this.appBar = appBar;
    }

    public static ActivityPreviewAttachmentBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (ActivityPreviewAttachmentBinding) ViewDataBinding.bind(null, view, 2131558533);
    }
}
