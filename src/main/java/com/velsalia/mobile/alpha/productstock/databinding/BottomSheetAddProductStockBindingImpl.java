/*
 * Keeps nine LiveData values of the view model in step with the add-stock sheet's views through
 * one dirty-flag word. Setting vm, invalidateAll and each LiveData change callback only OR bits
 * into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears the word. It re-reads and re-registers just the LiveData whose own bit, the vm bit or the
 * invalidate-all bit is set, and pushes those values into the views. Values 0x1 to 0x100 are the
 * LiveData slots 0 to 8, 0x200 is vm and 0x400 is invalidate-all.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.productstock3.AddProductStockViewModel;

import helpers.BindingHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import dropselect.DropSelectBindingAdapters;

import priceinput.PriceInputBindings;

import warehouse.ui.ProductWarehouseListUiModel;

public class BottomSheetAddProductStockBindingImpl extends BottomSheetAddProductStockBinding {

    /**
     * Maps view ids to bindings array slots, so that mapBindings finds the guideline (6), quantity
     * input (7) and barrier (8) by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x400
     * alone, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363424, 6);
        sViewsWithIds.put(2131363880, 7);
        sViewsWithIds.put(2131362821, 8);
    }

    public BottomSheetAddProductStockBindingImpl(View root) {
        // Nine slots: index 0 is the ConstraintLayout, 1 to 5 the tag-mapped views, and 6 to 8 the
        // views listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private BottomSheetAddProductStockBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[5], (DropSelectDoubleNewUi) bindings[2],
                (HeaderNudeButton) bindings[1], (InputFieldPriceVerticalNewUi) bindings[4],
                (InputFieldQuantityNewUi) bindings[7], (DropSelectBasicNewUi) bindings[3]);
        // Views without their own field; cast only to check their types.
        Barrier barrier = (Barrier) bindings[8];
        Guideline guideline = (Guideline) bindings[6];
        // Clears the tags of the tag-mapped views. quantityInput is found by id, so no tag is
        // cleared for it.
        this.submitButton.setTag(null);
        this.doubleDropSelect.setTag(null);
        this.headerButton.setTag(null);
        this.priceInput.setTag(null);
        this.basicDropSelect.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every LiveData of vm and
        // writes every view.
        invalidateAll();
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives while the views are being
     * updated then sets a fresh bit for the next pass instead of being wiped.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddProductStockViewModel vm = this.vm;
        String priceHint;
        boolean headerActionEnabled;
        boolean formValid;
        Boolean submitVisible;
        String warehouseName;
        String unit;
        Boolean editable;
        String headerTitle;
        String asOfLabel;
        // 0x7ff covers all eleven bits. With none set, every value takes its default in the else
        // branch.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Each mask is the slot's own bit plus vm and invalidate-all. For priceHint that is
            // 0x1 | 0x200 | 0x400 = 0x601.
            if ((dirtyFlags & 0x601L) != 0L) {
                MutableLiveData priceHintLive;
                if (vm != null) {
                    priceHintLive = vm.priceHint;
                } else {
                    priceHintLive = null;
                }
                // Points slot 0's observer at the current vm's LiveData, so that its changes reach
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, priceHintLive);
                if (priceHintLive != null) {
                    priceHint = (String) priceHintLive.getValue();
                } else {
                    priceHint = null;
                }
            } else {
                priceHint = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                MutableLiveData headerActionEnabledLive;
                if (vm != null) {
                    headerActionEnabledLive = vm.isEditMode();
                } else {
                    headerActionEnabledLive = null;
                }
                updateLiveDataRegistration(1, headerActionEnabledLive);
                // Unlike the other slots, this LiveData comes from calling isEditMode(). safeUnbox
                // turns a missing model or unset value into false.
                headerActionEnabled = ViewDataBinding.safeUnbox(
                        headerActionEnabledLive != null ? (Boolean) headerActionEnabledLive.getValue() : null);
            } else {
                headerActionEnabled = false;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                CombinedLiveData.fromThree formValidLive;
                if (vm != null) {
                    formValidLive = vm.isValidForm;
                } else {
                    formValidLive = null;
                }
                updateLiveDataRegistration(2, formValidLive);
                // A missing model, LiveData or value gives false, which then disables the submit
                // button.
                formValid = ViewDataBinding.safeUnbox(formValidLive != null ? (Boolean) formValidLive.getValue() : null);
            } else {
                formValid = false;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                androidx.lifecycle.LiveData submitVisibleLive;
                if (vm != null) {
                    submitVisibleLive = vm.canSave;
                } else {
                    submitVisibleLive = null;
                }
                updateLiveDataRegistration(3, submitVisibleLive);
                // Stays a nullable Boolean and is handed unchanged to viewVisible.
                if (submitVisibleLive != null) {
                    submitVisible = (Boolean) submitVisibleLive.getValue();
                } else {
                    submitVisible = null;
                }
            } else {
                submitVisible = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                androidx.lifecycle.LiveData selectedWarehouseLive;
                if (vm != null) {
                    selectedWarehouseLive = vm.warehouse;
                } else {
                    selectedWarehouseLive = null;
                }
                updateLiveDataRegistration(4, selectedWarehouseLive);
                ProductWarehouseListUiModel selectedWarehouse;
                if (selectedWarehouseLive != null) {
                    selectedWarehouse = (ProductWarehouseListUiModel) selectedWarehouseLive.getValue();
                } else {
                    selectedWarehouse = null;
                }
                // Only the warehouse's name reaches the view. A null model, LiveData or value
                // yields a null name.
                if (selectedWarehouse != null) {
                    warehouseName = selectedWarehouse.name;
                } else {
                    warehouseName = null;
                }
            } else {
                warehouseName = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                MutableLiveData unitLive;
                if (vm != null) {
                    unitLive = vm.unit;
                } else {
                    unitLive = null;
                }
                updateLiveDataRegistration(5, unitLive);
                if (unitLive != null) {
                    unit = (String) unitLive.getValue();
                } else {
                    unit = null;
                }
            } else {
                unit = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                MediatorLiveData editableLive;
                if (vm != null) {
                    editableLive = vm.isEditable;
                } else {
                    editableLive = null;
                }
                updateLiveDataRegistration(6, editableLive);
                if (editableLive != null) {
                    editable = (Boolean) editableLive.getValue();
                } else {
                    editable = null;
                }
            } else {
                editable = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                androidx.lifecycle.LiveData titleResLive;
                if (vm != null) {
                    titleResLive = vm.titleRes;
                } else {
                    titleResLive = null;
                }
                updateLiveDataRegistration(7, titleResLive);
                // Example: an unset titleRes unboxes to 0, so headerTitle is null. A nonzero id is
                // resolved to a string through the root view's context.
                int titleRes = ViewDataBinding.safeUnbox(titleResLive != null ? (Integer) titleResLive.getValue() : null);
                headerTitle = titleRes != 0 ? this.getRoot().getContext().getString(titleRes) : null;
            } else {
                headerTitle = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                MediatorLiveData asOfLabelLive;
                if (vm != null) {
                    asOfLabelLive = vm.asOfLabel;
                } else {
                    asOfLabelLive = null;
                }
                updateLiveDataRegistration(8, asOfLabelLive);
                if (asOfLabelLive != null) {
                    asOfLabel = (String) asOfLabelLive.getValue();
                } else {
                    asOfLabel = null;
                }
            } else {
                asOfLabel = null;
            }
        } else {
            // With no bit set, all values default. Every view write below is also skipped, since
            // each mask lies inside 0x7ff.
            asOfLabel = null;
            priceHint = null;
            headerActionEnabled = false;
            formValid = false;
            submitVisible = null;
            warehouseName = null;
            headerTitle = null;
            unit = null;
            editable = null;
        }
        // Views are written only for dirty masks, so a value defaulted above for a clean slot
        // never overwrites its view. Example: onChangeUnit sets 0x20, only the 0x620 mask matches,
        // and only basicDropSelect gets new text.
        if ((dirtyFlags & 0x604L) != 0L) {
            this.submitButton.setEnabled(formValid);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            ViewExtensionKt.viewVisible(this.submitButton, submitVisible, false);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            c_2.b0(this.doubleDropSelect, warehouseName);
        }
        if ((0x700L & dirtyFlags) != 0L) {
            c_2.c0(this.doubleDropSelect, asOfLabel);
        }
        if ((0x680L & dirtyFlags) != 0L) {
            BindingHelper.setHeaderTitle(this.headerButton, headerTitle);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            d_2.setButtonVisible(this.headerButton, headerActionEnabled);
        }
        if ((0x640L & dirtyFlags) != 0L) {
            this.priceInput.setEnabled(PrimitiveExtensionsKt.orFalse(editable));
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            PriceInputBindings.setHint(this.priceInput, priceHint);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            DropSelectBindingAdapters.setText(this.basicDropSelect, unit);
        }
    }

    /**
     * Returns true while any dirty bit is set, including the invalidate-all bit left by the
     * constructor before the first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns rather than ORs. 0x400 alone matches every mask in executeBindings, so all nine
     * LiveData are re-read and all views written.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Only fieldId 0 marks that slot
     * dirty. Other field ids and unknown slots return false, which the library treats as no
     * change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangePriceHint(fieldId);
                }
            case 1:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeHeaderActionEnabled(fieldId);
                }
            case 2:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeFormValid(fieldId);
                }
            case 3:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeSubmitVisible(fieldId);
                }
            case 4:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeSelectedWarehouse(fieldId);
                }
            case 5:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeUnit(fieldId);
                }
            case 6:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeEditable(fieldId);
                }
            case 7:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeTitleRes(fieldId);
                }
            case 8:
                {
                    LiveData liveData = (LiveData) object;
                    // Slot 8, asOfLabel, is handled inline. It sets 0x100, which matches only the
                    // 0x700 mask that feeds doubleDropSelect's second label.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x100L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    /**
     * Only variable id 351 is accepted and routed to setVm. Any other id returns false, so the
     * caller knows the binding ignored it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (351 == variableId) {
            setVm((AddProductStockViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * vm is stored before the bit is set, so the requested pass reads the new model. 0x200 is in
     * every mask, so all nine LiveData are re-read and re-registered on the new model.
     */
    @Override
    public final void setVm(AddProductStockViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(351);
        requestRebind();
    }

    /**
     * Each onChange helper sets its slot's bit only for fieldId 0 and returns whether it did. The
     * bits match the masks in executeBindings: priceHint 0x1, headerActionEnabled 0x2, formValid
     * 0x4, submitVisible 0x8, selectedWarehouse 0x10, unit 0x20, editable 0x40, titleRes 0x80.
     */
    public final boolean onChangePriceHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFormValid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubmitVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHeaderActionEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEditable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitleRes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeUnit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelectedWarehouse(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
}
