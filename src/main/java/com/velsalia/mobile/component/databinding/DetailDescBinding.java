/*
 * Binds a two-text detail block, a title over a description. bind finds both views under the root,
 * title first, and throws a NullPointerException naming whichever id returned null. Otherwise the
 * binding's getView later returns the same root it was given.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class DetailDescBinding implements ViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView detailDescTitle;

  @NonNull
  public final AppCompatTextView detailDescription;

  /**
   * Both text parameters share a type, so passing them in reverse compiles and swaps title and
   * body.
   */
  public DetailDescBinding(@NonNull View rootView, @NonNull AppCompatTextView detailDescTitle,
                           @NonNull AppCompatTextView detailDescription) {
    this.rootView = rootView;
    this.detailDescTitle = detailDescTitle;
    this.detailDescription = detailDescription;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static DetailDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_desc_title_text;
      AppCompatTextView detailDescTitle = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (detailDescTitle == null) {
        break missingId;
      }

      // The description lookup runs only after the title has resolved, so when both are absent the
      // error names the title id, not the description id.
      id = R.id.description_text;
      AppCompatTextView detailDescription = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      return new DetailDescBinding(rootView, detailDescTitle, detailDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
