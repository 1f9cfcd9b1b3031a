/*
 * Checks that the item holds one ListOneLineContentArrow child with id 2131364033, then wraps the
 * root ConstraintLayout for getView. The child is not stored.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.ListOneLineContentArrow;

public final class ItemOneLineContentArrowBinding implements ViewProvider {
    public final ConstraintLayout rootView;

    public ItemOneLineContentArrowBinding(ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    /**
     * The lookup result is cast before the null test, so a view of another class throws
     * ClassCastException. An absent view throws a NullPointerException naming the resource. The
     * root cast runs last.
     */
    public static ItemOneLineContentArrowBinding bind(View view) {
        if ((ListOneLineContentArrow) d_2.findViewByIdDeep(view, 2131364033) == null) {
            String missingId = view.getResources().getResourceName(2131364033);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemOneLineContentArrowBinding((ConstraintLayout) view);
    }
}
