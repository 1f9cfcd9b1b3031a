/*
 * Holds the views of the edit-database screen for data binding: a submit button, an address field,
 * two input fields, three drop selects, an app bar that is also exposed as toolbar, and a progress
 * bar. The subclass passes nine views into the constructor, which fills ten view fields because
 * toolbar and appBar share one view.
 */
package com.velsalia.mobile.settings.databinding;

import app.dbsettings.DatabaseSettingsViewModel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputfieldAddressNewUi;

import app.databinding.internal.c_2;

/**
 * Abstract binding for activity_edit_database with a DatabaseSettingsViewModel, which a subclass
 * assigns through setViewModel.
 */
public abstract class ActivityEditDatabaseBinding extends ViewDataBinding {
    /**
     * Null until it is assigned, and getViewModel returns it unchanged.
     */
    public DatabaseSettingsViewModel mViewModel;
    public final AppCompatButton submitButton;
    public final InputfieldAddressNewUi addressField;
    public final InputFieldBasicNewUi inputField;
    public final InputFieldBasicNewUi secondaryInputField;
    public final DropSelectBasicNewUi firstDropSelect;
    public final DropSelectBasicNewUi secondDropSelect;
    public final DropSelectBasicNewUi thirdDropSelect;
    public final AppBarBasic appBar;
    /** The app bar under the name the edit-database handlers use for its title (EditCompanyHandler 0). */
    public final AppBarBasic toolbar;

    /** Shown while the company is being loaded or saved. */
    public final ProgressBar progress;

    /**
     * The three DropSelectBasicNewUi parameters share a type, as do the two InputFieldBasicNewUi
     * parameters, so a subclass call that swaps them still compiles but stores each view in the
     * wrong field.
     */
    public ActivityEditDatabaseBinding(Object bindingComponent, View root
        , AppCompatButton submitButton
        , InputfieldAddressNewUi addressField
        , InputFieldBasicNewUi inputField
        , InputFieldBasicNewUi secondaryInputField
        , DropSelectBasicNewUi firstDropSelect
        , DropSelectBasicNewUi secondDropSelect
        , DropSelectBasicNewUi thirdDropSelect
        , AppBarBasic appBar
        , ProgressBar progress
    ) {
        // Eleven observable local fields are reserved for the subclass's observers.
        super(bindingComponent, root, 11);
        this.submitButton = submitButton;
        this.addressField = addressField;
        this.inputField = inputField;
        this.secondaryInputField = secondaryInputField;
        this.firstDropSelect = firstDropSelect;
        this.secondDropSelect = secondDropSelect;
        this.thirdDropSelect = thirdDropSelect;
        this.appBar = appBar;
        // toolbar is the same object as appBar and not a second view, so a title set through
        // toolbar shows on appBar.
        this.toolbar = appBar;
        this.progress = progress;
    }

    public static ActivityEditDatabaseBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityEditDatabaseBinding) ViewDataBinding.bind(null, view, R.layout.activity_edit_database);
    }

    public DatabaseSettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(DatabaseSettingsViewModel viewModel);
}
