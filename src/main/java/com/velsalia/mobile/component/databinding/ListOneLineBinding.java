/*
 * Binds a one-line list item with a container, divider, icon, title and subtitle. bind checks five
 * child ids in order and casts each found view to its widget type. It throws a
 * NullPointerException naming the first one missing. Otherwise, it passes all five, plus the
 * uncast root, to the constructor, so every part stays reachable from the binding.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ListOneLineBinding implements ViewProvider {
    public final View rootView;
    /**
     * Found under R.id.listContainer.
     */
    public final ConstraintLayout containerListOneLine;
    /**
     * Found under R.id.divider; kept as a plain View, so any view type is accepted there.
     */
    public final View dividerListOneLine;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;


    /**
     * The argument order mirrors the lookup order in bind; titleText and subtitleText share a
     * type, so swapping them would compile but fill the wrong views.
     */
    public ListOneLineBinding(View rootView, ConstraintLayout containerListOneLine, View dividerListOneLine,
        AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {

        this.rootView = rootView;
        this.containerListOneLine = containerListOneLine;
        this.dividerListOneLine = dividerListOneLine;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static ListOneLineBinding bind(View rootView) {
             int id;
      // When several views are missing, only the first in this order is reported.
      missingId: {
        id = R.id.listContainer;
        ConstraintLayout containerListOneLine = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.listContainer);
        if (containerListOneLine == null) {
          break missingId;
        }

        id = R.id.divider;
        View dividerListOneLine = d_2.findViewByIdDeep(rootView, R.id.divider);
        if (dividerListOneLine == null) {
          break missingId;
        }

        id = R.id.icon;
        // A view under this id that is not an AppCompatImageView throws ClassCastException instead
        // of being reported as missing.
        AppCompatImageView icon = (AppCompatImageView) d_2.findViewByIdDeep(rootView, R.id.icon);
        if (icon == null) {
          break missingId;
        }

        id = R.id.titleText;
        AppCompatTextView titleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.titleText);
        if (titleText == null) {
          break missingId;
        }

        id = R.id.subtitleText;
        AppCompatTextView subtitleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.subtitleText);
        if (subtitleText == null) {
          break missingId;
        }

        // The root is stored uncast, so this binding does not constrain the root type.
        return new ListOneLineBinding(rootView, containerListOneLine, dividerListOneLine, icon, titleText, subtitleText);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
