/*
 * Binds a labeled chip group shown on a card. bind looks up five required child views in a fixed
 * order: chip group, card, container, label and value. Each is cast to its widget type. The first
 * missing one ends in a NullPointerException naming its resource. Unlike the placeholder bindings,
 * every found view is stored, so callers can reach all five directly along with the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class LabeledChipGroupBinding implements ViewProvider {
    public final View rootView;
    /**
     * Found under R.id.chipGroup.
     */
    public final ChipGroup chipGroup;
    /**
     * Found under R.id.chipCardView.
     */
    public final MaterialCardView cardView;
    /**
     * Found under R.id.chipContainer.
     */
    public final ConstraintLayout container;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;


    /**
     * The argument order matches the lookup order in bind; swapping two views of the same type,
     * such as labelText and valueText, would compile but wire the wrong texts.
     */
    public LabeledChipGroupBinding(View rootView, ChipGroup chipGroup, MaterialCardView cardView,
        ConstraintLayout container, AppCompatTextView labelText, AppCompatTextView valueText) {

        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.cardView = cardView;
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static LabeledChipGroupBinding bind(View rootView) {
             int id;
      // id is set before each lookup, so after a break it names the missing view; for instance, a
      // layout without chipCardView fails with that name even if the later views exist.
      missingId: {
        id = R.id.chipGroup;
        ChipGroup chipGroup = (ChipGroup) d_2.findViewByIdDeep(rootView, R.id.chipGroup);
        if (chipGroup == null) {
          break missingId;
        }

        id = R.id.chipCardView;
        // A view under this id that is not a MaterialCardView throws ClassCastException rather
        // than a missing-view error.
        MaterialCardView cardView = (MaterialCardView) d_2.findViewByIdDeep(rootView, R.id.chipCardView);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.chipContainer;
        ConstraintLayout container = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.chipContainer);
        if (container == null) {
          break missingId;
        }

        id = R.id.labelText;
        AppCompatTextView labelText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.labelText);
        if (labelText == null) {
          break missingId;
        }

        id = R.id.valueText;
        AppCompatTextView valueText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.valueText);
        if (valueText == null) {
          break missingId;
        }

        // The root stays a plain View, so no cast of the root can fail.
        return new LabeledChipGroupBinding(rootView, chipGroup, cardView, container, labelText,
          valueText);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
