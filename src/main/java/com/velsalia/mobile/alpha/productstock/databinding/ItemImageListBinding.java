/*
 * View-binding holder for an image list item. bind checks for the card and image views and wraps
 * the root ConstraintLayout with the image view. inflate builds that layout and then binds it, and
 * getView gives the root back through ViewProvider.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import view.ViewProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.productstock.R;

public final class ItemImageListBinding implements ViewProvider {

    public final AppCompatImageView imageView;
    public final ConstraintLayout rootView;

    public ItemImageListBinding(ConstraintLayout rootView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static ItemImageListBinding bind(View rootView) {
        // id tracks the lookup in progress, so a missing card or image view is named in the
        // exception.
        int id = 2131362517;
        if ((CardView) d_2.findViewByIdDeep(rootView, 2131362517) != null) {
            id = 2131363592;
            AppCompatImageView imageView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, 2131363592);
            if (imageView != null) {
                return new ItemImageListBinding((ConstraintLayout) rootView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ItemImageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand. Layout parameters
        // still come from parent, and the returned view is the new item root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.item_image_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
