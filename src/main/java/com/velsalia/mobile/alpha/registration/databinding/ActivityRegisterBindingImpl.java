/*
 * Keeps the register screen's widgets in step with a RegisterViewModel by observing six of its
 * LiveData fields and pushing their values into the three basic input fields, the combination
 * field and the submit button. Each observed field, and the view model itself, owns one bit of
 * mDirtyFlags, and bit 7 marks the initial pass. onFieldChange and setViewModel set bits and
 * request a rebind. executeBindings takes and clears the bits, re-registers observers for the
 * affected fields and updates only the views whose bits are set. Listener callbacks are created
 * once per binding and attached only during the initial pass.
 */
package com.velsalia.mobile.alpha.registration.databinding;

import app.quotation.input.BindingLiveDataSync;

import adapters.BindingAdapters;

import app.registration.RegisterViewModel;

import app.registration.ui.RegisterFieldUpdater;
import app.registration.ui.RegisterDetailUpdater;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;

import com.velsalia.mobile.alpha.registration.R;

import util.ListUtils;
import kotlin.jvm.internal.Intrinsics;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Maps view ids to slots 6 to 17 of the 18-slot array. Slots 1 to 5, which hold the inputs and
     * the submit button, are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363602, 6);
        sViewsWithIds.put(2131362231, 7);
        sViewsWithIds.put(2131365371, 8);
        sViewsWithIds.put(2131362771, 9);
        sViewsWithIds.put(2131362331, 10);
        sViewsWithIds.put(2131365332, 11);
        sViewsWithIds.put(2131365340, 12);
        sViewsWithIds.put(2131365329, 13);
        sViewsWithIds.put(2131362555, 14);
        sViewsWithIds.put(2131362495, 15);
        sViewsWithIds.put(R.id.button_language, 16);
        sViewsWithIds.put(R.id.button_terms_and_agreement, 17);
    }
    /**
     * The two RegisterFieldUpdater instances, like the two RegisterDetailUpdater ones, differ only
     * in the number passed with this binding. Field initializers run before the constructor body,
     * so all five callbacks exist by the time invalidateAll schedules the first pass.
     */
    public final RegisterFieldUpdater firstInputCallback = new RegisterFieldUpdater(this, 0);
    public final RegisterDetailUpdater secondInputCallback = new RegisterDetailUpdater(this, 0);
    public final BindingLiveDataSync thirdInputCallback = new BindingLiveDataSync(this, 1);
    public final RegisterFieldUpdater combinationFieldCallback = new RegisterFieldUpdater(this, 1);
    public final RegisterDetailUpdater combinationDetailCallback = new RegisterDetailUpdater(this, 1);


    public ActivityRegisterBindingImpl(View root) {
        // 18 slots cover index 0 for the root through 17 for the last mapped button.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. For example, slot 1
        // is the combination field and slot 4 is the first basic input.
        super(null, root
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatButton) bindings[5]
            , (AppCompatTextView) bindings[15]
            , (AppCompatCheckBox) bindings[14]
            , (InputFieldBasicNewUi) bindings[4]
            , (InputFieldBasicNewUi) bindings[2]
            , (InputFieldBasicNewUi) bindings[3]
            , (InputFieldCombinationNewUi) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatButton) bindings[16]
            , (AppCompatButton) bindings[17]
            );
        NestedScrollView scrollView = (NestedScrollView) bindings[9];
        FrameLayout frameLayout = (FrameLayout) bindings[6];
        AppCompatTextView textView = (AppCompatTextView) bindings[8];
        this.submitButton.setTag(null);
        this.firstInputField.setTag(null);
        this.secondInputField.setTag(null);
        this.thirdInputField.setTag(null);
        this.combinedInputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must stay last, so that every view field and callback is assigned before the first pass
        // is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 7 only. Every mask tested in executeBindings includes 0x80, so the
                // first pass evaluates all expressions and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls below: 0 is isLoading, 1
        // secondInputRawData, 2 thirdInputRawData, 3 firstInputRawData, 4 firstInputData and 5
        // error. Each handler sets bit n for field n.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData viewModelIsLoading = (MutableLiveData) object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 1 : {
                MutableLiveData viewModelSecondInputRawData = (MutableLiveData) object;
                return onChangeViewModelSecondInputRawData(fieldId);
            }
            case 2 : {
                MutableLiveData viewModelThirdInputRawData = (MutableLiveData) object;
                return onChangeViewModelThirdInputRawData(fieldId);
            }
            case 3 : {
                MutableLiveData viewModelFirstInputRawData = (MutableLiveData) object;
                return onChangeViewModelFirstInputRawData(fieldId);
            }
            case 4 : {
                MutableLiveData viewModelFirstInputData = (MutableLiveData) object;
                return onChangeViewModelFirstInputData(fieldId);
            }
            case 5 : {
                MutableLiveData viewModelError = (MutableLiveData) object;
                // LiveData changes arrive with field id 0. Only then is bit 5 set and true
                // returned, so that the base class schedules a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFirstInputRawData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSecondInputRawData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFirstInputData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelThirdInputRawData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 312 is accepted. Other ids return false without touching state.
        if (312 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 6 is part of every field mask from 0xc1 through 0xe0, so a new view model
            // re-reads and re-registers all six LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that arrives during the
            // update set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingValue = false;
        java.lang.String viewModelSecondInputRawDataValue = null;
        java.lang.String viewModelFirstInputDataValue = null;
        java.lang.String viewModelErrorValue = null;
        java.lang.String viewModelThirdInputRawDataValue = null;
        java.lang.String viewModelFirstInputRawDataValue = null;

        // 0xff covers all eight bits. Each inner mask combines one field bit with bits 6 and 7;
        // for example, 0xc1 = 0x80 | 0x40 | 0x01 for isLoading.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registering a null LiveData drops the previous observer for field 0, so clearing
                // the view model stops updates from the old one.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData viewModelSecondInputRawData = null;
                if (viewModel != null) {
                    viewModelSecondInputRawData = viewModel.secondInputRawData;
                }
                updateLiveDataRegistration(1, viewModelSecondInputRawData);
                if (viewModelSecondInputRawData != null) {
                    viewModelSecondInputRawDataValue = (String) viewModelSecondInputRawData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData viewModelThirdInputRawData = null;
                if (viewModel != null) {
                    viewModelThirdInputRawData = viewModel.thirdInputRawData;
                }
                updateLiveDataRegistration(2, viewModelThirdInputRawData);
                if (viewModelThirdInputRawData != null) {
                    viewModelThirdInputRawDataValue = (String) viewModelThirdInputRawData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData viewModelFirstInputRawData = null;
                if (viewModel != null) {
                    viewModelFirstInputRawData = viewModel.firstInputRawData;
                }
                updateLiveDataRegistration(3, viewModelFirstInputRawData);
                if (viewModelFirstInputRawData != null) {
                    viewModelFirstInputRawDataValue = (String) viewModelFirstInputRawData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData viewModelFirstInputData = null;
                if (viewModel != null) {
                    viewModelFirstInputData = viewModel.firstInputData;
                }
                updateLiveDataRegistration(4, viewModelFirstInputData);
                if (viewModelFirstInputData != null) {
                    viewModelFirstInputDataValue = (String) viewModelFirstInputData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData viewModelError = null;
                if (viewModel != null) {
                    viewModelError = viewModel.error;
                }
                updateLiveDataRegistration(5, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorValue = (String) viewModelError.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.submitButton.setEnabled(viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The text may be null when the view model or its value is missing, and it is passed
            // to the adapter unchanged.
            BindingAdapters.setInputText(this.firstInputField, viewModelFirstInputRawDataValue);
        }
        // Listeners are attached only when bit 7 is set. Replacing the view model keeps the same
        // callbacks, which were built from this binding rather than from a view model.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.bindListener(this.firstInputField, this.firstInputCallback);
            BindingAdapters.bindListener(this.secondInputField, this.secondInputCallback);
            BindingAdapters.bindListener(this.thirdInputField, this.thirdInputCallback);
            InputFieldCombinationNewUi customField = this.combinedInputField;
            RegisterFieldUpdater listener = this.combinationFieldCallback;
            // Kotlin parameter checks that throw if the combination field or its callback is null,
            // before ListUtils receives them.
            Intrinsics.checkNotNullParameter(customField, "customField");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ListUtils.bindFieldListener(customField, listener);
            ListUtils.bindDetailListener(this.combinedInputField, this.combinationDetailCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setInputText(this.secondInputField, viewModelSecondInputRawDataValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setInputText(this.thirdInputField, viewModelThirdInputRawDataValue);
        }
        // Error and value for the combination field update independently: an error change (bit 5)
        // does not rewrite the value, and a value change (bit 4) does not rewrite the error.
        if ((dirtyFlags & 0xe0L) != 0) {
            ListUtils.bindError(this.combinedInputField, viewModelErrorValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ListUtils.bindValue(this.combinedInputField, viewModelFirstInputDataValue);
        }
    }
    // bits 0-5: observed view model fields, bit 6: viewModel, bit 7: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
