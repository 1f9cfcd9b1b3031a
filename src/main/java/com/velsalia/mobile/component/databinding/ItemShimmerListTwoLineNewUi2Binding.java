/*
 * Wraps a card-based two-line loading placeholder. bind requires two guidelines, a shimmer view
 * and two text placeholders, checked in that order, and keeps none of them. A failed lookup ends
 * in a NullPointerException that names the missing resource; otherwise the card root is wrapped.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ItemShimmerListTwoLineNewUi2Binding implements ViewProvider {
    public final CardView rootView;


    public ItemShimmerListTwoLineNewUi2Binding(CardView rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static ItemShimmerListTwoLineNewUi2Binding bind(View rootView) {
      // Casting before any lookup means a root that is not a CardView fails with
      // ClassCastException before a single id is checked.
      CardView cardRoot = (CardView) rootView;
             int id;
      // The label block exits on the first missing view, and id still holds that view's id for the
      // message below.
      missingId: {
        id = R.id.golden_guide_end;
        // The lookup result is cast to Guideline, so a view of another type under this id throws
        // ClassCastException instead of being reported as missing.
        Guideline goldenGuideEnd = (Guideline) d_2.findViewByIdDeep(rootView, R.id.golden_guide_end);
        if (goldenGuideEnd == null) {
          break missingId;
        }

        id = R.id.golden_guide_start;
        Guideline goldenGuideStart = (Guideline) d_2.findViewByIdDeep(rootView, R.id.golden_guide_start);
        if (goldenGuideStart == null) {
          break missingId;
        }

        id = R.id.shimmerView;
        View shimmerView = d_2.findViewByIdDeep(rootView, R.id.shimmerView);
        if (shimmerView == null) {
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

        // All five views were found; only the already cast card is stored.
        return new ItemShimmerListTwoLineNewUi2Binding(cardRoot);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
