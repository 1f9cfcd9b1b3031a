/*
 * Wraps a Chip that is itself the root of its layout, so bind only null-checks and casts the root.
 * A root of any other type makes the cast throw ClassCastException.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class ChipBinding implements ViewProvider {
  @NonNull
  public final Chip rootView;

  public ChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipBinding((Chip) rootView);
  }
}
