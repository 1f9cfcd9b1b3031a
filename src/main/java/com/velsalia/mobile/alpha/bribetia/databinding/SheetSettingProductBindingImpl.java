/*
 * Binds the product setting sheet to a BribeTiaViewModel through four LiveData values: the step
 * button's text resource, an enabled flag, the quantity text and the selected product.
 * setViewModel sets bit 0x10, and each observed LiveData sets its own bit through onFieldChange.
 * executeBindings takes and clears the flags, then reads and re-registers only the LiveData whose
 * mask matches, before writing the matching views. The confirm and step buttons' enabled state,
 * the step button's text, valueView and the header title are the only outputs. The other views are
 * only mapped.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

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

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;

import helpers.BindingHelper;

import app.prirevex.BribeTiaViewModel;

import adapters.BindingAdapters;

public class SheetSettingProductBindingImpl extends SheetSettingProductBinding {

    /**
     * Seven view ids mapped to slots 5 to 11. These views are located by mapBindings but receive
     * no bound values.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /* dirty flags:
        0x1L: viewModel.textResId
        0x2L: viewModel.enabled
        0x4L: viewModel.value
        0x8L: viewModel.selectedProduct
        0x10L: viewModel
        0x20L: all
    */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363424, 5);
        sViewsWithIds.put(2131365292, 6);
        sViewsWithIds.put(2131362968, 7);
        sViewsWithIds.put(2131365579, 8);
        sViewsWithIds.put(2131362262, 9);
        sViewsWithIds.put(2131363877, 10);
        sViewsWithIds.put(2131362323, 11);
    }

    public SheetSettingProductBindingImpl(View root) {
        // Twelve slots: the root in slot 0, the four bound views in slots 1 to 4, and the
        // id-mapped views in slots 5 to 11.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private SheetSettingProductBindingImpl(View root, Object[] bindings) {
        // Slot order: 3 confirm, 9 cancel, 11 reset, 4 step, 2 valueView, 1 header, 10 currency
        // edit text, 6 title, 8 subtitle. This must stay in line with the parameter order of the
        // base constructor.
        super(null, root
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (HeaderNudeButton) bindings[1]
            , (CurrencyEditText) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            );
        View boundView7 = (View) bindings[7];
        Guideline boundView5 = (Guideline) bindings[5];
        // Tags are cleared only on the root and on the views in slots 1 to 4, which are the ones
        // executeBindings writes.
        this.confirmButton.setTag(null);
        this.stepButton.setTag(null);
        this.valueView.setTag(null);
        this.headerNudeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which is in every mask, so the first pass reads all four LiveData values
        // and registers an observer on each.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The all bit alone selects every block in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 356 is the only variable id accepted; any other returns false.
        if (356 == variableId) {
            setViewModel((BribeTiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(BribeTiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every mask below (0x31, 0x32, 0x34, 0x38). A new view model
            // therefore re-reads and re-registers all four LiveData values and rewrites every
            // bound view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(356);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateLiveDataRegistration: 0 step text, 1
        // enabled, 2 value, 3 selected product. Returning true tells the framework a rebind is
        // needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 : {
                LiveData viewModelTextResId = (LiveData) object;
                return onChangeViewModelTextResId(fieldId);
            }
            case 1 : {
                LiveData viewModelEnabled = (LiveData) object;
                return onChangeViewModelEnabled(fieldId);
            }
            case 2 : {
                LiveData viewModelValue = (LiveData) object;
                return onChangeViewModelValue(fieldId);
            }
            case 3 : {
                MutableLiveData viewModelSelectedProduct = (MutableLiveData) object;
                // Only fieldId 0 sets bit 0x8; any other id returns false and causes no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Each of these three helpers sets its own bit (0x1, 0x2, 0x4) when fieldId is 0 and returns
     * false otherwise.
     */
    public final boolean onChangeViewModelTextResId(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BribeTiaViewModel viewModel = this.viewModel;
        boolean viewModelEnabledGetValue = false;
        String productListLookupModelName = null;
        int viewModelTextResIdGetValue;
        String viewModelValueGetValue;

        // 0x3f is all six bits. When none is set, nothing is read or written and the else branch
        // only sets defaults.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the text bit with the view-model and all bits. The same rule holds for
            // 0x32, 0x34 and 0x38 with their own bits.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData viewModelTextResId = null;
                if (viewModel != null) {
                    // read viewModel.selectedTabIndex (the step button's text resource)
                    viewModelTextResId = viewModel.selectedTabIndex;
                }
                // Moves the slot 0 observer onto this LiveData, or removes it when null, so the
                // LiveData of a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelTextResId);
                // safeUnbox turns a missing view model or a null value into 0.
                viewModelTextResIdGetValue = ViewDataBinding.safeUnbox(
                        viewModelTextResId != null ? (Integer) viewModelTextResId.getValue() : null);
            } else {
                viewModelTextResIdGetValue = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MediatorLiveData viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.quantityVisible (a quantity is set)
                    viewModelEnabled = viewModel.quantityVisible;
                }
                updateLiveDataRegistration(1, viewModelEnabled);
                // A null view model or a null value becomes false, which disables both buttons.
                viewModelEnabledGetValue = ViewDataBinding.safeUnbox(
                        viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
            }
            // Example: quantityDisplay emits a new string, so slot 2 sets 0x4. Here 0x3f and 0x34
            // match while 0x31, 0x32 and 0x38 do not, so only valueView is rewritten.
            if ((dirtyFlags & 0x34L) != 0) {
                MediatorLiveData viewModelValue = null;
                if (viewModel != null) {
                    // read viewModel.quantityDisplay (the quantity as text)
                    viewModelValue = viewModel.quantityDisplay;
                }
                updateLiveDataRegistration(2, viewModelValue);
                if (viewModelValue != null) {
                    viewModelValueGetValue = (String) viewModelValue.getValue();
                } else {
                    viewModelValueGetValue = null;
                }
            } else {
                viewModelValueGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData viewModelSelectedProduct = null;
                if (viewModel != null) {
                    // read viewModel.selectedProduct
                    viewModelSelectedProduct = viewModel.selectedProduct;
                }
                updateLiveDataRegistration(3, viewModelSelectedProduct);
                // Walks LiveData to BribeTiaProductModel to ProductListLookupModel to name. A null
                // at any step leaves the title null.
                BribeTiaProductModel viewModelSelectedProductGetValue = null;
                if (viewModelSelectedProduct != null) {
                    viewModelSelectedProductGetValue = (BribeTiaProductModel) viewModelSelectedProduct.getValue();
                }
                ProductListLookupModel viewModelSelectedProductGetValueProductSelected = null;
                if (viewModelSelectedProductGetValue != null) {
                    viewModelSelectedProductGetValueProductSelected = viewModelSelectedProductGetValue.getProductSelected();
                }
                if (viewModelSelectedProductGetValueProductSelected != null) {
                    productListLookupModelName = viewModelSelectedProductGetValueProductSelected.getName();
                }
            }
        } else {
            viewModelTextResIdGetValue = 0;
            productListLookupModelName = null;
            viewModelValueGetValue = null;
        }
        // Uses the same mask as the read block, so the enabled value is applied only on passes
        // where it was just computed.
        if ((dirtyFlags & 0x32L) != 0) {
            this.confirmButton.setEnabled(viewModelEnabledGetValue);
            this.stepButton.setEnabled(viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setText with an int treats the value as a string resource id.
            this.stepButton.setText(viewModelTextResIdGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindText(this.valueView, viewModelValueGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The header gets the selected product's name, or null when none is chosen.
            BindingHelper.setHeaderTitle(this.headerNudeButton, productListLookupModelName);
        }
    }
}
