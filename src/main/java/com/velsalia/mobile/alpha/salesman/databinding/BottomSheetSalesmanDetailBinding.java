/*
 * Declares the salesman detail bottom sheet's binding: the suspend, branch and delete buttons, the
 * header, and the SalesmanDetailViewModel variable that a subclass binds. bind returns it for a
 * view already inflated from that layout.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import app.detail.handlers.SalesmanDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetSalesmanDetailBinding extends ViewDataBinding {
    public SalesmanDetailViewModel mViewModel;
    public final AppCompatTextView btnSuspend;
    public final AppCompatTextView btnBranch;
    public final AppCompatTextView btnDelete;
    public final HeaderBasic headerBasic;

    public BottomSheetSalesmanDetailBinding(Object bindingComponent, View root, AppCompatTextView btnSuspend,
            AppCompatTextView btnBranch, AppCompatTextView btnDelete, HeaderBasic headerBasic) {
        // One observable slot, which the subclass uses for viewModel.detailState.
        super(bindingComponent, root, 1);
        this.btnSuspend = btnSuspend;
        this.btnBranch = btnBranch;
        this.btnDelete = btnDelete;
        this.headerBasic = headerBasic;
    }

    public static BottomSheetSalesmanDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetSalesmanDetailBinding) ViewDataBinding.bind(null, view, 2131558802);
    }

    public SalesmanDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SalesmanDetailViewModel viewModel);
}
