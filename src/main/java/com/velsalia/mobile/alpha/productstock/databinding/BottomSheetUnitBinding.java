/*
 * Declares the views and the ProductUnitViewModel variable of a unit-name bottom sheet, with a
 * static bind that turns an inflated view into its generated subclass. The subclass passes the
 * views into the final fields through the constructor and implements setViewModel, which also
 * schedules the rebind.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.HeaderNudeButton;

import app.productunit2.ProductUnitViewModel;

public abstract class BottomSheetUnitBinding extends ViewDataBinding {
    /**
     * Changes reach the views only through setViewModel, which sets a dirty bit; assigning the
     * field directly does not refresh anything.
     */
    public ProductUnitViewModel mViewModel;
    public final AppCompatButton button;
    public final AppCompatEditText editText;
    public final HeaderNudeButton header;
    /** The name-length hint under the input and its icon, recoloured by the sheet. */
    public final AppCompatTextView textRequirement;
    public final AppCompatImageView imageRequirement;

    public BottomSheetUnitBinding(Object bindingComponent, View root, AppCompatButton button,
            AppCompatEditText editText, HeaderNudeButton header, AppCompatTextView textRequirement,
            AppCompatImageView imageRequirement) {
        // The 2 reserves two observed-LiveData slots, which the subclass uses for isLoading and
        // unitNameInput.
        super(bindingComponent, root, 2);
        this.button = button;
        this.editText = editText;
        this.header = header;
        this.textRequirement = textRequirement;
        this.imageRequirement = imageRequirement;
    }

    public static BottomSheetUnitBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The layout id tells the library which generated binding to build for this view.
        return (BottomSheetUnitBinding) ViewDataBinding.bind(null, view, 2131558823);
    }

    public ProductUnitViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProductUnitViewModel viewModel);
}
