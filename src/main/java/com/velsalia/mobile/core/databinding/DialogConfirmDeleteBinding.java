/*
 * Declares the view fields and the view-model holder for the confirm-delete dialog, which
 * DialogConfirmDeleteBindingImpl fills and binds. Instances come either from the implementation's
 * constructor or from bind, which looks the binding up by the layout's resource ID and casts the
 * result.
 */
package com.velsalia.mobile.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.dialog2.ConfirmDeleteViewModel;

import app.databinding.internal.c_2;

public abstract class DialogConfirmDeleteBinding extends ViewDataBinding {

    /**
     * This is set only through setViewModel, and getViewModel returns it as last stored, which is
     * null before the first call.
     */
    public ConfirmDeleteViewModel mViewModel;

    public ConfirmDeleteViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ConfirmDeleteViewModel viewModel);

    public final AppCompatButton negativeButton;

    public final AppCompatButton positiveButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView messageText;

    public DialogConfirmDeleteBinding(Object _bindingComponent, View _root, AppCompatButton negativeButton,
                                      AppCompatButton positiveButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
                                      AppCompatTextView messageText) {
        // The 3 is the local-field count: one slot for each LiveData that the implementation
        // observes.
        super(_bindingComponent, _root, 3);

        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;

    }
    public static DialogConfirmDeleteBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        // The result is cast unchecked, so a binding of another class throws ClassCastException.
        return (DialogConfirmDeleteBinding) ViewDataBinding.bind(null, root, 2131558865);
    }
}
