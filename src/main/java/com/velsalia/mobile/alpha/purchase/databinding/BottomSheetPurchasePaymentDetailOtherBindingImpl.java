/*
 * Binds a payment-detail view model to the payment bottom sheet, showing or hiding three views
 * from two boolean LiveData values. The editable value drives titleText and dividerView, and the
 * deletable value drives detailGroup. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, re-registers
 * listener slot 0 on editable and slot 1 on deletable as each section runs, and applies VISIBLE or
 * GONE.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.paymentdetail.PaymentDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.core.utlis.CombinedLiveData;

public class BottomSheetPurchasePaymentDetailOtherBindingImpl extends BottomSheetPurchasePaymentDetailOtherBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363648, 4);
        sViewsWithIds.put(2131363529, 5);
        sViewsWithIds.put(2131362356, 6);
        sViewsWithIds.put(2131364168, 7);
        sViewsWithIds.put(2131362366, 8);
        // The approval history button the sheet's screen sets a click on.
        sViewsWithIds.put(R.id.button_approval_history, 9);
    }
    // bit 0x1: editable, 0x2: deletable, 0x4: view model, 0x8: rebind everything
    public long mDirtyFlags = -1L;

    public BottomSheetPurchasePaymentDetailOtherBindingImpl(View root) {
        // Ten slots are used. Slot 0 is the root and slots 1 to 3 are the views with bound
        // visibility. Slots 4 to 9 are views found by id through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private BottomSheetPurchasePaymentDetailOtherBindingImpl(View root, Object[] bindings) {
        // The order must match the base constructor: title, value, amount, group, header, divider,
        // then button. The value, amount, header and button views come from the id map and get no
        // bound values here.
        super(null, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.velsalia.mobile.component.HeaderBasic) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.detailGroup.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set, so the first pass applies visibility even before a view model
        // arrives; with no model, all three views end up GONE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because the masks 0xf, 0xd and 0xe all include it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 290 is accepted, and other ids return false. A value of another type
        // fails the cast.
        if (290 == variableId) {
            setPaymentDetailViewModel((PaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPaymentDetailViewModel(PaymentDetailViewModel PaymentDetailViewModel) {
        this.mPaymentDetailViewModel = PaymentDetailViewModel;
        synchronized(this) {
            // Bit 0x4 is in both section masks, so replacing the model re-points both
            // registrations and recomputes all three visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(290);
        requestRebind();
    }
        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for editable and 1 for
        // deletable. Only fieldId 0, the value-change notice, marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeEditable(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks bit 0x1, so only the editable section reruns on the next pass.
     */
    public final boolean onChangeEditable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentDetailViewModel paymentDetailViewModel = mPaymentDetailViewModel;
        int titleTextVISIBLETitleTextGONE = 0;
        boolean paymentDetailViewModelDeletableDeletableGetValue = false;
        int detailGroupVISIBLEDetailGroupGONE = 0;
        boolean paymentDetailViewModelEditableEditableGetValue = false;
        int dividerViewVISIBLEDividerViewGONE = 0;
        CombinedLiveData.fromThree paymentDetailViewModelDeletableDeletable = null;
        CombinedLiveData.fromTwo paymentDetailViewModelEditableEditable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers an editable change (0x1), a model change (0x4) and a full rebind (0x8).
            if((dirtyFlags & 0xdL) != 0) {

                        if (paymentDetailViewModel != null) {
                            paymentDetailViewModelEditableEditable = paymentDetailViewModel.editable;
                        }
                        // This is called even with null, so slot 0 stops watching a replaced
                        // model's LiveData.
                        updateLiveDataRegistration(0, paymentDetailViewModelEditableEditable);

                        // A null model, a null LiveData or a null value all unbox to false.
                        paymentDetailViewModelEditableEditableGetValue = ViewDataBinding.safeUnbox(paymentDetailViewModelEditableEditable != null ? (java.lang.Boolean) paymentDetailViewModelEditableEditable.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(paymentDetailViewModelEditableEditableGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                        // titleText and dividerView always share one visibility. For example, if
                        // editable holds true, both become VISIBLE; if it is false or null, both
                        // become GONE.
                        titleTextVISIBLETitleTextGONE = ((paymentDetailViewModelEditableEditableGetValue) ? (View.VISIBLE) : (View.GONE));
                        dividerViewVISIBLEDividerViewGONE = ((paymentDetailViewModelEditableEditableGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe covers a deletable change (0x2), a model change and a full rebind. A
            // deletable-only change has flags 0x2, and 0x2 & 0xd is 0, so the editable section is
            // skipped.
            if((dirtyFlags & 0xeL) != 0) {

                        if (paymentDetailViewModel != null) {
                            paymentDetailViewModelDeletableDeletable = paymentDetailViewModel.deletable;
                        }
                        updateLiveDataRegistration(1, paymentDetailViewModelDeletableDeletable);

                        paymentDetailViewModelDeletableDeletableGetValue = ViewDataBinding.safeUnbox(paymentDetailViewModelDeletableDeletable != null ? (java.lang.Boolean) paymentDetailViewModelDeletableDeletable.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(paymentDetailViewModelDeletableDeletableGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // detailGroup is VISIBLE only when deletable holds true.
                        detailGroupVISIBLEDetailGroupGONE = ((paymentDetailViewModelDeletableDeletableGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view's visibility is written only when its own section ran, so the other views keep
        // what they had.
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleText.setVisibility(titleTextVISIBLETitleTextGONE);
            this.dividerView.setVisibility(dividerViewVISIBLEDividerViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.detailGroup.setVisibility(detailGroupVISIBLEDetailGroupGONE);
        }
    }
}
