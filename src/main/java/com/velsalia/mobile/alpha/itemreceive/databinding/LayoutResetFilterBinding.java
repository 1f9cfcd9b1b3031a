package com.velsalia.mobile.alpha.itemreceive.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The order-selection screen's reset-filter row: it shows while a filter is applied to the search.
 */
public final class LayoutResetFilterBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  public LayoutResetFilterBinding(@NonNull AppCompatTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }
}
