/*
 * Wraps the root of the header loading placeholder in the serial selection screen. bind checks
 * three required ids in order: container, parentContainer and main. It throws a
 * NullPointerException naming the first one absent. On success, it wraps the root cast to
 * ConstraintLayout; none of the found children is stored.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ItemShimmerSelectSerialHeaderBinding implements ViewProvider {
    public final ConstraintLayout rootView;


    public ItemShimmerSelectSerialHeaderBinding(ConstraintLayout rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static ItemShimmerSelectSerialHeaderBinding bind(View rootView) {
             int id;
      // Checks stop at the first missing view; if both container and main are absent, only
      // container is reported.
      missingId: {
        id = R.id.container;
        View container = d_2.findViewByIdDeep(rootView, R.id.container);
        if (container == null) {
          break missingId;
        }

        id = R.id.parentContainer;
        View parentContainer = d_2.findViewByIdDeep(rootView, R.id.parentContainer);
        if (parentContainer == null) {
          break missingId;
        }

        id = R.id.main;
        View main = d_2.findViewByIdDeep(rootView, R.id.main);
        if (main == null) {
          break missingId;
        }

        // The cast runs only after all three checks pass, so a wrong root type surfaces as
        // ClassCastException rather than a missing-view message.
        return new ItemShimmerSelectSerialHeaderBinding((ConstraintLayout) rootView);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
