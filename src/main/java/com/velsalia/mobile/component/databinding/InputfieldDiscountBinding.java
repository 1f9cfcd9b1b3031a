package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * Views of a discount input field. Fields are named for their role, not for the IDs they come
 * from.
 */
public final class InputfieldDiscountBinding implements ViewProvider {
    public final AppCompatEditText amountInput;

    public final AppCompatTextView captionView;

    public final AppCompatImageView iconView;

    public final View rootView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView trailingTextView;

    /**
     * Arguments are positional and four of them are AppCompatTextView, so a reordered call still
     * compiles but binds the wrong views.
     */
    public InputfieldDiscountBinding(View rootView, AppCompatImageView iconView,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatTextView captionView, AppCompatEditText amountInput,
            AppCompatTextView trailingTextView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.amountInput = amountInput;
        this.trailingTextView = trailingTextView;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required ID missing under rootView, so a
     * returned binding has no null view.
     */
    public static InputfieldDiscountBinding bind(View rootView) {
        int id;
        missingId: {
            // infoWrapper and value are required to exist but are not stored in the binding.
            id = R.id.infoWrapper;
            ConstraintLayout infoWrapper = (ConstraintLayout) d_2.q(rootView, R.id.infoWrapper);
            if (infoWrapper != null) {
                id = R.id.value;
                ConstraintLayout value = (ConstraintLayout) d_2.q(rootView, R.id.value);
                if  (value != null) {
                    // id is assigned before each lookup so the thrown message names the view that
                    // was missing.
                    id = R.id.iconView;
                    AppCompatImageView iconView = (AppCompatImageView) d_2.q(rootView, R.id.iconView);
                    if (iconView != null) {
                        id = R.id.discountTitle;
                        // discountTitle feeds titleView, titleCaption feeds captionView,
                        // discountInput feeds amountInput, and valuePercent feeds
                        // trailingTextView.
                        AppCompatTextView titleView = (AppCompatTextView) d_2.q(rootView, R.id.discountTitle);
                        if (titleView != null) {
                            id = R.id.subtitleView;
                            AppCompatTextView subtitleView = (AppCompatTextView) d_2.q(rootView, R.id.subtitleView);
                            if (subtitleView != null) {
                                id = R.id.titleCaption;
                                AppCompatTextView titleCaption =
                                (AppCompatTextView) d_2.q(rootView, R.id.titleCaption);
                                if  (titleCaption != null) {
                                    id = R.id.discountInput;
                                    AppCompatEditText valueInput = (AppCompatEditText) d_2.q(rootView, R.id.discountInput);
                                    if  (valueInput != null) {
                                        id = R.id.valuePercent;
                                        AppCompatTextView valueView = (AppCompatTextView) d_2.q(rootView, R.id.valuePercent);
                                        if  (valueView != null) {
                                            return new InputfieldDiscountBinding(rootView, iconView, titleView,
                                                subtitleView, titleCaption, valueInput, valueView
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed check, and leads to the shared throw.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
