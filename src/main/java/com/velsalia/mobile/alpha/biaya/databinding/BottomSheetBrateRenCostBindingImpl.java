/*
 * Fills the bottom sheet from a DetailCostViewModel: the four text views show fields of the
 * Summary inside the detailCostData value, and the slot 3 layout is shown or hidden by the
 * contentVisible LiveData. Bits 0x1 and 0x2 mark those two LiveData as changed, 0x4 marks a new
 * view model and 0x8 a full rebind. Setters and change callbacks set these bits, and
 * executeBindings consumes them to reread values and re-register observers before writing only the
 * affected views.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel;
import com.velsalia.mobile.core.repository.cost.detail.model.Summary;

import app.cost.ui.DetailCostViewModel;

public class BottomSheetBrateRenCostBindingImpl extends BottomSheetBrateRenCostBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * The view in slot 3, kept here because its visibility is bound but the base class has no
     * field for it.
     */
    public final ConstraintLayout mboundView3;

    static {
        // Maps view ids to slots 6 to 13 of the 14-slot array; slots 0 to 5 come from binding
        // tags.
        sViewsWithIds.put(2131363648, 6);
        sViewsWithIds.put(2131363467, 7);
        sViewsWithIds.put(2131365212, 8);
        sViewsWithIds.put(2131365214, 9);
        sViewsWithIds.put(2131364163, 10);
        sViewsWithIds.put(2131365775, 11);
        sViewsWithIds.put(2131365777, 12);
        sViewsWithIds.put(2131364165, 13);
    }

    public BottomSheetBrateRenCostBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private BottomSheetBrateRenCostBindingImpl(View view, Object[] bindings) {
        // Slot 7 supplies the header and slots 1, 2, 4 and 5 the four texts; slot 3 is kept in
        // mboundView3.
        super(null, view, (HeaderBasic) bindings[7], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView3 = (ConstraintLayout) bindings[3];
        mboundView3.setTag(null);
        creatorNameText.setTag(null);
        createDateText.setTag(null);
        lastUpdaterText.setTag(null);
        lastUpdateDateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change during the write pass sets new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DetailCostViewModel viewModel = this.viewModel;
        Boolean noValue = null;
        String creatorName = null;
        String lastUpdaterName;
        String lastUpdateDateConverted;
        String createDateConverted;
        int contentVisibility;
        // 0xf is any bit at all; with none set, nothing is read and nothing is written.
        if ((0xfL & dirtyFlags) != 0L) {
            // The labeled block lets the summary branch skip the null defaults below; every other
            // path, including a null view model, value or Summary, reaches them.
            readSummary: {
                // 0xd means data, view model or full rebind. Example: a new CostDetailModel posted
                // to detailCostData sets 0x1, which rereads the Summary and rewrites all four
                // texts.
                if ((dirtyFlags & 0xdL) != 0L) {
                    MutableLiveData detailCostData;
                    if (viewModel != null) {
                        detailCostData = viewModel.detailCostData;
                    } else {
                        detailCostData = null;
                    }
                    // Moves the slot 0 observer to the current view model's LiveData; a null value
                    // clears the slot.
                    updateLiveDataRegistration(0, detailCostData);
                    CostDetailModel value;
                    if (detailCostData != null) {
                        value = (CostDetailModel) detailCostData.getValue();
                    } else {
                        value = null;
                    }
                    Summary summary;
                    if (value != null) {
                        summary = value.getSummary();
                    } else {
                        summary = null;
                    }
                    if (summary != null) {
                        lastUpdaterName = summary.getLastUpdaterName();
                        lastUpdateDateConverted = summary.getLastUpdateDateConverted();
                        creatorName = summary.getCreatorName();
                        createDateConverted = summary.createDateConverted();
                        break readSummary;
                    }
                }
                // A null at any step blanks all four texts; when no 0xd bit is set the block also
                // ends here, but the texts are then not written, because that write needs 0xd too.
                createDateConverted = null;
                lastUpdaterName = null;
                lastUpdateDateConverted = null;
                creatorName = null;
            }
            // 0xe means contentVisible, view model or full rebind; a null LiveData or value
            // unboxes to false, so mboundView3 becomes GONE (8).
            long visibleFlags = dirtyFlags & 0xeL;
            if (visibleFlags != 0L) {
                MediatorLiveData contentVisible;
                if (viewModel != null) {
                    contentVisible = viewModel.contentVisible;
                } else {
                    contentVisible = null;
                }
                updateLiveDataRegistration(1, contentVisible);
                boolean isVisible = ViewDataBinding.safeUnbox(contentVisible != null ? (Boolean) contentVisible.getValue() : noValue);
                if (visibleFlags != 0L) {
                    // Records the branch taken; no later mask includes these bits.
                    dirtyFlags |= isVisible ? 32L : 16L;
                }
                contentVisibility = isVisible ? 0 : 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            // Placeholders only: with no bit in 0xf, neither write below runs.
            createDateConverted = null;
            lastUpdaterName = null;
            lastUpdateDateConverted = null;
            contentVisibility = 0;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            mboundView3.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setText(creatorNameText, creatorName);
            BindingAdapters.setText(createDateText, createDateConverted);
            BindingAdapters.setText(lastUpdaterText, lastUpdaterName);
            BindingAdapters.setText(lastUpdateDateText, lastUpdateDateConverted);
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
            // 0x8 is part of both masks tested in executeBindings, so on its own it forces every
            // read and every write.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is contentVisible and slot 0 is detailCostData; only fieldId 0, a whole-value
        // change, sets a bit and returns true, which tells the base class to schedule a rebind.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            LiveData contentVisible = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData detailCostData = (MutableLiveData) object;
        return onChangeDetailCostData(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 206 is handled; any other id returns false and changes nothing.
        if (206 == variableId) {
            setViewModel((DetailCostViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(DetailCostViewModel viewModel) {
        // Bit 0x4 sends the next pass through both reads and moves both observers to the new view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(206);
        requestRebind();
    }

    public final boolean onChangeDetailCostData(int fieldId) {
        // Marks only the detail data as dirty, so the texts are redone but the visibility is left
        // as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
