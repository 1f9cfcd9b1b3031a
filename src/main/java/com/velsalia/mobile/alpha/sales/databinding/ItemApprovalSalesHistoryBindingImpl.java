/*
 * Concrete binding that copies one OrderApprovalHistoryModel into the row's views. Pending work is
 * tracked as bits in mDirtyFlags: 0x1 marks a new model and 0x2 marks a full refresh. Either bit
 * makes executeBindings read the model and push the text, text colour, visibility and icon.
 * Setters and invalidateAll only set bits and request a rebind. The library later runs
 * executeBindings, which takes and clears the bits under the object lock.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public class ItemApprovalSalesHistoryBindingImpl extends ItemApprovalSalesHistoryBinding {

  /**
   * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public ItemApprovalSalesHistoryBindingImpl(View root) {
    // mapBindings collects four views by binding slot: 0 is the root layout, 1 the icon, 2 the
    // description and 3 the reason, as the casts below use them.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  private ItemApprovalSalesHistoryBindingImpl(View root, Object[] bindings) {
    super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1]);
    this.descriptionView.setTag(null);
    this.reasonView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds even with no model set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The value 2 is the full-refresh bit, and executeBindings treats
        // it like a model change because it tests the mask 0x3.
        mDirtyFlags = 2L;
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
    // Only this one id is accepted; any other id returns false and leaves the binding untouched.
    if (74 == variableId) {
      setOrderApprovalHistory((OrderApprovalHistoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setOrderApprovalHistory(OrderApprovalHistoryModel OrderApprovalHistory) {
    // Example: after a completed bind the flags are 0. This call makes them 1, and 1 & 0x3 is
    // nonzero, so the next executeBindings rewrites every view.
    this.mOrderApprovalHistory = OrderApprovalHistory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change inside the model does not trigger a rebind;
    // only the setter or invalidateAll does.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter called during binding sets fresh bits
      // and queues another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderApprovalHistoryModel orderApprovalHistory = mOrderApprovalHistory;
    int messageReasonColor = 0;
    java.lang.String readableMessage = null;
    Drawable drawableImageHistory = null;
    int orderApprovalHistoryMessageReasonVisibility = 0;
    java.lang.String orderApprovalHistoryDescription = null;
    boolean orderApprovalHistoryIsVisibleReasonMessage = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value keeps its default: null text, colour 0, a null icon, and a
        // false flag that maps to GONE below.
        if (orderApprovalHistory != null) {
          // read orderApprovalHistory.messageReasonColor
          messageReasonColor = orderApprovalHistory.getMessageReasonColor();
          // read orderApprovalHistory.readableMessage
          readableMessage = orderApprovalHistory.getReadableMessage();
          // read orderApprovalHistory.drawableImageHistory
          drawableImageHistory = orderApprovalHistory.getDrawableImageHistory();
          // read orderApprovalHistory.description
          orderApprovalHistoryDescription = orderApprovalHistory.getDescription();
          // read orderApprovalHistory.isVisibleReasonMessage
          orderApprovalHistoryIsVisibleReasonMessage = orderApprovalHistory.isVisibleReasonMessage();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(orderApprovalHistoryIsVisibleReasonMessage) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read orderApprovalHistory.isVisibleReasonMessage ? View.VISIBLE : View.GONE
        orderApprovalHistoryMessageReasonVisibility = ((orderApprovalHistoryIsVisibleReasonMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Only the two strings go through setTextIfChanged. The colour, visibility and icon are set
      // directly each time the mask matches.
      BindingAdapters.setTextIfChanged(this.descriptionView, orderApprovalHistoryDescription);
      BindingAdapters.setTextIfChanged(this.reasonView, readableMessage);
      this.reasonView.setTextColor(messageReasonColor);
      this.reasonView.setVisibility(orderApprovalHistoryMessageReasonVisibility);
      this.iconView.setImageDrawable(drawableImageHistory);
    }
  }
}
