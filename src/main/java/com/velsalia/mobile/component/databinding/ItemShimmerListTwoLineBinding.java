/*
 * Wraps a two-line loading placeholder and keeps its shimmer view so callers can reach it. bind
 * checks four required child ids in a fixed order and stops at the first one whose lookup returns
 * null. It then throws a NullPointerException naming that id's resource; otherwise it builds the
 * binding from the shimmer view and the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ItemShimmerListTwoLineBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    /**
     * Holds the view found under R.id.shimmerView, not a view with an id named shimmerLayout.
     */
    public final View shimmerLayout;


    public ItemShimmerListTwoLineBinding(View shimmerLayout, ConstraintLayout rootView) {

        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static ItemShimmerListTwoLineBinding bind(View rootView) {
             int id;
      // The checks run in order, so when several views are missing only the first one, starting
      // with imageViewLoading, is reported.
      missingId: {
        id = R.id.imageViewLoading;
        View imageViewLoading = d_2.findViewByIdDeep(rootView, R.id.imageViewLoading);
        if (imageViewLoading == null) {
          break missingId;
        }

        id = R.id.shimmerView;
        View shimmerLayout = d_2.findViewByIdDeep(rootView, R.id.shimmerView);
        if (shimmerLayout == null) {
          break missingId;
        }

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

        // The constructor takes the shimmer view first and the root second, and the root must be a
        // ConstraintLayout or the cast throws ClassCastException.
        return new ItemShimmerListTwoLineBinding(shimmerLayout, (ConstraintLayout) rootView);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
