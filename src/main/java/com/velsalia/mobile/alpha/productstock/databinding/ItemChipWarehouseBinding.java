/*
 * View-binding holder whose whole layout is a single Chip. bind wraps the given root, and getView
 * returns it for ViewProvider users.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import view.ViewProvider;

import android.view.View;

import com.google.android.material.chip.Chip;

public final class ItemChipWarehouseBinding implements ViewProvider {
    public final Chip rootView;

    public ItemChipWarehouseBinding(Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static ItemChipWarehouseBinding bind(View rootView) {
        // A null root throws a NullPointerException naming rootView, and a root that is not a Chip
        // fails the cast.
        if (rootView != null) {
            return new ItemChipWarehouseBinding((Chip) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
