/*
 * Fills the purchase-creator bottom sheet from a PurchaseInvoiceViewModel. The summary inside
 * viewModel.invoiceData supplies the creator and last-updater names and dates for four text views.
 * The Boolean in viewModel.attachmentData shows or hides the container mboundView3. setViewModel,
 * onFieldChange and invalidateAll record changes as bits in mDirtyFlags and each asks for a
 * rebind. executeBindings consumes those bits and updates only the views whose inputs changed;
 * attachmentData is watched through local slot 0 and invoiceData through slot 1, so a new value in
 * either marks only its own bit.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import app.purchase.detail.PurchaseInvoiceViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;

public class BottomSheetPurchaseCreatorBindingImpl extends BottomSheetPurchaseCreatorBinding {
    /**
     * Maps eight view ids to indices 6 to 13 in the fourteen-slot bindings array; slots 0 to 5
     * hold the root, the four text views and mboundView3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // flag 0 (0x1L): viewModel.attachmentData, flag 1 (0x2L): viewModel.invoiceData,
    // flag 2 (0x4L): viewModel, flag 3 (0x8L): invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Container whose visibility follows attachmentData; the base class has no field for it, so it
     * is held here.
     */
    public final ConstraintLayout mboundView3;

    static {
        sViewsWithIds.put(2131363648, 6);
        sViewsWithIds.put(2131363467, 7);
        sViewsWithIds.put(2131365212, 8);
        sViewsWithIds.put(2131365214, 9);
        sViewsWithIds.put(2131364163, 10);
        sViewsWithIds.put(2131365775, 11);
        sViewsWithIds.put(2131365777, 12);
        sViewsWithIds.put(2131364165, 13);
    }

    public BottomSheetPurchaseCreatorBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private BottomSheetPurchaseCreatorBindingImpl(View root, Object[] bindings) {
        super(null, root, (HeaderBasic) bindings[7], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.creatorName.setTag(null);
        this.createDate.setTag(null);
        this.lastUpdaterName.setTag(null);
        this.lastUpdateDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the container visibility and all four
        // texts, even with no view model yet.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PurchaseInvoiceViewModel viewModel = this.mViewModel;
        int attachmentVisibility = 0;
        String creatorNameValue = null;
        String createDateConverted;
        String lastUpdaterNameValue;
        String lastUpdateDateConverted;
        // 0xf matches any of the four flag bits; with none set, nothing is recomputed and all
        // values keep their defaults.
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd = attachmentData | viewModel | invalidate-all (1+4+8); a change in invoiceData
            // alone skips this block, e.g. 0x2 & 0xd = 0.
            long attachmentChanged = dirtyFlags & 0xdL;
            if (attachmentChanged != 0L) {
                MediatorLiveData attachmentData;
                if (viewModel != null) {
                    attachmentData = viewModel.attachmentData;
                } else {
                    attachmentData = null;
                }
                // Registering before reading ties slot 0 to the current attachmentData, so its
                // later values reach onFieldChange; passing null here drops the observation.
                updateLiveDataRegistration(0, attachmentData);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model hides the attachment container.
                boolean hasAttachment = ViewDataBinding.safeUnbox(
                        attachmentData != null ? (Boolean) attachmentData.getValue() : null);
                if (attachmentChanged != 0L) {
                    dirtyFlags |= hasAttachment ? 32L : 16L;
                }
                // 8 is View.GONE; when hasAttachment is true, attachmentVisibility keeps its
                // initial 0, View.VISIBLE.
                if (!hasAttachment) {
                    attachmentVisibility = 8;
                }
            }
            // 0xe = invoiceData | viewModel | invalidate-all (2+4+8), so a new attachment value
            // alone (0x1) leaves the four texts untouched.
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData invoiceData;
                if (viewModel != null) {
                    invoiceData = viewModel.invoiceData;
                } else {
                    invoiceData = null;
                }
                updateLiveDataRegistration(1, invoiceData);
                PurchaseInvoiceDetailModel value;
                if (invoiceData != null) {
                    value = (PurchaseInvoiceDetailModel) invoiceData.getValue();
                } else {
                    value = null;
                }
                PurchaseSummaryModel summary;
                if (value != null) {
                    summary = value.getSummary();
                } else {
                    summary = null;
                }
                // A null anywhere along the chain of viewModel, invoiceData, its value and its
                // summary leaves all four strings null.
                if (summary != null) {
                    creatorNameValue = summary.getCreatorName();
                    createDateConverted = summary.getCreateDateConverted();
                    lastUpdaterNameValue = summary.getLastUpdaterName();
                    lastUpdateDateConverted = summary.getLastUpdateDateConverted();
                } else {
                    lastUpdateDateConverted = null;
                    createDateConverted = null;
                    lastUpdaterNameValue = null;
                }
            } else {
                lastUpdateDateConverted = null;
                createDateConverted = null;
                lastUpdaterNameValue = null;
            }
        } else {
            lastUpdateDateConverted = null;
            createDateConverted = null;
            lastUpdaterNameValue = null;
        }
        // Attachment bits touch only the container and invoice bits touch only the texts, so each
        // LiveData update repaints just its own views.
        if ((0xdL & dirtyFlags) != 0L) {
            this.mboundView3.setVisibility(attachmentVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setText(this.creatorName, creatorNameValue);
            BindingAdapters.setText(this.createDate, createDateConverted);
            BindingAdapters.setText(this.lastUpdaterName, lastUpdaterNameValue);
            BindingAdapters.setText(this.lastUpdateDate, lastUpdateDateConverted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough, because it lies inside both the 0xd and 0xe masks and so
            // rebinds every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is attachmentData, handled by onChangeViewModelAttachmentData with bit 0; slot 1
        // is invoiceData with bit 1; any other slot returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData invoiceData = (MutableLiveData) object;
            // Only fieldId 0 marks bit 1; any other id returns false without dirtying anything.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData attachmentData = (LiveData) object;
        return onChangeViewModelAttachmentData(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 206 is handled; any other id returns false.
        if (206 == variableId) {
            setViewModel((PurchaseInvoiceViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PurchaseInvoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies in both masks, so a new view model re-registers both LiveData slots and
            // rebinds every view.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(206);
        requestRebind();
    }

    /**
     * Sets bit 0 for a change on slot 0; the next executeBindings then re-reads attachmentData and
     * updates only the visibility of mboundView3.
     */
    public final boolean onChangeViewModelAttachmentData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
