/*
 * Abstract binding that holds eight views of a list screen and its InvoiceFilterViewModel. A
 * generated subclass supplies the views and implements setViewModel. The static bind method
 * returns the binding for a view that has already been inflated.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import sales.invoicefilter.InvoiceFilterViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityInvoiceListByDateBinding extends ViewDataBinding {

    public InvoiceFilterViewModel mViewModel;
    public final FloatingActionButton addButton;
    public final ConstraintLayout contentLayout;
    public final DropSelectWithButtonNewUi dropSelect;
    public final ViewStubProxy viewStub;
    public final InlineSearch searchView;
    public final ConstraintLayout listContainer;
    public final RecyclerView recyclerView;
    public final SwipeRefresh refreshLayout;

    /**
     * contentLayout and listContainer are both ConstraintLayout, so swapping those two arguments
     * still compiles but binds each field to the other view.
     */
    public ActivityInvoiceListByDateBinding(Object bindingComponent, View root, FloatingActionButton addButton, ConstraintLayout contentLayout,
            DropSelectWithButtonNewUi dropSelect, ViewStubProxy viewStub, InlineSearch searchView, ConstraintLayout listContainer,
            RecyclerView recyclerView, SwipeRefresh refreshLayout) {
        // Reserves eight local field ids for values the subclass observes.
        super(bindingComponent, root, 8);
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.dropSelect = dropSelect;
        this.viewStub = viewStub;
        this.searchView = searchView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityInvoiceListByDateBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Works on an already inflated view and casts the result to this type.
        return (ActivityInvoiceListByDateBinding) ViewDataBinding.bind(null, view, 2131558501);
    }

    /**
     * The subclass decides which dirty bits a new model sets and when the rebind is requested.
     */
    public abstract void setViewModel(InvoiceFilterViewModel viewModel);

    public InvoiceFilterViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }
}
