/*
 * Keeps the input screen's views in step with a BribeTiaViewModel through eleven observed LiveData
 * slots. Each slot's handler sets its own bit in mDirtyFlags, and setViewModel and invalidateAll
 * set the two shared bits. executeBindings then takes and clears the flags, re-reads only the
 * dirty LiveData values and pushes them into the buttons, drop selects, input field and text
 * views. The constructor maps twenty views, clears the binding tags of the tagged ones and starts
 * a full pass. That full pass is also the only time the inverse text listener is attached to the
 * input field.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import inputbinding.InputBindingAdapters;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import dropselect.DropSelectBindingAdapters;

import app.binding.inverse.BindingInverseListener;

import app.bribetia.BribeTiaViewModel;

import adapters.BindingAdapters;

/**
 * Binds BribeTiaViewModel to the input screen. Bits 0x1 to 0x400 follow observed slots
 * 0 to 10, 0x800 marks a new view model and 0x1000 a full invalidate. Each field mask is its own
 * bit plus 0x1800, so for slot 7 the mask is 0x80 | 0x1800 = 0x1880, and a new view model or full
 * invalidate rebinds every value.
 */
public class ActivityBribeTiaInputBindingImpl extends ActivityBribeTiaInputBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Built once with this binding. executeBindings attaches it to inputField only when the full
     * invalidate bit 0x1000 is set.
     */
    public final BindingInverseListener inputFieldTextAttrChanged = new BindingInverseListener(this, 15);
    // Pending binding updates as bit flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    static {
        // Views without binding tags are found by id and given indices 9 to 19 in the bindings
        // array. Tagged views take indices 0 to 8.
        VIEW_IDS.put(2131363141, 9);
        VIEW_IDS.put(2131365875, 10);
        VIEW_IDS.put(2131364867, 11);
        VIEW_IDS.put(2131364925, 12);
        VIEW_IDS.put(2131362393, 13);
        VIEW_IDS.put(2131362968, 14);
        VIEW_IDS.put(2131365589, 15);
        VIEW_IDS.put(2131362972, 16);
        VIEW_IDS.put(2131364698, 17);
        VIEW_IDS.put(2131362974, 18);
        VIEW_IDS.put(2131365743, 19);
    }

    public ActivityBribeTiaInputBindingImpl(View view) {
        // The array has 20 entries, covering indices 0 to 19.
        this(view, ViewDataBinding.mapBindings(null, view, 20, null, VIEW_IDS));
    }

    private ActivityBribeTiaInputBindingImpl(View view, Object[] bindings) {
        // The super fields by index: 6 confirm, 13 header, 8 action, 3 left select, 2 right
        // select, 9 search, 5 input, 4 attachment, 17 list, 1 reference, 12 secondary, 7 count and
        // 10 app bar.
        super(null, view, (AppCompatButton) bindings[6], (AppCompatTextView) bindings[13],
                (AppCompatButton) bindings[8], (DropSelectDouble) bindings[3], (DropSelectDouble) bindings[2],
                (AppCompatEditText) bindings[9], (InputFieldOutline) bindings[5], (MultiAttachment) bindings[4],
                (RecyclerView) bindings[17], (DropSelectBasic) bindings[1], (DropSelectBasic) bindings[12],
                (AppCompatTextView) bindings[7], (AppBarBasic) bindings[10]);
        View boundView14 = (View) bindings[14];
        View boundView16 = (View) bindings[16];
        View boundView18 = (View) bindings[18];
        NestedScrollView scrollView = (NestedScrollView) bindings[11];
        AppCompatTextView boundText15 = (AppCompatTextView) bindings[15];
        AppCompatTextView boundText19 = (AppCompatTextView) bindings[19];
        // Only the tagged views at indices 0 to 8 have their binding tags cleared; views reached
        // through VIEW_IDS had none.
        confirmButton.setTag(null);
        actionButton.setTag(null);
        leftSelect.setTag(null);
        rightSelect.setTag(null);
        inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        attachment.setTag(null);
        referenceSelect.setTag(null);
        productCountText.setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with 0x1000. The first pass therefore sets every view and
        // attaches the text listener.
        invalidateAll();
    }

    /**
     * Slot 3 handler. Bit 0x8 reruns setTextIfChanged on referenceSelect.
     */
    public final boolean onChangeViewModelReferenceLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and is handled by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BribeTiaViewModel viewModel = this.viewModel;
        boolean showDetails;
        int detailVisibility;
        int confirmButtonVisibility;
        String sourceWarehouseName;
        String productCount;
        String destinationWarehouseName;
        String branchName;
        boolean confirmButtonEnabled;
        String reference;
        String searchQueryText;
        String dateText;
        boolean actionButtonEnabled;
        // 0x1fff covers slots 0 to 10 plus 0x800 and 0x1000. Every setter mask below fits inside
        // it, so when this test fails the defaults in the else branch never reach a view.
        if ((0x1fffL & dirtyFlags) != 0L) {
            long detailFlags = dirtyFlags & 0x1801L;
            if (detailFlags != 0L) {
                MutableLiveData confirmEnabledLive;
                if (viewModel != null) {
                    confirmEnabledLive = viewModel.confirmEnabledLive;
                } else {
                    confirmEnabledLive = null;
                }
                // Registers slot 0 on the current LiveData. When there is no view model it passes
                // null, which drops the previous observer.
                updateLiveDataRegistration(0, confirmEnabledLive);
                // Null becomes false after unboxing. Example: true gives detailVisibility 0
                // (VISIBLE) for leftSelect and inputField and attachment state true; false gives 8
                // (GONE) and state false.
                showDetails = ViewDataBinding.safeUnbox(
                        confirmEnabledLive != null ? (Boolean) confirmEnabledLive.getValue() : null);
                if (detailFlags != 0L) {
                    // These bits only record the chosen branch in the local copy; mDirtyFlags
                    // keeps its cleared value.
                    dirtyFlags |= showDetails ? 16384L : 8192L;
                }
                if (showDetails) {
                    detailVisibility = 0;
                } else {
                    detailVisibility = 8;
                }
            } else {
                detailVisibility = 0;
                showDetails = false;
            }
            // The branch name goes to leftSelect as its second value, paired with the date text
            // from slot 10 as its first.
            if ((dirtyFlags & 0x1802L) != 0L) {
                MutableLiveData selectedBranchLive;
                if (viewModel != null) {
                    selectedBranchLive = viewModel.selectedBranchLive;
                } else {
                    selectedBranchLive = null;
                }
                updateLiveDataRegistration(1, selectedBranchLive);
                BranchSelectionModel selectedBranch;
                if (selectedBranchLive != null) {
                    selectedBranch = (BranchSelectionModel) selectedBranchLive.getValue();
                } else {
                    selectedBranch = null;
                }
                // A missing view model, an empty LiveData or a null branch all end as a null
                // branch name for setSecondValue.
                if (selectedBranch != null) {
                    branchName = selectedBranch.getName();
                } else {
                    branchName = null;
                }
            } else {
                branchName = null;
            }
            // The search query text is read here and handed to inputField further down.
            if ((dirtyFlags & 0x1804L) != 0L) {
                MutableLiveData searchQueryLive;
                if (viewModel != null) {
                    searchQueryLive = viewModel.searchQueryLive;
                } else {
                    searchQueryLive = null;
                }
                updateLiveDataRegistration(2, searchQueryLive);
                if (searchQueryLive != null) {
                    searchQueryText = (String) searchQueryLive.getValue();
                } else {
                    searchQueryText = null;
                }
            } else {
                searchQueryText = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                MutableLiveData referenceLive;
                if (viewModel != null) {
                    referenceLive = viewModel.referenceLive;
                } else {
                    referenceLive = null;
                }
                updateLiveDataRegistration(3, referenceLive);
                if (referenceLive != null) {
                    reference = (String) referenceLive.getValue();
                } else {
                    reference = null;
                }
            } else {
                reference = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData warehousePairLive;
                if (viewModel != null) {
                    warehousePairLive = viewModel.warehousePairLive;
                } else {
                    warehousePairLive = null;
                }
                updateLiveDataRegistration(4, warehousePairLive);
                // Slot 4 decides only whether the confirm button is enabled; a null value counts
                // as disabled.
                confirmButtonEnabled = ViewDataBinding.safeUnbox(
                        warehousePairLive != null ? (Boolean) warehousePairLive.getValue() : null);
            } else {
                confirmButtonEnabled = false;
            }
            long submitFlags = dirtyFlags & 0x1820L;
            if (submitFlags != 0L) {
                LiveData canSubmitLive;
                if (viewModel != null) {
                    canSubmitLive = viewModel.canSubmitLive;
                } else {
                    canSubmitLive = null;
                }
                updateLiveDataRegistration(5, canSubmitLive);
                // Slot 5 decides only whether the confirm button is shown. false gives 8 (GONE)
                // and true gives 0 (VISIBLE), so the button can be visible yet disabled when slots
                // 4 and 5 disagree.
                boolean canSubmit = ViewDataBinding.safeUnbox(
                        canSubmitLive != null ? (Boolean) canSubmitLive.getValue() : null);
                if (submitFlags != 0L) {
                    // These bits mark the branch only in the local copy, as with slot 0 above.
                    dirtyFlags |= canSubmit ? 65536L : 32768L;
                }
                if (!canSubmit) {
                    confirmButtonVisibility = 8;
                } else {
                    confirmButtonVisibility = 0;
                }
            } else {
                confirmButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData productListEmptyLive;
                if (viewModel != null) {
                    productListEmptyLive = viewModel.productListEmptyLive;
                } else {
                    productListEmptyLive = null;
                }
                updateLiveDataRegistration(6, productListEmptyLive);
                // The value is used as-is for the action button's enabled state; null disables the
                // button.
                actionButtonEnabled = ViewDataBinding.safeUnbox(
                        productListEmptyLive != null ? (Boolean) productListEmptyLive.getValue() : null);
            } else {
                actionButtonEnabled = false;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                MutableLiveData sourceWarehouseLive;
                if (viewModel != null) {
                    sourceWarehouseLive = viewModel.sourceWarehouseLive;
                } else {
                    sourceWarehouseLive = null;
                }
                updateLiveDataRegistration(7, sourceWarehouseLive);
                ProductWarehouseListModel sourceWarehouse;
                if (sourceWarehouseLive != null) {
                    sourceWarehouse = (ProductWarehouseListModel) sourceWarehouseLive.getValue();
                } else {
                    sourceWarehouse = null;
                }
                if (sourceWarehouse != null) {
                    // The source warehouse name becomes rightSelect's first value. A null
                    // warehouse or LiveData gives a null name.
                    sourceWarehouseName = sourceWarehouse.name;
                } else {
                    sourceWarehouseName = null;
                }
            } else {
                sourceWarehouseName = null;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData productCountLive;
                if (viewModel != null) {
                    productCountLive = viewModel.productCountLive;
                } else {
                    productCountLive = null;
                }
                // The product count is read as a String and later passed to bindText on
                // productCountText.
                updateLiveDataRegistration(8, productCountLive);
                if (productCountLive != null) {
                    productCount = (String) productCountLive.getValue();
                } else {
                    productCount = null;
                }
            } else {
                productCount = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                MutableLiveData destinationWarehouseLive;
                if (viewModel != null) {
                    destinationWarehouseLive = viewModel.destinationWarehouseLive;
                } else {
                    destinationWarehouseLive = null;
                }
                updateLiveDataRegistration(9, destinationWarehouseLive);
                ProductWarehouseListModel destinationWarehouse;
                if (destinationWarehouseLive != null) {
                    destinationWarehouse = (ProductWarehouseListModel) destinationWarehouseLive.getValue();
                } else {
                    destinationWarehouse = null;
                }
                if (destinationWarehouse != null) {
                    // The destination warehouse name becomes rightSelect's second value and
                    // follows the same null rules as the source name.
                    destinationWarehouseName = destinationWarehouse.name;
                } else {
                    destinationWarehouseName = null;
                }
            } else {
                destinationWarehouseName = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                LiveData dateTextLive;
                if (viewModel != null) {
                    dateTextLive = viewModel.dateTextLive;
                } else {
                    dateTextLive = null;
                }
                // Slot 10 supplies leftSelect's first value. Its mask is its own bit 0x400 plus
                // the shared 0x1800.
                updateLiveDataRegistration(10, dateTextLive);
                if (dateTextLive != null) {
                    dateText = (String) dateTextLive.getValue();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
        } else {
            actionButtonEnabled = false;
            branchName = null;
            destinationWarehouseName = null;
            detailVisibility = 0;
            confirmButtonEnabled = false;
            dateText = null;
            showDetails = false;
            searchQueryText = null;
            reference = null;
            confirmButtonVisibility = 0;
            sourceWarehouseName = null;
            productCount = null;
        }
        // Each confirm button setter runs only on its own slot's bit or a shared bit: enabled on
        // 0x10 and visibility on 0x20.
        if ((dirtyFlags & 0x1810L) != 0L) {
            confirmButton.setEnabled(confirmButtonEnabled);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            confirmButton.setVisibility(confirmButtonVisibility);
        }
        if ((0x1840L & dirtyFlags) != 0L) {
            actionButton.setEnabled(actionButtonEnabled);
        }
        // leftSelect, inputField and the attachment all follow slot 0, so they show and hide as
        // one group.
        if ((dirtyFlags & 0x1801L) != 0L) {
            leftSelect.setVisibility(detailVisibility);
            inputField.setVisibility(detailVisibility);
            // Runs with the same mask as the visibilities, so the attachment state always matches
            // the current showDetails value.
            InputBindingAdapters.setAttachmentState(attachment, showDetails);
        }
        if ((0x1c00L & dirtyFlags) != 0L) {
            // Uses the 0x1c00 mask, so it runs when slot 10 or either shared bit is set.
            DropSelectBindingAdapters.setFirstValue(leftSelect, dateText);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            DropSelectBindingAdapters.setSecondValue(leftSelect, branchName);
        }
        if ((0x1880L & dirtyFlags) != 0L) {
            // rightSelect shows the source warehouse name first and the destination warehouse name
            // second.
            DropSelectBindingAdapters.setFirstValue(rightSelect, sourceWarehouseName);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            DropSelectBindingAdapters.setSecondValue(rightSelect, destinationWarehouseName);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // Runs when the search query slot, a new view model or a full invalidate is dirty.
            f_2.k0(inputField, searchQueryText);
        }
        if ((0x1000L & dirtyFlags) != 0L) {
            // Tested with 0x1000 alone, so a new view model does not re-attach the listener; only
            // invalidateAll does.
            f_2.h0(inputField, inputFieldTextAttrChanged);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            // Runs for slot 3 or either shared bit.
            DropSelectBindingAdapters.setTextIfChanged(referenceSelect, reference);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            // Runs for slot 8 or either shared bit.
            BindingAdapters.bindText(productCountText, productCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x1000 alone is enough because every mask includes it.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slots 0 to 9 go to their handlers and slot 10 is handled inline. Any other slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelConfirmEnabledLive(fieldId);
                }
            case 1:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelSelectedBranchLive(fieldId);
                }
            case 2:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelSearchQueryLive(fieldId);
                }
            case 3:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelReferenceLive(fieldId);
                }
            case 4:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelWarehousePairLive(fieldId);
                }
            case 5:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelCanSubmitLive(fieldId);
                }
            case 6:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelProductListEmptyLive(fieldId);
                }
            case 7:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelSourceWarehouseLive(fieldId);
                }
            case 8:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelProductCountLive(fieldId);
                }
            case 9:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelDestinationWarehouseLive(fieldId);
                }
            case 10:
                {
                    LiveData liveData = (LiveData) object;
                    // LiveData listeners report field id 0; any other id returns false and leaves
                    // the flags as they are.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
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
        // Only variable id 280 is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this binding.
        if (280 == variableId) {
            setViewModel((BribeTiaViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(BribeTiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x800 sits in every field mask, so the next pass re-reads all eleven slots and
            // registers them on the new view model's LiveData.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(280);
        requestRebind();
    }

    /**
     * Slot 1 handler. Bit 0x2 reruns leftSelect's second value.
     */
    public final boolean onChangeViewModelSelectedBranchLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 handler. Bit 0x100 reruns the product count text.
     */
    public final boolean onChangeViewModelProductCountLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 handler. Bit 0x80 reruns rightSelect's first value.
     */
    public final boolean onChangeViewModelSourceWarehouseLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 handler. Bit 0x10 reruns the confirm button's enabled state.
     */
    public final boolean onChangeViewModelWarehousePairLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 handler. Bit 0x20 reruns the confirm button's visibility.
     */
    public final boolean onChangeViewModelCanSubmitLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 handler. Bit 0x40 reruns the action button's enabled state.
     */
    public final boolean onChangeViewModelProductListEmptyLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 handler. Bit 0x1 reruns the visibilities of the detail views and the attachment
     * state.
     */
    public final boolean onChangeViewModelConfirmEnabledLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler. Bit 0x4 reruns the search query step on inputField.
     */
    public final boolean onChangeViewModelSearchQueryLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 handler. Bit 0x200 reruns rightSelect's second value.
     */
    public final boolean onChangeViewModelDestinationWarehouseLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
}
