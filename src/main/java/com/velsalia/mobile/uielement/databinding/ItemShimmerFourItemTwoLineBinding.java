package com.velsalia.mobile.uielement.databinding;

import android.view.View;

import view.ViewProvider;

/**
 * View binding of the shimmer placeholder for four items on two lines that the screens'
 * loading layouts include. The placeholder names no views of its own, so only the root is kept.
 */
public final class ItemShimmerFourItemTwoLineBinding implements ViewProvider {
    public final View rootView;

    private ItemShimmerFourItemTwoLineBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    public static ItemShimmerFourItemTwoLineBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemShimmerFourItemTwoLineBinding(rootView);
    }
}
