/*
 * Typed view holder for a bottom sheet holding a HeaderBasic header and a RecyclerView list, with
 * its ConstraintLayout root returned by getView. The static bind method checks that three required
 * children exist under the given root and builds the binding from them, or throws naming the first
 * one not found.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.HeaderBasic;

public final class BottomSheetContentArrowNewUiBinding implements ViewProvider {
  public final HeaderBasic header;

  public final RecyclerView list;

  public final ConstraintLayout rootView;

  public BottomSheetContentArrowNewUiBinding(ConstraintLayout rootView,
      HeaderBasic header, RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static BottomSheetContentArrowNewUiBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so the id that is reported is the first missing one in the
      // order header, image view, list.
      id = 2131363466;
      HeaderBasic header = (HeaderBasic) d_2.findViewByIdDeep(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131363648;
      AppCompatImageView handle = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = 2131364745;
      RecyclerView list = (RecyclerView) d_2.findViewByIdDeep(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException even when every child was found.
      return new BottomSheetContentArrowNewUiBinding((ConstraintLayout) rootView, header, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
