/*
 * Abstract binding for an approval history bottom sheet. It exposes a basic header and a
 * RecyclerView, and holds an ApprovalViewModel that subclasses apply through setViewModel.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.dispatch10.ApprovalViewModel;

public abstract class BottomSheetHistoryApprovalBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final RecyclerView recyclerView;
    public ApprovalViewModel viewModel;
    
    public static BottomSheetHistoryApprovalBinding bind(final View view) {
        final DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetHistoryApprovalBinding) ViewDataBinding.bind(null, view, 2131558727);
    }
    
    public BottomSheetHistoryApprovalBinding(final Object bindingComponent, final View view, final HeaderBasic header, final RecyclerView recyclerView) {
        // A local field count of zero means the base class keeps no observed-data slots for this
        // layout.
        super(bindingComponent, view, 0);
        this.header = header;
        this.recyclerView = recyclerView;
    }
    
    protected ApprovalViewModel mViewModel;

    public final ApprovalViewModel getViewModel() {
        // Reads the public viewModel field, which stays null until it is assigned.
        return viewModel;
    }

    public abstract void setViewModel(final ApprovalViewModel viewModel);
}
