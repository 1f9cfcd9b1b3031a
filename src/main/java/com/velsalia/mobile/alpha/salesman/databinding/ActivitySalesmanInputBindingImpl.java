/*
 * Binds the salesman input screen's views to a SalesmanInputViewModel: ten of its LiveData fields
 * feed the inputs, drop selects, labels, save button and app bar. Each LiveData is observed in its
 * own local slot. When one changes, onFieldChange sets that slot's bit in mDirtyFlags and the base
 * class schedules a rebind. executeBindings then takes and clears the flags, re-reads only the
 * LiveData whose bits (or the view-model or full-rebind bits) are set, and pushes each value to
 * its view. The three input change listeners are installed only on a full rebind, which the
 * constructor requests through invalidateAll.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import appbar.AppBarBindingAdapters;

import agentcode.ActionCallback;

import com.velsalia.mobile.alpha.salesman.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import dropselect.DropSelectBindingAdapters;

import app.salesman.input.SalesmanInputViewModel;

import app.binding.listener.MultiBindingListener;

import app.employee.model.EmployeeUiModel;

import app.quotation.input.BindingLiveDataSync;

public class ActivitySalesmanInputBindingImpl extends ActivitySalesmanInputBinding {

    /**
     * Maps the ids of views that carry no binding expression (container, guideline,
     * salutationSpinner) to their places in the bindings array, so mapBindings puts them at
     * indices 11 to 13, after the root at 0 and the tagged views at 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Installed as firstInput's change listener on a full rebind, together with mCallback3 on
     * secondInput and mCallback4 on thirdInput; each is built with this binding and its own
     * integer argument.
     */
    public final ActionCallback mCallback2 = new ActionCallback(this, 2);
    public final BindingLiveDataSync mCallback3 = new BindingLiveDataSync(this, 12);
    public final MultiBindingListener mCallback4 = new MultiBindingListener(this, 4);
    // Bits 0-9 mark the view model's observed fields, bit 10 the view model itself, bit 11 a full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.locationCenterHorizontalParent, 12);
        sViewsWithIds.put(R.id.salutationSpinner, 13);
    }

    public ActivitySalesmanInputBindingImpl(View root) {
        // Collects 14 view references: the root at index 0, the tagged views at 1 to 10 and the
        // three id-mapped views at 11 to 13.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private ActivitySalesmanInputBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[10]
            , (DropSelectBasicNewUi) bindings[9]
            , (DropSelectBasicNewUi) bindings[8]
            , (InputFieldBasicNewUi) bindings[6]
            , (InputFieldBasicNewUi) bindings[3]
            , (InputFieldBasicNewUi) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppBarWithOneButton) bindings[1]
        );
        ConstraintLayout container = (ConstraintLayout) bindings[11];
        Guideline guideline = (Guideline) bindings[12];
        // Clears the tags data binding used to locate the bound views, so the views' tags are left
        // free.
        this.saveButton.setTag(null);
        this.firstDropSelect.setTag(null);
        this.secondDropSelect.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.firstLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.appBar.setTag(null);
        // Stores this binding as the root's tag so a binding lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit, so the first pass runs every
        // section of executeBindings once, including the listener setup gated on 0x800.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a LiveData change arriving while the
        // views are being updated sets fresh bits that trigger another pass, instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The field the screen's binding.viewModel assigns, which the two-way syncs also read.
        SalesmanInputViewModel viewModel = this.viewModel;
        String viewModelPhoneLiveDataGet;
        String localizationTitleMethodResult;
        String viewModelNameLiveData2GetValue;
        Boolean viewModelSalutionLiveDataGetValue;
        String stringValueOfViewModelUserLiveDataRole;
        Boolean viewModelNameLiveDataMappedGetValue;
        boolean viewModelBranchNameLiveDataGetValueBoolean;
        String viewModelEmailLiveDataGetValue;
        String viewModelAddressLiveDataGet;
        boolean appBarButtonVisible;
        String viewModelBranchSelectionLiveDataName;
        // 0xfff is any of bits 0 to 11. When none is set, every value stays null or false and no
        // view setter below runs, because each setter is gated on its own mask.
        if ((0xfffL & dirtyFlags) != 0L) {
            // Each mask is one field bit plus 0x400 and 0x800, so a new view model or a full
            // rebind re-reads every field. Example: a phone change sets only bit 0, so dirtyFlags
            // is 1; of all the masks only 0xc01 matches, and only secondInput is refreshed.
            if ((dirtyFlags & 0xc01L) != 0L) {
                MutableLiveData viewModelPhoneLiveData;
                if (viewModel != null) {
                    viewModelPhoneLiveData = viewModel.phone;
                } else {
                    viewModelPhoneLiveData = null;
                }
                // Moves observation slot 0 to the current phone LiveData and drops the observer on
                // any previous one; passing null just unregisters the slot.
                updateLiveDataRegistration(0, viewModelPhoneLiveData);
                if (viewModelPhoneLiveData != null) {
                    viewModelPhoneLiveDataGet = (String) viewModelPhoneLiveData.getValue();
                } else {
                    viewModelPhoneLiveDataGet = null;
                }
            } else {
                viewModelPhoneLiveDataGet = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                MutableLiveData viewModelBranchSelectionLiveData;
                if (viewModel != null) {
                    viewModelBranchSelectionLiveData = viewModel.branch;
                } else {
                    viewModelBranchSelectionLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelBranchSelectionLiveData);
                BranchSelectionModel branchSelection;
                if (viewModelBranchSelectionLiveData != null) {
                    branchSelection = (BranchSelectionModel) viewModelBranchSelectionLiveData.getValue();
                } else {
                    branchSelection = null;
                }
                // A missing view model, an empty branch LiveData or a null selection each give
                // firstDropSelect a null name.
                if (branchSelection != null) {
                    viewModelBranchSelectionLiveDataName = branchSelection.getName();
                } else {
                    viewModelBranchSelectionLiveDataName = null;
                }
            } else {
                viewModelBranchSelectionLiveDataName = null;
            }
            long titleDirty = dirtyFlags & 0xc04L;
            if (titleDirty != 0L) {
                MutableLiveData viewModelTitleLiveData;
                if (viewModel != null) {
                    viewModelTitleLiveData = viewModel.isEdit;
                } else {
                    viewModelTitleLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelTitleLiveData);
                // safeUnbox turns a null isEdit value into false. With no value yet, the app bar
                // button is shown and the title takes the second of the two string resources.
                boolean viewModelTitleLiveDataBoolean = ViewDataBinding.safeUnbox(viewModelTitleLiveData != null ? (Boolean) viewModelTitleLiveData.getValue() : null);
                if (titleDirty != 0L) {
                    dirtyFlags |= viewModelTitleLiveDataBoolean ? 40960L : 20480L;
                }
                localizationTitleMethodResult = appBar.getResources().getString(viewModelTitleLiveDataBoolean ? 2132018157 : 2132017769);
                appBarButtonVisible = !viewModelTitleLiveDataBoolean;
            } else {
                appBarButtonVisible = false;
                localizationTitleMethodResult = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                MutableLiveData viewModelNameLiveData2;
                if (viewModel != null) {
                    viewModelNameLiveData2 = viewModel.title;
                } else {
                    viewModelNameLiveData2 = null;
                }
                // Slot 3 follows viewModel.title, whose string goes to firstLabel.
                updateLiveDataRegistration(3, viewModelNameLiveData2);
                if (viewModelNameLiveData2 != null) {
                    viewModelNameLiveData2GetValue = (String) viewModelNameLiveData2.getValue();
                } else {
                    viewModelNameLiveData2GetValue = null;
                }
            } else {
                viewModelNameLiveData2GetValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                MediatorLiveData viewModelSalutionLiveData;
                if (viewModel != null) {
                    viewModelSalutionLiveData = viewModel.phoneValid;
                } else {
                    viewModelSalutionLiveData = null;
                }
                updateLiveDataRegistration(4, viewModelSalutionLiveData);
                if (viewModelSalutionLiveData != null) {
                    viewModelSalutionLiveDataGetValue = (Boolean) viewModelSalutionLiveData.getValue();
                } else {
                    viewModelSalutionLiveDataGetValue = null;
                }
            } else {
                viewModelSalutionLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                MutableLiveData viewModelUserLiveData;
                if (viewModel != null) {
                    viewModelUserLiveData = viewModel.selectedUser;
                } else {
                    viewModelUserLiveData = null;
                }
                updateLiveDataRegistration(5, viewModelUserLiveData);
                EmployeeUiModel user;
                if (viewModelUserLiveData != null) {
                    user = (EmployeeUiModel) viewModelUserLiveData.getValue();
                } else {
                    user = null;
                }
                // secondDropSelect shows the selected user's name; a null user sets it to null.
                if (user != null) {
                    stringValueOfViewModelUserLiveDataRole = user.name;
                } else {
                    stringValueOfViewModelUserLiveDataRole = null;
                }
            } else {
                stringValueOfViewModelUserLiveDataRole = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                MediatorLiveData viewModelNameLiveDataMapped;
                if (viewModel != null) {
                    viewModelNameLiveDataMapped = viewModel.emailValid;
                } else {
                    viewModelNameLiveDataMapped = null;
                }
                updateLiveDataRegistration(6, viewModelNameLiveDataMapped);
                if (viewModelNameLiveDataMapped != null) {
                    viewModelNameLiveDataMappedGetValue = (Boolean) viewModelNameLiveDataMapped.getValue();
                } else {
                    viewModelNameLiveDataMappedGetValue = null;
                }
            } else {
                viewModelNameLiveDataMappedGetValue = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                MediatorLiveData viewModelBranchNameLiveData;
                if (viewModel != null) {
                    viewModelBranchNameLiveData = viewModel.nameValid;
                } else {
                    viewModelBranchNameLiveData = null;
                }
                updateLiveDataRegistration(7, viewModelBranchNameLiveData);
                // nameValid drives the save button directly. A null value unboxes to false, so the
                // button stays disabled until the mediator holds true.
                viewModelBranchNameLiveDataGetValueBoolean = ViewDataBinding.safeUnbox(viewModelBranchNameLiveData != null ? (Boolean) viewModelBranchNameLiveData.getValue() : null);
            } else {
                viewModelBranchNameLiveDataGetValueBoolean = false;
            }
            // 0xd00 and 0xe00 pair bit 8 (email) and bit 9 (name) with the view-model and
            // full-rebind bits.
            if ((dirtyFlags & 0xd00L) != 0L) {
                MutableLiveData viewModelEmailLiveData;
                if (viewModel != null) {
                    viewModelEmailLiveData = viewModel.email;
                } else {
                    viewModelEmailLiveData = null;
                }
                updateLiveDataRegistration(8, viewModelEmailLiveData);
                if (viewModelEmailLiveData != null) {
                    viewModelEmailLiveDataGetValue = (String) viewModelEmailLiveData.getValue();
                } else {
                    viewModelEmailLiveDataGetValue = null;
                }
            } else {
                viewModelEmailLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                MutableLiveData viewModelAddressLiveData;
                if (viewModel != null) {
                    viewModelAddressLiveData = viewModel.name;
                } else {
                    viewModelAddressLiveData = null;
                }
                updateLiveDataRegistration(9, viewModelAddressLiveData);
                if (viewModelAddressLiveData != null) {
                    viewModelAddressLiveDataGet = (String) viewModelAddressLiveData.getValue();
                } else {
                    viewModelAddressLiveDataGet = null;
                }
            } else {
                viewModelAddressLiveDataGet = null;
            }
        } else {
            viewModelAddressLiveDataGet = null;
            viewModelEmailLiveDataGetValue = null;
            appBarButtonVisible = false;
            viewModelPhoneLiveDataGet = null;
            viewModelBranchSelectionLiveDataName = null;
            viewModelNameLiveData2GetValue = null;
            localizationTitleMethodResult = null;
            viewModelSalutionLiveDataGetValue = null;
            stringValueOfViewModelUserLiveDataRole = null;
            viewModelNameLiveDataMappedGetValue = null;
            viewModelBranchNameLiveDataGetValueBoolean = false;
        }
        // Views are updated only after all values are read. Each setter is guarded by the same
        // mask that read its value, so a view is touched only when its source may have changed.
        if ((0xc80L & dirtyFlags) != 0L) {
            this.saveButton.setEnabled(viewModelBranchNameLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            DropSelectBindingAdapters.setText(this.firstDropSelect, viewModelBranchSelectionLiveDataName);
        }
        if ((0xc20L & dirtyFlags) != 0L) {
            DropSelectBindingAdapters.setText(this.secondDropSelect, stringValueOfViewModelUserLiveDataRole);
        }
        if ((0xe00L & dirtyFlags) != 0L) {
            // firstInput is filled from viewModel.name.
            BindingAdapters.setInputValue(this.firstInput, viewModelAddressLiveDataGet);
        }
        // The listeners depend on no field, so they are set only when bit 11 is present, as after
        // invalidateAll. A plain view-model change (bit 10) does not reinstall them.
        if ((0x800L & dirtyFlags) != 0L) {
            BindingAdapters.setChangeListener(this.firstInput, mCallback2);
            BindingAdapters.setChangeListener(this.secondInput, mCallback3);
            BindingAdapters.setChangeListener(this.thirdInput, mCallback4);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            BindingAdapters.setInputValue(this.secondInput, viewModelPhoneLiveDataGet);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            BindingAdapters.setInputValue(this.thirdInput, viewModelEmailLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            adapters.BindingAdapters.setText(this.firstLabel, viewModelNameLiveData2GetValue);
        }
        if ((0xc40L & dirtyFlags) != 0L) {
            // thirdLabel follows emailValid and fourthLabel follows phoneValid; the Boolean is
            // passed as is, including null.
            ViewExtensionKt.viewVisible(this.thirdLabel, viewModelNameLiveDataMappedGetValue, false);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            ViewExtensionKt.viewVisible(this.fourthLabel, viewModelSalutionLiveDataGetValue, false);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // The title and the button visibility are set together because both come from isEdit.
            AppBarBindingAdapters.setTitle(this.appBar, localizationTitleMethodResult);
            this.appBar.setButtonOneVisibility(appBarButtonVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any dirty bit remains, whether it came from a field
            // change, a new view model or invalidateAll.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 11 alone is enough, because every read mask in
            // executeBindings contains 0x800.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelPhoneLiveData(fieldId);
                }
            case 1:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelBranchSelectionLiveData(fieldId);
                }
            case 2:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelTitleLiveData(fieldId);
                }
            case 3:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelNameLiveData2(fieldId);
                }
            case 4:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelSalutionLiveData(fieldId);
                }
            case 5:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelUserLiveData(fieldId);
                }
            case 6:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelNameLiveDataMapped(fieldId);
                }
            case 7:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelBranchNameLiveData(fieldId);
                }
            case 8:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelEmailLiveData(fieldId);
                }
            case 9:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    // Slot 9 (name) is handled inline and sets bit 9 (0x200), the same way the
                    // helper methods handle the other slots.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 357 is accepted. Any other id returns false, so the caller knows the
        // variable was not handled here.
        if (357 == variableId) {
            setViewModel((SalesmanInputViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SalesmanInputViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 10 makes the next pass re-read every field from the new view model and move all
            // ten observers to its LiveData.
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged tells listeners on this binding that variable 357 changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(357);
        requestRebind();
    }

    /**
     * Each onChange helper sets one slot's bit and returns true only for fieldId 0. For example,
     * isEdit sets 4 (bit 2); any other fieldId leaves the flags untouched and returns false.
     */
    public final boolean onChangeViewModelTitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNameLiveDataMapped(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelBranchNameLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSalutionLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEmailLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPhoneLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNameLiveData2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelUserLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelBranchSelectionLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
