package com.velsalia.mobile.uielement.databinding;

import android.view.View;

import view.ViewProvider;

/**
 * View binding of the shimmer placeholder for one detail row with an icon and two lines that the screens'
 * loading layouts include. The placeholder names no views of its own, so only the root is kept.
 */
public final class ItemShimmerDetailOneIconTwoLineBinding implements ViewProvider {
    public final View rootView;

    private ItemShimmerDetailOneIconTwoLineBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    public static ItemShimmerDetailOneIconTwoLineBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemShimmerDetailOneIconTwoLineBinding(rootView);
    }
}
