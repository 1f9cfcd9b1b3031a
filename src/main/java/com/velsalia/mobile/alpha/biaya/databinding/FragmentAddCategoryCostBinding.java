/*
 * Abstract binding for a screen that edits one category name, holding the confirm button, header
 * and input field found in the root view, plus the CostCategoryViewModel that the subclass's
 * setViewModel stores. The subclass keeps the button's enabled state and the field's text in step
 * with that model. bind turns an already inflated view into this binding by casting what
 * ViewDataBinding.bind returns for this layout's id.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.category.CostCategoryViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;

import app.databinding.internal.c_2;

public abstract class FragmentAddCategoryCostBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;

    public final HeaderBasic header;

    public final InputFieldBasic inputField;

    public CostCategoryViewModel mViewModel;

    public FragmentAddCategoryCostBinding(Object _bindingComponent, View _root,
            AppCompatButton confirmButton,
            HeaderBasic header,
            InputFieldBasic inputField) {
        // The 2 is the count of observable local fields; the subclass registers the derived
        // enabled LiveData as field 0 and the category name as field 1.
        super(_bindingComponent, _root, 2);
        this.confirmButton = confirmButton;
        this.header = header;
        this.inputField = inputField;
    }

    public CostCategoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model, sets dirty bit 4, notifies property 184 and requests a
     * rebind, so both views follow the new model on the next pass.
     */
    public abstract void setViewModel(CostCategoryViewModel viewModel);

    public static FragmentAddCategoryCostBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // No binding component is passed, so ViewDataBinding builds the binding from the view
        // alone.
        return (FragmentAddCategoryCostBinding) ViewDataBinding.bind(null, view, 2131558883);
    }
}
