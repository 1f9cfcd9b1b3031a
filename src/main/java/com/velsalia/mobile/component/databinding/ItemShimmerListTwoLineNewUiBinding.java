/*
 * Wraps the root of a card-style two-line loading placeholder without casting it. bind checks four
 * required ids in order: the card, the content layout and the top and bottom shimmer lines. It
 * throws a NullPointerException naming the first one that is absent, and keeps only the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ItemShimmerListTwoLineNewUiBinding implements ViewProvider {
    /**
     * Typed as a plain View, so unlike the other card placeholders any root type is accepted.
     */
    public final View rootView;


    public ItemShimmerListTwoLineNewUiBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static ItemShimmerListTwoLineNewUiBinding bind(View rootView) {
             int id;
      missingId: {
        id = R.id.cardView;
        // A view under this id that is not a CardView throws ClassCastException instead of being
        // reported as missing.
        CardView cardView = (CardView) d_2.findViewByIdDeep(rootView, R.id.cardView);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.contentLayout;
        // Same rule: the found view must be a ConstraintLayout or the cast throws.
        ConstraintLayout contentLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.contentLayout);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.shimmerLineTop;
        View shimmerLineTop = d_2.findViewByIdDeep(rootView, R.id.shimmerLineTop);
        if (shimmerLineTop == null) {
          break missingId;
        }

        id = R.id.shimmerLineBottom;
        View shimmerLineBottom = d_2.findViewByIdDeep(rootView, R.id.shimmerLineBottom);
        if (shimmerLineBottom == null) {
          break missingId;
        }

        // The checked children are dropped; callers reach them only through the root.
        return new ItemShimmerListTwoLineNewUiBinding(rootView);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
