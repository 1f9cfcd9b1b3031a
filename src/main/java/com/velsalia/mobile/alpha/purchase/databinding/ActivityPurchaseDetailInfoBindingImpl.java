/*
 * Binds a PurchaseInvoiceViewModel to the purchase detail info layout. Three Boolean LiveData
 * values (appKeyData, summaryData, idData) set the visibility of three groups, and the summary
 * inside invoiceData fills seven text views. setViewModel and the LiveData observer callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then re-reads, re-registers and writes only the sources whose bits are set.
 * Every section's mask also contains 0x10 and 0x20, so a new view model or a full invalidate
 * re-runs all of them.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import app.purchase.detail.PurchaseInvoiceViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchase.BR;
import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ActivityPurchaseDetailInfoBindingImpl extends ActivityPurchaseDetailInfoBinding {

    /**
     * Maps layout view ids to slots 11 to 22 of the array that mapBindings fills, for views that
     * have an id but no binding expression; the size 23 passed to mapBindings covers slots 0 to
     * 22.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_No, 11);
        sViewsWithIds.put(R.id.opp_label_seven, 12);
        sViewsWithIds.put(R.id.opp_label_seven_text, 13);
        sViewsWithIds.put(R.id.opp_label_eight, 14);
        sViewsWithIds.put(R.id.opp_label_eight_text, 15);
        sViewsWithIds.put(R.id.opp_label_nine, 16);
        sViewsWithIds.put(R.id.opp_label_nine_text, 17);
        sViewsWithIds.put(R.id.opp_label_ten, 18);
        sViewsWithIds.put(R.id.opp_label_ten_text, 19);
        sViewsWithIds.put(R.id.opp_label_eleven, 20);
        sViewsWithIds.put(R.id.opp_label_eleven_text, 21);
        sViewsWithIds.put(R.id.opp_label_twelve, 22);
    }

    public ActivityPurchaseDetailInfoBindingImpl(View root) {
        // mapBindings walks the view tree under root once and returns the views it finds, indexed
        // by slot; a slot whose view is absent stays null.
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }
    private ActivityPurchaseDetailInfoBindingImpl(View root, Object[] bindings) {
        // Each slot index must follow the parameter order of the base constructor, since a Group
        // slot passed where an AppCompatTextView is expected fails its cast with
        // ClassCastException; slots 19 and 21 come from the id table above, the rest from bound
        // views.
        super(null, root
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these bound views, now that they are held
        // in fields.
        this.groupOne.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.groupTwo.setTag(null);
        this.groupThree.setTag(null);
        this.textValueTwo.setTag(null);
        this.textValueThree.setTag(null);
        this.textValueFive.setTag(null);
        this.textValueSix.setTag(null);
        this.textValueSeven.setTag(null);
        this.textValueEight.setTag(null);
        this.textValueNine.setTag(null);
        // Stores this binding on root so a later lookup of the binding from that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no observer is registered on any LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x20 bit; dropping earlier bits loses nothing
                // because every section in executeBindings tests a mask that includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, for example 0x2 left by an
            // invoiceData change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 289 belongs to this layout; any other id is reported back as false so
        // the caller can tell it was not accepted.
        if (289 == variableId) {
            setViewModel((PurchaseInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PurchaseInvoiceViewModel ViewModel) {
        // The field is written before the dirty bit so the rebind reads the new model. Bit 0x10
        // re-runs all four sections, which moves the observers from the old model's LiveData to
        // the new one. With a null model every value becomes null and each registration is
        // cleared.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 summaryData, 1
        // invoiceData, 2 idData, 3 appKeyData) and marks bit 1 shifted left by that slot;
        // returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag0(fieldId);
            case 1 :
                return onChangeFlag1(fieldId);
            case 2 :
                return onChangeFlag2(fieldId);
            case 3 :
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeFlag0(int fieldId) {
        // Only BR._all, the id a whole-value change is reported with, marks the source dirty; any
        // other field id returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeFlag1(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeFlag2(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that arrives while views
        // are being written sets fresh bits and is bound on a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoiceDataGetValueSummaryCreatorName = null;
        java.lang.String viewModelInvoiceDataGetValueSummaryBranchName = null;
        java.lang.String viewModelInvoiceDataGetValueSummaryBillNumber = null;
        java.lang.Boolean viewModelIdDataGetValue = null;
        MediatorLiveData viewModelIdData = null;
        java.lang.String viewModelInvoiceDataGetValueSummaryProjectConverted = null;
        MutableLiveData viewModelInvoiceData = null;
        java.lang.String viewModelInvoiceDataGetValueSummaryDueDateConverted = null;
        java.lang.String viewModelInvoiceDataGetValueSummaryTransDateConverted = null;
        PurchaseInvoiceDetailModel viewModelInvoiceDataGetValue = null;
        MediatorLiveData viewModelSummaryData = null;
        java.lang.Boolean viewModelSummaryDataGetValue = null;
        PurchaseInvoiceViewModel viewModel = mViewModel;
        java.lang.String viewModelInvoiceDataGetValueSummaryWarehouseConverted = null;
        PurchaseSummaryModel viewModelInvoiceDataGetValueSummary = null;
        GenericIdAndNameModel viewModelInvoiceDataGetValueSummaryBranch = null;
        java.lang.Boolean viewModelAppKeyDataGetValue = null;
        MediatorLiveData viewModelAppKeyData = null;

        // 0x3f is the union of all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a summaryData change leaves dirtyFlags at 0x1. 0x1 & 0x31 is non-zero, so
            // this section runs, while 0x1 & 0x32, 0x34 and 0x38 are zero, so the other three
            // sources are neither re-read nor written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryData
                        viewModelSummaryData = viewModel.summaryData;
                    }
                    // Runs even when the LiveData is null, so a missing or replaced model also
                    // drops the observer held in slot 0.
                    updateLiveDataRegistration(0, viewModelSummaryData);


                    if (viewModelSummaryData != null) {
                        // read viewModel.summaryData.getValue()
                        viewModelSummaryDataGetValue = (java.lang.Boolean) viewModelSummaryData.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceData
                        viewModelInvoiceData = viewModel.invoiceData;
                    }
                    updateLiveDataRegistration(1, viewModelInvoiceData);


                    if (viewModelInvoiceData != null) {
                        // read viewModel.invoiceData.getValue()
                        viewModelInvoiceDataGetValue = (PurchaseInvoiceDetailModel) viewModelInvoiceData.getValue();
                    }


                    // Each step of the getValue, getSummary, getBranch chain is guarded, so a null
                    // anywhere leaves the later strings null; an invoice whose summary is null
                    // gives all seven text views null.
                    if (viewModelInvoiceDataGetValue != null) {
                        // read viewModel.invoiceData.getValue().getSummary()
                        viewModelInvoiceDataGetValueSummary = viewModelInvoiceDataGetValue.getSummary();
                    }


                    if (viewModelInvoiceDataGetValueSummary != null) {
                        // read viewModel.invoiceData.getValue().getSummary().getBranch()
                        viewModelInvoiceDataGetValueSummaryBranch = viewModelInvoiceDataGetValueSummary.getBranch();
                        // read viewModel.invoiceData.getValue().getSummary().getBillNumber()
                        viewModelInvoiceDataGetValueSummaryBillNumber = viewModelInvoiceDataGetValueSummary.getBillNumber();
                        // read viewModel.invoiceData.getValue().getSummary().getProjectConverted()
                        viewModelInvoiceDataGetValueSummaryProjectConverted = viewModelInvoiceDataGetValueSummary.getProjectConverted();
                        // read viewModel.invoiceData.getValue().getSummary().getDueDateConverted()
                        viewModelInvoiceDataGetValueSummaryDueDateConverted = viewModelInvoiceDataGetValueSummary.getDueDateConverted();
                        // read viewModel.invoiceData.getValue().getSummary().getTransDateConverted()
                        viewModelInvoiceDataGetValueSummaryTransDateConverted = viewModelInvoiceDataGetValueSummary.getTransDateConverted();
                        // read viewModel.invoiceData.getValue().getSummary().getWarehouseConverted()
                        viewModelInvoiceDataGetValueSummaryWarehouseConverted = viewModelInvoiceDataGetValueSummary.getWarehouseConverted();
                        // read viewModel.invoiceData.getValue().getSummary().getCreatorName()
                        viewModelInvoiceDataGetValueSummaryCreatorName = viewModelInvoiceDataGetValueSummary.getCreatorName();
                    }


                    // The branch name is read only when the summary has a branch; otherwise
                    // textValueTwo gets null while the other six fields still get their values.
                    if (viewModelInvoiceDataGetValueSummaryBranch != null) {
                        // read viewModel.invoiceData.getValue().getSummary().getBranch().getName()
                        viewModelInvoiceDataGetValueSummaryBranchName = viewModelInvoiceDataGetValueSummaryBranch.getName();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idData
                        viewModelIdData = viewModel.idData;
                    }
                    updateLiveDataRegistration(2, viewModelIdData);


                    if (viewModelIdData != null) {
                        // read viewModel.idData.getValue()
                        viewModelIdDataGetValue = (java.lang.Boolean) viewModelIdData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appKeyData
                        viewModelAppKeyData = viewModel.appKeyData;
                    }
                    updateLiveDataRegistration(3, viewModelAppKeyData);


                    if (viewModelAppKeyData != null) {
                        // read viewModel.appKeyData.getValue()
                        viewModelAppKeyDataGetValue = (java.lang.Boolean) viewModelAppKeyData.getValue();
                    }
            }
        }
        // Each view write is guarded by the same mask as the read that produced its value, so a
        // view is touched only on a pass that refreshed its source.
        if ((dirtyFlags & 0x38L) != 0) {

            // The Boolean can be null when there is no model or no value yet; it is passed on as
            // is, together with false.
            ViewExtensionKt.viewVisible(this.groupOne, viewModelAppKeyDataGetValue, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewExtensionKt.viewVisible(this.groupTwo, viewModelSummaryDataGetValue, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewExtensionKt.viewVisible(this.groupThree, viewModelIdDataGetValue, false);
        }
        // All seven text views are rewritten together on any invoiceData change, even if only one
        // summary field differs.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setText(this.textValueTwo, viewModelInvoiceDataGetValueSummaryBranchName);
            BindingAdapters.setText(this.textValueThree, viewModelInvoiceDataGetValueSummaryCreatorName);
            BindingAdapters.setText(this.textValueFive, viewModelInvoiceDataGetValueSummaryBillNumber);
            BindingAdapters.setText(this.textValueSix, viewModelInvoiceDataGetValueSummaryDueDateConverted);
            BindingAdapters.setText(this.textValueSeven, viewModelInvoiceDataGetValueSummaryProjectConverted);
            BindingAdapters.setText(this.textValueEight, viewModelInvoiceDataGetValueSummaryTransDateConverted);
            BindingAdapters.setText(this.textValueNine, viewModelInvoiceDataGetValueSummaryWarehouseConverted);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.summaryData
        flag 1 (0x2L): viewModel.invoiceData
        flag 2 (0x4L): viewModel.idData
        flag 3 (0x8L): viewModel.appKeyData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
