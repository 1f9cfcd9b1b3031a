/*
 * View-binding holder for an attachment item with a label. bind requires a card, an icon and a
 * text view under the root, checked in that order. It keeps only the root ConstraintLayout and the
 * icon, and getView returns the root for ViewProvider users.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import view.ViewProvider;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ItemAttachmentSectionOtherLabelBinding implements ViewProvider {
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootView;

    public ItemAttachmentSectionOtherLabelBinding(ConstraintLayout rootView, AppCompatImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static ItemAttachmentSectionOtherLabelBinding bind(View rootView) {
        // id is advanced before each lookup, so a null card, icon or text lookup makes the
        // exception report that view's resource name. For example, a null third lookup reports the
        // text view's id.
        int id = 2131362517;
        if ((CardView) d_2.findViewByIdDeep(rootView, 2131362517) != null) {
            id = 2131363592;
            AppCompatImageView iconView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, 2131363592);
            if (iconView != null) {
                id = 2131364139;
                // The TextView only has to exist; no reference to it is stored.
                if ((TextView) d_2.findViewByIdDeep(rootView, 2131364139) != null) {
                    return new ItemAttachmentSectionOtherLabelBinding((ConstraintLayout) rootView, iconView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
