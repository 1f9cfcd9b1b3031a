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

/**
 * Abstract binding for activity_create_user_access that holds ten views and the
 * CreateUserAccessViewModel.
 */
public abstract class ActivityCreateUserAccessBinding extends ViewDataBinding {
    public CreateUserAccessViewModel mViewModel;
    public final AppCompatButton actionButton;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout contentLayout;
    public final LabeledChipGroupView firstChipGroup;
    public final LabeledChipGroupView secondChipGroup;
    public final InputFieldBasic inputField;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView labelText;
    public final AppCompatTextView descriptionText;
    public final HeaderBasic header;

    /**
     * firstChipGroup and secondChipGroup share a type, as do labelText and descriptionText. A
     * subclass call that swaps them still compiles but stores each view in the wrong field.
     */
    public ActivityCreateUserAccessBinding(Object bindingComponent, View root
        , AppCompatButton actionButton
        , AppCompatCheckBox checkBox
        , ConstraintLayout contentLayout
        , LabeledChipGroupView firstChipGroup
        , LabeledChipGroupView secondChipGroup
        , InputFieldBasic inputField
        , SwitchCompat toggleSwitch
        , AppCompatTextView labelText
        , AppCompatTextView descriptionText
        , HeaderBasic header
    ) {
        super(4, root, bindingComponent);
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.firstChipGroup = firstChipGroup;
        this.secondChipGroup = secondChipGroup;
        this.inputField = inputField;
        this.toggleSwitch = toggleSwitch;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.header = header;
    }

    /**
     * The cast assumes the view came from activity_create_user_access; any other binding type
     * throws ClassCastException.
     */
    public static ActivityCreateUserAccessBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityCreateUserAccessBinding) ViewDataBinding.X(R.layout.activity_create_user_access, view, null);
    }

    public abstract void setViewModel(CreateUserAccessViewModel viewModel);
}
