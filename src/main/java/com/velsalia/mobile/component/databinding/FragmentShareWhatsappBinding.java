/*
 * Declares the typed view references for the WhatsApp sharing screen and a WhatsAppNumberViewModel
 * that a concrete subclass sets through setViewModel. bind turns an already inflated root into
 * this binding by looking it up with the layout id.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;

import app.databinding.internal.c_2;

import app.quavolor.WhatsAppNumberViewModel;

public abstract class FragmentShareWhatsappBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final AppCompatButton sendButton;
    public final ConstraintLayout rootLayout;
    public final InputFieldBasic phoneInput;
    public final AppCompatTextView titleText;
    public final HeaderBasic header;
    public final RadioButton radioDefault;
    public final RadioButton radioCustom;
    public WhatsAppNumberViewModel viewModel;

    public FragmentShareWhatsappBinding(Object bindingComponent, View root, ImageButton backButton,
            AppCompatButton sendButton, ConstraintLayout rootLayout, InputFieldBasic phoneInput,
            AppCompatTextView titleText, HeaderBasic header, RadioButton radioDefault, RadioButton radioCustom) {
        // 4 is the number of local observable fields the base class reserves for listener
        // registrations.
        super(bindingComponent, root, 4);
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.rootLayout = rootLayout;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
        this.header = header;
        this.radioDefault = radioDefault;
        this.radioCustom = radioCustom;
    }

    protected WhatsAppNumberViewModel mViewModel;

    /**
     * Returns the public viewModel field, not mViewModel.
     */
    public WhatsAppNumberViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(WhatsAppNumberViewModel viewModel);

    public static FragmentShareWhatsappBinding bind(View root) {
        // reading the mapper makes sure it is initialized before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The cast holds only if the mapper produces this binding type for the given layout id.
        // Otherwise it throws ClassCastException.
        return (FragmentShareWhatsappBinding) ViewDataBinding.bind(null, root, 2131558930);
    }
}
