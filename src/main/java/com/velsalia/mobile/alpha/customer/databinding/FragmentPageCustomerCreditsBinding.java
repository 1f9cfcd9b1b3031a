/*
 * Holds the views of a customer credits page: an action button, title and summary texts, a Group,
 * a ViewStub proxy and a RecyclerView. It also holds a CustomerDetailViewModel variable, set
 * through an abstract setter. bind attaches to an existing view through the data-binding library
 * by layout id.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.detail.CustomerDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingmapper.BinderMapperHolder;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentPageCustomerCreditsBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final Group group;
    public final ViewStubProxy stub;
    public final RecyclerView recyclerView;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView titleText;

    /**
     * Returned by getViewModel. mViewModel below is a separate field that the getter does not
     * read.
     */
    public CustomerDetailViewModel viewModel;

    /**
     * Parameter order differs from field order. The title and summary texts come before group, so
     * callers pass title, then summary, then group, stub and recyclerView.
     */
    public FragmentPageCustomerCreditsBinding(View _root, AppCompatButton button, AppCompatTextView titleText, AppCompatTextView summaryText, Group group, ViewStubProxy stub, RecyclerView recyclerView, Object _bindingComponent) {
        // One observable slot is reserved for the concrete binding to register.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.group = group;
        this.stub = stub;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }

    protected CustomerDetailViewModel mViewModel;

    public CustomerDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CustomerDetailViewModel viewModel);

    public static FragmentPageCustomerCreditsBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Passes a null binding component and this page's layout id to ViewDataBinding.bind and
        // casts the result.
        return (FragmentPageCustomerCreditsBinding) ViewDataBinding.bind(null, view, 2131558903);
    }


}
