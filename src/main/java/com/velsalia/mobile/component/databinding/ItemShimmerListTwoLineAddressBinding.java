/*
 * Wraps the root of a two-line address loading placeholder. bind checks that two child ids are
 * present before wrapping the root; it keeps no reference to those children. A missing child
 * aborts with a NullPointerException that names its resource.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ItemShimmerListTwoLineAddressBinding implements ViewProvider {
    public final ConstraintLayout rootView;


    public ItemShimmerListTwoLineAddressBinding(ConstraintLayout rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static ItemShimmerListTwoLineAddressBinding bind(View rootView) {
             int id;
      // id is set before each lookup, so when a break leaves the block it names the view that was
      // missing. For example, if textViewLoadingLielon is absent, the message ends with that
      // resource's name.
      missingId: {
        id = R.id.textViewLoadingLineTwo;
        View textViewLoadingLineTwo = d_2.findViewByIdDeep(rootView, R.id.textViewLoadingLineTwo);
        if (textViewLoadingLineTwo == null) {
          break missingId;
        }

        id = R.id.textViewLoadingLielon;
        View textViewLoadingLielon = d_2.findViewByIdDeep(rootView, R.id.textViewLoadingLielon);
        if (textViewLoadingLielon == null) {
          break missingId;
        }

        // Both checks passed; the root is cast to ConstraintLayout, and any other root type throws
        // ClassCastException here.
        return new ItemShimmerListTwoLineAddressBinding((ConstraintLayout) rootView);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
