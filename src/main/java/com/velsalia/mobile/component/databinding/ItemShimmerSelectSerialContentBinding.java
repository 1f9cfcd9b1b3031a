/*
 * Wraps the root of the content loading placeholder in the serial selection screen. bind requires
 * a container view and a main view, checked in that order. It throws a NullPointerException naming
 * the first one missing. On success, it casts the root to ConstraintLayout and keeps nothing else.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ItemShimmerSelectSerialContentBinding implements ViewProvider {
    public final ConstraintLayout rootView;


    public ItemShimmerSelectSerialContentBinding(ConstraintLayout rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static ItemShimmerSelectSerialContentBinding bind(View rootView) {
             int id;
      // id always holds the id of the view being checked, so a break reports that view.
      missingId: {
        id = R.id.container;
        View container = d_2.findViewByIdDeep(rootView, R.id.container);
        if (container == null) {
          break missingId;
        }

        id = R.id.main;
        View main = d_2.findViewByIdDeep(rootView, R.id.main);
        if (main == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, after both checks
        // passed.
        return new ItemShimmerSelectSerialContentBinding((ConstraintLayout) rootView);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
