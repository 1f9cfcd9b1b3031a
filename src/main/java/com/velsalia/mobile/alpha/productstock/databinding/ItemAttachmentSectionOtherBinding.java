/*
 * View-binding holder for an attachment item. bind checks that the root holds the required card
 * and icon views, then wraps the root ConstraintLayout together with the icon. getView hands the
 * root back through ViewProvider. If a required view is absent, construction stops with an
 * exception instead of yielding a partial binding.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ItemAttachmentSectionOtherBinding implements ViewProvider {
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootView;

    public ItemAttachmentSectionOtherBinding(ConstraintLayout rootView, AppCompatImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static ItemAttachmentSectionOtherBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception below names the first lookup
        // that returned null. The card view is required but is not kept.
        int id = 2131362517;
        if ((CardView) d_2.findViewByIdDeep(rootView, 2131362517) != null) {
            id = 2131363592;
            AppCompatImageView iconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, 2131363592);
            if (iconView != null) {
                return new ItemAttachmentSectionOtherBinding((ConstraintLayout) rootView, iconView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
