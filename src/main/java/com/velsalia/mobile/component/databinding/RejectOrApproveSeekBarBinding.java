/*
 * Binds a reject-or-approve slider: a NoSkipSeekBar inside a main container, left and right frame
 * groups, a first frame and a value text. bind resolves eight ids in order and stops at the first
 * null result, throwing a NullPointerException with that id's name. A guideline and an inner frame
 * must also be present for bind to succeed. getView returns the root passed to bind.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.seekbar.NoSkipSeekBar;

public final class RejectOrApproveSeekBarBinding implements ViewProvider {
  public final View rootView;

  public final FrameLayout firstLayout;

  public final FrameLayout leftGroup;

  public final ConstraintLayout mainContainer;

  public final FrameLayout rightGroup;

  /**
   * This project's seek bar subclass; the id must hold exactly that type or a subclass of it.
   */
  public final NoSkipSeekBar seekBar;

  public final TextView valueText;

  public RejectOrApproveSeekBarBinding(View rootView,
      FrameLayout firstLayout, FrameLayout leftGroup,
      ConstraintLayout mainContainer, FrameLayout rightGroup,
      NoSkipSeekBar seekBar, TextView valueText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.leftGroup = leftGroup;
    this.mainContainer = mainContainer;
    this.rightGroup = rightGroup;
    this.seekBar = seekBar;
    this.valueText = valueText;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * The checks follow a fixed order, so the message always names the earliest missing id in that
   * order. A layout missing both side groups reports the left one.
   */
  public static RejectOrApproveSeekBarBinding bind(View rootView) {
    int id;
    missingId: {
      FrameLayout firstLayout = (FrameLayout) d_2.findViewByIdDeep(rootView, 2131361878);
      if (firstLayout == null) {
        id = 2131361878;
        break missingId;
      }
      // Guideline is the ConstraintLayout helper that marks a position for constraints. It must be
      // present for bind to succeed, but is not passed to the constructor.
      Guideline approveGuideline = (Guideline) d_2.findViewByIdDeep(rootView, 2131362545);
      if (approveGuideline == null) {
        id = 2131362545;
        break missingId;
      }
      FrameLayout leftGroup = (FrameLayout) d_2.findViewByIdDeep(rootView, 2131364156);
      if (leftGroup == null) {
        id = 2131364156;
        break missingId;
      }
      // The inner frame is checked like the others and must exist, though the binding has no field
      // for it.
      FrameLayout innerFrame = (FrameLayout) d_2.findViewByIdDeep(rootView, 2131364268);
      if (innerFrame == null) {
        id = 2131364268;
        break missingId;
      }
      ConstraintLayout mainContainer = (ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131364269);
      if (mainContainer == null) {
        id = 2131364269;
        break missingId;
      }
      FrameLayout rightGroup = (FrameLayout) d_2.findViewByIdDeep(rootView, 2131364795);
      if (rightGroup == null) {
        id = 2131364795;
        break missingId;
      }
      NoSkipSeekBar seekBar = (NoSkipSeekBar) d_2.findViewByIdDeep(rootView, 2131364916);
      if (seekBar == null) {
        id = 2131364916;
        break missingId;
      }
      // A plain TextView, not AppCompatTextView. An AppCompat text view also passes this cast,
      // because it extends TextView.
      TextView valueText = (TextView) d_2.findViewByIdDeep(rootView, 2131365996);
      if (valueText == null) {
        id = 2131365996;
        break missingId;
      }
      return new RejectOrApproveSeekBarBinding(rootView, firstLayout, leftGroup, mainContainer,
          rightGroup, seekBar, valueText);
    }
    // The recorded id names the missing view. getResourceName throws its own exception instead if
    // the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
