/*
 * Abstract binding that holds eight views of the invoice list screen and the current
 * InvoiceAllViewModel. A subclass supplies the views from a mapped array and implements
 * setViewModel. The static bind method returns the binding for a view that has already been
 * inflated.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.salesinvoice.list.InvoiceAllViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityInoviceAllBinding extends ViewDataBinding {

    public InvoiceAllViewModel mViewModel;
    public final FloatingActionButton addButton;
    public final ConstraintLayout contentLayout;
    public final DropSelectWithButtonNewUi dropSelect;
    public final ViewStubProxy viewStub;
    public final InlineSearch searchView;
    public final RecyclerView recyclerView;
    public final ShimmerListTwoLineNewUi shimmerView;
    public final SwipeRefresh refreshLayout;

    public ActivityInoviceAllBinding(Object bindingComponent, View root, FloatingActionButton addButton, ConstraintLayout contentLayout,
            DropSelectWithButtonNewUi dropSelect, ViewStubProxy viewStub, InlineSearch searchView, RecyclerView recyclerView,
            ShimmerListTwoLineNewUi shimmerView, SwipeRefresh refreshLayout) {
        // 8 is the number of local field ids this binding may observe; the subclass registers
        // LiveData under ids 0 to 7.
        super(bindingComponent, root, 8);
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.dropSelect = dropSelect;
        this.viewStub = viewStub;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
        // Only references are stored here; the subclass passes each view already cast, with the
        // stub wrapped in a ViewStubProxy.
        this.refreshLayout = refreshLayout;
    }

    public static ActivityInoviceAllBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // The result is cast to this type, so the view must come from the layout this binding was
        // generated for.
        return (ActivityInoviceAllBinding) ViewDataBinding.bind(null, view, 2131558495);
    }

    /**
     * The subclass stores the model, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(InvoiceAllViewModel viewModel);

    public InvoiceAllViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    /** The empty-state stub under the name the list's handler reads. */
    public final ViewStubProxy getEmptyViewStub() {
        return viewStub;
    }
}
