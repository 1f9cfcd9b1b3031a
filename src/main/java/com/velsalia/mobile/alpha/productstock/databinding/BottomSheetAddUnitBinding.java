/*
 * Declares the typed binding for the add-unit bottom sheet. It holds final references to its six
 * views, plus a title string and a view model that the concrete binding rebinds. visibleEdit is
 * different: its setter writes straight to the quantity input instead of going through
 * executeBindings. bind casts the library's generic result to this type.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.unitinput.UnitInputViewModel;

import com.velsalia.mobile.alpha.productstock.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetAddUnitBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final HeaderNudeButton headerButton;

    public final InputFieldPriceVerticalNewUi priceInput;

    public final InputFieldQuantityNewUi quantityInput;

    public final DropSelectBasicNewUi dropSelect;

    public final AppCompatTextView titleText;

    /**
     * getTitle returns this field, which the concrete setTitle writes before rebinding the header.
     */
    public String title;

    public UnitInputViewModel vm;

    public BottomSheetAddUnitBinding(Object bindingComponent, View root, AppCompatButton submitButton,
            HeaderNudeButton headerButton, InputFieldPriceVerticalNewUi priceInput,
            InputFieldQuantityNewUi quantityInput, DropSelectBasicNewUi dropSelect, AppCompatTextView titleText) {
        // Three observable slots, matching the three LiveData registered by the concrete binding.
        super(bindingComponent, root, 3);
        this.submitButton = submitButton;
        this.headerButton = headerButton;
        this.priceInput = priceInput;
        this.quantityInput = quantityInput;
        this.dropSelect = dropSelect;
        this.titleText = titleText;
    }

    protected String mTitle;

    public String getTitle() {
        return title;
    }

    public abstract void setTitle(String title);

    protected UnitInputViewModel mVm;

    public UnitInputViewModel getVm() {
        return vm;
    }

    public abstract void setVm(UnitInputViewModel vm);

    /** Whether the quantity repeats the ratio of another unit of the product: the field says so. */
    protected Boolean mVisibleEdit;

    public Boolean getVisibleEdit() {
        return mVisibleEdit;
    }

    /**
     * Acts on the view at once and sets no dirty flag. True shows the unit_ratio_used string as
     * the quantity input's error. False or null asks the stepper to refresh its focus state
     * instead.
     */
    public void setVisibleEdit(Boolean visibleEdit) {
        mVisibleEdit = visibleEdit;
        if (Boolean.TRUE.equals(visibleEdit)) {
            quantityInput.setError(getRoot().getContext().getString(R.string.unit_ratio_used));
        } else {
            quantityInput.getBinding().quantityStepperViewNewUi.refreshFocusState();
        }
    }

    public static BottomSheetAddUnitBinding bind(View view) {
        // Reads the shared mapper before binding.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast throws ClassCastException if the library returns a binding of another type.
        return (BottomSheetAddUnitBinding) ViewDataBinding.bind(null, view, 2131558682);
    }
}
