package com.velsalia.mobile.uielement.databinding;

import android.view.View;

import view.ViewProvider;

/**
 * View binding of the shimmer placeholder for the header row (an icon and two lines, without a card) that the detail screens'
 * loading layouts include. The placeholder names no views of its own, so only the root is kept.
 */
public final class ItemShimmerDetailOneIconTwoLineNoCardBinding implements ViewProvider {
    public final View rootView;

    private ItemShimmerDetailOneIconTwoLineNoCardBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    public static ItemShimmerDetailOneIconTwoLineNoCardBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemShimmerDetailOneIconTwoLineNoCardBinding(rootView);
    }
}
