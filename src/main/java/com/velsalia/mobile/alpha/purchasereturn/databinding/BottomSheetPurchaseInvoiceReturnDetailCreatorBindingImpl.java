/*
 * Fills the creator and updater bottom sheet from a PurchaseReturnDetailViewModel and shows or
 * hides a nested ConstraintLayout. setViewModel marks bit 0x2L. The view model's labelMapped
 * MediatorLiveData is registered in local slot 0, and each time it emits, onFieldChange marks bit
 * 0x1L. executeBindings consumes the flags and recomputes the visibility of mboundView3 whenever
 * any of the three low bits is set. It reads the created and last-updated user names and converted
 * dates from the purchaseReturnDetail summary only when the view model changed or a full
 * invalidate is pending. LiveData updates reach the binding only while a lifecycle owner is set on
 * it.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.SummaryPurchaseReturnDetailUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.LastUpdateUserUi;
import com.velsalia.mobile.component.HeaderBasic;

import app.purchasereturn.detail.PurchaseReturnDetailViewModel;

public class BottomSheetPurchaseInvoiceReturnDetailCreatorBindingImpl extends BottomSheetPurchaseInvoiceReturnDetailCreatorBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 13 receive views found by these ids. Slots 0 to 5 are the root, the four
        // texts and the ConstraintLayout at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363648, 6);
        sViewsWithIds.put(2131363467, 7);
        sViewsWithIds.put(2131365212, 8);
        sViewsWithIds.put(2131365214, 9);
        sViewsWithIds.put(2131364163, 10);
        sViewsWithIds.put(2131365775, 11);
        sViewsWithIds.put(2131365777, 12);
        sViewsWithIds.put(2131364165, 13);
    }
    /**
     * The nested layout whose visibility follows the Boolean from labelMapped. The base class does
     * not expose it.
     */
    public final ConstraintLayout mboundView3;

    public BottomSheetPurchaseInvoiceReturnDetailCreatorBindingImpl(View root) {
        // The array has 14 slots: 0 is the root, 1 to 5 are bound views and 6 to 13 are id-only
        // views. Of the id-only views, only slot 7, the header, is used.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private BottomSheetPurchaseInvoiceReturnDetailCreatorBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (HeaderBasic) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.createdByText.setTag(null);
        this.createdDateText.setTag(null);
        this.updatedByText.setTag(null);
        this.updatedDateText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidate bit. It falls inside both the 0x7L and the 0x6L
                // masks, so the next rebind recomputes the visibility and all four texts.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 357 is the id of the view model variable
        if (357 == variableId) {
            setViewModel((PurchaseReturnDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PurchaseReturnDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2L also falls inside both masks, so replacing the view model refreshes the
            // LiveData registration as well as the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered, so a change reported for any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData ViewModelShowSecondLayout = (LiveData) object;
        // Only fieldId 0 sets bit 0x1L. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseReturnDetailViewModel viewModel = mViewModel;
        int viewModelShowSecondLayoutVisibility = 0;
        String createdUpdateName = null;
        String createdDate;
        String updateUserName;
        String updatedDate;
        // Example: a LiveData emission alone sets 0x1L. Since 0x1L & 0x7L = 1, the visibility is
        // recomputed; since 0x1L & 0x6L = 0, the texts are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                MediatorLiveData viewModelShowSecondLayout;
                if (viewModel != null) {
                    // read viewModel.showSecondLayout
                    viewModelShowSecondLayout = viewModel.labelMapped;
                } else {
                    viewModelShowSecondLayout = null;
                }
            // Registering on every pass moves the slot 0 observer to the current view model's
            // LiveData. With a null view model the slot is left without a source.
            updateLiveDataRegistration(0, viewModelShowSecondLayout);

                // safeUnbox turns a null Boolean, or a missing LiveData, into false, so the
                // section stays hidden until a true value arrives.
                boolean viewModelShowSecondLayoutValue = ViewDataBinding.safeUnbox(
                        viewModelShowSecondLayout != null ? (Boolean) viewModelShowSecondLayout.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowSecondLayoutValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // View.GONE unless the second layout should be shown
                if (!viewModelShowSecondLayoutValue) {
                    // Example: a value of true keeps 0, so the layout is visible; a value of false
                    // or null gives 8 and hides it.
                    viewModelShowSecondLayoutVisibility = 8;
                }

            // The summary texts are read only when the view model changed or everything was
            // invalidated; a pass caused only by the LiveData skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                PurchaseReturnDetailUi viewModelModelValue;
                if (viewModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModelValue = (PurchaseReturnDetailUi) viewModel.purchaseReturnDetail.getValue();
                } else {
                    viewModelModelValue = null;
                }

                SummaryPurchaseReturnDetailUi purchaseReturnDetailUiSummary;
                if (viewModelModelValue != null) {
                    // read viewModel.model.getValue().summary
                    purchaseReturnDetailUiSummary = viewModelModelValue.getSummary();
                } else {
                    purchaseReturnDetailUiSummary = null;
                }

                LastUpdateUserUi summaryCreatedUser;
                LastUpdateUserUi summaryLastUpdatedUser;
                // Every link in the chain is null-checked, so a missing detail, summary or user
                // leaves the matching texts null instead of throwing.
                if (purchaseReturnDetailUiSummary != null) {
                    // read viewModel.model.getValue().summary.createdUser
                    summaryCreatedUser = purchaseReturnDetailUiSummary.getCreatedUser();
                    // read viewModel.model.getValue().summary.lastUpdatedUser
                    summaryLastUpdatedUser = purchaseReturnDetailUiSummary.getLastUpdatedUser();
                } else {
                    summaryLastUpdatedUser = null;
                    summaryCreatedUser = null;
                }

                if (summaryCreatedUser != null) {
                    // read viewModel.model.getValue().summary.createdUser.name
                    createdUpdateName = summaryCreatedUser.getName();
                    // The date shown comes from the user object's converter method, not from a raw
                    // field.
                    createdDate = summaryCreatedUser.createDateConverted();
                } else {
                    createdDate = null;
                    createdUpdateName = null;
                }

                if (summaryLastUpdatedUser != null) {
                    updatedDate = summaryLastUpdatedUser.createDateConverted();
                    // read viewModel.model.getValue().summary.lastUpdatedUser.name
                    updateUserName = summaryLastUpdatedUser.getName();
                } else {
                    updateUserName = null;
                    updatedDate = null;
                }
            } else {
                // Outside the 0x6L branch these stay null but are never written to views, because
                // the text block below uses the same mask.
                updateUserName = null;
                createdDate = null;
                updatedDate = null;
            }
        } else {
            updateUserName = null;
            createdDate = null;
            updatedDate = null;
        }
        // Visibility is applied whenever any of the three low bits is set. After a view model
        // change, the value already reflects the newly registered LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setVisibility(viewModelShowSecondLayoutVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // createdUpdateName keeps its initial null when the 0x6L branch is skipped, the same
            // as the other three texts.
            BindingAdapters.setText(this.createdByText, createdUpdateName);
            BindingAdapters.setText(this.createdDateText, createdDate);
            BindingAdapters.setText(this.updatedByText, updateUserName);
            BindingAdapters.setText(this.updatedDateText, updatedDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSecondLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showSecondLayout.getValue() is false
        flag 4 (0x10L): viewModel.showSecondLayout.getValue() is true
    flag mapping end*/
}
