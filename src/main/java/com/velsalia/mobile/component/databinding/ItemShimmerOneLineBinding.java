/*
 * Wraps the root of a one-line loading placeholder after checking that an icon view and a text
 * placeholder exist, in that order. A missing one ends in a NullPointerException naming its
 * resource. The root is kept as a plain View, so no cast can fail.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ItemShimmerOneLineBinding implements ViewProvider {
    public final View rootView;


    public ItemShimmerOneLineBinding(View rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static ItemShimmerOneLineBinding bind(View rootView) {
             int id;
      // If ivIcon is missing, the text placeholder is never looked up and the message names
      // ivIcon.
      missingId: {
        id = R.id.ivIcon;
        View ivIcon = d_2.findViewByIdDeep(rootView, R.id.ivIcon);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.textViewLoadingLineTwo;
        View textViewLoadingLineTwo = d_2.findViewByIdDeep(rootView, R.id.textViewLoadingLineTwo);
        if (textViewLoadingLineTwo == null) {
          break missingId;
        }

        // The found children are not stored; only the root is kept.
        return new ItemShimmerOneLineBinding(rootView);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
