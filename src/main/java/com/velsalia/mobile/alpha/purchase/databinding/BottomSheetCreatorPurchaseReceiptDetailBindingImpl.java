/*
 * Binds a receipt-detail bottom sheet to a PaymentDetailViewModel. It copies the creator name and
 * created date from the summary inside viewModel.paymentDetail into titleText and subtitleText.
 * setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes the text
 * into the views. The paymentDetail LiveData is observed through local slot 0, so a new value
 * posted to it marks bit 0 dirty and leads to a fresh executeBindings.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import app.purchase.paymentdetail.PaymentDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.SummaryPaymentDetail;

public class BottomSheetCreatorPurchaseReceiptDetailBindingImpl extends BottomSheetCreatorPurchaseReceiptDetailBinding {
    /**
     * Maps four view ids to indices 3 to 6 in the seven-slot array that mapBindings fills; slots 0
     * to 2 hold the root and the two text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // flag 0 (0x1L): viewModel.paymentDetail, flag 1 (0x2L): viewModel, flag 2 (0x4L): invalidate all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363648, 3);
        sViewsWithIds.put(2131363474, 4);
        sViewsWithIds.put(2131365228, 5);
        sViewsWithIds.put(2131365230, 6);
    }

    public BottomSheetCreatorPurchaseReceiptDetailBindingImpl(View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private BottomSheetCreatorPurchaseReceiptDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, (HeaderBasic) bindings[4], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both text views, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means any bit set by a concurrent
        // setViewModel or onFieldChange after the swap survives for the next pass instead of being
        // wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentDetailViewModel viewModel = this.viewModel;
        // Mask 7 covers all three flags, so any one of them re-reads the whole chain; e.g.
        // setViewModel sets 0x2, 0x2 & 7 = 2, and both texts are rebound.
        long changed = dirtyFlags & 7L;
        String creatorName = null;
        String detailCreatedDate;
        if (changed != 0L) {
            MutableLiveData paymentDetail;
            if (viewModel != null) {
                paymentDetail = viewModel.paymentDetail;
            } else {
                paymentDetail = null;
            }
            // Registering before reading ties slot 0 to the current paymentDetail instance, so
            // later values posted to it reach onFieldChange; passing null here drops the
            // observation.
            updateLiveDataRegistration(0, paymentDetail);
            PurchasePaymentDetailModel value;
            if (paymentDetail != null) {
                value = (PurchasePaymentDetailModel) paymentDetail.getValue();
            } else {
                value = null;
            }
            SummaryPaymentDetail summary;
            if (value != null) {
                summary = value.getSummary();
            } else {
                summary = null;
            }
            // A null view model, LiveData, value or summary leaves both strings null, and null is
            // then passed to setText for both views.
            if (summary != null) {
                creatorName = summary.getCreatorName();
                detailCreatedDate = summary.getDetailCreatedDate();
            } else {
                detailCreatedDate = null;
            }
        } else {
            detailCreatedDate = null;
        }
        if (changed != 0L) {
            BindingAdapters.setText(this.titleText, creatorName);
            BindingAdapters.setText(this.subtitleText, detailCreatedDate);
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
            // Assigns rather than ORs because bit 2 alone already falls inside mask 7 and selects
            // every binding in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the paymentDetail LiveData, is registered, so a change on any other slot
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData paymentDetail = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 357 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (357 == variableId) {
            setViewModel((PaymentDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PaymentDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(357);
        // The views keep their old text until the requested rebind runs executeBindings.
        requestRebind();
    }
}
