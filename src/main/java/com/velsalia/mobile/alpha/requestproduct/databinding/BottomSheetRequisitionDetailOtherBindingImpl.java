/*
 * Concrete binding for the requisition detail sheet. It maps the inflated views, watches five
 * LiveData fields of a RequisitionViewModel, and rewrites the note label's text and visibility
 * plus the visibility of three groups. setViewModel and each LiveData change set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, re-reads only the
 * sources whose bits are set, re-registers their observers, and writes only to the views those
 * bits cover. Flag 6 comes only from invalidateAll and appears in every mask, so the pass after
 * construction refreshes every bound view.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import com.velsalia.mobile.alpha.requestproduct.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.requisition2.RequisitionViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.ui.RequisitionDetailUiModel;

import com.velsalia.mobile.alpha.requestproduct.R;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class BottomSheetRequisitionDetailOtherBindingImpl extends BottomSheetRequisitionDetailOtherBinding {

    /**
     * Maps the ids of views without binding expressions to their slot in the array that
     * mapBindings returns. Slots 0 to 4 are left to the root and the four bound views, which
     * mapBindings finds by their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.value_date, 5);
        sViewsWithIds.put(R.id.qrCodeImage, 6);
        sViewsWithIds.put(R.id.label_note, 7);
        sViewsWithIds.put(R.id.space_view_8, 8);
        sViewsWithIds.put(R.id.label_quantity, 9);
        sViewsWithIds.put(R.id.space_view_10, 10);
        sViewsWithIds.put(R.id.label_price, 11);
        sViewsWithIds.put(R.id.space_view_12, 12);
        sViewsWithIds.put(R.id.label_date, 13);
        sViewsWithIds.put(R.id.value_note, 14);
        sViewsWithIds.put(R.id.group_price, 15);
        sViewsWithIds.put(R.id.value_price, 16);
        sViewsWithIds.put(R.id.value_quantity, 17);
        sViewsWithIds.put(R.id.group_extra, 18);
        sViewsWithIds.put(R.id.value_quantity_package, 19);
        sViewsWithIds.put(R.id.space_view_20, 20);
        sViewsWithIds.put(R.id.label_nominal_package, 21);
        sViewsWithIds.put(R.id.space_view_22, 22);
        sViewsWithIds.put(R.id.btnBack, 23);
        sViewsWithIds.put(R.id.button_delete_requisition, 24);
        sViewsWithIds.put(R.id.button_edit_requisition, 25);
        sViewsWithIds.put(R.id.button_requisition_detail_print, 26);
        sViewsWithIds.put(R.id.button_requisition_detail_share, 27);
        sViewsWithIds.put(R.id.button_approval_history, 28);
        sViewsWithIds.put(R.id.button_cancel_unapproved, 29);
        sViewsWithIds.put(R.id.button_requisition_detail_wa, 30);
        sViewsWithIds.put(R.id.button_close_requisition, 31);
    }

    public BottomSheetRequisitionDetailOtherBindingImpl(View root) {
        // 32 slots hold indices 0 to 31, which covers the highest index in sViewsWithIds (31).
        this(root, ViewDataBinding.mapBindings(null, root, 32, null, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its view type in the order the superclass constructor expects.
     * Slot 0 is the root layout, and slots 1 to 4 are groupFooter, groupExtra, groupNote and
     * labelNote, the only views executeBindings writes to.
     */
    private BottomSheetRequisitionDetailOtherBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.velsalia.mobile.component.HeaderBasic) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.velsalia.mobile.component.AppBarBasic) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            );
        // Clears the binding tags that mapBindings used to find the root and the four bound views.
        this.labelNote.setTag(null);
        this.groupNote.setTag(null);
        this.groupExtra.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.groupFooter.setTag(null);
        // Tags the root with this binding, so later lookups of the binding from the view return
        // this instance.
        setRootTag(root);
        // Runs after the field initializer has set every bit, so the pending state becomes flag 6
        // alone. That bit lies in every source and view mask, so the first pass reads all five
        // sources and writes all five views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because flag 6 already selects every source and view
                // and other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. This binding has no included child
        // bindings to ask.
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
        // Only the view model id is recognised; it is the same id that setViewModel announces
        // through notifyPropertyChanged. Any other id returns false and leaves the state
        // unchanged.
        if (359 == variableId) {
            setViewModel((RequisitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(RequisitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is in every source mask (0x61, 0x62, 0x64, 0x68, 0x70). A new view model
            // therefore makes the next pass re-read all five LiveData fields and move each slot's
            // observer to the new model's objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(359);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 invoiceStatus, 1
        // loadingInvoiceState, 2 invoiceState, 3 attachmentList, 4 invoiceNotes. Returning true
        // makes ViewDataBinding schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus(fieldId);
            case 1 :
                return onChangeViewModelCombined(fieldId);
            case 2 :
                return onChangeViewModelLoading(fieldId);
            case 3 :
                return onChangeViewModelFlag(fieldId);
            case 4 :
                // A LiveData change reports BR._all, so only that id sets flag 4 (0x10); other ids
                // are ignored.
                if (fieldId == com.velsalia.mobile.alpha.requestproduct.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each of these four handlers sets its slot's single bit, 1 << slot. For example, slot 2 sets
     * 0x4, which selects the invoiceState source and the note label text.
     */
    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == com.velsalia.mobile.alpha.requestproduct.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCombined(int fieldId) {
        if (fieldId == com.velsalia.mobile.alpha.requestproduct.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == com.velsalia.mobile.alpha.requestproduct.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId == com.velsalia.mobile.alpha.requestproduct.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequisitionViewModel viewModel = mViewModel;
        Boolean viewModelInvoiceStatusGetValue;
        int labelNoteVisibility;
        String labelNoteText;
        Boolean viewModelInvoiceNotesGetValue;
        int groupFooterVisibility;

        // 0x7f is the union of flags 0 to 6. With none of them set, no source is read, and the
        // defaults assigned in the else branch are never applied because every view check needs
        // one of those bits too.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Covers flags 0, 5 and 6: invoiceStatus changed, the view model changed, or a full
            // refresh was requested.
            if ((dirtyFlags & 0x61L) != 0) {
                MediatorLiveData viewModelInvoiceStatus;
                if (viewModel != null) {
                    // read viewModel.invoiceStatus
                    viewModelInvoiceStatus = viewModel.invoiceStatus;
                } else {
                    viewModelInvoiceStatus = null;
                }
                // Points slot 0 at the current LiveData, or clears it when that is null. Later
                // changes then arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelInvoiceStatus);
                if (viewModelInvoiceStatus != null) {
                    viewModelInvoiceStatusGetValue = (Boolean) viewModelInvoiceStatus.getValue();
                } else {
                    viewModelInvoiceStatusGetValue = null;
                }
            } else {
                viewModelInvoiceStatusGetValue = null;
            }
            long combinedDirty = dirtyFlags & 0x62L;
            // GONE is the value the footer keeps when attachmentList is re-read and yields false.
            // It is set before every branch so that path starts from it.
            groupFooterVisibility = 8;
            if (combinedDirty != 0) {
                CombinedLiveData.fromTwo viewModelCombined;
                if (viewModel != null) {
                    // read viewModel.combinedState
                    viewModelCombined = viewModel.loadingInvoiceState;
                } else {
                    viewModelCombined = null;
                }
                updateLiveDataRegistration(1, viewModelCombined);
                // safeUnbox turns a null value or a missing view model into false. The note label
                // therefore stays hidden until loadingInvoiceState reports true: true gives 0
                // (VISIBLE), while null or false gives 8 (GONE).
                boolean combinedValue = ViewDataBinding.safeUnbox(viewModelCombined != null ? (Boolean) viewModelCombined.getValue() : null);
                if (combinedDirty != 0) {
                    dirtyFlags |= combinedValue ? 1024L : 512L;
                }
                if (!combinedValue) {
                    labelNoteVisibility = 8;
                } else {
                    labelNoteVisibility = 0;
                }
            } else {
                // This value is never applied: with flags 1, 5 and 6 all clear, labelNote's
                // visibility is not written under 0x62.
                labelNoteVisibility = 0;
            }
            long stateDirty = dirtyFlags & 0x64L;
            if (stateDirty != 0) {
                MutableLiveData viewModelInvoiceState;
                if (viewModel != null) {
                    // read viewModel.invoiceState
                    viewModelInvoiceState = viewModel.invoiceState;
                } else {
                    viewModelInvoiceState = null;
                }
                updateLiveDataRegistration(2, viewModelInvoiceState);
                RequisitionDetailUiModel viewModelInvoiceStateGetValue;
                if (viewModelInvoiceState != null) {
                    viewModelInvoiceStateGetValue = (RequisitionDetailUiModel) viewModelInvoiceState.getValue();
                } else {
                    viewModelInvoiceStateGetValue = null;
                }
                boolean viewModelStateIsStatusMatch;
                if (viewModelInvoiceStateGetValue != null) {
                    // isStatusMatch chooses between two string resources for the note label's
                    // text. A null view model, LiveData or value counts as false and picks the
                    // second one.
                    viewModelStateIsStatusMatch = viewModelInvoiceStateGetValue.isStatusMatch();
                } else {
                    viewModelStateIsStatusMatch = false;
                }
                if (stateDirty != 0) {
                    dirtyFlags |= viewModelStateIsStatusMatch ? 256L : 128L;
                }
                labelNoteText = this.labelNote.getResources().getString(viewModelStateIsStatusMatch ? 2132019478 : 2132017613);
            } else {
                labelNoteText = null;
            }
            long attachmentDirty = dirtyFlags & 0x68L;
            if (attachmentDirty != 0) {
                MediatorLiveData viewModelAttachmentList;
                if (viewModel != null) {
                    // read viewModel.attachmentList
                    viewModelAttachmentList = viewModel.attachmentList;
                } else {
                    viewModelAttachmentList = null;
                }
                updateLiveDataRegistration(3, viewModelAttachmentList);
                boolean attachmentValue = ViewDataBinding.safeUnbox(viewModelAttachmentList != null ? (Boolean) viewModelAttachmentList.getValue() : null);
                if (attachmentDirty != 0) {
                    dirtyFlags |= attachmentValue ? 4096L : 2048L;
                }
                // A true attachmentList value makes the footer VISIBLE, while false or null leaves
                // it GONE.
                if (attachmentValue) {
                    groupFooterVisibility = 0;
                }
            } else {
                // Not applied, because the footer is written only under 0x68, which is clear on
                // this path.
                groupFooterVisibility = 0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MediatorLiveData viewModelInvoiceNotes;
                if (viewModel != null) {
                    // read viewModel.invoiceNotes
                    viewModelInvoiceNotes = viewModel.invoiceNotes;
                } else {
                    viewModelInvoiceNotes = null;
                }
                // Slot 4 is the case that onFieldChange handles inline; it maps to flag 4, 0x10.
                updateLiveDataRegistration(4, viewModelInvoiceNotes);
                if (viewModelInvoiceNotes != null) {
                    viewModelInvoiceNotesGetValue = (Boolean) viewModelInvoiceNotes.getValue();
                } else {
                    viewModelInvoiceNotesGetValue = null;
                }
            } else {
                viewModelInvoiceNotesGetValue = null;
            }
        } else {
            viewModelInvoiceNotesGetValue = null;
            viewModelInvoiceStatusGetValue = null;
            labelNoteVisibility = 0;
            labelNoteText = null;
            groupFooterVisibility = 0;
        }
        // Each view is written only when its own source flag, flag 5 or flag 6 is set. An
        // unrelated LiveData change leaves the other views untouched.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.labelNote, labelNoteText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.labelNote.setVisibility(labelNoteVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the raw Boolean, which may be null, together with false to the view extension
            // that sets the group's visibility.
            ViewExtensionKt.viewVisible(this.groupNote, viewModelInvoiceStatusGetValue, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewExtensionKt.viewVisible(this.groupExtra, viewModelInvoiceNotesGetValue, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.groupFooter.setVisibility(groupFooterVisibility);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to flag 6 before
     * any pass runs. Flag 1 is set by changes to loadingInvoiceState, the field registered in slot
     * 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoiceStatus
        flag 1 (0x2L): viewModel.combinedState
        flag 2 (0x4L): viewModel.invoiceState
        flag 3 (0x8L): viewModel.attachmentList
        flag 4 (0x10L): viewModel.invoiceNotes
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
