/*
 * Holds the views of the warehouse form: save and close controls, a checkbox, two chip groups,
 * address and name inputs, a status radio group, and subtitle and error texts, plus a
 * WarehouseFormViewModel variable for a subclass to bind. Apart from the chip groups, each stored
 * view is reachable under two field names, and the save button under three. All of these fields
 * are final and filled in the constructor. bind attaches a binding to an already inflated view.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

import warehouse.WarehouseFormViewModel;

public abstract class ActivityProductWarehouseFormBinding extends ViewDataBinding {

    /**
     * Short names for the form's views, each assigned in the constructor from the matching
     * parameter.
     */
    public final AppCompatButton saveButton;
    public final AppCompatImageView closeButton;
    public final AppCompatCheckBox defaultCheckBox;

    /**
     * The two chip groups have no alias among the fields below, unlike the other stored views.
     */
    public final LabeledChipGroupView typeChipGroup;
    public final LabeledChipGroupView categoryChipGroup;
    public final InputFieldAddress addressField;
    public final InputFieldBasic nameField;
    public final RadioGroup statusGroup;
    public final AppCompatTextView subtitleText;

    public final AppCompatTextView errorText;


    /**
     * Parameters are positional, so their order must match the caller's. Each stored argument goes
     * into both its short field and its alias, so a view that changes in one place must change in
     * both.
     */
    public ActivityProductWarehouseFormBinding(Object obj, View view, int i,
                                               AppCompatButton appCompatButton, AppCompatImageView appCompatImageView,
                                               AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout,
                                               LabeledChipGroupView labeledChipGroupView,
                                               LabeledChipGroupView labeledChipGroupView2, ConstraintLayout constraintLayout2,
                                               InputFieldAddress inputFieldAddress, InputFieldBasic inputFieldBasic,
                                               NestedScrollView nestedScrollView, AppCompatRadioButton appCompatRadioButton,
                                               RadioGroup radioGroup, AppCompatRadioButton appCompatRadioButton2,
                                               AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
                                               AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.saveButton = appCompatButton;
        this.closeButton = appCompatImageView;
        this.defaultCheckBox = appCompatCheckBox;
        this.typeChipGroup = labeledChipGroupView;
        this.categoryChipGroup = labeledChipGroupView2;
        this.addressField = inputFieldAddress;
        this.nameField = inputFieldBasic;
        this.statusGroup = radioGroup;
        this.subtitleText = appCompatTextView2;
        this.errorText = appCompatTextView3;
        this.buttonWarehouseSave = appCompatButton;
        // The save button gets a second alias as well, so saveButton, buttonWarehouseSave and
        // buttonSaveWarehouseForm all refer to one object.
        this.buttonSaveWarehouseForm = appCompatButton;
        this.buttonWarehouseClose = appCompatImageView;
        this.checkboxWarehouse = appCompatCheckBox;
        this.inputAddress = inputFieldAddress;
        this.inputName = inputFieldBasic;
        this.radioGroupWarehouseStatus = radioGroup;
        this.textBranchTitle = appCompatTextView2;
        this.textWarehouseFieldError = appCompatTextView3;
    }


    /**
     * The result is cast, so the view must be the root of an activity_product_warehouse_form
     * layout.
     */
    public static ActivityProductWarehouseFormBinding bind(View view) {
        // the default component is read but the binding is made without one
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ActivityProductWarehouseFormBinding) ViewDataBinding.bind(null, view, R.layout.activity_product_warehouse_form);
    }

    protected WarehouseFormViewModel mViewModel;

    public WarehouseFormViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(WarehouseFormViewModel viewModel);
    /** The same views under the names that the binding's Impl and the warehouse form use. */
    public final AppCompatButton buttonWarehouseSave;
    /**
     * The third name for the save button, the same object as saveButton and buttonWarehouseSave.
     */
    public final AppCompatButton buttonSaveWarehouseForm;
    /**
     * These fields are final, so Java requires each to be assigned in the constructor; any new
     * alias needs an assignment there too.
     */
    public final AppCompatImageView buttonWarehouseClose;
    public final AppCompatCheckBox checkboxWarehouse;
    public final InputFieldAddress inputAddress;
    public final InputFieldBasic inputName;
    public final RadioGroup radioGroupWarehouseStatus;
    /**
     * The same view as subtitleText, taken from the second text view parameter.
     */
    public final AppCompatTextView textBranchTitle;
    /**
     * The same view as errorText, taken from the third text view parameter.
     */
    public final AppCompatTextView textWarehouseFieldError;
}
