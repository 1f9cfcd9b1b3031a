/*
 * Holds ready references to the views of a second layout with two side-by-side selection fields,
 * each with a text, a mandatory marker and a label. The static bind method looks up seven ids
 * under the given root in a fixed order and throws as soon as one is absent. Otherwise it returns
 * an immutable holder, and getView gives back the root passed to bind. The guideline is looked up
 * only so that a layout without it fails to bind.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class DropselectDoubleNewUiBinding implements ViewProvider {
  /**
   * The root given to bind and returned by getView; it is not itself found by id.
   */
  public final View rootView;

  public final AppCompatTextView dropSelectDoubleNewUiTextLeft;

  public final AppCompatTextView dropSelectDoubleNewUiTextRight;

  public final AppCompatTextView dropselectDoubleNewUiLabelLeftMandatory;

  public final AppCompatTextView dropselectDoubleNewUiLabelRightMandatory;

  public final AppCompatTextView textDropselectDoubleNewUiLabelLeft;

  public final AppCompatTextView textDropselectDoubleNewUiLabelRight;

  /**
   * Assigns the six references as passed, without null checks; only bind guarantees they are all
   * present.
   */
  public DropselectDoubleNewUiBinding(View rootView, AppCompatTextView dropSelectDoubleNewUiTextLeft,
      AppCompatTextView dropSelectDoubleNewUiTextRight, AppCompatTextView dropselectDoubleNewUiLabelLeftMandatory,
      AppCompatTextView dropselectDoubleNewUiLabelRightMandatory, AppCompatTextView textDropselectDoubleNewUiLabelLeft,
      AppCompatTextView textDropselectDoubleNewUiLabelRight) {
    this.rootView = rootView;
    this.dropSelectDoubleNewUiTextLeft = dropSelectDoubleNewUiTextLeft;
    this.dropSelectDoubleNewUiTextRight = dropSelectDoubleNewUiTextRight;
    this.dropselectDoubleNewUiLabelLeftMandatory = dropselectDoubleNewUiLabelLeftMandatory;
    this.dropselectDoubleNewUiLabelRightMandatory = dropselectDoubleNewUiLabelRightMandatory;
    this.textDropselectDoubleNewUiLabelLeft = textDropselectDoubleNewUiLabelLeft;
    this.textDropselectDoubleNewUiLabelRight = textDropselectDoubleNewUiLabelRight;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Never returns null. A missing view yields a NullPointerException carrying that view's resource
   * name, and a view of another class fails its cast with ClassCastException.
   */
  public static DropselectDoubleNewUiBinding bind(View rootView) {
    // Survives the breaks below so the failure path knows which lookup came back empty.
    int id;
    missingId: {
      id = 2131363049;
      AppCompatTextView dropSelectDoubleNewUiTextLeft = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (dropSelectDoubleNewUiTextLeft == null) {
        break missingId;
      }
      id = 2131363050;
      AppCompatTextView dropSelectDoubleNewUiTextRight = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (dropSelectDoubleNewUiTextRight == null) {
        break missingId;
      }
      id = 2131363087;
      AppCompatTextView dropselectDoubleNewUiLabelLeftMandatory = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (dropselectDoubleNewUiLabelLeftMandatory == null) {
        break missingId;
      }
      id = 2131363088;
      AppCompatTextView dropselectDoubleNewUiLabelRightMandatory = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (dropselectDoubleNewUiLabelRightMandatory == null) {
        break missingId;
      }
      // This is the same guideline id that DropselectDoubleBinding requires; the found view is
      // dropped after the null check.
      id = 2131363427;
      Guideline guideline = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (guideline == null) {
        break missingId;
      }
      id = 2131365290;
      AppCompatTextView textDropselectDoubleNewUiLabelRight = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (textDropselectDoubleNewUiLabelRight == null) {
        break missingId;
      }
      id = 2131365291;
      AppCompatTextView textView7 = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Arguments are matched by position: the fifth and sixth text views found become textDropselectDoubleNewUiLabelLeft
      // and textDropselectDoubleNewUiLabelRight.
      return new DropselectDoubleNewUiBinding(rootView, dropSelectDoubleNewUiTextLeft, dropSelectDoubleNewUiTextRight, dropselectDoubleNewUiLabelLeftMandatory, dropselectDoubleNewUiLabelRightMandatory,
          textDropselectDoubleNewUiLabelRight, textView7);
    }
    // Only reached by breaking out of the labeled block, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
