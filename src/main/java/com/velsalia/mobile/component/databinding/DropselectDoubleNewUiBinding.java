package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

/**
 * Holds the text views of the new-UI double drop-select row. Every field is final and assigned
 * once in the constructor.
 */
public final class DropselectDoubleNewUiBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public DropselectDoubleNewUiBinding(View rootView, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4, AppCompatTextView textView5,
      AppCompatTextView textView6) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static DropselectDoubleNewUiBinding bind(View rootView) {
    int id;
    // Each id is set before its call. After a break, id still names the absent view.
    missingId: {
      id = 2131363049;
      AppCompatTextView textView1 = (AppCompatTextView) d_2.q(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = 2131363050;
      AppCompatTextView textView2 = (AppCompatTextView) d_2.q(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = 2131363087;
      AppCompatTextView textView3 = (AppCompatTextView) d_2.q(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      id = 2131363088;
      AppCompatTextView textView4 = (AppCompatTextView) d_2.q(rootView, id);
      if (textView4 == null) {
        break missingId;
      }
      // This guideline id is also checked by the older double binding, so both layouts must
      // declare it.
      id = 2131363427;
      Guideline guideline = (Guideline) d_2.q(rootView, id);
      if (guideline == null) {
        break missingId;
      }
      id = 2131365290;
      AppCompatTextView textView6 = (AppCompatTextView) d_2.q(rootView, id);
      if (textView6 == null) {
        break missingId;
      }
      id = 2131365291;
      AppCompatTextView textView7 = (AppCompatTextView) d_2.q(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Arguments are matched by position: the fifth and sixth text views found become textView5
      // and textView6.
      return new DropselectDoubleNewUiBinding(rootView, textView1, textView2, textView3, textView4,
          textView6, textView7);
    }
    // Only reached after a break. The message carries the resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
