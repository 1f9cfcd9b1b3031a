/*
 * Fills the transaction-detail screen from the view model's detail LiveData and switches between
 * real content and the included shimmer placeholder. Setting showShimmer or viewModel, or a detail
 * change, sets a dirty bit and requests a rebind. executeBindings then shows or hides the content
 * views and passes showShimmer to the shimmer binding. It copies branch name, payment method,
 * creator, notes and transaction number into text views, and finally runs the shimmer binding's
 * own pending work. Invalidation, pending checks and the lifecycle owner are each forwarded to the
 * shimmer child, so both bindings stay in step.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.cost.detail.model.Branch;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.DetailHistoryTransactionModel;

import invoicedetail.PurchaseDetailViewModel;

public class ActivityDetailHistoryTransactionBindingImpl extends ActivityDetailHistoryTransactionBinding  {

    /**
     * Uses 21 binding slots. The include puts the shimmer layout's binding into slot 13 under the
     * root (index 0), with the same layout id that
     * ActivityDetailHistoryTransactionShimmerBinding.bind uses.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = new String[] {"activity_detail_history_transaction_shimmer"};
        sIncludes.setIncludes(0, includedLayouts,
            new int[] {13},
            new int[] {2131558478});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into slots 14 to 20; the header (14) and the image view (16) are
        // among them.
        sViewsWithIds.put(2131363500, 14);
        sViewsWithIds.put(2131364852, 15);
        sViewsWithIds.put(2131363695, 16);
        sViewsWithIds.put(2131365478, 17);
        sViewsWithIds.put(2131365148, 18);
        sViewsWithIds.put(2131363424, 19);
        sViewsWithIds.put(2131365757, 20);
    }

    public ActivityDetailHistoryTransactionBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDetailHistoryTransactionBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (HeaderBasic) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (ActivityDetailHistoryTransactionShimmerBinding) bindings[13]
            , (MultiAttachment) bindings[12]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            );
        // link the included shimmer layout to this binding
        ViewDataBinding shimmer = this.shimmerLayout;
        if (shimmer != null) {
            // Marks the shimmer binding as contained in this one, so a rebind it requests is
            // routed to this binding.
            setContainedBinding(shimmer);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.attachments.setTag(null);
        this.branchValue.setTag(null);
        this.createdByLabel.setTag(null);
        this.createdByValue.setTag(null);
        this.notesLabel.setTag(null);
        this.notesValue.setTag(null);
        this.paymentLabel.setTag(null);
        this.paymentValue.setTag(null);
        this.transNumberLabel.setTag(null);
        this.dateValue.setTag(null);
        this.transNumberValue.setTag(null);
        this.amountValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches both masks 0x14 and 0x19, so the next pass rebinds every
                // view. The shimmer child is invalidated separately because it keeps its own
                // flags.
                mDirtyFlags = 0x10L;
        }
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding or the shimmer child still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 and 184 are the ids the setters notify. The shimmer binding also accepts 54 for its
        // own showShimmer.
        if (54 == variableId) {
            setShowShimmer((java.lang.Boolean) variable);
        }
        else if (184 == variableId) {
            setViewModel((PurchaseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShowShimmer(java.lang.Boolean ShowShimmer) {
        this.mShowShimmer = ShowShimmer;
        synchronized(this) {
            // Flag 0x4 matches mask 0x14 only: the visibilities and the shimmer child are updated,
            // but the detail texts are not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }
    @Override
    public final void setViewModel(PurchaseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 matches mask 0x19: the detail LiveData is re-read and re-registered and the
            // texts are refreshed, with visibility untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The shimmer child gets the same owner, so both bindings observe under one lifecycle.
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the detail LiveData registered in executeBindings and id 1 is the shimmer
        // binding. In both cases only field id 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail(fieldId);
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
    public final boolean onChangeViewModelDetail(int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showShimmer = mShowShimmer;
        PurchaseDetailViewModel viewModel = mViewModel;
        int showShimmerViewVISIBLEViewGONE = 0;
        java.lang.String branchName = null;
        java.lang.String paymentMethod = null;
        java.lang.String createdBy = null;
        java.lang.String notes = null;
        java.lang.String transNumber = null;

        if ((dirtyFlags & 0x14L) != 0) {
            boolean showShimmerJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showShimmer);
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showShimmerJavaLangBooleanFalse ? 0x40L : 0x20L;
            }
            // read showShimmer ? View.GONE : View.VISIBLE
            showShimmerViewVISIBLEViewGONE = showShimmerJavaLangBooleanFalse ? 8 : 0;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData viewModelDetail = null;
            if (viewModel != null) {
                // read viewModel.detail
                viewModelDetail = viewModel.detail;
            }
            // Registering slot 0 on each read routes later detail changes to
            // onChangeViewModelDetail. A null view model registers null, so no detail updates
            // arrive.
            updateLiveDataRegistration(0, viewModelDetail);

            DetailHistoryTransactionModel viewModelDetailGetValue = null;
            if (viewModelDetail != null) {
                // read viewModel.detail.getValue()
                viewModelDetailGetValue = (DetailHistoryTransactionModel) viewModelDetail.getValue();
            }

            Branch detailGetBranch = null;
            // A null view model, detail value or branch leaves the matching strings null, and
            // those nulls are passed on to BindingAdapters.setText.
            if (viewModelDetailGetValue != null) {
                detailGetBranch = viewModelDetailGetValue.getBranch();
                paymentMethod = viewModelDetailGetValue.getPaymentMethod();
                createdBy = viewModelDetailGetValue.getCreatedBy();
                notes = viewModelDetailGetValue.getNotes();
                transNumber = viewModelDetailGetValue.getTransNumber();
            }
            if (detailGetBranch != null) {
                // read viewModel.detail.getValue().getBranch().getName()
                branchName = detailGetBranch.getName();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The child gets the raw Boolean and unboxes it itself, showing its frame for true.
            // Its frame and these views therefore take opposite visibilities: TRUE shows the frame
            // and hides these, null hides the frame and shows these.
            this.shimmerLayout.setShowShimmer(showShimmer);
            this.attachments.setVisibility(showShimmerViewVISIBLEViewGONE);
            this.createdByLabel.setVisibility(showShimmerViewVISIBLEViewGONE);
            this.notesLabel.setVisibility(showShimmerViewVISIBLEViewGONE);
            this.paymentLabel.setVisibility(showShimmerViewVISIBLEViewGONE);
            this.transNumberLabel.setVisibility(showShimmerViewVISIBLEViewGONE);
            this.dateValue.setVisibility(showShimmerViewVISIBLEViewGONE);
            this.amountValue.setVisibility(showShimmerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setText(this.branchValue, branchName);
            BindingAdapters.setText(this.createdByValue, createdBy);
            BindingAdapters.setText(this.notesValue, notes);
            BindingAdapters.setText(this.paymentValue, paymentMethod);
            BindingAdapters.setText(this.transNumberValue, transNumber);
        }
        // Runs the child's pending bindings in this same pass, so its frame visibility changes
        // together with this binding's views.
        executeBindingsOn(shimmerLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): shimmerLayout
        flag 2 (0x4L): showShimmer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
