/*
 * Declares the typed view holder for the customer's other section. It holds an action button,
 * title text, item list, branch drop-select, content group and the CustomerInputViewModel.
 * SectionCustomerOtherBindingImpl passes in the views from its mapped array and implements
 * setViewModel, which stores the model in viewModel and schedules a rebind.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.input.CustomerInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectBasicNewUi;

import bindingmapper.BinderMapperHolder;

public abstract class SectionCustomerOtherBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final DropSelectBasicNewUi branchSelect;
    public final Group contentGroup;
    public final RecyclerView itemList;
    public CustomerInputViewModel viewModel;
    public final AppCompatTextView titleText;

    public SectionCustomerOtherBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, RecyclerView recyclerView, DropSelectBasicNewUi dropSelectBasicNewUi, Group group) {
        // 5 matches the five LiveData slots, 0 to 4, that SectionCustomerOtherBindingImpl
        // registers.
        super(obj, view, 5);
        this.actionButton = appCompatButton;
        this.titleText = appCompatTextView;
        this.itemList = recyclerView;
        this.branchSelect = dropSelectBasicNewUi;
        this.contentGroup = group;
    }

    public static SectionCustomerOtherBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Passes 2131559531 as the layout id; the cast assumes the view was inflated from that
        // layout.
        return (SectionCustomerOtherBinding) ViewDataBinding.bind(null, view, 2131559531);
    }

    protected CustomerInputViewModel mViewModel;

    public CustomerInputViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CustomerInputViewModel customerInputViewModel);
}
