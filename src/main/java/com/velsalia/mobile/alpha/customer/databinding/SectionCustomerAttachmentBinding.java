/*
 * Abstract binding for the customer attachment section. It holds the title text view, the
 * MultiAttachment list, the constraint Group and the CustomerInputViewModel.
 * SectionCustomerAttachmentBindingImpl implements setAttachmentModel and drives the expand state.
 * Only bind is offered, which wraps a view already inflated from the layout.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.customer.input.CustomerInputViewModel;

import app.databinding.internal.c_2;

public abstract class SectionCustomerAttachmentBinding extends ViewDataBinding {
    public CustomerInputViewModel mAttachmentModel;
    public final AppCompatTextView attachmentTitle;
    public final MultiAttachment attachmentList;
    public final Group attachmentGroup;

    public SectionCustomerAttachmentBinding(Object _bindingComponent, View _root
        , AppCompatTextView attachmentTitle
        , MultiAttachment attachmentList
        , Group attachmentGroup
    ) {
        // One observed local field: slot 0, which the subclass uses to observe the model's
        // isExpanded LiveData.
        super(_bindingComponent, _root, 1);
        this.attachmentTitle = attachmentTitle;
        this.attachmentList = attachmentList;
        this.attachmentGroup = attachmentGroup;
    }

    public CustomerInputViewModel getAttachmentModel() {
        return mAttachmentModel;
    }

    public abstract void setAttachmentModel(CustomerInputViewModel AttachmentModel);

    public static SectionCustomerAttachmentBinding bind(View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = c_2.a;
        // The cast assumes the mapper builds a subclass of this type for this layout id.
        return (SectionCustomerAttachmentBinding) ViewDataBinding.bind(null, view, 2131559528);
    }

}
