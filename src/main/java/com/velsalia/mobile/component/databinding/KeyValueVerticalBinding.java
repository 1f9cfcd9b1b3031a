/*
 * Binds a vertical key/value layout. bind looks up the content layout and the two texts in order;
 * the content layout must exist but is not stored. A failed lookup ends in a NullPointerException
 * whose message names the missing resource. On success, the root and both texts are passed to the
 * constructor in that order.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * Vertical key/value layout. Three child views must exist; the key and value texts are kept.
 */
public final class KeyValueVerticalBinding implements ViewProvider {
    public final View rootView;

    /**
     * Filled from the view with id keyTitleText.
     */
    public final AppCompatTextView tvKey;

    /**
     * Filled from the view with id keyValueText.
     */
    public final AppCompatTextView tvValue;

    public KeyValueVerticalBinding(View rootView, AppCompatTextView tvKey, AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static KeyValueVerticalBinding bind(View rootView) {
             int id;
      missingId: {
        id = R.id.contentLayout;
        // The content layout is checked and cast, so a view of another type under this id throws
        // ClassCastException, but the found layout is not kept.
        ConstraintLayout container = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.contentLayout);
        if (container == null) {
          break missingId;
        }

        id = R.id.keyTitleText;
        // Each found view must be an AppCompatTextView or the cast throws instead of being
        // reported as missing.
        AppCompatTextView titleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.keyTitleText);
        if (titleText == null) {
          break missingId;
        }

        id = R.id.keyValueText;
        AppCompatTextView valueText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.keyValueText);
        if (valueText == null) {
          break missingId;
        }

        // The root is kept as a plain View, so this binding accepts any root type.
        return new KeyValueVerticalBinding(rootView, titleText, valueText);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
