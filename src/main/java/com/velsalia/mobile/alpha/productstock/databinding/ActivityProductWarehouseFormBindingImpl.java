/*
 * Binds the warehouse form's views to a WarehouseFormViewModel in both directions. executeBindings
 * copies the model's LiveData values into the save button, default checkbox, address input, name
 * input, status radio group, field error text and branch title. The InverseBindingListener fields
 * copy user edits back into the matching MutableLiveData. Each observed LiveData has a local field
 * id from 0 to 10 with a matching dirty bit from 0x1 to 0x400; setViewModel adds 0x800 and
 * invalidateAll sets 0x1000. All of these bits live in mDirtyFlags, which executeBindings takes
 * and clears under the object's lock before it refreshes only the views whose bits are set.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.InputFieldAddress;

import binding.EditTextBindingAdapter;

import warehouse.WarehouseFormViewModel;

/**
 * The view fields and mViewModel used here are inherited from ActivityProductWarehouseFormBinding;
 * this class only fills them in and keeps them in sync.
 */
public class ActivityProductWarehouseFormBindingImpl extends ActivityProductWarehouseFormBinding  {

    /**
     * Maps the layout ids of views that carry no binding expression to their slots 8 to 16 in the
     * bindings array. mapBindings uses it to find those views, while slots 0 to 7 are the root and
     * the views that do carry expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_extended_top, 8);
        sViewsWithIds.put(R.id.button_warehouse_close, 9);
        sViewsWithIds.put(R.id.nested_scroll_product_warehouse, 10);
        sViewsWithIds.put(R.id.text_branch_caption, 11);
        sViewsWithIds.put(R.id.container_chip_user_group, 12);
        sViewsWithIds.put(R.id.container_chip_user, 13);
        sViewsWithIds.put(R.id.constraint_layout_warehouse_status, 14);
        sViewsWithIds.put(R.id.radio_active_warehouse, 15);
        sViewsWithIds.put(R.id.radio_non_active_warehouse, 16);
    }
    // Inverse Binding Event Handlers: they push view edits back into the view model
    public InverseBindingListener checkboxWarehouseandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When there is no view model, or isDefault is null, the new checked state is dropped,
            // so a toggle made before setViewModel never reaches the model.
            boolean isChecked = checkboxWarehouse.isChecked();
            WarehouseFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsDefault = viewModel.isDefault;
                if (viewModelIsDefault != null) {
                    viewModelIsDefault.setValue(isChecked);
                }
            }
        }
    };
    public InverseBindingListener inputAddressPrimaryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the first address line from the address input and stores it in primaryAddress,
            // which is local field 5 with dirty bit 0x20; the same null guards as the checkbox
            // listener apply.
            String primary = InputFieldAddress.AddressBindingAdapter.getPrimary(inputAddress);
            WarehouseFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPrimaryAddress = viewModel.primaryAddress;
                if (viewModelPrimaryAddress != null) {
                    viewModelPrimaryAddress.setValue(primary);
                }
            }
        }
    };
    public InverseBindingListener inputAddressSecondaryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the second address line, which is local field 7 with dirty bit
            // 0x80.
            String secondary = InputFieldAddress.AddressBindingAdapter.getSecondary(inputAddress);
            WarehouseFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSecondaryAddress = viewModel.secondaryAddress;
                if (viewModelSecondaryAddress != null) {
                    viewModelSecondaryAddress.setValue(secondary);
                }
            }
        }
    };
    public InverseBindingListener inputAddressTertiaryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the third address line, which is local field 0 with dirty bit 0x1.
            String tertiary = InputFieldAddress.AddressBindingAdapter.getTertiary(inputAddress);
            WarehouseFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTertiaryAddress = viewModel.tertiaryAddress;
                if (viewModelTertiaryAddress != null) {
                    viewModelTertiaryAddress.setValue(tertiary);
                }
            }
        }
    };
    public InverseBindingListener inputAddressQuaternaryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the fourth address line, which is local field 4 with dirty bit
            // 0x10.
            String quaternary = InputFieldAddress.AddressBindingAdapter.getQuaternary(inputAddress);
            WarehouseFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelQuaternaryAddress = viewModel.quaternaryAddress;
                if (viewModelQuaternaryAddress != null) {
                    viewModelQuaternaryAddress.setValue(quaternary);
                }
            }
        }
    };
    public InverseBindingListener inputAddressQuinaryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the fifth address line, which is local field 6 with dirty bit 0x40.
            String quinary = InputFieldAddress.AddressBindingAdapter.getQuinary(inputAddress);
            WarehouseFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelQuinaryAddress = viewModel.quinaryAddress;
                if (viewModelQuinaryAddress != null) {
                    viewModelQuinaryAddress.setValue(quinary);
                }
            }
        }
    };
    public InverseBindingListener inputNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the name input's text through EditTextBindingAdapter.getText and stores it in
            // name, which is local field 3 with dirty bit 0x8.
            String name = EditTextBindingAdapter.getText(inputName);
            WarehouseFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.setValue(name);
                }
            }
        }
    };
    public InverseBindingListener radioGroupWarehouseStatusOncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the checked radio button's view id itself, so status holds view ids rather
            // than an index; executeBindings compares it against the same getCheckedRadioButtonId
            // value.
            int checkedId = radioGroupWarehouseStatus.getCheckedRadioButtonId();
            WarehouseFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelStatus = viewModel.status;
                if (viewModelStatus != null) {
                    viewModelStatus.setValue(checkedId);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x1000. It is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityProductWarehouseFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-slot array, one slot for each view index
        // from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityProductWarehouseFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable fields, which matches ids 0 to 10 in
        // onFieldChange. The casts must follow the base constructor's parameter order, because
        // each slot is handed to the field in that position.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.velsalia.mobile.component.chip.LabeledChipGroupView) bindings[13]
            , (com.velsalia.mobile.component.chip.LabeledChipGroupView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.velsalia.mobile.component.InputFieldAddress) bindings[3]
            , (com.velsalia.mobile.component.InputFieldBasic) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // These tags were needed only so mapBindings could locate the expression views; once the
        // views are held in fields, the tags are reset to null.
        this.buttonWarehouseSave.setTag(null);
        this.checkboxWarehouse.setTag(null);
        this.inputAddress.setTag(null);
        this.inputName.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.radioGroupWarehouseStatus.setTag(null);
        this.textBranchTitle.setTag(null);
        this.textWarehouseFieldError.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first pass, which reads every field and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1000 instead of OR-ing it is enough, because 0x1000 appears in every
                // mask that executeBindings tests, so the next pass refreshes everything.
                mDirtyFlags = 0x1000L;
        }
        // Asks the base class to run executeBindings later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including view model or invalidate bits that have not yet been run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 256 is the binding id of the view model variable
        if (256 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((WarehouseFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WarehouseFormViewModel ViewModel) {
        // The field is written outside the lock and only the flag is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every field mask in executeBindings, so the next pass re-reads
            // every LiveData from the new model and moves each registration over to it.
            mDirtyFlags |= 0x800L;
        }
        // Tells any property listeners on this binding that the view model variable was replaced.
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered through updateLiveDataRegistration changes. The local
        // id is the one given at registration: 0 tertiary, 1 subtitle, 2 saveEnabled, 3 name, 4
        // quaternary, 5 primary, 6 quinary, 7 secondary, 8 isDefault, 9 status, 10 statusVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTertiaryAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQuaternaryAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPrimaryAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQuinaryAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSecondaryAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelStatusVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids mark nothing, and false tells the caller that no rebind is needed.
        return false;
    }
    // a field id of 0 means that the whole value changed
    private boolean onChangeViewModelTertiaryAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTertiaryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 pairs with mask 0x1801 in executeBindings, which refreshes the third
                    // address line.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 pairs with mask 0x1802, which rewrites the branch title text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 pairs with mask 0x1804, which re-enables or disables the save
                    // button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 pairs with mask 0x1808, which rewrites the name input.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuaternaryAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuaternaryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 pairs with mask 0x1810 for the fourth address line.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrimaryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 pairs with mask 0x1820 for the first address line.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuinaryAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuinaryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 pairs with mask 0x1840 for the fifth address line.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondaryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 pairs with mask 0x1880 for the second address line.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 pairs with mask 0x1900, which sets the checkbox state.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 pairs with mask 0x1a00, which selects the radio button.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 pairs with mask 0x1c00, which shows or hides the radio group and
                    // the error text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the flags and clearing them under the lock means a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null for text, false for flags and 0 for status, are what the views
        // receive when there is no view model or a LiveData is null.
        java.lang.String viewModelPrimaryAddressGetValue = null;
        boolean viewModelIsDefaultGetValue = false;
        WarehouseFormViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGetValue = null;
        int viewModelStatusGetValue = 0;
        java.lang.String viewModelSubtitleGetValue = null;
        boolean viewModelSaveEnabledGetValue = false;
        java.lang.String viewModelTertiaryAddressGetValue = null;
        java.lang.String viewModelQuaternaryAddressGetValue = null;
        java.lang.String viewModelQuinaryAddressGetValue = null;
        java.lang.String viewModelSecondaryAddressGetValue = null;
        int viewModelStatusVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each field block tests its own bit together with 0x800 and 0x1000. For example, a
            // change to tertiaryAddress sets 0x1, and 0x1 & 0x1801 is nonzero, so only this block
            // and its matching view write run in addition to any others that are dirty.
            if ((dirtyFlags & 0x1801L) != 0) {
                MutableLiveData<String> viewModelTertiaryAddress = null;
                if (viewModel != null) {
                    // read viewModel.tertiaryAddress
                    viewModelTertiaryAddress = viewModel.tertiaryAddress;
                }
                // Ties local id 0 to the LiveData that is current now, so after a view model swap
                // later changes come from the new model's field.
                updateLiveDataRegistration(0, viewModelTertiaryAddress);
                if (viewModelTertiaryAddress != null) {
                    // read viewModel.tertiaryAddress.getValue()
                    viewModelTertiaryAddressGetValue = viewModelTertiaryAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                MutableLiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateLiveDataRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Boolean> viewModelSaveEnabled = null;
                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    viewModelSaveEnabled = viewModel.saveEnabled;
                }
                updateLiveDataRegistration(2, viewModelSaveEnabled);
                // read viewModel.saveEnabled.getValue()
                viewModelSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                MutableLiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(3, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<String> viewModelQuaternaryAddress = null;
                if (viewModel != null) {
                    // read viewModel.quaternaryAddress
                    viewModelQuaternaryAddress = viewModel.quaternaryAddress;
                }
                updateLiveDataRegistration(4, viewModelQuaternaryAddress);
                if (viewModelQuaternaryAddress != null) {
                    // read viewModel.quaternaryAddress.getValue()
                    viewModelQuaternaryAddressGetValue = viewModelQuaternaryAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                MutableLiveData<String> viewModelPrimaryAddress = null;
                if (viewModel != null) {
                    // read viewModel.primaryAddress
                    viewModelPrimaryAddress = viewModel.primaryAddress;
                }
                updateLiveDataRegistration(5, viewModelPrimaryAddress);
                if (viewModelPrimaryAddress != null) {
                    // read viewModel.primaryAddress.getValue()
                    viewModelPrimaryAddressGetValue = viewModelPrimaryAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<String> viewModelQuinaryAddress = null;
                if (viewModel != null) {
                    // read viewModel.quinaryAddress
                    viewModelQuinaryAddress = viewModel.quinaryAddress;
                }
                updateLiveDataRegistration(6, viewModelQuinaryAddress);
                if (viewModelQuinaryAddress != null) {
                    // read viewModel.quinaryAddress.getValue()
                    viewModelQuinaryAddressGetValue = viewModelQuinaryAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                MutableLiveData<String> viewModelSecondaryAddress = null;
                if (viewModel != null) {
                    // read viewModel.secondaryAddress
                    viewModelSecondaryAddress = viewModel.secondaryAddress;
                }
                updateLiveDataRegistration(7, viewModelSecondaryAddress);
                if (viewModelSecondaryAddress != null) {
                    // read viewModel.secondaryAddress.getValue()
                    viewModelSecondaryAddressGetValue = viewModelSecondaryAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                MutableLiveData<Boolean> viewModelIsDefault = null;
                if (viewModel != null) {
                    // read viewModel.isDefault
                    viewModelIsDefault = viewModel.isDefault;
                }
                updateLiveDataRegistration(8, viewModelIsDefault);
                // read viewModel.isDefault.getValue()
                viewModelIsDefaultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDefault != null ? viewModelIsDefault.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                MutableLiveData<Integer> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                updateLiveDataRegistration(9, viewModelStatus);
                // read viewModel.status.getValue()
                viewModelStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatus != null ? viewModelStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<Boolean> viewModelStatusVisible = null;
                if (viewModel != null) {
                    // read viewModel.statusVisible
                    viewModelStatusVisible = viewModel.statusVisible;
                }
                updateLiveDataRegistration(10, viewModelStatusVisible);
                // read viewModel.statusVisible.getValue()
                boolean viewModelStatusVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusVisible != null ? viewModelStatusVisible.getValue() : null);
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModelStatusVisibleGetValue) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.statusVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelStatusVisibleViewVISIBLEViewGONE = (viewModelStatusVisibleGetValue) ? View.VISIBLE : View.GONE;
            }
        }
        // All view writes happen after all reads, so every view in one pass gets its value from
        // the same snapshot of flags and model.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.buttonWarehouseSave.setEnabled(viewModelSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxWarehouse, viewModelIsDefaultGetValue);
        }
        // Listeners are attached only on the full-invalidate bit, not on a view model swap. They
        // still follow a new model because each one reads mViewModel at the moment the event
        // fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Passing a null OnCheckedChangeListener means the checkbox reports changes only
            // through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxWarehouse, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxWarehouseandroidCheckedAttrChanged);
            com.velsalia.mobile.component.InputFieldAddress.AddressBindingAdapter.setPrimaryListener(this.inputAddress, inputAddressPrimaryandroidTextAttrChanged);
            com.velsalia.mobile.component.InputFieldAddress.AddressBindingAdapter.setSecondaryListener(this.inputAddress, inputAddressSecondaryandroidTextAttrChanged);
            com.velsalia.mobile.component.InputFieldAddress.AddressBindingAdapter.setTertiaryListener(this.inputAddress, inputAddressTertiaryandroidTextAttrChanged);
            com.velsalia.mobile.component.InputFieldAddress.AddressBindingAdapter.setQuaternaryListener(this.inputAddress, inputAddressQuaternaryandroidTextAttrChanged);
            com.velsalia.mobile.component.InputFieldAddress.AddressBindingAdapter.setQuinaryListener(this.inputAddress, inputAddressQuinaryandroidTextAttrChanged);
            EditTextBindingAdapter.setTextWatcher(this.inputName, inputNameandroidTextAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupWarehouseStatus, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupWarehouseStatusOncheckedAttrChanged);
        }
        // The first address line is refreshed when its own bit 0x20 is set, or on a new view model
        // or a full invalidate.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.velsalia.mobile.component.InputFieldAddress.AddressBindingAdapter.setPrimary(this.inputAddress, viewModelPrimaryAddressGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.velsalia.mobile.component.InputFieldAddress.AddressBindingAdapter.setSecondary(this.inputAddress, viewModelSecondaryAddressGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.velsalia.mobile.component.InputFieldAddress.AddressBindingAdapter.setTertiary(this.inputAddress, viewModelTertiaryAddressGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.velsalia.mobile.component.InputFieldAddress.AddressBindingAdapter.setQuaternary(this.inputAddress, viewModelQuaternaryAddressGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.velsalia.mobile.component.InputFieldAddress.AddressBindingAdapter.setQuinary(this.inputAddress, viewModelQuinaryAddressGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            EditTextBindingAdapter.setText(this.inputName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Calling check only when the ids differ avoids firing the group's change listener,
            // and through it the status inverse listener, when the view already shows the model's
            // id.
            if (viewModelStatusGetValue != this.radioGroupWarehouseStatus.getCheckedRadioButtonId()) {
                this.radioGroupWarehouseStatus.check(viewModelStatusGetValue);
            }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // One value drives both views, so the status radio group and the field error text are
            // always shown or hidden together.
            this.radioGroupWarehouseStatus.setVisibility(viewModelStatusVisibleViewVISIBLEViewGONE);
            this.textWarehouseFieldError.setVisibility(viewModelStatusVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The branch title shows subtitle, and a null subtitle is passed straight to
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBranchTitle, viewModelSubtitleGetValue);
        }
    }

    /** The form's binding as the app's binder mapper makes it, without a binding component. */
    public ActivityProductWarehouseFormBindingImpl(@NonNull View root) {
        // Delegates with no DataBindingComponent, so mapBindings also receives null for it.
        this(null, root);
    }
}
