/*
 * Abstract binding for an approval product detail bottom sheet. It exposes a root
 * LinearLayoutCompat, a basic header and two RecyclerViews, and holds an ApprovalViewModel that
 * subclasses apply through setViewModel.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.dispatch10.ApprovalViewModel;

public abstract class BottomSheetProductApprovalDetailBinding extends ViewDataBinding {
    public final RecyclerView firstRecyclerView;
    public final HeaderBasic header;
    public final RecyclerView secondRecyclerView;
    public final LinearLayoutCompat root;
    public ApprovalViewModel viewModel;
    
    public static BottomSheetProductApprovalDetailBinding bind(final View view) {
        final DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetProductApprovalDetailBinding) ViewDataBinding.bind(null, view, 2131558780);
    }
    
    public BottomSheetProductApprovalDetailBinding(final Object bindingComponent, final View view, final LinearLayoutCompat root, final HeaderBasic header, final RecyclerView firstRecyclerView, final RecyclerView secondRecyclerView) {
        // Zero local field slots: this layout reserves no observed-data slots in the base class.
        super(bindingComponent, view, 0);
        // The public root field is this layout's LinearLayoutCompat argument, stored separately
        // from the View the base class receives.
        this.root = root;
        this.header = header;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }
    
    protected ApprovalViewModel mViewModel;

    public final ApprovalViewModel getViewModel() {
        // Returns the public viewModel field, null until something assigns it.
        return viewModel;
    }

    public abstract void setViewModel(final ApprovalViewModel viewModel);
}
