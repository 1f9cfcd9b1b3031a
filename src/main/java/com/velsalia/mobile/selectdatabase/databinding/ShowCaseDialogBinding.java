/*
 * Binds a show-case dialog view without data binding: bind checks that the arrow image and the
 * sort-name text exist under the given view, then wraps that view, cast to ConstraintLayout, as
 * rootView. getView hands the same root to users of ViewProvider.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.selectdatabase.R;

public final class ShowCaseDialogBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public ShowCaseDialogBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static ShowCaseDialogBinding bind(View view) {
    int id;
    // id always holds the view being checked, so a break out of the block reports the first one
    // not found.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) d_2.findViewByIdDeep(view, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvSortName;
      AppCompatTextView tvSortName = (AppCompatTextView) d_2.findViewByIdDeep(view, R.id.tvSortName);
      if (tvSortName == null) {
        break missingId;
      }

      // Only the root is kept, and the found views serve as a presence check; the cast throws
      // ClassCastException if the view is not a ConstraintLayout.
      return new ShowCaseDialogBinding((ConstraintLayout) view);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
