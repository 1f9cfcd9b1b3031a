/*
 * View binding for the loading popup: a root ConstraintLayout that holds an animation view and a
 * text view. inflate builds the layout and hands it to bind, which finds both children by ID and
 * throws if either one is missing.
 */
package com.velsalia.mobile.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;

public final class PopupLoadingBinding implements ViewBinding {


    public final ConstraintLayout root;

    public final LottieAnimationView loadingAnimation;

    public final AppCompatTextView loadingText;

    @Override
    public final View getRoot() {
        return root;
    }

    public PopupLoadingBinding(ConstraintLayout root, LottieAnimationView loadingAnimation,
                               AppCompatTextView loadingText) {

        this.root = root;
        this.loadingAnimation = loadingAnimation;
        this.loadingText = loadingText;
    }
    /** Inflates popup_loading (into parent when attachToParent) and binds it. */
    public static PopupLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still takes layout params from parent but returns the
        // inflated root, which bind needs, rather than parent. addView then attaches it, so parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(com.velsalia.mobile.core.R.layout.popup_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupLoadingBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of the block leaves
        // the ID of the first missing view for the error message.
        missingId: {
            id = com.velsalia.mobile.core.R.id.loading_animation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) d_2.findViewByIdDeep(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = com.velsalia.mobile.core.R.id.loading_text;
            AppCompatTextView loadingText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type throws
            // ClassCastException.
            return new PopupLoadingBinding((ConstraintLayout) rootView, loadingAnimation, loadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
