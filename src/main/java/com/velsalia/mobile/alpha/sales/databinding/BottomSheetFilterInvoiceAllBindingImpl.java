/*
 * Drives an invoice filter bottom sheet from one Boolean LiveData, invoiceListLive, on an
 * InvoiceAllViewModel. When that value is true, the chip group is hidden, the title and value
 * texts are shown, the header button receives false and the apply button takes the first of two
 * strings. When the value is false or null, each of these is reversed. Setting the model or a
 * LiveData change marks mDirtyFlags and requests a rebind, and executeBindings updates all five
 * views together because its single mask covers all three bits.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.salesinvoice.list.InvoiceAllViewModel;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

public class BottomSheetFilterInvoiceAllBindingImpl extends BottomSheetFilterInvoiceAllBinding  {

    /**
     * Slot 6 is located by id only and is not passed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364877, 6);
    }

    public BottomSheetFilterInvoiceAllBindingImpl(View root) {
        // Seven slots: 0 is the root LinearLayoutCompat, 1 to 5 are the five views handed to the
        // superclass and 6 comes from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private BottomSheetFilterInvoiceAllBindingImpl(View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 5 becomes
        // applyButton, slot 4 chipGroup, slot 1 headerButton, and slots 2 and 3 titleText and
        // valueText.
        super(null, root
            , (AppCompatButton) bindings[5]
            , (LabeledChipGroupView) bindings[4]
            , (HeaderNudeButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.applyButton.setTag(null);
        this.chipGroup.setTag(null);
        this.headerButton.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit; assigning it drops the all-ones initial value and any pending
     * bits, which is harmless because the 0x7 mask matches it anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 357 is accepted; any other id returns false without changing state, and a
     * non-InvoiceAllViewModel for 357 throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (357 == variableId) {
            setViewModel((InvoiceAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read invoiceListLive from the new model and move the slot 0
     * observer to it.
     */
    @Override
    public final void setViewModel(InvoiceAllViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    /**
     * Only slot 0 exists; a LiveData change arrives with fieldId 0 and sets bit 0x1, and the true
     * result makes the base class request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while views are being updated trigger a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String applyButtonText = null;
        MediatorLiveData viewModelInvoiceListLive = null;
        Boolean viewModelInvoiceListLiveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInvoiceListLiveGetValue = false;
        boolean notViewModelInvoiceListLive = false;
        InvoiceAllViewModel viewModel = mViewModel;
        int viewModelInvoiceListLiveEmptyViewGONEViewVISIBLE = 0;
        int viewModelInvoiceListLiveEmptyViewVISIBLEViewGONE = 0;

        // After the constructor dirtyFlags is 0x4, after a model change 0x2 and after a LiveData
        // change 0x1; each passes 0x7, so every pass recomputes all five view states.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelInvoiceListLive = viewModel.invoiceListLive;
                }
                updateLiveDataRegistration(0, viewModelInvoiceListLive);


                if (viewModelInvoiceListLive != null) {
                    viewModelInvoiceListLiveGetValue = (Boolean) viewModelInvoiceListLive.getValue();
                }


                // A null model, a null LiveData and an unset value all reduce to false here,
                // giving the same view states as an explicit false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelInvoiceListLiveGetValue = ViewDataBinding.safeUnbox(viewModelInvoiceListLiveGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelInvoiceListLiveGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // headerButton gets the negated value, so it receives true exactly when chipGroup
                // is made visible.
                notViewModelInvoiceListLive = !androidxDatabindingViewDataBindingSafeUnboxViewModelInvoiceListLiveGetValue;
                viewModelInvoiceListLiveEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInvoiceListLiveGetValue) ? (View.GONE) : (View.VISIBLE));
                viewModelInvoiceListLiveEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInvoiceListLiveGetValue) ? (View.VISIBLE) : (View.GONE));


                // Both string ids are used as given; the text is read from applyButton's own
                // resources each time this branch runs.
                applyButtonText = this.applyButton.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxViewModelInvoiceListLiveGetValue) ? 2132018739 : 2132020560);
        }
        // titleText and valueText always share one visibility, which is the opposite of
        // chipGroup's.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindText(this.applyButton, applyButtonText);
            this.chipGroup.setVisibility(viewModelInvoiceListLiveEmptyViewGONEViewVISIBLE);
            d_2.setButtonVisible(this.headerButton, notViewModelInvoiceListLive);
            this.titleText.setVisibility(viewModelInvoiceListLiveEmptyViewVISIBLEViewGONE);
            this.valueText.setVisibility(viewModelInvoiceListLiveEmptyViewVISIBLEViewGONE);
        }
    }
    // Dirty bits of pending bindings.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
