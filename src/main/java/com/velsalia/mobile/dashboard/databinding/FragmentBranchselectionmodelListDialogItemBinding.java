/*
 * Wraps a row whose root view is a TextView and returns it from getView. bind() rejects null with
 * a NullPointerException whose message is rootView, and the cast fails with ClassCastException
 * when the root is not a TextView.
 */
package com.velsalia.mobile.dashboard.databinding;

import view.ViewProvider;

import android.view.View;
import android.widget.TextView;

public final class FragmentBranchselectionmodelListDialogItemBinding implements ViewProvider {
    public final TextView rootView;

    public FragmentBranchselectionmodelListDialogItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static FragmentBranchselectionmodelListDialogItemBinding bind(View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new FragmentBranchselectionmodelListDialogItemBinding(textView);
        }
        throw new NullPointerException("rootView");
    }
}
