/*
 * Binds a pull-to-refresh list: a RecyclerView and the SwipeRefresh component. bind looks up both
 * ids and returns a binding around the caller's root, or throws on the first one that is missing.
 * The list is checked first, so it is named when both are absent.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.SwipeRefresh;

public final class RefreshAbleRecyclerViewBinding implements ViewProvider {
  public final View rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefresh swipeRefresh;

  public RefreshAbleRecyclerViewBinding(View rootView,
      RecyclerView recyclerView, SwipeRefresh swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * For example, if only the SwipeRefresh lookup returns null, id becomes 2131365085 and that
   * resource's name ends up in the message.
   */
  public static RefreshAbleRecyclerViewBinding bind(View rootView) {
    int id;
    missingId: {
      RecyclerView recyclerView = (RecyclerView) d_2.findViewByIdDeep(rootView, 2131364739);
      if (recyclerView == null) {
        id = 2131364739;
        break missingId;
      }
      // The view under this id must be this project's SwipeRefresh type; any other class fails the
      // cast.
      SwipeRefresh swipeRefresh = (SwipeRefresh) d_2.findViewByIdDeep(rootView, 2131365085);
      if (swipeRefresh == null) {
        id = 2131365085;
        break missingId;
      }
      return new RefreshAbleRecyclerViewBinding(rootView, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
