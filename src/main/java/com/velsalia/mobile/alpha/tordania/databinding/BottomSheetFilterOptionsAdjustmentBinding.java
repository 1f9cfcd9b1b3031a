/*
 * Declares the typed handle for a filter bottom sheet: a done button, two labeled chip groups, an
 * options container, a header button and three radio buttons, plus a SellingPriceFilterViewModel
 * variable. A generated subclass supplies the views already found in the inflated tree and
 * implements setViewModel. The static bind attaches to a root that is already inflated. The super
 * constructor is given three observable slots, the number of LiveData the subclass can register.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import tordania.filter.SellingPriceFilterViewModel;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetFilterOptionsAdjustmentBinding extends ViewDataBinding {

    public final AppCompatButton doneButton;
    public final LabeledChipGroupView filterOneChipGroup;
    public final LabeledChipGroupView filterTwoChipGroup;
    public final LinearLayoutCompat optionsContainer;
    public final HeaderNudeButton headerButton;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public SellingPriceFilterViewModel viewModel;

    /**
     * Only stores the view references; no view is changed and no value is read here.
     */
    public BottomSheetFilterOptionsAdjustmentBinding(Object bindingComponent,
            View root, AppCompatButton doneButton,
            LabeledChipGroupView filterOneChipGroup,
            LabeledChipGroupView filterTwoChipGroup, LinearLayoutCompat optionsContainer,
            HeaderNudeButton headerButton,
            RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree) {
        super(bindingComponent, root, 3);
        this.doneButton = doneButton;
        this.filterOneChipGroup = filterOneChipGroup;
        this.filterTwoChipGroup = filterTwoChipGroup;
        this.optionsContainer = optionsContainer;
        this.headerButton = headerButton;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
    }

    /**
     * Looks the view up by its layout resource id, with no binding component, and casts the result
     * to this type.
     */
    public static BottomSheetFilterOptionsAdjustmentBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetFilterOptionsAdjustmentBinding) ViewDataBinding.bind(null, view, 2131558719);
    }

    protected SellingPriceFilterViewModel mViewModel;

    /**
     * Returns the public viewModel field, which stays null until a model is stored in it.
     */
    public SellingPriceFilterViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass decides how a new model is stored and how its values are pushed to the views.
     */
    public abstract void setViewModel(SellingPriceFilterViewModel viewModel);
}
