/*
 * Checks that a row view contains four required descendants and wraps its root, cast to
 * ConstraintLayout; only the root is kept.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ItemShimmerPrinterListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemShimmerPrinterListBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemShimmerPrinterListBinding bind(View rootView) {
    // leaves the block with the id of the first required view that is missing
    int id;
    // The ids are checked in this fixed order, so when several are absent the message names the
    // earliest one; if none is missing, the binding is returned.
    missingId: {
      id = 2131362968;
      if (d_2.findViewByIdDeep(rootView, 2131362968) == null) {
        break missingId;
      }

      id = 2131364506;
      if (d_2.findViewByIdDeep(rootView, 2131364506) == null) {
        break missingId;
      }

      id = 2131364515;
      if (d_2.findViewByIdDeep(rootView, 2131364515) == null) {
        break missingId;
      }

      id = 2131364523;
      if (d_2.findViewByIdDeep(rootView, 2131364523) == null) {
        break missingId;
      }

      return new ItemShimmerPrinterListBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its resource name for the message, and bind fails with
    // NullPointerException rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
