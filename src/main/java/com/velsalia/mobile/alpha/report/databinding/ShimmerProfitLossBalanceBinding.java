/*
 * Checks that the balance shimmer root holds both required placeholder images before wrapping it,
 * and getView returns that root. bind looks up img_loss_profit and then img_place_holder, updating
 * id before each lookup so the exception names the first one missing, and casts the root itself to
 * ConstraintLayout.
 */
package com.velsalia.mobile.alpha.report.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.report.R;

public final class ShimmerProfitLossBalanceBinding implements ViewProvider {

    public final ConstraintLayout root;

    public ShimmerProfitLossBalanceBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getView() {
        return root;
    }

    public static ShimmerProfitLossBalanceBinding bind(View view) {
        int id = R.id.img_loss_profit;
        if (d_2.findViewByIdDeep(view, R.id.img_loss_profit) != null) {
            id = R.id.img_place_holder;
            if (d_2.findViewByIdDeep(view, R.id.img_place_holder) != null) {
                return new ShimmerProfitLossBalanceBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
