/*
 * Abstract binding for the branch-detail shimmer layout that exposes its root ShimmerFrameLayout.
 * bind returns whatever ViewDataBinding.bind builds for R.layout.shimmer_detail_branch, cast to
 * this type.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.branch.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.c_2;

public abstract class ShimmerDetailBranchBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerFrame;

    public ShimmerDetailBranchBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, 0);
        this.shimmerFrame = shimmerFrameLayout;
    }

    public static ShimmerDetailBranchBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ShimmerDetailBranchBinding) ViewDataBinding.bind(null, view, R.layout.shimmer_detail_branch);
    }
}
