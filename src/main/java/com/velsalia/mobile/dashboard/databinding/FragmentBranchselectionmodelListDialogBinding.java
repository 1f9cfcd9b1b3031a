/*
 * Wraps a root view that must itself be a RecyclerView and exposes it through
 * ViewProvider.getView. bind() throws a NullPointerException with message rootView on null, and
 * the cast throws ClassCastException for any other view type.
 */
package com.velsalia.mobile.dashboard.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentBranchselectionmodelListDialogBinding implements ViewProvider {
    public final RecyclerView rootView;

    public FragmentBranchselectionmodelListDialogBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static FragmentBranchselectionmodelListDialogBinding bind(View rootView) {
        if (rootView != null) {
            return new FragmentBranchselectionmodelListDialogBinding((RecyclerView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
