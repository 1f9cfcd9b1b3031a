/*
 * Declares the binding base for a quotation list screen. It holds final references to seven views,
 * among them a swipe refresh, a recycler list and an empty-state layout, plus a
 * BranchFilterViewModel read by getViewModel. A subclass supplies the views and implements
 * setViewModel. bind attaches the binding to an inflated view by layout id.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import app.quotation.ui.BranchFilterViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.c_2;

public abstract class ActivityQuotationListBinding extends ViewDataBinding {

    public final FloatingActionButton addNewReceivableButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final DropSelectWithButton filterDropSelect;
    public final EmptyStateData emptyTextView;
    public final RecyclerView itemReceivableList;
    public final SwipeRefresh swipeRefresh;

    public BranchFilterViewModel viewModel;

    public ActivityQuotationListBinding(Object _bindingComponent, View _root, FloatingActionButton addNewReceivableButton, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, DropSelectWithButton filterDropSelect, EmptyStateData emptyTextView, RecyclerView itemReceivableList, SwipeRefresh swipeRefresh) {
        // Three observable slots are reserved, and each view reference is fixed once here for the
        // binding's lifetime.
        super(_bindingComponent, _root, 3);
        this.addNewReceivableButton = addNewReceivableButton;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.filterDropSelect = filterDropSelect;
        this.emptyTextView = emptyTextView;
        this.itemReceivableList = itemReceivableList;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Returns whatever the subclass's setViewModel last stored, or null before any model is set.
     */
    public BranchFilterViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BranchFilterViewModel branchFilterViewModel);

    public static ActivityQuotationListBinding bind(View view) {
        // Reading the mapper makes sure the binding mapper is initialized.
        DataBinderMapperImpl mapper = c_2.a;
        // No binding component is passed. The layout id picks the binding the mapper builds, and
        // the result is cast to this type.
        return (ActivityQuotationListBinding) ViewDataBinding.bind(null, view, 2131558588);
    }
}
