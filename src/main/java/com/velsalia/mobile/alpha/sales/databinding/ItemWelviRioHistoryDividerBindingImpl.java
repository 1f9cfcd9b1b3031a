/*
 * Binds an OrderApprovalHistoryModel into a title text, a message text and an icon. The
 * constructor maps five slots, clears tags, tags the root and calls invalidateAll.
 * setApprovalHistory marks bit 0x1 and requests a rebind. executeBindings reads five values from
 * the model, turns the reason-message flag into View.VISIBLE or View.GONE for the message, and
 * then applies text, color, visibility and drawable in one block.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public class ItemWelviRioHistoryDividerBindingImpl extends ItemWelviRioHistoryDividerBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.view fills slot 4 through this map; no field keeps it.
    sViewsWithIds.put(R.id.view, 4);
  }

  public ItemWelviRioHistoryDividerBindingImpl(View root) {
    // Slots: 0 is the root ConstraintLayout, 1 the icon, 2 the title, 3 the message, and 4 the
    // view found by id.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private ItemWelviRioHistoryDividerBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        );
    // Tags are cleared once the three views are held in fields.
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.messageIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first pass apply the model values even if setApprovalHistory is never
    // called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // 74 must match the id given to notifyPropertyChanged in setApprovalHistory; any other id
      // returns false.
      if (74 == variableId) {
        setApprovalHistory((OrderApprovalHistoryModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setApprovalHistory(OrderApprovalHistoryModel ApprovalHistory) {
    // Stored before the dirty bit, so the pass triggered by 0x1 sees this model.
    this.mApprovalHistory = ApprovalHistory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock, so a setter call during this pass sets a fresh bit and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    boolean approvalHistoryVisibleReasonMessage = false;
    java.lang.String approvalHistoryDescription = null;
    Drawable approvalHistoryDrawableImageHistory = null;
    OrderApprovalHistoryModel approvalHistory = mApprovalHistory;
    // Starts at 0, which is View.VISIBLE, but it is always reassigned inside the 0x3 block before
    // the only place it is used.
    int messageTextVisibility = 0;
    java.lang.String approvalHistoryReadableMessage = null;
    int approvalHistoryMessageReasonColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model, the flag stays false, so the message becomes View.GONE, and text,
        // color and drawable are passed as null or 0.
        if (approvalHistory != null) {
                // read approvalHistory.visibleReasonMessage
                approvalHistoryVisibleReasonMessage = approvalHistory.isVisibleReasonMessage();
                // read approvalHistory.description
                approvalHistoryDescription = approvalHistory.getDescription();
                // read approvalHistory.drawableImageHistory
                approvalHistoryDrawableImageHistory = approvalHistory.getDrawableImageHistory();
                // read approvalHistory.readableMessage
                approvalHistoryReadableMessage = approvalHistory.getReadableMessage();
                // read approvalHistory.messageReasonColor
                approvalHistoryMessageReasonColor = approvalHistory.getMessageReasonColor();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(approvalHistoryVisibleReasonMessage) {
                    // Records the branch in the local copy only: 0x8 when the message is shown and
                    // 0x4 when it is hidden; the writes below test only 0x3.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read approvalHistory.visibleReasonMessage ? View.VISIBLE : View.GONE
                messageTextVisibility = ((approvalHistoryVisibleReasonMessage) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setText(this.titleText, approvalHistoryDescription);
      BindingAdapters.setText(this.messageText, approvalHistoryReadableMessage);
      // A color of 0 from a null model is fully transparent, and the message is GONE in that case
      // anyway.
      this.messageText.setTextColor(approvalHistoryMessageReasonColor);
      this.messageText.setVisibility(messageTextVisibility);
      // A null drawable removes any image left over from the previous model.
      this.messageIcon.setImageDrawable(approvalHistoryDrawableImageHistory);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): approvalHistory
      flag 1 (0x2L): full rebind
      flag 2 (0x4L): approvalHistory.visibleReasonMessage ? View.VISIBLE : View.GONE
      flag 3 (0x8L): approvalHistory.visibleReasonMessage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
