/*
 * Declares the typed view references and two bindable variables, a name string and a create bank
 * view model, for a bank creation form. The setters are left abstract for a generated subclass.
 * bind attaches to a view inflated from the matching layout through the data binding framework.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

import app.cashbank.createbank.CreateBankViewModel;

public abstract class ActivityCreateBankBinding extends ViewDataBinding {
    public final InputFieldPrice balanceField;
    public final LabeledChipGroupView categoryChips;
    public final AppCompatCheckBox activeCheckBox;
    public final DropSelectBasic dropSelect;
    public final HeaderBasic header;
    public final InputFieldBasic nameField;
    public final AppCompatTextView errorText;
    public final AppCompatButton saveButton;
    public final LabeledChipGroupView typeChips;
    public String name;
    public CreateBankViewModel viewModel;

    /**
     * Parameter order differs from field order: the first chip group becomes categoryChips and the
     * last becomes typeChips, so callers must pass views in exactly this order.
     */
    public ActivityCreateBankBinding(Object obj, View view, LabeledChipGroupView labeledChipGroupView, AppCompatButton appCompatButton, AppCompatCheckBox appCompatCheckBox, DropSelectBasic dropSelectBasic, HeaderBasic headerBasic, InputFieldBasic inputFieldBasic, InputFieldPrice inputFieldPrice, AppCompatTextView appCompatTextView, LabeledChipGroupView labeledChipGroupView2) {
        // The 3 is the number of observable slots reserved for the subclass's LiveData
        // registrations.
        super(obj, view, 3);
        this.categoryChips = labeledChipGroupView;
        this.saveButton = appCompatButton;
        this.activeCheckBox = appCompatCheckBox;
        this.dropSelect = dropSelectBasic;
        this.header = headerBasic;
        this.nameField = inputFieldBasic;
        this.balanceField = inputFieldPrice;
        this.errorText = appCompatTextView;
        this.typeChips = labeledChipGroupView2;
    }

    public static ActivityCreateBankBinding bind(View view) {
        // Reading the mapper makes sure it is initialised before binding.
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The null first argument means no custom binding component is supplied; the cast holds
        // only for a view of this layout.
        return (ActivityCreateBankBinding) ViewDataBinding.bind((Object) null, view, 2131558456);
    }

    protected String mName;

    public String getName() {
        return mName;
    }

    /**
     * Abstract; a subclass decides how the name is stored and when the views are rebound.
     */
    public abstract void setName(String name);

    /**
     * Returns the public viewModel field.
     */
    public CreateBankViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; a subclass decides how the view model is stored and observed.
     */
    public abstract void setViewModel(CreateBankViewModel createBankViewModel);
}
