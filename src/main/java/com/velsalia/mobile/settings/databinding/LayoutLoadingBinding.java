package com.velsalia.mobile.settings.databinding;

import com.velsalia.mobile.component.LoadingView;

/** The loading placeholder inside a sheet's layout, as NextBillObserver reads it. */
public final class LayoutLoadingBinding {
    public final LoadingView loadingView;

    public LayoutLoadingBinding(LoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
