/*
 * Wraps a card-based loading placeholder with an icon and several text rows. bind casts the root
 * to CardView and then checks nine required child ids in a fixed order: icon, guideline, shimmer
 * view and six text placeholders. The first missing one stops the checks and is reported by
 * resource name in a NullPointerException. None of the found children is kept; the binding holds
 * only the card.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ItemShimmerListTwoWithIconNewUiBinding implements ViewProvider {
    public final CardView rootView;


    public ItemShimmerListTwoWithIconNewUiBinding(CardView rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static ItemShimmerListTwoWithIconNewUiBinding bind(View rootView) {
      // The root cast comes first, so a non-card root throws ClassCastException before any id is
      // checked.
      CardView cardRoot = (CardView) rootView;
             int id;
      // Each step stores its id before the lookup; if, say, textViewLoading2Start is absent, the
      // earlier checks for ivIcon through textViewLoadingLineTwo have passed, and id still holds
      // R.id.textViewLoading2Start when the break jumps to the throw.
      missingId: {
        id = R.id.ivIcon;
        View ivIcon = d_2.findViewByIdDeep(rootView, R.id.ivIcon);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.golden_guide_end;
        // Only the end guideline is required; a view under this id that is not a Guideline throws
        // ClassCastException.
        Guideline goldenGuideEnd = (Guideline) d_2.findViewByIdDeep(rootView, R.id.golden_guide_end);
        if (goldenGuideEnd == null) {
          break missingId;
        }

        id = R.id.shimmerView;
        View shimmerView = d_2.findViewByIdDeep(rootView, R.id.shimmerView);
        if (shimmerView == null) {
          break missingId;
        }

        id = R.id.textViewLoading1Start;
        View textViewLoading1Start = d_2.findViewByIdDeep(rootView, R.id.textViewLoading1Start);
        if (textViewLoading1Start == null) {
          break missingId;
        }

        id = R.id.textViewLoadingLineTwo;
        View textViewLoadingLineTwo = d_2.findViewByIdDeep(rootView, R.id.textViewLoadingLineTwo);
        if (textViewLoadingLineTwo == null) {
          break missingId;
        }

        id = R.id.textViewLoading2Start;
        View textViewLoading2Start = d_2.findViewByIdDeep(rootView, R.id.textViewLoading2Start);
        if (textViewLoading2Start == null) {
          break missingId;
        }

        id = R.id.textViewLoadingLineTwoStart;
        View textViewLoadingLineTwoStart = d_2.findViewByIdDeep(rootView, R.id.textViewLoadingLineTwoStart);
        if (textViewLoadingLineTwoStart == null) {
          break missingId;
        }

        id = R.id.textView1;
        View textView1 = d_2.findViewByIdDeep(rootView, R.id.textView1);
        if (textView1 == null) {
          break missingId;
        }

        id = R.id.textViewLoadingLielon;
        View textViewLoadingLielon = d_2.findViewByIdDeep(rootView, R.id.textViewLoadingLielon);
        if (textViewLoadingLielon == null) {
          break missingId;
        }

        // All nine views were found; the card is stored and the children are dropped.
        return new ItemShimmerListTwoWithIconNewUiBinding(cardRoot);
      }
      // getResourceName turns the numeric id into its resource name for the message.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
