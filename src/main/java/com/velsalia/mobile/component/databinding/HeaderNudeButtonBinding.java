/*
 * Holds typed references to the views of a header with a close image, a button and a text, and
 * builds them from a given view through bind. bind checks five ids in a fixed order and stops at
 * the first one whose lookup returns null, turning that id into a resource name for the exception
 * message. Only three of the found views are kept, beside the root view that getView returns.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class HeaderNudeButtonBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageView headerNudeButtonCloseLeft;

  /**
   * Filled from the view with id nude_button, not from an id matching its own name.
   */
  public final AppCompatButton headerNudeButtonCloseRight;

  public final AppCompatTextView textView;

  public HeaderNudeButtonBinding(View rootView, AppCompatImageView headerNudeButtonCloseLeft,
      AppCompatButton headerNudeButtonCloseRight, AppCompatTextView textView) {
    this.rootView = rootView;
    this.headerNudeButtonCloseLeft = headerNudeButtonCloseLeft;
    this.headerNudeButtonCloseRight = headerNudeButtonCloseRight;
    this.textView = textView;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static HeaderNudeButtonBinding bind(View view) {
    int id;
    // Each break leaves this block with id still set to the id that failed, so the code after it
    // names the first missing view; barrier and divider are looked up only to require them.
    missingId: {
      id = R.id.barrier;
      ConstraintLayout barrier = d_2.findViewByIdDeep(view, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = d_2.findViewByIdDeep(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView headerNudeButtonCloseLeft = d_2.findViewByIdDeep(view, id);
      if (headerNudeButtonCloseLeft == null) {
        break missingId;
      }

      id = R.id.nude_button;
      AppCompatButton nudeButton = d_2.findViewByIdDeep(view, id);
      if (nudeButton == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = d_2.findViewByIdDeep(view, id);
      if (textView == null) {
        break missingId;
      }

      return new HeaderNudeButtonBinding(view, headerNudeButtonCloseLeft, nudeButton, textView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
