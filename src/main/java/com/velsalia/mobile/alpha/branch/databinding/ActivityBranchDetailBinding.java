/*
 * Abstract binding for the branch detail screen. It exposes the title, status text, four
 * DetailDesc rows, edit button, app bar, two ConstraintLayouts and the included shimmer binding,
 * plus the current BranchDetailViewModel. bind and inflate go through ViewDataBinding with
 * R.layout.activity_branch_detail, and the subclass supplies setViewModel and the binding work.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import app.databinding.internal.BindingMapperHolder;

import android.view.LayoutInflater;

import app.branch.detail.BranchDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.branch.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.detail.DetailDesc;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityBranchDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public BranchDetailViewModel mViewModel;

    public final DetailDesc addressDesc;

    public final ConstraintLayout info;

    /**
     * This is an included layout's binding rather than a view. The implementation registers it as
     * a contained binding, so its changes reach this one.
     */
    public final ShimmerDetailBranchBinding shimmer;

    public final ConstraintLayout shimmerLayout;

    public final AppCompatImageView editButton;

    public final DetailDesc primaryInfoDesc;

    public final AppBarWithOneButton appBar;

    public final AppCompatTextView statusText;

    public final AppCompatTextView title;

    public final DetailDesc secondaryInfoDesc;

    public final DetailDesc tertiaryInfoDesc;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * 3 is the number of observable slots: the implementation uses 0 for detailSource, 1 for the
     * shimmer binding and 2 for resultState. Arguments are matched by position, and their order
     * differs from the field order.
     */
    public ActivityBranchDetailBinding(Object _bindingComponent, View _root,
        DetailDesc addressDesc, ConstraintLayout info, ShimmerDetailBranchBinding shimmer,
        ConstraintLayout shimmerLayout, AppCompatImageView editButton, DetailDesc primaryInfoDesc,
        AppBarWithOneButton appBar, AppCompatTextView statusText, AppCompatTextView title,
        DetailDesc secondaryInfoDesc, DetailDesc tertiaryInfoDesc) {
        super(_bindingComponent, _root, 3);
        this.addressDesc = addressDesc;
        this.info = info;
        this.shimmer = shimmer;
        this.shimmerLayout = shimmerLayout;
        this.editButton = editButton;
        this.primaryInfoDesc = primaryInfoDesc;
        this.appBar = appBar;
        this.statusText = statusText;
        this.title = title;
        this.secondaryInfoDesc = secondaryInfoDesc;
        this.tertiaryInfoDesc = tertiaryInfoDesc;
    }

    public BranchDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BranchDetailViewModel viewModel);

    /**
     * The result is cast to this type, so the view must be the root of activity_branch_detail
     * carrying that layout's tag.
     */
    public static ActivityBranchDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityBranchDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_branch_detail);
    }

    /**
     * Inflates without a parent and without attaching, leaving the placement of the root to the
     * caller.
     */
    public static ActivityBranchDetailBinding inflate(LayoutInflater inflater) {
        return (ActivityBranchDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_branch_detail, null, false, null);
    }
}
