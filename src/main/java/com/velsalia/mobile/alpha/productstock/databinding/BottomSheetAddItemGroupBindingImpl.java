/*
 * Binds the add item group bottom sheet to a ProductStockViewModel. Six LiveData values set the
 * header button's text and visibility, the category and unit texts, and the save button's
 * visibility and enabled state. One listener is attached to the category field on the first pass.
 * Each LiveData is local field 0 to 5 with a dirty bit from 1 to 32; setViewModel adds 64 and
 * invalidateAll sets 128. onFieldChange and setViewModel only set bits and request a rebind, and
 * executeBindings reads just the values whose bits are set before updating views.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import dropselect.DropSelectBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer2;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.callback4.ProductStockViewModel;

import helpers.BindingHelper;

public class BottomSheetAddItemGroupBindingImpl extends BottomSheetAddItemGroupBinding {
    /**
     * Built once in the constructor and attached only when bit 128 is set.
     */
    public final BindingValueSyncer2 categoryFieldListener;
    /**
     * The constructor sets this to -1 again, and invalidateAll then replaces it with 128.
     */
    public long mDirtyFlags = -1;
    /**
     * Three ids fill slots 5 to 7: the guideline, the quantity field and the barrier.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131363424, 5);
        viewsWithIds.put(2131363876, 6);
        viewsWithIds.put(2131362821, 7);
    }

    public BottomSheetAddItemGroupBindingImpl(View view) {
        // The array has eight slots: 0 root, 1 header button, 2 category field, 3 unit field, 4
        // save button, 5 guideline, 6 quantity field, 7 barrier. Only the tagged views and the
        // root have their tags cleared below.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewsWithIds));
    }

    private BottomSheetAddItemGroupBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[4], (HeaderNudeButton) bindings[1], (DropSelectBasicNewUi) bindings[2], (InputFieldQuantityNewUi) bindings[6], (DropSelectBasicNewUi) bindings[3]);
        Barrier barrier = (Barrier) bindings[7];
        Guideline guideline = (Guideline) bindings[5];
        this.categoryFieldListener = new BindingValueSyncer2(this, 14);
        this.mDirtyFlags = -1L;
        ((BottomSheetAddItemGroupBinding) this).saveButton.setTag(null);
        ((BottomSheetAddItemGroupBinding) this).headerButton.setTag(null);
        ((BottomSheetAddItemGroupBinding) this).categoryField.setTag(null);
        ((BottomSheetAddItemGroupBinding) this).unitField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Only bit 128 remains, and every mask in executeBindings includes it. The first pass
        // therefore reads all six values and attaches the category listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock; a change during the pass sets
            // new bits and causes another pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductStockViewModel addItemGroupViewModel = ((BottomSheetAddItemGroupBinding) this).viewModel;
        String headerText;
        boolean headerVisible;
        String category;
        boolean saveEnabled;
        String unit;
        Boolean saveVisible;
        // The mask 255 covers bits 1 to 128, and each inner mask is one LiveData bit plus 64 and
        // 128. Example: a change to combinedQuantity sets 32. Then 32 & 224 = 32, while the other
        // five masks give 0, so only saveButton.setEnabled runs.
        if ((flags & 255) != 0) {
            // Bit 1: priceLiveData holds an Integer that is used as a string resource id and
            // resolved through the root view's context.
            if ((flags & 193) != 0) {
                MediatorLiveData priceLiveData = addItemGroupViewModel != null ? addItemGroupViewModel.priceLiveData : null;
                updateLiveDataRegistration(0, priceLiveData);
                int headerTextRes = ViewDataBinding.safeUnbox(priceLiveData != null ? (Integer) priceLiveData.getValue() : null);
                headerText = this.getRoot().getContext().getString(headerTextRes);
            } else {
                headerText = null;
            }
            // Bit 2: stockInput supplies the unit field text.
            if ((flags & 194) != 0) {
                MutableLiveData stockInput = addItemGroupViewModel != null ? addItemGroupViewModel.stockInput : null;
                updateLiveDataRegistration(1, stockInput);
                unit = stockInput != null ? (String) stockInput.getValue() : null;
            } else {
                unit = null;
            }
            // Bit 4: productCountLiveData gives the header button's visibility, and safeUnbox maps
            // a null to false.
            if ((flags & 196) != 0) {
                MediatorLiveData productCountLiveData = addItemGroupViewModel != null ? addItemGroupViewModel.productCountLiveData : null;
                updateLiveDataRegistration(2, productCountLiveData);
                headerVisible = ViewDataBinding.safeUnbox(productCountLiveData != null ? (Boolean) productCountLiveData.getValue() : null);
            } else {
                headerVisible = false;
            }
            // Bit 8: quantityInput supplies the category field text.
            if ((flags & 200) != 0) {
                MutableLiveData quantityInput = addItemGroupViewModel != null ? addItemGroupViewModel.quantityInput : null;
                updateLiveDataRegistration(3, quantityInput);
                category = quantityInput != null ? (String) quantityInput.getValue() : null;
            } else {
                category = null;
            }
            // Bit 16: the value stays a boxed Boolean, possibly null, and is passed unchanged to
            // viewVisible for the save button.
            if ((flags & 208) != 0) {
                MediatorLiveData totalAmountLiveData = addItemGroupViewModel != null ? addItemGroupViewModel.totalAmountLiveData : null;
                updateLiveDataRegistration(4, totalAmountLiveData);
                saveVisible = totalAmountLiveData != null ? (Boolean) totalAmountLiveData.getValue() : null;
            } else {
                saveVisible = null;
            }
            // Bit 32: combinedQuantity decides whether save is enabled. A null becomes false, so
            // save stays disabled until a true value arrives.
            if ((flags & 224) != 0) {
                CombinedLiveData.fromTwo combinedQuantity = addItemGroupViewModel != null ? addItemGroupViewModel.combinedQuantity : null;
                updateLiveDataRegistration(5, combinedQuantity);
                saveEnabled = ViewDataBinding.safeUnbox(combinedQuantity != null ? (Boolean) combinedQuantity.getValue() : null);
            } else {
                saveEnabled = false;
            }
        } else {
            // This branch is taken only when no bit is set, and then no view update below runs, so
            // these defaults are never applied.
            saveEnabled = false;
            headerVisible = false;
            headerText = null;
            saveVisible = null;
            unit = null;
            category = null;
        }
        // Views change only after every value is read, and each update uses the same mask as its
        // read.
        if ((flags & 224) != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((flags & 208) != 0) {
            ViewExtensionKt.viewVisible(this.saveButton, saveVisible, false);
        }
        if ((flags & 193) != 0) {
            BindingHelper.setButtonText(this.headerButton, headerText);
        }
        if ((flags & 196) != 0) {
            d_2.setButtonVisible(this.headerButton, headerVisible);
        }
        if ((flags & 200) != 0) {
            DropSelectBindingAdapters.setText(this.categoryField, category);
        }
        // The click listener is attached only on the first binding pass.
        if ((flags & 128) != 0) {
            // setViewModel sets only bit 64, so a new view model does not attach the listener
            // again.
            DropSelectBindingAdapters.setOnSelect(this.categoryField, this.categoryFieldListener);
        }
        if ((flags & 194) != 0) {
            DropSelectBindingAdapters.setText(this.unitField, unit);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORs, dropping pending bits. Nothing is skipped, because 128
            // makes every mask match.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 priceLiveData, 1
        // stockInput, 2 productCountLiveData, 3 quantityInput, 4 totalAmountLiveData, 5
        // combinedQuantity. Each case marks that field's bit, whatever the helper is named.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelEnabled(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelName(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelQuantity(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelCategory(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelUnitOfMeasure(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                // Only field id 0 counts as a change; other ids return false and schedule nothing.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Other ids return false, so the caller sees that the variable was not taken.
        if (357 != variableId) {
            return false;
        }
        setViewModel((ProductStockViewModel) variable);
        return true;
    }

    @Override // com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddItemGroupBinding
    public final void setViewModel(ProductStockViewModel addItemGroupViewModel) {
        ((BottomSheetAddItemGroupBinding) this).viewModel = addItemGroupViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        // Notifies listeners before scheduling the rebind that re-reads all six values.
        notifyPropertyChanged(357);
        requestRebind();
    }

    /**
     * Sets bit 4, which executeBindings uses for productCountLiveData.
     */
    public final boolean onChangeViewModelQuantity(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 16, which executeBindings uses for totalAmountLiveData.
     */
    public final boolean onChangeViewModelUnitOfMeasure(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 8, which executeBindings uses for quantityInput.
     */
    public final boolean onChangeViewModelCategory(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 2, which executeBindings uses for stockInput.
     */
    public final boolean onChangeViewModelName(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 1, which executeBindings uses for priceLiveData.
     */
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
