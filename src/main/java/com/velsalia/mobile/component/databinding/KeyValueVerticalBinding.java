package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * Vertical key/value layout. Three child views must exist, but only the root is kept, so callers
 * look the children up again.
 */
public final class KeyValueVerticalBinding implements ViewProvider {
    public final View rootView;


    public KeyValueVerticalBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static KeyValueVerticalBinding bind(View rootView) {
             int id;
      missingId: {
        // id is set before each lookup, so the error names the first missing view in this order.
        id = R.id.contentLayout;
        ConstraintLayout container = (ConstraintLayout) d_2.q(rootView, R.id.contentLayout);
        if (container == null) {
          break missingId;
        }

        id = R.id.keyTitleText;
        AppCompatTextView titleText = (AppCompatTextView) d_2.q(rootView, R.id.keyTitleText);
        if (titleText == null) {
          break missingId;
        }

        id = R.id.keyValueText;
        AppCompatTextView valueText = (AppCompatTextView) d_2.q(rootView, R.id.keyValueText);
        if (valueText == null) {
          break missingId;
        }

        // The local views found above are dropped; getView returns only the root.
        return new KeyValueVerticalBinding(rootView);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
