/*
 * Base binding for a process history item. It holds one ListOneLineContentArrow view and a
 * ProcessHistory variable. bind passes layout 2131559218 to ViewDataBinding and casts the result
 * to this type. The subclass supplies setProcessHistory, which writes the processHistory field
 * that getProcessHistory reads.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory;

import app.databinding.internal.c_2;

public abstract class ItemProcessHistoryComponentBinding extends ViewDataBinding {
  public static final int INIT_MARKER;

  static {
    INIT_MARKER = 0;
  }

  public final ListOneLineContentArrow contentArrowView;

  public ProcessHistory processHistory;

  /**
   * The 0 passed to super is the count of observed fields. ItemProcessHistoryComponentBindingImpl
   * passes mapped slot 1 as contentArrowView.
   */
  public ItemProcessHistoryComponentBinding(Object _bindingComponent, View _root,
      ListOneLineContentArrow contentArrowView) {
    super(_bindingComponent, _root, 0);

    this.contentArrowView = contentArrowView;
  }

  public static ItemProcessHistoryComponentBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemProcessHistoryComponentBinding) ViewDataBinding.bind(null, view, 2131559218);
  }

  protected ProcessHistory mProcessHistory;

  /**
   * Returns the public processHistory field, which setProcessHistory in
   * ItemProcessHistoryComponentBindingImpl assigns.
   */
  public ProcessHistory getProcessHistory() {
      return processHistory;
  }

  public abstract void setProcessHistory(ProcessHistory processHistory);
}
