/*
 * Validates an included placeholder layout for the cash and bank screen and wraps its root. bind
 * looks up a fixed series of child ids under the given view and stops at the first missing one
 * with a NullPointerException naming that id's resource. Only when all are found does it cast the
 * view to ConstraintLayout and return a binding that holds just the root. The
 * ActivityCashBankBindingImpl constructor calls bind on its included view and discards the result,
 * so these checks run as an early layout check.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ActivityCashBankShimmerBinding implements ViewProvider {

    /**
     * The only reference kept; the child views are checked for presence but not stored.
     */
    public final ConstraintLayout rootView;

    public ActivityCashBankShimmerBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    // Verifies every required child view exists before creating the binding.
    public static ActivityCashBankShimmerBinding bind(View view) {
        // The order of the checks decides which id is reported when several are missing, since
        // only the first missing one reaches the message.
        if (d_2.findViewByIdDeep(view, 2131362973) == null) {
            // getResourceName turns the numeric id into its resource name for the message, and it
            // throws Resources.NotFoundException if the view's resources do not know the id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362973)));
        } else if (d_2.findViewByIdDeep(view, 2131363016) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363016)));
        } else if (d_2.findViewByIdDeep(view, 2131364013) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364013)));
        } else if (d_2.findViewByIdDeep(view, 2131364014) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364014)));
        } else if (d_2.findViewByIdDeep(view, 2131364015) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364015)));
        } else if (d_2.findViewByIdDeep(view, 2131364017) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364017)));
        } else if (d_2.findViewByIdDeep(view, 2131364018) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364018)));
        } else if (d_2.findViewByIdDeep(view, 2131364019) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364019)));
        } else if (d_2.findViewByIdDeep(view, 2131364020) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364020)));
        } else if (d_2.findViewByIdDeep(view, 2131364021) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364021)));
        } else if (d_2.findViewByIdDeep(view, 2131364022) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364022)));
        } else if (d_2.findViewByIdDeep(view, 2131365133) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131365133)));
        } else if (d_2.findViewByIdDeep(view, 2131365720) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131365720)));
        } else if (d_2.findViewByIdDeep(view, 2131365721) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131365721)));
        } else if (d_2.findViewByIdDeep(view, 2131365762) != null) {
            // The cast requires view itself to be a ConstraintLayout; another root type throws
            // ClassCastException even when every child exists.
            return new ActivityCashBankShimmerBinding((ConstraintLayout) view);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131365762)));
        }
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
