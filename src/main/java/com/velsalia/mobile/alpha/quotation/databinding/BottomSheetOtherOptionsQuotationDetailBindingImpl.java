/*
 * Drives the other options bottom sheet from a QuotationDetailViewModel through four LiveData
 * slots: quotationDetail, viewModel.detailSavingState read twice, and searchText. A change sets
 * that slot's bit in mDirtyFlags. executeBindings then reads only the dirty sources and sets the
 * visibility of the delete, edit and reopen buttons, the approval history button, the reopen,
 * filtered and approval note groups, and the header title. The flag word is shared between the
 * callbacks and executeBindings, and it is only touched under the object's lock. The constructor
 * calls invalidateAll, so the first pass evaluates every expression.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import app.quotation.QuotationDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;
import com.velsalia.mobile.core.repository.quotation.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.CombinedLiveData;

import binding.TextBindingAdapter;

public class BottomSheetOtherOptionsQuotationDetailBindingImpl extends BottomSheetOtherOptionsQuotationDetailBinding {

    /**
     * Maps each key to a slot from 9 to 23 in the mapBindings array; the constructor looks those
     * views up once, and they carry no binding expression.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131363648, 9);
        viewIndexMap.put(2131362386, 10);
        viewIndexMap.put(2131364163, 11);
        viewIndexMap.put(2131362385, 12);
        viewIndexMap.put(2131364165, 13);
        viewIndexMap.put(2131361989, 14);
        viewIndexMap.put(2131362222, 15);
        viewIndexMap.put(2131364166, 16);
        viewIndexMap.put(2131362514, 17);
        viewIndexMap.put(2131362230, 18);
        viewIndexMap.put(2131364167, 19);
        viewIndexMap.put(2131363102, 20);
        viewIndexMap.put(2131364168, 21);
        viewIndexMap.put(2131364169, 22);
        viewIndexMap.put(2131364174, 23);
    }

    // Each bit marks a binding expression that has to be evaluated again.
    public long mDirtyFlags = -1L;

    public BottomSheetOtherOptionsQuotationDetailBindingImpl(final View componentRoot) {
        // Asks for 24 slots, covering indices 0 to 23.
        this(componentRoot, ViewDataBinding.mapBindings(null, componentRoot, 24, null, viewIndexMap));
    }

    private BottomSheetOtherOptionsQuotationDetailBindingImpl(final View componentRoot, final Object[] bindings) {
        // Passes fourteen slots to the superclass as its view fields; slot 0 is the root layout.
        super(null, componentRoot, (Group) bindings[14], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[5], (Group) bindings[17], (HeaderBasic) bindings[1],
                (Group) bindings[2], (Group) bindings[6], (Group) bindings[4]);
        // Views that are only looked up, not bound.
        final Group reopenReasonGroup = (Group) bindings[20];
        final AppCompatImageView closeIcon = (AppCompatImageView) bindings[9];
        final View firstDivider = (View) bindings[11];
        final View secondDivider = (View) bindings[13];
        final View thirdDivider = (View) bindings[16];
        final View fourthDivider = (View) bindings[19];
        final View fifthDivider = (View) bindings[21];
        final View sixthDivider = (View) bindings[22];
        final View seventhDivider = (View) bindings[23];
        // Resets the tags on the bound views now that mapBindings has placed them in the array.
        buttonApprovalHistory.setTag(null);
        buttonProductDetailDelete.setTag(null);
        buttonProductDetailEdit.setTag(null);
        buttonProductReopenQuotation.setTag(null);
        headerBasic.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        filteredGroup.setTag(null);
        approvalNoteGroup.setTag(null);
        reopenGroup.setTag(null);
        setRootTag(componentRoot);
        // Sets bit 0x20, which lies inside every mask, so the first pass reads all four slots.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change during this pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: setViewModel(null) sets 0x10, every read below sees null, and so every button
        // and group becomes GONE and the title becomes null.
        final QuotationDetailViewModel viewModel = mViewModel;
        int reopenGroupVisibility;
        int editButtonVisibility;
        int deleteButtonVisibility;
        int filteredGroupVisibility;
        int approvalGroupVisibility;
        String searchTextValue;

        // Bits: 0x1 quotationDetail, 0x2 slot 1, 0x4 slot 2, 0x8 searchText, 0x10 new view model,
        // 0x20 invalidateAll. Each mask is one source bit plus 0x30, such as 0x31, and 0x3f means
        // anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0L) {
            final long quotationDetailFlags = dirtyFlags & 0x31L;
            if (quotationDetailFlags != 0L) {
                // read viewModel.quotationDetail
                final MutableLiveData quotationDetail = viewModel != null ? viewModel.quotationDetail : null;
                updateLiveDataRegistration(0, quotationDetail);
                final QuotationDetailModel quotationDetailViewModelQuotationDetail =
                        quotationDetail != null ? (QuotationDetailModel) quotationDetail.getValue() : null;
                final SummarySalesInvoiceDetail quotationDetailSummary =
                        quotationDetailViewModelQuotationDetail != null ? quotationDetailViewModelQuotationDetail.getSummary() : null;
                boolean visibleReopenQuotationButton;
                boolean visibleEditQuotationButton;
                boolean visibleDeleteQuotationButton;
                // With no summary, all three flags are false, so the delete, edit and reopen
                // controls are all hidden.
                if (quotationDetailSummary != null) {
                    visibleReopenQuotationButton = quotationDetailSummary.isVisibleReopenQuotationButton();
                    visibleEditQuotationButton = quotationDetailSummary.isVisibleEditQuotationButton();
                    visibleDeleteQuotationButton = quotationDetailSummary.isVisibleDeleteQuotationButton();
                } else {
                    visibleDeleteQuotationButton = false;
                    visibleReopenQuotationButton = false;
                    visibleEditQuotationButton = false;
                }
                if (quotationDetailFlags != 0L) {
                    dirtyFlags |= visibleReopenQuotationButton ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    dirtyFlags |= visibleEditQuotationButton ? 128L : 64L;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    dirtyFlags |= visibleDeleteQuotationButton ? 32768L : 16384L;
                }
                // Example: a summary with reopen true, edit false and delete true makes the reopen
                // button and group VISIBLE, the edit button GONE and the delete button VISIBLE.
                reopenGroupVisibility = visibleReopenQuotationButton ? View.VISIBLE : View.GONE;
                editButtonVisibility = visibleEditQuotationButton ? View.VISIBLE : View.GONE;
                deleteButtonVisibility = visibleDeleteQuotationButton ? View.VISIBLE : View.GONE;
            } else {
                // Java needs a value here, but the 0x31 apply block that would read these values
                // is skipped, because its bits are clear and the later ORs at 2048, 1024, 512 and
                // 256 add none of them.
                reopenGroupVisibility = View.VISIBLE;
                deleteButtonVisibility = View.VISIBLE;
                editButtonVisibility = View.VISIBLE;
            }

            final long filteredSummaryFlags = dirtyFlags & 0x32L;
            if (filteredSummaryFlags != 0L) {
                // read viewModel.filteredSummary
                final MediatorLiveData filteredSummary = viewModel != null ? viewModel.detailSavingState : null;
                updateLiveDataRegistration(1, filteredSummary);
                final boolean filtered = ViewDataBinding.safeUnbox(filteredSummary != null ? (Boolean) filteredSummary.getValue() : null);
                if (filteredSummaryFlags != 0L) {
                    dirtyFlags |= filtered ? 2048L : 1024L;
                }
                filteredGroupVisibility = filtered ? View.VISIBLE : View.GONE;
            } else {
                filteredGroupVisibility = View.VISIBLE;
            }

            final long canSaveFlags = dirtyFlags & 0x34L;
            if (canSaveFlags != 0L) {
                // read viewModel.canSave
                final CombinedLiveData.fromTwo canSave = viewModel != null ? viewModel.detailSavingState : null;
                updateLiveDataRegistration(2, canSave);
                final boolean saveAllowed = ViewDataBinding.safeUnbox(canSave != null ? (Boolean) canSave.getValue() : null);
                if (canSaveFlags != 0L) {
                    dirtyFlags |= saveAllowed ? 512L : 256L;
                }
                approvalGroupVisibility = saveAllowed ? View.VISIBLE : View.GONE;
            } else {
                approvalGroupVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x38L) != 0L) {
                // read viewModel.searchText
                final MutableLiveData searchText = viewModel != null ? viewModel.searchText : null;
                updateLiveDataRegistration(3, searchText);
                // A null source yields a null title; when this slot is not dirty the title is not
                // written at all.
                searchTextValue = searchText != null ? (String) searchText.getValue() : null;
            } else {
                searchTextValue = null;
            }
        } else {
            // Nothing in 0x3f is dirty here, so every apply block below is skipped; these values
            // only give the locals a definite assignment.
            searchTextValue = null;
            reopenGroupVisibility = View.VISIBLE;
            deleteButtonVisibility = View.VISIBLE;
            editButtonVisibility = View.VISIBLE;
            filteredGroupVisibility = View.VISIBLE;
            approvalGroupVisibility = View.VISIBLE;
        }
        // Each apply block tests the same mask as its read, so a view changes only when its value
        // was computed in this pass.
        if ((dirtyFlags & 0x34L) != 0L) {
            this.buttonApprovalHistory.setVisibility(approvalGroupVisibility);
            this.approvalNoteGroup.setVisibility(approvalGroupVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.buttonProductDetailDelete.setVisibility(deleteButtonVisibility);
            this.buttonProductDetailEdit.setVisibility(editButtonVisibility);
            // The reopen button and reopenGroup share one visibility, taken from
            // isVisibleReopenQuotationButton.
            this.buttonProductReopenQuotation.setVisibility(reopenGroupVisibility);
            this.reopenGroup.setVisibility(reopenGroupVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextBindingAdapter.setTitle(this.headerBasic, searchTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.filteredGroup.setVisibility(filteredGroupVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x20 that the constructor leaves until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone already covers every mask.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is quotationDetail (0x1), 1 and 2 are the two detailSavingState reads (0x2, 0x4),
        // and 3 is searchText (0x8). Only fieldId 0 sets a bit; anything else returns false.
        switch (localFieldId) {
            case 0 : {
                final LiveData quotationDetail = (LiveData) object;
                return onChangeViewModelStatus(fieldId);
            }
            case 1 : {
                final LiveData filteredSummary = (LiveData) object;
                return onChangeViewModelFlag(fieldId);
            }
            case 2 : {
                final CombinedLiveData.fromTwo canSave = (CombinedLiveData.fromTwo) object;
                return onChangeViewModelTotal(fieldId);
            }
            case 3 : {
                final MutableLiveData searchText = (MutableLiveData) object;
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
     * Marks slot 2 with bit 0x4.
     */
    public final boolean onChangeViewModelTotal(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks slot 0, quotationDetail, with bit 0x1.
     */
    public final boolean onChangeViewModelStatus(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks slot 1 with bit 0x2.
     */
    public final boolean onChangeViewModelFlag(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 255; other ids return false and leave the binding unchanged.
        if (255 == variableId) {
            setViewModel((QuotationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final QuotationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in all four masks, so every slot is read again from the new view model
            // and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(255);
        requestRebind();
    }
}
