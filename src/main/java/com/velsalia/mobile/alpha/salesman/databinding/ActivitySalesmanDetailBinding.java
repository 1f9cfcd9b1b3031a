/*
 * Declares the binding type for the salesman detail screen. It exposes the views that the concrete
 * binding fills from the view model's detail state: the salesman card, shimmer frame, detail rows,
 * name, number, initials, avatar frame, app bar and status label. bind attaches to an already
 * inflated activity_salesman_detail view, and inflate creates one with no parent and no
 * attachment. The concrete class supplies setViewModel.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import android.view.LayoutInflater;

import app.detail.handlers.SalesmanDetailViewModel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.detail.DetailDesc;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivitySalesmanDetailBinding extends ViewDataBinding {

    /**
     * Always 0.
     */
    public static final int NO_FLAGS;
    public SalesmanDetailViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final DetailDesc salesmanDesc;
    public final DetailDesc branchDesc;
    public final DetailDesc emailDesc;
    public final AppCompatTextView nameView;
    public final AppCompatTextView numberView;
    public final DetailDesc mobileDesc;
    public final AppCompatTextView initialsView;
    public final FrameLayout avatarFrame;
    public final AppBarWithOneButton appBar;
    public final AppCompatTextView statusView;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The views arrive already resolved from the mapped array, and the super call reserves one
     * observable slot, which the concrete binding uses for the detail state LiveData.
     */
    public ActivitySalesmanDetailBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ShimmerFrameLayout shimmerLayout, DetailDesc salesmanDesc, DetailDesc branchDesc, DetailDesc emailDesc, AppCompatTextView nameView, AppCompatTextView numberView, DetailDesc mobileDesc, AppCompatTextView initialsView, FrameLayout avatarFrame, AppBarWithOneButton appBar, AppCompatTextView statusView) {
        super(bindingComponent, root, 1);

        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.salesmanDesc = salesmanDesc;
        this.branchDesc = branchDesc;
        this.emailDesc = emailDesc;
        this.nameView = nameView;
        this.numberView = numberView;
        this.mobileDesc = mobileDesc;
        this.initialsView = initialsView;
        this.avatarFrame = avatarFrame;
        this.appBar = appBar;
        this.statusView = statusView;
    }

    public static ActivitySalesmanDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ActivitySalesmanDetailBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.salesman.R.layout.activity_salesman_detail);
    }

    protected SalesmanDetailViewModel mViewModel;

    /**
     * Returns the viewModel field that the concrete binding sets, not mViewModel.
     */
    public SalesmanDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SalesmanDetailViewModel viewModel);

    public static ActivitySalesmanDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller is responsible for
        // placing the root, for example with setContentView.
        return (ActivitySalesmanDetailBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.salesman.R.layout.activity_salesman_detail, null, false, null);
    }
}
