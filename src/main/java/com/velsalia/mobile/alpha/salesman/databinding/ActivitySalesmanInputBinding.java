/*
 * Declares the binding type for the salesman input form. It exposes the save button, two drop
 * selects, three input fields, four labels and the app bar to the concrete binding and to the
 * screen using it. The super call reserves ten observable slots for the bindings that concrete
 * class registers. bind attaches to an already inflated activity_salesman_input view, and inflate
 * creates one with no parent and no attachment. setViewModel is left to the concrete class.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import android.view.LayoutInflater;

import app.salesman.input.SalesmanInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivitySalesmanInputBinding extends ViewDataBinding {

    /**
     * Always 0.
     */
    public static final int NO_FLAGS;
    public SalesmanInputViewModel viewModel;
    public final AppCompatButton saveButton;
    public final DropSelectBasicNewUi firstDropSelect;
    public final DropSelectBasicNewUi secondDropSelect;
    public final InputFieldBasicNewUi firstInput;
    public final InputFieldBasicNewUi secondInput;
    public final InputFieldBasicNewUi thirdInput;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final AppBarWithOneButton appBar;

    static {
        NO_FLAGS = 0;
    }

    public ActivitySalesmanInputBinding(Object bindingComponent, View root, AppCompatButton saveButton, DropSelectBasicNewUi firstDropSelect, DropSelectBasicNewUi secondDropSelect, InputFieldBasicNewUi firstInput, InputFieldBasicNewUi secondInput, InputFieldBasicNewUi thirdInput, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppBarWithOneButton appBar) {
        // Ten local field slots are reserved, so the concrete binding can observe up to ten
        // separate LiveData or observable fields of the view model.
        super(bindingComponent, root, 10);

        this.saveButton = saveButton;
        this.firstDropSelect = firstDropSelect;
        this.secondDropSelect = secondDropSelect;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.appBar = appBar;
    }

    public static ActivitySalesmanInputBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The layout id passed here must match the one registered in the module's mapper lookup
        // table, otherwise the mapper returns no binding for it.
        return (ActivitySalesmanInputBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.salesman.R.layout.activity_salesman_input);
    }

    protected SalesmanInputViewModel mViewModel;

    /**
     * This getter reads mViewModel rather than the viewModel field.
     */
    public SalesmanInputViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SalesmanInputViewModel viewModel);

    public static ActivitySalesmanInputBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned root is not added to any
        // hierarchy until the caller places it.
        return (ActivitySalesmanInputBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.salesman.R.layout.activity_salesman_input, null, false, null);
    }
}
