/*
 * Binds the approval detail pager page to an ApprovalDetailViewModel and forwards that model into
 * the included shimmer binding. The dirty bits are: 0x1 when the shimmer binding changes, 0x2 when
 * approvalsLiveData changes, 0x4 when a model is set, and 0x8 for the full rebind from m(). g()
 * snapshots and clears the bits, then recomputes the seek bar's visibility from the LiveData if
 * 0x2, 0x4 or 0x8 is set. It passes the model to the shimmer if 0x4 or 0x8 is set, and it calls
 * h() on the shimmer on every pass. m() and k() also reach into the shimmer, so this binding and
 * its included binding are rebuilt and polled together.
 */
package com.example.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import viewmodel.ApprovalDetailViewModel;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.seekbar.RejectOrApproveSeekBar;

import kotlin.jvm.internal.Intrinsics;

public class ItemApprovalPagerDetailBindingImpl extends ItemApprovalPagerDetailBinding {

  public static final ViewDataBinding.e sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.e(14);
    // The arguments pair the container at slot 2 with layout shimmer_approval_detail and slot 3,
    // the slot that the constructor casts to ShimmerApprovalDetailBinding.
    sIncludes.a(2, new String[] {"shimmer_approval_detail"}, new int[] {3}, new int[] {R.layout.shimmer_approval_detail});
    // The views located by ID take slots 4 to 13; slot 0 is the root and slot 1 is the seek bar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_invoice_detail, 4);
    sViewsWithIds.put(R.id.image_approval_detail, 5);
    sViewsWithIds.put(R.id.image_transaction_logo, 6);
    sViewsWithIds.put(R.id.text_approval_urgent, 7);
    sViewsWithIds.put(R.id.text_approval_number, 8);
    sViewsWithIds.put(R.id.recycler_approval_header, 9);
    sViewsWithIds.put(R.id.btn_collapse_header, 10);
    sViewsWithIds.put(R.id.recycler_approval_detail, 11);
    sViewsWithIds.put(R.id.recycler_approval_attachment, 12);
    sViewsWithIds.put(R.id.image_approval_stamp, 13);
  }

  public ItemApprovalPagerDetailBindingImpl(@Nullable androidx.databinding.e bindingComponent,
      @NonNull View root) {
    // 14 slots in all: 0 is the root, 1 the seek bar, 2 the shimmer container, 3 the shimmer
    // binding, and 4 to 13 the views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemApprovalPagerDetailBindingImpl(androidx.databinding.e bindingComponent,
      View root, Object[] bindings) {
    // The 2 local fields match the two cases in q(): id 0 for the shimmer binding and id 1 for
    // approvalsLiveData.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
        , (com.velsalia.mobile.component.seekbar.RejectOrApproveSeekBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.example.approval.databinding.ShimmerApprovalDetailBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.approvalSeekBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    // link the included shimmer binding back to this one
    ViewDataBinding containedBinding = this.shimmerApprovalDetail;
    if (containedBinding != null) {
      containedBinding.k = this;
    }
    root.setTag(R.id.dataBinding, this);
    m();
  }

  @Override
  public void m() {
    synchronized (this) {
      // The full rebind is bit 0x8, and the shimmer is told to rebind as well, so both parts
      // refresh on the first pass.
      mDirtyFlags = 0x8L;
    }
    shimmerApprovalDetail.m();
    t();
  }

  @Override
  public boolean k() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending work here.
    if (shimmerApprovalDetail.k()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean x(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 177 is accepted; every other id returns false.
    if (177 == variableId) {
      setDetailModel((ApprovalDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailModel(@Nullable ApprovalDetailViewModel DetailModel) {
    this.mDetailModel = DetailModel;
    synchronized (this) {
      // Bit 0x4 falls in both masks, 0xe and 0xc, so a new model updates the seek bar and the
      // shimmer.
      mDirtyFlags |= 0x4L;
    }
    d(177);
    t();
  }

  @Override
  public boolean q(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // A bit is raised only for field id 0 from either source; other field ids and unknown local
    // ids return false and leave the flags unchanged.
    switch (localFieldId) {
      case 0:
        ShimmerApprovalDetailBinding ShimmerApprovalDetail = (ShimmerApprovalDetailBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            // Bit 0x1 lies outside masks 0xe and 0xc, so on its own it starts none of this
            // binding's updates; g() still makes its unconditional h() call on the shimmer.
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      case 1:
        LiveData DetailModelApprovalsLiveData = (LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            // Bit 0x2 is in mask 0xe, so a change in the LiveData recomputes the seek bar's
            // visibility.
            mDirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
    }
    return false;
  }

  @Override
  public void g() {
    long dirtyFlags = 0;
    // Taking and zeroing the bits in one locked step keeps any bit raised during this pass for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxDetailModelApprovalsLiveData = false;
    ApprovalDetailViewModel detailModel = this.mDetailModel;
    LiveData<Boolean> detailModelApprovalsLiveData = null;
    Boolean detailModelApprovalsLiveDataValue = null;

    // Mask 0xe is 0x2 | 0x4 | 0x8: a LiveData change, a new model or a full rebind.
    if ((dirtyFlags & 0xeL) != 0) {
      if (detailModel != null) {
        // read detailModel.approvalsLiveData
        detailModelApprovalsLiveData = detailModel.approvalsLiveData;
      }
      // Called with local field id 1, the same id q() handles for this LiveData; it receives null
      // when there is no model.
      y(1, detailModelApprovalsLiveData);
      // read detailModel.approvalsLiveData.value
      detailModelApprovalsLiveDataValue = detailModelApprovalsLiveData != null ? detailModelApprovalsLiveData.getValue() : null;
      // safeUnbox turns a null Boolean into false, and the flag passed on is its negation.
      // Example: a value of true gives false, while false, null or a missing model gives true.
      androidxDatabindingViewDataBindingSafeUnboxDetailModelApprovalsLiveData = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(detailModelApprovalsLiveDataValue));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      RejectOrApproveSeekBar view = this.approvalSeekBar;
      // checkNotNullParameter throws if approvalSeekBar is null, and this happens before the
      // boolean setVisibility call.
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDetailModelApprovalsLiveData);
    }
    // Mask 0xc (0x4 | 0x8) sends the model again only on a new model or a full rebind; a LiveData
    // change alone does not.
    if ((dirtyFlags & 0xcL) != 0) {
      this.shimmerApprovalDetail.setDetailModel(detailModel);
    }
    // Called on every pass, whichever bits were taken.
    shimmerApprovalDetail.h();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
