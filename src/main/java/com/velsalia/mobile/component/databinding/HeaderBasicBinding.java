package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

/**
 * Plain view binding for the basic header: no observers and no view model. The views are looked up
 * once in bind and kept as final fields.
 */
public final class HeaderBasicBinding implements ViewProvider {
    public final View rootView;

    public final AppCompatButton backButton;

    public final ConstraintLayout headerLayout;

    public final View divider;

    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;

    public final AppCompatImageView actionIcon;

    public final AppCompatTextView titleText;

    @Override
    public final View getView() {
        return rootView;
    }

    public HeaderBasicBinding(View rootView, AppCompatButton backButton,
            ConstraintLayout headerLayout, View divider,
            AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
            AppCompatImageView actionIcon, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
    }

    /**
     * All seven views are required and are checked in declaration order. The first lookup that
     * returns null stops the search, so if several views are missing only the first one is
     * reported.
     */
    public static HeaderBasicBinding bind(View source) {
        // id always holds the id of the lookup being attempted, so after an early exit it names
        // the view that was missing.
        int id = 2131362192;
        AppCompatButton backButton = (AppCompatButton) d_2.q(source, id);
        if (backButton != null) {
            id = 2131362678;
            ConstraintLayout headerLayout = (ConstraintLayout) d_2.q(source, id);
            if (headerLayout != null) {
                id = 2131362962;
                View divider = d_2.q(source, id);
                if (divider != null) {
                    id = 2131363462;
                    AppCompatImageView leadingIcon = (AppCompatImageView) d_2.q(source, id);
                    if (leadingIcon != null) {
                        id = 2131363463;
                        AppCompatImageView trailingIcon = (AppCompatImageView) d_2.q(source, id);
                        if (trailingIcon != null) {
                            id = 2131363464;
                            AppCompatImageView actionIcon = (AppCompatImageView) d_2.q(source, id);
                            if (actionIcon != null) {
                                id = 2131363476;
                                AppCompatTextView titleText = (AppCompatTextView) d_2.q(source, id);
                                if (titleText != null) {
                                    return new HeaderBasicBinding(source, backButton, headerLayout,
                                            divider, leadingIcon,
                                            trailingIcon, actionIcon,
                                            titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If the id is unknown to the resources,
        // getResourceName throws Resources.NotFoundException before this NullPointerException is
        // built.
        String missingId = source.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
