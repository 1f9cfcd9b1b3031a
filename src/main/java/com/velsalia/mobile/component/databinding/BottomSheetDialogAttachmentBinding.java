/*
 * Base binding type for a layout with a send button, attach icon, input field and two text views,
 * bound to an AttachmentViewModel. It reserves two observable local fields, which the subclass
 * fills with the model's two LiveData values. setViewModel is abstract so the subclass can store
 * the model, mark it dirty and request a rebind. bind and inflate resolve the concrete subclass
 * through ViewDataBinding using the same numeric id.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.InputFieldBasic;

import app.databinding.internal.BindingMapperHolder;

import attachment2.AttachmentViewModel;

public abstract class BottomSheetDialogAttachmentBinding extends ViewDataBinding {
    public static final int bindingId = 0;
    /**
     * Read by the subclass during executeBindings and returned by getViewModel; the subclass's
     * setViewModel writes it.
     */
    public AttachmentViewModel viewModel;
    public final AppCompatImageView attachIcon;
    public final InputFieldBasic inputField;
    public final AppCompatTextView titleText;
    public final AppCompatButton sendButton;
    public final AppCompatTextView hintText;

    public BottomSheetDialogAttachmentBinding(Object component, View _root, AppCompatButton sendButton, AppCompatImageView attachIcon, InputFieldBasic inputField, AppCompatTextView titleText, AppCompatTextView hintText) {
        // Two local field slots: the subclass registers the enabled-state LiveData in slot 0 and
        // the status text LiveData in slot 1.
        super(component, _root, 2);
        this.sendButton = sendButton;
        this.attachIcon = attachIcon;
        this.inputField = inputField;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    public static BottomSheetDialogAttachmentBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (BottomSheetDialogAttachmentBinding) ViewDataBinding.bind(null, view, 2131558712);
    }

    public static BottomSheetDialogAttachmentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Inflates without a parent, so the root is not attached and gets no layout parameters
        // from a container.
        return (BottomSheetDialogAttachmentBinding) ViewDataBinding.inflateInternal(inflater, 2131558712, null, false, null);
    }

    protected AttachmentViewModel mViewModel;

    public AttachmentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass implementation stores the model, sets its dirty bit and requests a rebind;
     * assigning the field alone would not refresh any view.
     */
    public abstract void setViewModel(AttachmentViewModel viewModel);
}
