/*
 * Keeps the outstanding-balance bottom sheet in step with a VendorInputFormViewModel. Seven
 * LiveData values each own an observer slot and a dirty bit: 0 currencyHint, 1 nameValid, 2
 * canSave, 3 branches, 4 phoneInput, 5 vendorNames and 6 startDateText. Bit 7 marks a new view
 * model and bit 8 a full rebind. A change callback sets its bit and the base class schedules a
 * rebind. executeBindings then re-reads only the values whose masks are hit and writes them to the
 * save button, the header button, the two input fields and the dropdown. The full-rebind bit alone
 * also attaches the save click listener and the code field's input listener.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import app.ui.dispatch.DispatchClickListener;

import balancecallback.VendorBalanceHolder;

import adapters.BindingAdapters;

import kotlin.jvm.lambda.VendorInputFormViewModel;

import dropselect.DropSelectBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.binding.listener.MultiBindingListener;

import priceadapters.PriceFieldAdapters;

import helpers.BindingHelper;

/**
 * The instance itself is handed to mCallback1 in the constructor.
 */
public class BottomSheetInputVendorOutstandingBalanceBindingImpl extends BottomSheetInputVendorOutstandingBalanceBinding implements VendorBalanceHolder  {

    // listeners
    public final MultiBindingListener mCallback2 = new MultiBindingListener(this, 13);
    // one bit per observed value; -1 until the first full rebind
    public long mDirtyFlags = -1L;
    public final DispatchClickListener mCallback1;

    /** The views found by id: the progress bar (6) and the error text (7). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vendor_balance_progress_bar, 6);
        sViewsWithIds.put(R.id.vendor_balance_error_message, 7);
    }

    public BottomSheetInputVendorOutstandingBalanceBindingImpl(View root) {
        // Eight slots. Index 0 is the root ConstraintLayout, 1-5 are the bound views passed to the
        // base class and 6-7 the views found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    /**
     * Slot 1 is the cancel header, 2 the dropdown, 3 the price field, 4 the code field and 5 the
     * save button.
     */
    private BottomSheetInputVendorOutstandingBalanceBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[5]
            , (HeaderNudeButton) bindings[1]
            , (InputFieldBasicNewUi) bindings[4]
            , (InputFieldPriceVerticalNewUi) bindings[3]
            , (DropSelectBasicNewUi) bindings[2]
            , (ProgressBar) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used on the tagged views; the progress bar and error
        // text, found by id, are left as they are.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.vendorCodeText.setTag(null);
        this.valueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.vendorNameDropdown.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first full rebind
        // attaches a listener that is already set.
        mCallback1 = new DispatchClickListener(1, 11, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets bit 8 alone. Every mask in executeBindings (0x181 to 0x1c0, and 0x100) contains it,
        // so one call reloads every value and attaches both listeners.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending; only executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 351 is the id that setViewModel announces. Other ids return false, and a non-null value
        // of another type fails the cast.
        if (351 == variableId) {
            setViewModel((VendorInputFormViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(VendorInputFormViewModel viewModel) {
        // Bit 7 lies in every value mask but not in 0x100. A new model therefore reloads and
        // re-registers all seven values, while the click and input listeners stay as they were.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(351);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
        // value changed. Returning true makes the base class schedule a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData currencyHint = (MutableLiveData) object;
                return onChangeViewModelCurrencyHintObservable(fieldId);
            }
            case 1 : {
                LiveData nameValid = (LiveData) object;
                return onChangeViewModelNameValidObservable(fieldId);
            }
            case 2 : {
                LiveData canSave = (LiveData) object;
                return onChangeViewModelCanSaveObservable(fieldId);
            }
            case 3 : {
                LiveData branches = (LiveData) object;
                return onChangeViewModelBranchesObservable(fieldId);
            }
            case 4 : {
                MutableLiveData phoneInput = (MutableLiveData) object;
                return onChangeViewModelPhoneInputObservable(fieldId);
            }
            case 5 : {
                LiveData vendorNames = (LiveData) object;
                return onChangeViewModelVendorNamesObservable(fieldId);
            }
            case 6 : {
                LiveData startDateText = (LiveData) object;
                // Slot 6 (startDateText) is handled inline: it sets bit 6, which the dropdown
                // reads through mask 0x1c0.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                            changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }
    /**
     * Sets bit 0, which is read through mask 0x181 to update the price field.
     */
    public final boolean onChangeViewModelCurrencyHintObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 4, which is read through mask 0x190 to update the code field's text.
     */
    public final boolean onChangeViewModelPhoneInputObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 3, which is read through mask 0x188 to update the header button's visibility.
     */
    public final boolean onChangeViewModelBranchesObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 1, which is read through mask 0x182 to enable or disable the save button.
     */
    public final boolean onChangeViewModelNameValidObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 5, which is read through mask 0x1a0 to update the save button's visibility.
     */
    public final boolean onChangeViewModelVendorNamesObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 2, which is read through mask 0x184 to update the header button's title.
     */
    public final boolean onChangeViewModelCanSaveObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under one lock, so a change that arrives mid-pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once for the whole pass. A null model unregisters every slot and leaves each value
        // at its null or false default.
        VendorInputFormViewModel viewModel = mViewModel;
        String viewModelCurrencyHintObservableValue;
        boolean viewModelNameValidValue;
        boolean viewModelBranchesValue;
        String viewModelPhoneInputObservableValue;
        String viewModelStartDateTextObservableValue;
        String viewModelCanSaveObservableValue;
        Boolean viewModelVendorNamesObservableValue;

        // bits 0-6 follow the observed values, bit 7 the view model, bit 8 the first bind
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Mask 0x181 is bit 0, 7 or 8. For example, flags of 0x10 after a phoneInput change
            // give 0x10 & 0x181 = 0, so the price field is left alone, while 0x10 & 0x190 = 0x10
            // updates the code field.
            if ((dirtyFlags & 0x181L) != 0L) {
                MutableLiveData viewModelCurrencyHintObservable;
                if (viewModel != null) {
                    viewModelCurrencyHintObservable = viewModel.currencyHint;
                } else {
                    viewModelCurrencyHintObservable = null;
                }
                // Moves slot 0 onto the model's current currencyHint, or drops it when that is
                // null, so a replaced LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelCurrencyHintObservable);
                if (viewModelCurrencyHintObservable != null) {
                    viewModelCurrencyHintObservableValue = (String) viewModelCurrencyHintObservable.getValue();
                } else {
                    viewModelCurrencyHintObservableValue = null;
                }
            } else {
                // This default is never applied, because each value's read mask equals the mask of
                // the setter that uses it. The same holds for every default here and in the outer
                // else.
                viewModelCurrencyHintObservableValue = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                MediatorLiveData viewModelNameValidObservable;
                if (viewModel != null) {
                    viewModelNameValidObservable = viewModel.nameValid;
                } else {
                    viewModelNameValidObservable = null;
                }
                updateLiveDataRegistration(1, viewModelNameValidObservable);
                // A null or unset nameValid counts as false, so the save button stays disabled
                // until it holds true.
                viewModelNameValidValue = ViewDataBinding.safeUnbox(viewModelNameValidObservable != null ? (Boolean) viewModelNameValidObservable.getValue() : null);
            } else {
                viewModelNameValidValue = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                MediatorLiveData viewModelCanSaveObservable;
                if (viewModel != null) {
                    viewModelCanSaveObservable = viewModel.canSave;
                } else {
                    viewModelCanSaveObservable = null;
                }
                updateLiveDataRegistration(2, viewModelCanSaveObservable);
                if (viewModelCanSaveObservable != null) {
                    // The value is cast to String and later shown as the header button's title.
                    viewModelCanSaveObservableValue = (String) viewModelCanSaveObservable.getValue();
                } else {
                    viewModelCanSaveObservableValue = null;
                }
            } else {
                viewModelCanSaveObservableValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                MediatorLiveData viewModelBranchesObservable;
                if (viewModel != null) {
                    viewModelBranchesObservable = viewModel.branches;
                } else {
                    viewModelBranchesObservable = null;
                }
                updateLiveDataRegistration(3, viewModelBranchesObservable);
                // A null or unset branches counts as false for the header button's visibility.
                viewModelBranchesValue = ViewDataBinding.safeUnbox(viewModelBranchesObservable != null ? (Boolean) viewModelBranchesObservable.getValue() : null);
            } else {
                viewModelBranchesValue = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                MutableLiveData viewModelPhoneInputObservable;
                if (viewModel != null) {
                    viewModelPhoneInputObservable = viewModel.phoneInput;
                } else {
                    viewModelPhoneInputObservable = null;
                }
                updateLiveDataRegistration(4, viewModelPhoneInputObservable);
                if (viewModelPhoneInputObservable != null) {
                    viewModelPhoneInputObservableValue = (String) viewModelPhoneInputObservable.getValue();
                } else {
                    viewModelPhoneInputObservableValue = null;
                }
            } else {
                viewModelPhoneInputObservableValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                MediatorLiveData viewModelVendorNamesObservable;
                if (viewModel != null) {
                    viewModelVendorNamesObservable = viewModel.vendorNames;
                } else {
                    viewModelVendorNamesObservable = null;
                }
                updateLiveDataRegistration(5, viewModelVendorNamesObservable);
                if (viewModelVendorNamesObservable != null) {
                    // Kept boxed, so null reaches viewVisible, together with the fixed false
                    // argument, when vendorNames or its value is null.
                    viewModelVendorNamesObservableValue = (Boolean) viewModelVendorNamesObservable.getValue();
                } else {
                    viewModelVendorNamesObservableValue = null;
                }
            } else {
                viewModelVendorNamesObservableValue = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                MediatorLiveData viewModelStartDateTextObservable;
                if (viewModel != null) {
                    viewModelStartDateTextObservable = viewModel.startDateText;
                } else {
                    viewModelStartDateTextObservable = null;
                }
                updateLiveDataRegistration(6, viewModelStartDateTextObservable);
                if (viewModelStartDateTextObservable != null) {
                    viewModelStartDateTextObservableValue = (String) viewModelStartDateTextObservable.getValue();
                } else {
                    viewModelStartDateTextObservableValue = null;
                }
            } else {
                viewModelStartDateTextObservableValue = null;
            }
        } else {
            viewModelCanSaveObservableValue = null;
            viewModelCurrencyHintObservableValue = null;
            viewModelNameValidValue = false;
            viewModelVendorNamesObservableValue = null;
            viewModelStartDateTextObservableValue = null;
            viewModelBranchesValue = false;
            viewModelPhoneInputObservableValue = null;
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // Enabled state comes only from nameValid, while visibility comes separately from
            // vendorNames, each under its own mask.
            this.saveButton.setEnabled(viewModelNameValidValue);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Only the full-rebind bit attaches these listeners, so they are set once per
            // invalidateAll and not again when the view model is replaced.
            this.saveButton.setOnClickListener(mCallback1);
            BindingAdapters.setInputListener(this.vendorCodeText, mCallback2);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            ViewExtensionKt.viewVisible(this.saveButton, viewModelVendorNamesObservableValue, false);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // The header button takes its title from canSave here and its visibility from branches
            // below.
            BindingHelper.setHeaderTitle(this.cancelButton, viewModelCanSaveObservableValue);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            d_2.setButtonVisible(this.cancelButton, viewModelBranchesValue);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdapters.setInputText(this.vendorCodeText, viewModelPhoneInputObservableValue);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // The price field shows the currencyHint text, or null when the model or value is
            // missing.
            PriceFieldAdapters.setPriceText(this.valueText, viewModelCurrencyHintObservableValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // The dropdown's selected text follows startDateText.
            DropSelectBindingAdapters.setSelectedText(this.vendorNameDropdown, viewModelStartDateTextObservableValue);
        }
    }
}
