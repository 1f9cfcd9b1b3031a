/*
 * Builds the views of a rating dialog: a header, a rating list, a comment input, a submit button,
 * text views, a progress bar and a note row. inflate creates the layout unattached and passes it
 * to bind. bind checks each required id in order and casts the root to ConstraintLayout. It throws
 * with the first missing id's name. getView and getRoot both return that root, so callers can
 * treat it as a generic view or as its concrete layout.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.R;

public final class RatingDialogFragmentBinding implements ViewProvider {
  public final ConstraintLayout rootLayout;

  public final AppCompatButton submitButton;

  public final InputFieldOutline commentInput;

  public final HeaderBasic headerView;

  public final RecyclerView ratingList;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final Group groupDefault;

  public final ProgressBar progressBar;

  public final View noteLayout;

  public final AppCompatTextView selectedText;

  /**
   * The constructor does no checks. Callers that skip bind must supply non-null views themselves
   * to keep the fields usable.
   */
  public RatingDialogFragmentBinding(ConstraintLayout rootLayout,
      AppCompatButton submitButton, InputFieldOutline commentInput,
      HeaderBasic headerView, RecyclerView ratingList,
      AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText, Group groupDefault, ProgressBar progressBar, View noteLayout,
      AppCompatTextView selectedText) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.commentInput = commentInput;
    this.headerView = headerView;
    this.ratingList = ratingList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.groupDefault = groupDefault;
    this.progressBar = progressBar;
    this.noteLayout = noteLayout;
    this.selectedText = selectedText;
  }

  @Override
  public View getView() {
    return rootLayout;
  }

  /**
   * Same object as getView, but typed as ConstraintLayout, so no cast is needed to use
   * layout-specific methods.
   */
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Uses the inflater's own context and theme for the new views.
   */
  public static RatingDialogFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is returned detached. The caller must attach it, for example as a dialog's
    // content view.
    return bind(inflater.inflate(R.layout.rating_dialog_fragment, null, false));
  }

  /**
   * Failures come in two kinds. A null lookup throws NullPointerException with the id's name; a
   * view of the wrong type, including a root that is not a ConstraintLayout, throws
   * ClassCastException.
   */
  public static RatingDialogFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // The submit button is checked before the root cast. If it is missing, the missing-view
      // exception wins over any cast error on the root.
      AppCompatButton submitButton = (AppCompatButton) d_2.findViewByIdDeep(rootView, 2131362492);
      if (submitButton == null) {
        id = 2131362492;
        break missingId;
      }
      // A cast with no lookup: the root must be the ConstraintLayout that getRoot later returns.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Custom component types are cast the same way, so the layout must declare an
      // InputFieldOutline and a HeaderBasic under these ids.
      InputFieldOutline commentInput = (InputFieldOutline) d_2.findViewByIdDeep(rootView, 2131363145);
      if (commentInput == null) {
        id = 2131363145;
        break missingId;
      }
      HeaderBasic headerView = (HeaderBasic) d_2.findViewByIdDeep(rootView, 2131363550);
      if (headerView == null) {
        id = 2131363550;
        break missingId;
      }
      RecyclerView ratingList = (RecyclerView) d_2.findViewByIdDeep(rootView, 2131364620);
      if (ratingList == null) {
        id = 2131364620;
        break missingId;
      }
      AppCompatTextView firstText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365972);
      if (firstText == null) {
        id = 2131365972;
        break missingId;
      }
      AppCompatTextView secondText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365987);
      if (secondText == null) {
        id = 2131365987;
        break missingId;
      }
      AppCompatTextView thirdText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131366009);
      if (thirdText == null) {
        id = 2131366009;
        break missingId;
      }
      // The rating views, the loading state and the note row of the form.
      Group groupDefault = (Group) d_2.findViewByIdDeep(rootView, R.id.group_default);
      // Ids from R constants and numeric literals are handled alike. Both go into id and then to
      // getResourceName if the lookup fails.
      if (groupDefault == null) {
        id = R.id.group_default;
        break missingId;
      }
      ProgressBar progressBar = (ProgressBar) d_2.findViewByIdDeep(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      // Any View type is accepted for the note row, so only a missing view can fail this step.
      View noteLayout = d_2.findViewByIdDeep(rootView, R.id.note_layout);
      if (noteLayout == null) {
        id = R.id.note_layout;
        break missingId;
      }
      AppCompatTextView selectedText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.selected_text);
      if (selectedText == null) {
        id = R.id.selected_text;
        break missingId;
      }
      // Reached only when all lookups succeeded and the root cast held.
      return new RatingDialogFragmentBinding(rootLayout, submitButton, commentInput, headerView,
          ratingList, firstText, secondText, thirdText, groupDefault, progressBar, noteLayout, selectedText);
    }
    // With every required view present, this line is never reached, because the return inside the
    // block exits first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
