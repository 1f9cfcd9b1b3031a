/*
 * Fills a divider history row from an OrderApprovalHistoryModel: the description goes into the
 * text view and the drawable into the icon. The divider is located by view id through
 * sparseIntArray rather than by a binding tag, and it is never updated. setModel and invalidateAll
 * record bits in dirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock and writes both views when either bit is set. Model contents are not observed, so the
 * row refreshes only through setModel or invalidateAll.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemOrderApprovalHistoryDividerBindingImpl extends ItemOrderApprovalHistoryDividerBinding {
  /**
   * Maps view ids to binding slots for views that carry no binding tag.
   */
  public static final SparseIntArray sparseIntArray = new SparseIntArray();

  static {
    // Puts the divider in slot 3, after root 0, icon 1 and description 2.
    sparseIntArray.put(R.id.divider, 3);
  }

  /**
   * Bit 0x1 means the model changed and bit 0x2 means everything is invalid. The value -1 marks
   * all bits until invalidateAll narrows it to 0x2.
   */
  public long dirtyFlags = -1;

  public ItemOrderApprovalHistoryDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots are needed: three tagged views plus the divider found through sparseIntArray.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIntArray));
  }

  private ItemOrderApprovalHistoryDividerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is passed as the divider argument, and the text and icon come from slots 2 and 1.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (View) bindings[3], (AppCompatImageView) bindings[1]);
    this.descriptionView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so a later lookup returns it.
    root.setTag(R.id.dataBinding, this);
    // The first pass then writes the views even with no model set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and clearing them in one locked step keeps a bit set during the pass for
    // the next rebind.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OrderApprovalHistoryModel modelJavaLangObjectNull = this.model;
    Drawable modelDrawableImageHistory = null;
    java.lang.String modelDescription = null;

    // The mask 0x3 catches either reason. For example, flags 0x1 from setModel alone still trigger
    // the reads.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model both values stay null, so the text and image are cleared.
        if (modelJavaLangObjectNull != null) {
          // read model.drawableImageHistory
          modelDrawableImageHistory = modelJavaLangObjectNull.getDrawableImageHistory();
          // read model.description
          modelDescription = modelJavaLangObjectNull.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionView, modelDescription);
      this.iconView.setImageDrawable(modelDrawableImageHistory);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags, because a full invalidation already covers a pending model change.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields are observed.
    return false ;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 68 is applied. Other ids return false, and a value of the wrong type throws on the
    // cast.
    if (68 == variableId) {
      setModel((OrderApprovalHistoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(OrderApprovalHistoryModel Model) {
    this.model = Model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners under id 68, then requests the rebind that runs executeBindings.
    notifyPropertyChanged(68);
    requestRebind();
  }
}
