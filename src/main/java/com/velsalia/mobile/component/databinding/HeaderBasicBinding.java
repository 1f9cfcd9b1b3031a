/*
 * Gives direct references to the seven child views of the basic header layout, with no data
 * binding. bind finds each required view under a given root and fails on the first one that is
 * missing. The resulting object exposes the views and the root, which getView returns for
 * ViewProvider.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class HeaderBasicBinding implements ViewProvider {
    /**
     * This is the view passed to bind, not one of its children.
     */
    public final View rootView;

    public final AppCompatButton buttonAdd;

    public final ConstraintLayout container;

    public final View divider;

    public final AppCompatImageView headerBasicButtonCloseLeft;

    public final AppCompatImageView headerBasicButtonCloseRight;

    public final AppCompatImageView headerBasicButtonCloseRightSecond;

    public final AppCompatTextView inputText;

    @Override
    public final View getView() {
        return rootView;
    }

    public HeaderBasicBinding(View rootView, AppCompatButton buttonAdd,
            ConstraintLayout container, View divider,
            AppCompatImageView headerBasicButtonCloseLeft, AppCompatImageView headerBasicButtonCloseRight,
            AppCompatImageView headerBasicButtonCloseRightSecond, AppCompatTextView inputText) {
        this.rootView = rootView;
        this.buttonAdd = buttonAdd;
        this.container = container;
        this.divider = divider;
        this.headerBasicButtonCloseLeft = headerBasicButtonCloseLeft;
        this.headerBasicButtonCloseRight = headerBasicButtonCloseRight;
        this.headerBasicButtonCloseRightSecond = headerBasicButtonCloseRightSecond;
        this.inputText = inputText;
    }

    public static HeaderBasicBinding bind(View source) {
        // Lookups run in a fixed nested order and stop at the first null. id always holds the id
        // being searched, so when the chain falls through, id names the view that failed. Example:
        // buttonAdd is found but container is not, so id still holds the container's id and the
        // message carries that resource's name.
        int id = 2131362192;
        AppCompatButton buttonAdd = (AppCompatButton) d_2.findViewByIdDeep(source, id);
        if (buttonAdd != null) {
            id = 2131362678;
            ConstraintLayout container = (ConstraintLayout) d_2.findViewByIdDeep(source, id);
            if (container != null) {
                id = 2131362962;
                View divider = d_2.findViewByIdDeep(source, id);
                if (divider != null) {
                    id = 2131363462;
                    AppCompatImageView headerBasicButtonCloseLeft = (AppCompatImageView) d_2.findViewByIdDeep(source, id);
                    if (headerBasicButtonCloseLeft != null) {
                        id = 2131363463;
                        AppCompatImageView headerBasicButtonCloseRight = (AppCompatImageView) d_2.findViewByIdDeep(source, id);
                        if (headerBasicButtonCloseRight != null) {
                            id = 2131363464;
                            AppCompatImageView headerBasicButtonCloseRightSecond = (AppCompatImageView) d_2.findViewByIdDeep(source, id);
                            if (headerBasicButtonCloseRightSecond != null) {
                                id = 2131363476;
                                AppCompatTextView inputText = (AppCompatTextView) d_2.findViewByIdDeep(source, id);
                                if (inputText != null) {
                                    // All seven views were found, so the constructor receives only
                                    // non-null references.
                                    return new HeaderBasicBinding(source, buttonAdd, container,
                                            divider, headerBasicButtonCloseLeft,
                                            headerBasicButtonCloseRight, headerBasicButtonCloseRightSecond,
                                            inputText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the id has no resource name, getResourceName throws Resources.NotFoundException, and
        // that exception is raised instead of the NullPointerException.
        String missingId = source.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
