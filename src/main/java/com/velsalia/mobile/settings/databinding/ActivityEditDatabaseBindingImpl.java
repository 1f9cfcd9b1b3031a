/*
 * Binds a DatabaseSettingsViewModel to an edit screen. Ten String LiveData values fill an address
 * field, two input fields and three drop selects, and one Boolean LiveData sets whether the submit
 * button is enabled. Each observed LiveData has a registration slot from 0 to 10 and a dirty bit
 * of the same number. onFieldChange sets that bit, and executeBindings later takes a snapshot of
 * the bits, reads again only the flagged values and writes them to the views. Bit 0x800 marks a
 * new view model and bit 0x1000 a full invalidate, and every block also tests both bits, so either
 * one refreshes every view. The text-change listeners are attached only on passes where bit 0x1000
 * is set.
 */
package com.velsalia.mobile.settings.databinding;

import app.binding.listeners.EditDatabaseDataListener;
import app.binding.listeners.EditDatabaseHostListener;
import app.binding.listeners.EditDatabaseSessionListener;

import app.dbsettings.DatabaseSettingsViewModel;

import adapters.BindingAdapters;

import dropselect.DropSelectBindingAdapters;

import inputfield.InputFieldBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputfieldAddressNewUi;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.settings.BR;
import com.velsalia.mobile.settings.R;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public class ActivityEditDatabaseBindingImpl extends ActivityEditDatabaseBinding {

    /**
     * Maps the ids of the app bar, the scroll container and the progress bar to binding slots 8, 9
     * and 10, so mapBindings finds these three views by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.parent, 9);
        sViewsWithIds.put(R.id.edit_database_progress, 10);
    }
    // listeners
    public final EditDatabaseDataListener mHostInputTextAttrChanged = new EditDatabaseDataListener(this, 0);
    /**
     * Like the listener above, each of these is built with this binding and an index, and
     * executeBindings attaches it only on a pass where bit 0x1000 is set, so re-attaching them
     * needs a full invalidate.
     */
    public final EditDatabaseHostListener mInputfieldAddressTextAttrChanged = new EditDatabaseHostListener(this, 0);
    public final EditDatabaseSessionListener mInputfieldAddressTextAttrChanged1 = new EditDatabaseSessionListener(this, 0);
    public final EditDatabaseDataListener mInputfieldAddressTextAttrChanged2 = new EditDatabaseDataListener(this, 1);
    public final EditDatabaseSessionListener mInputfieldAddressTextAttrChanged3 = new EditDatabaseSessionListener(this, 1);
    public final EditDatabaseDataListener mInputField1TextAttrChanged = new EditDatabaseDataListener(this, 1);
    public final EditDatabaseHostListener mInputField2TextAttrChanged = new EditDatabaseHostListener(this, 2);
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x1000 before the
     * first pass. Bits 0 to 10 follow LiveData slots 0 to 10, 0x800 marks the view model and
     * 0x1000 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ActivityEditDatabaseBindingImpl(View root) {
        // 11 slots: 0 is the root ConstraintLayout, 1 to 7 are the bound views, and 8 to 10 come
        // from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }
    /**
     * Passes the mapped views to the base class in the order its constructor expects, and clears
     * the tags that mapBindings used to find the tagged views. It then schedules the first
     * binding.
     */
    private ActivityEditDatabaseBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[7]
            , (InputfieldAddressNewUi) bindings[3]
            , (InputFieldBasicNewUi) bindings[2]
            , (InputFieldBasicNewUi) bindings[1]
            , (DropSelectBasicNewUi) bindings[4]
            , (DropSelectBasicNewUi) bindings[5]
            , (DropSelectBasicNewUi) bindings[6]
            , (AppBarBasic) bindings[8]
            , (ProgressBar) bindings[10]
            );
        NestedScrollView parent = (NestedScrollView) bindings[9];
        this.submitButton.setTag(null);
        this.addressField.setTag(null);
        this.inputField.setTag(null);
        this.secondaryInputField.setTag(null);
        this.firstDropSelect.setTag(null);
        this.secondDropSelect.setTag(null);
        this.thirdDropSelect.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1000 set, which every block in executeBindings tests, so the first
        // pass reads every value and attaches the listeners.
        invalidateAll();
    }

    /**
     * Plain assignment instead of OR: bit 0x1000 alone already selects every block, so any pending
     * bits add nothing. The lock is the same monitor that every writer of mDirtyFlags uses, so a
     * concurrent bit set is not lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is set until executeBindings has taken and zeroed the
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 223 is accepted, the same id that setViewModel announces. Any other id
     * returns false and changes nothing, and a value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (223 == variableId) {
            setViewModel((DatabaseSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x800, so the pass scheduled by requestRebind reads the
     * new one. Because every block tests 0x800, all eleven LiveData are read again and registered
     * again against the new model. A null model makes every bound value null or false.
     */
    @Override
    public final void setViewModel(DatabaseSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Called when the LiveData in slot localFieldId changes; slots 0 to 10 match the
     * updateLiveDataRegistration calls in executeBindings. Each case sets only its own bit, and
     * only when fieldId is BR._all, then returns true so a rebind follows. Any other fieldId or
     * slot returns false. For example, a change in slot 3 (canSave) sets 0x8, and the next pass
     * updates only the submit button.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelNameLabel(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelPortLabel(fieldId);
            }
            case 2 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelSessionValid(fieldId);
            }
            case 3 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelFormValid(fieldId);
            }
            case 4 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelDatabaseLabel(fieldId);
            }
            case 5 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelSessionLabel(fieldId);
            }
            case 6 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHostValid(fieldId);
            }
            case 7 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelHostInput(fieldId);
            }
            case 8 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelPasswordLabel(fieldId);
            }
            case 9 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelHostLabel(fieldId);
            }
            case 10 : {
                MutableLiveData liveData = (MutableLiveData) object;
                // Slot 10 (userLabel) is handled inline with the same rule as the helpers below,
                // setting bit 0x400.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                            changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    /**
     * Each onChangeViewModel helper works the same way: for BR._all it ORs one bit into the flags
     * under the lock and returns true, and that bit selects exactly one block in executeBindings.
     * Here it is slot 0, nameLabel.
     */
    public final boolean onChangeViewModelNameLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPortLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.bankName, so bit 0x4 refreshes only the first drop select.
     */
    public final boolean onChangeViewModelSessionValid(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.canSave, so bit 0x8 refreshes only the submit button's enabled state.
     */
    public final boolean onChangeViewModelFormValid(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDatabaseLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.title, so bit 0x20 refreshes only inputField.
     */
    public final boolean onChangeViewModelSessionLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.provinceName, so bit 0x40 refreshes only the second drop select.
     */
    public final boolean onChangeViewModelHostValid(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.cityName, so bit 0x80 refreshes only the third drop select.
     */
    public final boolean onChangeViewModelHostInput(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPasswordLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHostLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives during the pass sets a
     * fresh bit and schedules another pass rather than being wiped unseen. All reads happen first
     * and all view writes afterwards.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DatabaseSettingsViewModel viewModel = this.mViewModel;
        java.lang.String viewModelDatabaseLabelGetValue = null;
        java.lang.String viewModelNameLabelGetValue = null;
        boolean viewModelFormValidGetValue = false;
        MutableLiveData viewModelNameLabel = null;
        java.lang.String viewModelSessionValidGetValue = null;
        MutableLiveData viewModelDatabaseLabel = null;
        java.lang.String viewModelSessionLabelGetValue = null;
        java.lang.String viewModelPortLabelGetValue = null;
        java.lang.String viewModelHostValidGetValue = null;
        MutableLiveData viewModelPortLabel = null;
        java.lang.String viewModelPasswordLabelGetValue = null;
        MutableLiveData viewModelHostInput = null;
        LiveData viewModelHostValid = null;
        LiveData viewModelFormValid = null;
        MutableLiveData viewModelSessionLabel = null;
        MutableLiveData viewModelPasswordLabel = null;
        java.lang.String viewModelHostLabelGetValue = null;
        java.lang.String viewModelHostInputGetValue = null;
        MutableLiveData viewModelUserLabel = null;
        java.lang.String viewModelUserLabelGetValue = null;
        LiveData viewModelSessionValid = null;
        MutableLiveData viewModelHostLabel = null;

        // 0x1fff covers all thirteen bits. With none of them set, the locals keep their null or
        // false defaults, and every later write test also fails, so no view is touched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block mask is the slot bit plus 0x800 and 0x1000, here 0x1 | 0x1800.
            // Registering the slot again moves its observer onto the current model's LiveData.
            // With a null model, null is passed, which drops the slot's previous observer and
            // leaves the value null.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameLabel
                        viewModelNameLabel = viewModel.nameLabel;
                    }
                    updateLiveDataRegistration(0, viewModelNameLabel);


                    if (viewModelNameLabel != null) {
                        // read viewModel.nameLabel.getValue()
                        viewModelNameLabelGetValue = (java.lang.String) viewModelNameLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.portLabel
                        viewModelPortLabel = viewModel.portLabel;
                    }
                    updateLiveDataRegistration(1, viewModelPortLabel);


                    if (viewModelPortLabel != null) {
                        // read viewModel.portLabel.getValue()
                        viewModelPortLabelGetValue = (java.lang.String) viewModelPortLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // the screen's first picker shows the bank
                        viewModelSessionValid = viewModel.bankName;
                    }
                    updateLiveDataRegistration(2, viewModelSessionValid);


                    if (viewModelSessionValid != null) {
                        // read viewModel.sessionValid.getValue()
                        viewModelSessionValidGetValue = (java.lang.String) viewModelSessionValid.getValue();
                    }
            }
            // safeUnbox turns a missing LiveData or a null value into false, so the submit button
            // is disabled whenever canSave has no value.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // the save is enabled once the company has a name
                        viewModelFormValid = viewModel.canSave;
                    }
                    updateLiveDataRegistration(3, viewModelFormValid);


                    // read viewModel.formValid.getValue(), unboxed
                    viewModelFormValidGetValue = ViewDataBinding.safeUnbox(viewModelFormValid != null ? (java.lang.Boolean) viewModelFormValid.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.databaseLabel
                        viewModelDatabaseLabel = viewModel.databaseLabel;
                    }
                    updateLiveDataRegistration(4, viewModelDatabaseLabel);


                    if (viewModelDatabaseLabel != null) {
                        // read viewModel.databaseLabel.getValue()
                        viewModelDatabaseLabelGetValue = (java.lang.String) viewModelDatabaseLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // the name field shows the company name
                        viewModelSessionLabel = viewModel.title;
                    }
                    updateLiveDataRegistration(5, viewModelSessionLabel);


                    if (viewModelSessionLabel != null) {
                        // read viewModel.sessionLabel.getValue()
                        viewModelSessionLabelGetValue = (java.lang.String) viewModelSessionLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // the screen's second picker shows the province
                        viewModelHostValid = viewModel.provinceName;
                    }
                    updateLiveDataRegistration(6, viewModelHostValid);


                    if (viewModelHostValid != null) {
                        // read viewModel.hostValid.getValue()
                        viewModelHostValidGetValue = (java.lang.String) viewModelHostValid.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // the screen's third picker shows the city
                        viewModelHostInput = viewModel.cityName;
                    }
                    updateLiveDataRegistration(7, viewModelHostInput);


                    if (viewModelHostInput != null) {
                        // read viewModel.hostInput.getValue()
                        viewModelHostInputGetValue = (java.lang.String) viewModelHostInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordLabel
                        viewModelPasswordLabel = viewModel.passwordLabel;
                    }
                    updateLiveDataRegistration(8, viewModelPasswordLabel);


                    if (viewModelPasswordLabel != null) {
                        // read viewModel.passwordLabel.getValue()
                        viewModelPasswordLabelGetValue = (java.lang.String) viewModelPasswordLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hostLabel
                        viewModelHostLabel = viewModel.hostLabel;
                    }
                    updateLiveDataRegistration(9, viewModelHostLabel);


                    if (viewModelHostLabel != null) {
                        // read viewModel.hostLabel.getValue()
                        viewModelHostLabelGetValue = (java.lang.String) viewModelHostLabel.getValue();
                    }
            }
            // Bit 0x400 is set only by the inline case 10 in onFieldChange, besides the 0x800 and
            // 0x1000 bits shared by every block.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLabel
                        viewModelUserLabel = viewModel.userLabel;
                    }
                    updateLiveDataRegistration(10, viewModelUserLabel);


                    if (viewModelUserLabel != null) {
                        // read viewModel.userLabel.getValue()
                        viewModelUserLabelGetValue = (java.lang.String) viewModelUserLabel.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1808L) != 0) {

            // Runs when 0x8, 0x800 or 0x1000 was in the snapshot, using the value unboxed above.
            this.submitButton.setEnabled(viewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The five address-field values each go through their own BindingAdapters setter with
            // the value read above, null included. Each setter runs only when its own slot bit or
            // a shared bit was set.
            BindingAdapters.setPortLabel(this.addressField, viewModelPortLabelGetValue);
        }
        // Tests bit 0x1000 alone: a new view model (0x800) does not attach the listeners again,
        // since they were built with this binding and not with the model.
        if ((dirtyFlags & 0x1000L) != 0) {

            BindingAdapters.setPortLabelListener(this.addressField, mHostInputTextAttrChanged);
            BindingAdapters.setPasswordLabelListener(this.addressField, mInputfieldAddressTextAttrChanged);
            BindingAdapters.setUserLabelListener(this.addressField, mInputfieldAddressTextAttrChanged1);
            BindingAdapters.setDatabaseLabelListener(this.addressField, mInputfieldAddressTextAttrChanged2);
            BindingAdapters.setNameLabelListener(this.addressField, mInputfieldAddressTextAttrChanged3);
            InputFieldBindingAdapters.setTextAttrChanged(this.inputField, mInputField1TextAttrChanged);
            InputFieldBindingAdapters.setTextAttrChanged(this.secondaryInputField, mInputField2TextAttrChanged);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            BindingAdapters.setPasswordLabel(this.addressField, viewModelPasswordLabelGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            BindingAdapters.setUserLabel(this.addressField, viewModelUserLabelGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            BindingAdapters.setDatabaseLabel(this.addressField, viewModelDatabaseLabelGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            BindingAdapters.setNameLabel(this.addressField, viewModelNameLabelGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Both input fields use the same adapter; title goes to inputField and hostLabel to
            // secondaryInputField, passed on even when null.
            InputFieldBindingAdapters.setText(this.inputField, viewModelSessionLabelGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            InputFieldBindingAdapters.setText(this.secondaryInputField, viewModelHostLabelGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The first two drop selects get bankName and provinceName through the adapter, while
            // the third gets cityName through the inline code below.
            DropSelectBindingAdapters.setText(this.firstDropSelect, viewModelSessionValidGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            DropSelectBindingAdapters.setText(this.secondDropSelect, viewModelHostValidGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // A null city becomes an empty string, so the field is cleared rather than keeping the
            // previous text.
            DropSelectBasicNewUi view = this.thirdDropSelect;
            // Throws if thirdDropSelect is null, before any text is compared.
            Intrinsics.checkNotNullParameter(view, "view");
            String text = viewModelHostInputGetValue == null ? "" : viewModelHostInputGetValue;
            // only touch the view when the shown text changes
            if (!Intrinsics.areEqual(text, view.getText())) {
                view.setText(text);
            }
        }
    }
}
// flag mapping
//  flag 0 (0x1L): viewModel.nameLabel
//  flag 1 (0x2L): viewModel.portLabel
//  flag 2 (0x4L): viewModel.sessionValid
//  flag 3 (0x8L): viewModel.formValid
//  flag 4 (0x10L): viewModel.databaseLabel
//  flag 5 (0x20L): viewModel.sessionLabel
//  flag 6 (0x40L): viewModel.hostValid
//  flag 7 (0x80L): viewModel.hostInput
//  flag 8 (0x100L): viewModel.passwordLabel
//  flag 9 (0x200L): viewModel.hostLabel
//  flag 10 (0x400L): viewModel.userLabel
//  flag 11 (0x800L): viewModel
//  flag 12 (0x1000L): null
// end
