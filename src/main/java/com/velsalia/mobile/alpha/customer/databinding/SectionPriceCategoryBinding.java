/*
 * Declares the views and the view model field for the price category section, leaving setViewModel
 * to the subclass, which refreshes the views. bind attaches to an already inflated view through
 * the shared data binding mapper. The constructor passes 3 as the count of observed fields,
 * matching the three LiveData slots the implementation registers.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.input.CustomerInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasicNewUi;

import app.databinding.internal.BindingMapperHolder;

public abstract class SectionPriceCategoryBinding extends ViewDataBinding {

    public final Group group;
    public final DropSelectBasicNewUi firstDropdown;
    public final DropSelectBasicNewUi secondDropdown;
    public final AppCompatTextView title;
    /**
     * Read by getViewModel and written by the subclass's setViewModel.
     */
    public CustomerInputViewModel viewModel;

    protected CustomerInputViewModel mViewModel;

    public CustomerInputViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CustomerInputViewModel openBalanceFormViewModel);
    public static SectionPriceCategoryBinding bind(View view) {
        // reading the shared mapper makes sure it is initialized
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The number is a layout resource id that selects the binding class; null uses the default
        // binding component.
        return (SectionPriceCategoryBinding) ViewDataBinding.bind(null, view, 2131559537);
    }

    public SectionPriceCategoryBinding(Object obj, View view, AppCompatTextView appCompatTextView, DropSelectBasicNewUi dropSelectBasicNewUi, DropSelectBasicNewUi dropSelectBasicNewUi2, Group group) {
        super(obj, view, 3);
        this.title = appCompatTextView;
        this.firstDropdown = dropSelectBasicNewUi;
        this.secondDropdown = dropSelectBasicNewUi2;
        this.group = group;
    }
}
