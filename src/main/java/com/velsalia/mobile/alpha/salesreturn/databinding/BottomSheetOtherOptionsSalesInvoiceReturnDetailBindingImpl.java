/*
 * Shows or hides two views from the isVisibleEdit flag on the summary of a SalesReturnDetailModel
 * held in the view model's data LiveData. setViewModel and a new LiveData value each set a dirty
 * bit and request a rebind. executeBindings then walks viewModel.data down to the summary and
 * registers that LiveData in observable slot 0, so later values return through onFieldChange. It
 * gives contentView and secondText the same visibility. A null at any step leaves the flag false
 * and hides both views.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;

import app.callbacks7.SalesReturnDetailViewModel;

public class BottomSheetOtherOptionsSalesInvoiceReturnDetailBindingImpl extends BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding  {

    /**
     * Views with these ids take slots 3 to 11. Slot 0 is the root, and slots 1 and 2 are
     * secondText and contentView, whose visibility is bound.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363648, 3);
        sViewsWithIds.put(2131363474, 4);
        sViewsWithIds.put(2131362384, 5);
        sViewsWithIds.put(2131364163, 6);
        sViewsWithIds.put(2131362385, 7);
        sViewsWithIds.put(2131364165, 8);
        sViewsWithIds.put(2131362388, 9);
        sViewsWithIds.put(2131364177, 10);
        sViewsWithIds.put(2131362382, 11);
    }

    public BottomSheetOtherOptionsSalesInvoiceReturnDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private BottomSheetOtherOptionsSalesInvoiceReturnDetailBindingImpl(View root, Object[] bindings) {
        super(root
            , (View) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (HeaderBasic) bindings[4]
            , null
            );
        this.contentView.setTag(null);
        this.secondText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone suffices, because the single mask 0x7 in executeBindings includes
                // it.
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
        // Only id 314 is handled. Any other id returns false and leaves the flags untouched.
        if (314 == variableId) {
            setViewModel((SalesReturnDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesReturnDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model, so executeBindings re-reads data and moves the slot 0
            // registration to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(314);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrigger(fieldId);
        }
        return false;
    }
    /**
     * Returning true tells ViewDataBinding that a rebind is needed. Other field ids report no
     * change.
     */
    private boolean onChangeViewModelTrigger(int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesReturnDetailViewModel viewModel = this.viewModel;
        int viewModelSummaryIsVisibleEditViewVISIBLEViewGONE = 0;
        MutableLiveData viewModelTrigger = null;
        boolean viewModelTriggerGetValueGetSummaryIsVisibleEdit = false;
        SalesReturnDetailModel viewModelTriggerGetValue = null;
        SalesReturnDetailModel.SummarySalesInvoiceDetail viewModelTriggerGetValueGetSummary = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read the loaded return (data; trigger is only the Boolean that it changed)
                    viewModelTrigger = viewModel.data;
                }
                // Runs even when viewModelTrigger is null, which drops any earlier slot 0
                // registration, for example after setViewModel(null).
                updateLiveDataRegistration(0, viewModelTrigger);


                if (viewModelTrigger != null) {
                    // read viewModel.trigger.getValue()
                    viewModelTriggerGetValue = (SalesReturnDetailModel) viewModelTrigger.getValue();
                }


                if (viewModelTriggerGetValue != null) {
                    // read viewModel.trigger.getValue().getSummary()
                    viewModelTriggerGetValueGetSummary = viewModelTriggerGetValue.getSummary();
                }


                if (viewModelTriggerGetValueGetSummary != null) {
                    // read viewModel.trigger.getValue().getSummary().isVisibleEdit()
                    viewModelTriggerGetValueGetSummaryIsVisibleEdit = viewModelTriggerGetValueGetSummary.isVisibleEdit();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTriggerGetValueGetSummaryIsVisibleEdit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.trigger.getValue().getSummary().isVisibleEdit() ? View.VISIBLE : View.GONE
                viewModelSummaryIsVisibleEditViewVISIBLEViewGONE = ((viewModelTriggerGetValueGetSummaryIsVisibleEdit) ? (0) : (android.view.View.GONE));
        }
        // Uses the same mask under which the value was computed. For example, isVisibleEdit() true
        // gives 0, which is View.VISIBLE, so both views show. False, or any null along the chain,
        // gives View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentView.setVisibility(viewModelSummaryIsVisibleEditViewVISIBLEViewGONE);
            this.secondText.setVisibility(viewModelSummaryIsVisibleEditViewVISIBLEViewGONE);
        }
    }
    // bit 0: viewModel.trigger, bit 1: viewModel, bit 2: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
