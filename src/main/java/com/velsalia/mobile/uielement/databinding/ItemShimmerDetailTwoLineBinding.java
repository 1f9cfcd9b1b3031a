package com.velsalia.mobile.uielement.databinding;

import android.view.View;

import view.ViewProvider;

/**
 * View binding of the shimmer placeholder for one detail row of two lines that the screens'
 * loading layouts include. The placeholder names no views of its own, so only the root is kept.
 */
public final class ItemShimmerDetailTwoLineBinding implements ViewProvider {
    public final View rootView;

    private ItemShimmerDetailTwoLineBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    public static ItemShimmerDetailTwoLineBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemShimmerDetailTwoLineBinding(rootView);
    }
}
