/*
 * View-provider binding for a shimmer detail placeholder. bind checks that three required child
 * views exist under the root and then wraps the root as a ConstraintLayout, which getView returns.
 * When a child is absent it throws with that child's resource name.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class ItemShimmerRequisitionDetailBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public ItemShimmerRequisitionDetailBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static ItemShimmerRequisitionDetailBinding bind(View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    // Each lookup that returns null leaves this block, skipping the constructor and falling
    // through to the exception.
    missingId: {
      id = 2131363425;
      Guideline divSepAbove2 = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (divSepAbove2 == null) {
        break missingId;
      }

      id = 2131365264;
      AppCompatTextView tvLocation = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = 2131365266;
      AppCompatTextView tvReceiver = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      // The child views are only checked, not stored, and the cast requires the root to be a
      // ConstraintLayout.
      return new ItemShimmerRequisitionDetailBinding((ConstraintLayout) rootView);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
