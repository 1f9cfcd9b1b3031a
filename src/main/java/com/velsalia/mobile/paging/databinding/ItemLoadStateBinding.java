/*
 * Declares the binding for the load-state row. It exposes the retry button, loading group,
 * progress bar and error text as fields, and a static bind method obtains the binding for an
 * existing view of that layout.
 */
package com.velsalia.mobile.paging.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.paging.R;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemLoadStateBinding extends ViewDataBinding {
    /** The flags the adapters read before inflating this row; none are set. */
    public static final int DEFAULT_FLAGS = 0;


    public static final int NONE;

    public final AppCompatButton retryButton;

    public final Group loadingGroup;

    public final ProgressBar progressBar;

    public final MaterialTextView errorText;

    static {
        NONE = 0;
    }

    public ItemLoadStateBinding(Object obj, View view, AppCompatButton appCompatButton, Group group, ProgressBar progressBar, MaterialTextView materialTextView
) {
        // Zero observable local fields are tracked.
        super(obj, view, 0);
        retryButton = appCompatButton;
        loadingGroup = group;
        this.progressBar = progressBar;
        errorText = materialTextView;
    }

    public static ItemLoadStateBinding bind(View view) {
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The cast assumes the view was inflated from item_load_state.
        return (ItemLoadStateBinding) ViewDataBinding.bind(null, view, R.layout.item_load_state);
    }
}
