/*
 * Abstract binding for a user detail bottom sheet that exposes its button, check box, chip groups,
 * header and text views as final fields. The super call reserves five observable slots. It has two
 * view model fields: getViewModel reads viewModel, while mViewModel is declared separately.
 * Setting the view model is left to a subclass.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

import bindingsupport.MapperHolder;

import useraccess.UserAccessViewModel;

/**
 * Base for the user detail sheet. The views are final and fixed at construction, while viewModel
 * is replaced through setViewModel.
 */
public abstract class BottomSheetUserDetailBinding extends ViewDataBinding {
    /**
     * Public and non-final; it is the field that getViewModel returns.
     */
    public UserAccessViewModel viewModel;
    public final AppCompatButton buttonUpdateUser;
    public final AppCompatCheckBox checkBox;
    public final LabeledChipGroupView chipGroup;
    public final LabeledChipGroupView chipGroup1;
    public final LinearLayout container;
    public final HeaderNudeButton headerButton;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView roleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;

    public BottomSheetUserDetailBinding(Object bindingComponent, View view, AppCompatButton buttonUpdateUser,
            AppCompatCheckBox checkBox, LabeledChipGroupView chipGroup, LabeledChipGroupView chipGroup1,
            LinearLayout container, HeaderNudeButton headerButton, AppCompatTextView nameText,
            AppCompatTextView phoneText, AppCompatTextView emailText, AppCompatTextView roleText,
            AppCompatTextView statusText, AppCompatTextView dateText) {
        // 5 is the number of observable slots a subclass may register.
        super(bindingComponent, view, 5);
        this.buttonUpdateUser = buttonUpdateUser;
        this.checkBox = checkBox;
        this.chipGroup = chipGroup;
        this.chipGroup1 = chipGroup1;
        this.container = container;
        this.headerButton = headerButton;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.roleText = roleText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    public static BottomSheetUserDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // Binds an inflated view for the layout id given here and casts the result to this type.
        return (BottomSheetUserDetailBinding) ViewDataBinding.bind(null, view, 2131558825);
    }

    /**
     * Separate from viewModel, and no method in this class reads or writes it.
     */
    protected UserAccessViewModel mViewModel;

    public UserAccessViewModel getViewModel() {
        // Returns viewModel, not mViewModel, so a setter that writes only mViewModel does not
        // change this result.
        return viewModel;
    }

    public abstract void setViewModel(UserAccessViewModel viewModel);
}
