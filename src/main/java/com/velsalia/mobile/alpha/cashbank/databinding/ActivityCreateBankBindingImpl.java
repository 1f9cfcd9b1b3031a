/*
 * Binds the create-bank screen's views to a view model and a name string, and recomputes only the
 * views whose inputs changed. Setters and LiveData change callbacks each set one bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the view model's bank name, save-enabled flag and opening date, and re-registers
 * them under local ids 0 to 2. It pushes those values into the name field, the save button and the
 * date picker. The click and text-change listeners are attached only on a full invalidation, and
 * the name variable feeds the balance field.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.cashbank.createbank.CreateBankViewModel;

import dropselect.DropSelectBindingAdapters;

import listener.ChangeListener;

import callback.ClickCallback;

import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

import org.threeten.bp.LocalDate;

public class ActivityCreateBankBindingImpl extends ActivityCreateBankBinding  {

    /**
     * Sends views that have ids but no binding expression to fixed slots 5 to 11 of the bindings
     * array, so mapBindings puts them where the private constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363484, 5);
        sViewsWithIds.put(2131365333, 6);
        sViewsWithIds.put(2131362962, 7);
        sViewsWithIds.put(2131365180, 8);
        sViewsWithIds.put(2131362557, 9);
        sViewsWithIds.put(2131362107, 10);
        sViewsWithIds.put(2131366050, 11);
    }
    // listeners
    public final ClickCallback mCallback14 = new ClickCallback(this, 26);
    /**
     * Built once per binding together with mCallback14. executeBindings attaches both only when
     * flag 0x20 is set, after invalidateAll, so replacing the view model keeps the same listener
     * objects on the views.
     */
    public final ChangeListener mCallback13 = new ChangeListener(this, 27);

    public ActivityCreateBankBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private ActivityCreateBankBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (LabeledChipGroupView) bindings[10]
            , (AppCompatButton) bindings[4]
            , (AppCompatCheckBox) bindings[9]
            , (DropSelectBasic) bindings[3]
            , (HeaderBasic) bindings[5]
            , (InputFieldBasic) bindings[1]
            , (InputFieldPrice) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (LabeledChipGroupView) bindings[11]
            );
        this.saveButton.setTag(null);
        this.dropSelect.setTag(null);
        this.nameField.setTag(null);
        this.balanceField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind with only flag 0x20 set. Every mask in executeBindings (0x37,
        // 0x31, 0x32, 0x34, 0x20, 0x28) includes 0x20, so that first pass reads and applies
        // everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 68 and 356 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (68 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (356 == variableId) {
            setViewModel((CreateBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Flag 0x8 lies outside mask 0x37, so a new name skips every LiveData read and only
            // the balance field is rebound, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
    @Override
    public final void setViewModel(CreateBankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 falls in masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData. It leaves the listeners (0x20) and the balance
            // field (0x28) untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(356);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for bank name, 1 for
        // save-enabled, 2 for opening date. Returning true reports a real change, and only field
        // id 0 counts as one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankName(fieldId);
            case 1 :
                return onChangeViewModelIsSaveEnabled(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelBankName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsSaveEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Changes that arrive while the views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        CreateBankViewModel viewModel = this.viewModel;
        java.lang.String viewModelBankNameGetValue = null;
        LocalDate viewModelOpeningDateGetValue = null;
        boolean viewModelIsSaveEnabledGetValueJavaLangBooleanFalse = false;

        // 0x37 is the union of the three LiveData masks below. When only the name changed (0x8),
        // the whole read block is skipped.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MediatorLiveData viewModelBankName = null;
                if (viewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = viewModel.bankName;
                }
                // Registering on every read follows whichever LiveData the current view model
                // holds. With a null view model, null is registered and the value stays null.
                updateLiveDataRegistration(0, viewModelBankName);
                if (viewModelBankName != null) {
                    // read viewModel.bankName.getValue()
                    viewModelBankNameGetValue = (java.lang.String) viewModelBankName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData viewModelIsSaveEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isSaveEnabled
                    viewModelIsSaveEnabled = viewModel.isSaveEnabled;
                }
                updateLiveDataRegistration(1, viewModelIsSaveEnabled);
                // read viewModel.isSaveEnabled.getValue()
                viewModelIsSaveEnabledGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled != null ? (java.lang.Boolean) viewModelIsSaveEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData viewModelOpeningDate = null;
                if (viewModel != null) {
                    // read viewModel.openingDate
                    viewModelOpeningDate = viewModel.openingDate;
                }
                updateLiveDataRegistration(2, viewModelOpeningDate);
                if (viewModelOpeningDate != null) {
                    // read viewModel.openingDate.getValue()
                    viewModelOpeningDateGetValue = (LocalDate) viewModelOpeningDate.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.saveButton.setEnabled(viewModelIsSaveEnabledGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            DropSelectBindingAdapters.setTimeFromLong(this.dropSelect, viewModelOpeningDateGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            DropSelectBindingAdapters.setOnClick(this.dropSelect, mCallback14);
            BindingAdapters.onTextChanged(this.nameField, mCallback13);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setInput(this.nameField, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The name string, not a view-model value, feeds the balance field, so the field
            // changes only through setName or a full invalidation.
            BindingAdapters.setValueFromDouble(this.balanceField, name);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bankName
        flag 1 (0x2L): viewModel.isSaveEnabled
        flag 2 (0x4L): viewModel.openingDate
        flag 3 (0x8L): name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
