/*
 * Holds the views and view model of the create-user-access screen for data binding: a save button,
 * a check box, two chip groups, a name input, a switch, two texts and a header. A concrete
 * subclass passes in the views from the inflated layout through the constructor and implements
 * setViewModel. getViewModel reads the public mViewModel field that the subclass fills.
 */
package com.velsalia.mobile.settings.databinding;

import app.useraccess.CreateUserAccessViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

import app.databinding.internal.c_2;

public abstract class ActivityCreateUserAccessBinding extends ViewDataBinding {
    /**
     * Null until it is assigned, and getViewModel returns it as is.
     */
    public CreateUserAccessViewModel mViewModel;
    public final AppCompatButton buttonSaveUserAccess;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout contentLayout;
    public final LabeledChipGroupView permissionChipGroup;
    public final LabeledChipGroupView roleChipGroup;
    public final InputFieldBasic nameInput;
    public final SwitchCompat enabledSwitch;
    public final AppCompatTextView labelText;
    public final AppCompatTextView descriptionText;
    public final HeaderBasic header;

    /**
     * permissionChipGroup and roleChipGroup share a type, as do labelText and descriptionText. A
     * subclass call that swaps them still compiles but stores each view in the wrong field.
     */
    public ActivityCreateUserAccessBinding(Object bindingComponent, View root
        , AppCompatButton buttonSaveUserAccess
        , AppCompatCheckBox checkBox
        , ConstraintLayout contentLayout
        , LabeledChipGroupView permissionChipGroup
        , LabeledChipGroupView roleChipGroup
        , InputFieldBasic nameInput
        , SwitchCompat enabledSwitch
        , AppCompatTextView labelText
        , AppCompatTextView descriptionText
        , HeaderBasic header
    ) {
        // Four observable local fields are reserved, so the subclass can register its observers
        // under ids 0 to 3.
        super(bindingComponent, root, 4);
        this.buttonSaveUserAccess = buttonSaveUserAccess;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.permissionChipGroup = permissionChipGroup;
        this.roleChipGroup = roleChipGroup;
        this.nameInput = nameInput;
        this.enabledSwitch = enabledSwitch;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.header = header;
    }

    /**
     * Binds a view that was already inflated from activity_create_user_access and returns the
     * binding cast to this type.
     */
    public static ActivityCreateUserAccessBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityCreateUserAccessBinding) ViewDataBinding.bind(null, view, R.layout.activity_create_user_access);
    }

    public CreateUserAccessViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract, so the concrete subclass decides how the model is stored and when the views
     * are rebound.
     */
    public abstract void setViewModel(CreateUserAccessViewModel viewModel);
}
