/*
 * Fills the creator name and creation date of a payment receipt bottom sheet from
 * SalesReceiptViewModel.receiptDetail. Setting the view model or a change to that LiveData only
 * sets a dirty bit. executeBindings reads the summary through a null-safe chain and writes both
 * texts whenever any bit is set.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceReceiptDetail;

import app.sales.dispatch.SalesReceiptViewModel;

public class BottomSheetCreatorPaymentReceiptDetailBindingImpl extends BottomSheetCreatorPaymentReceiptDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 take views without binding expressions; the header sits in slot 4 and is
        // read from there by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363648, 3);
        sViewsWithIds.put(2131363474, 4);
        sViewsWithIds.put(2131365228, 5);
        sViewsWithIds.put(2131365230, 6);
    }

    public BottomSheetCreatorPaymentReceiptDetailBindingImpl(View root) {
        // Collects the layout's views into a 7-slot array that the private constructor unpacks by
        // index.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private BottomSheetCreatorPaymentReceiptDetailBindingImpl(View root, Object[] bindings) {
        // Slot 4 is the header; slots 1 and 2 are the creator name and creation date text views.
        super(null, root
            , (HeaderBasic) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.creatorNameView.setTag(null);
        this.createdDateView.setTag(null);
        setRootTag(root);
        // Forces the first rebind, so both texts are written once and stay null until a view model
        // supplies data.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask used by executeBindings, so it triggers a full
                // rebind.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 357 is the only accepted variable id; any other id returns false.
        if (357 == variableId) {
            setViewModel((SalesReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesReceiptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Slot 0, the receiptDetail LiveData, is the only observed slot, and only fieldId 0 marks
        // it dirty (0x1).
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SalesReceiptViewModel viewModel = this.viewModel;
        // All three bits share one mask, so any change recomputes and rewrites both texts.
        long changedFlags = dirtyFlags & 0x7L;
        String receiptDetailContentSummaryCreatorName = null;
        String receiptDetailContentSummaryDetailCreatedDate;

        if (changedFlags != 0L) {
                MutableLiveData viewModelReceiptDetail = (viewModel != null) ? viewModel.receiptDetail : null;

                // Re-registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when there is no view model.
                updateLiveDataRegistration(0, viewModelReceiptDetail);

                SalesInvoiceReceiptDetailModel receiptDetailContent;
                if (viewModelReceiptDetail != null) {
                    receiptDetailContent = (SalesInvoiceReceiptDetailModel) viewModelReceiptDetail.getValue();
                } else {
                    receiptDetailContent = null;
                }

                SummarySalesInvoiceReceiptDetail receiptDetailContentSummary;
                // Each step passes null forward: no view model, no value or no summary all leave
                // both strings null.
                if (receiptDetailContent != null) {
                    receiptDetailContentSummary = receiptDetailContent.getSummary();
                } else {
                    receiptDetailContentSummary = null;
                }

                if (receiptDetailContentSummary != null) {
                    receiptDetailContentSummaryDetailCreatedDate = receiptDetailContentSummary.getDetailCreatedDate();
                    receiptDetailContentSummaryCreatorName = receiptDetailContentSummary.getCreatorName();
                } else {
                    receiptDetailContentSummaryDetailCreatedDate = null;
                }
        } else {
            receiptDetailContentSummaryDetailCreatedDate = null;
        }
        // Example: setViewModel sets 0x2, so changedFlags is 0x2. The LiveData is re-registered
        // and, if its value has no summary, bindText receives null for both views.
        if (changedFlags != 0L) {
            BindingAdapters.bindText(this.creatorNameView, receiptDetailContentSummaryCreatorName);
            BindingAdapters.bindText(this.createdDateView, receiptDetailContentSummaryDetailCreatedDate);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiptDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): everything
    flag mapping end*/
}
