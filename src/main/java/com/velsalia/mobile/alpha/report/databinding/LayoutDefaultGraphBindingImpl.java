/*
 * Binds a profit-and-loss ViewModel to the summary graph. The formatted profit and its text color,
 * taken from the value of model.filterVisible, go into valueView. The value of model.showFilter
 * makes the container VISIBLE or GONE. Bits 0x1 and 0x2 come from the two LiveData observers
 * through onFieldChange, 0x4 from setModel and 0x8 from invalidateAll. Mask 0xd drives the text
 * branch and mask 0xe drives the visibility branch, so each LiveData change refreshes only its own
 * views.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;

import app.report3.ProfitLossViewModel;

public class LayoutDefaultGraphBindingImpl extends LayoutDefaultGraphBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131365484, 2);
    sViewsWithIds.put(2131366094, 3);
    sViewsWithIds.put(2131365537, 4);
    sViewsWithIds.put(2131365637, 5);
    sViewsWithIds.put(2131364789, 6);
    sViewsWithIds.put(2131365203, 7);
    sViewsWithIds.put(2131362834, 8);
  }

  /**
   * Shared by setModel, the LiveData callbacks and executeBindings, and every access holds the
   * lock on this.
   */
  public long mDirtyFlags;

  public LayoutDefaultGraphBindingImpl(Object bindingComponent, View root0, ConstraintLayout container,
      HorizontalBarChart firstChart, HorizontalBarChart secondChart, AppCompatTextView valueView,
      AppCompatTextView labelView, View divider) {
    super(bindingComponent, root0, container, firstChart, secondChart, valueView, labelView, divider);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is in both 0xd and 0xe, so a full refresh reruns both branches.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {
      setModel((ProfitLossViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(ProfitLossViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x4 is in both masks, so a new model re-registers both observers and rewrites the
      // text, the color and the visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Bits that an observer sets while this pass runs stay in the field for the next pass.
      mDirtyFlags = 0;
    }
    MutableLiveData modelFilterVisible = null;
    boolean modelShowFilterGetValueBoolean = false;
    ProfitLossViewModel model = mModel;
    ProfitLossModel summaryData = null;
    com.velsalia.mobile.core.repository.report.model.ProfitLossModel.SummaryData modelFilterVisibleGetValueGetSummaryData = null;
    String javaLangStringModelFilterVisibleGetValueGetSummaryDataGetFormattedProfit = null;
    int modelFilterVisibleGetValueGetSummaryDataTextColor = 0;
    int dataBindingItfLookupBooleanToConditionalIntModelShowFilterGetValueHapticDataBindingItfLookupResourceDataBindingItfTriggerLookupConditionalResourceIntResNullIdDataBindingItfLookupResourceDataBindingItfTriggerLookupConditionalResourceIntResValueId = 0;

    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        if(model != null) {
          // read model.filterVisible
          modelFilterVisible = model.filterVisible;
        }
        // Registers slot 0 on the current filterVisible LiveData, which replaces any earlier
        // registration, so its changes reach onFieldChange with local field id 0.
        updateLiveDataRegistration(0, modelFilterVisible);


        // The value is cast to ProfitLossModel. Each link in the chain is checked for null, so a
        // missing model, value or summary leaves null text and color 0.
        if(modelFilterVisible != null) {
          // read model.filterVisible.getValue()
          summaryData = (ProfitLossModel) modelFilterVisible.getValue();
        }


        if(summaryData != null) {
          // read model.filterVisible.getValue().getSummaryData()
          modelFilterVisibleGetValueGetSummaryData = summaryData.getSummaryData();
        }


        if(modelFilterVisibleGetValueGetSummaryData != null) {
          // read model.filterVisible.getValue().getSummaryData().getTextColor()
          modelFilterVisibleGetValueGetSummaryDataTextColor = modelFilterVisibleGetValueGetSummaryData.getTextColor();
          // read model.filterVisible.getValue().getSummaryData().getFormattedProfit()
          javaLangStringModelFilterVisibleGetValueGetSummaryDataGetFormattedProfit = modelFilterVisibleGetValueGetSummaryData.getFormattedProfit();
        }
      }
      // Runs for a showFilter change (0x2), a new model (0x4) or a full refresh (0x8).
      if ((dirtyFlags & 0xeL) != 0) {// read model.showFilter
        MutableLiveData modelShowFilter = model != null ? model.showFilter : null;
        updateLiveDataRegistration(1, modelShowFilter);
        {
          // read model.showFilter.getValue()
          Boolean modelShowFilterGetValue1 = modelShowFilter != null ? (Boolean) modelShowFilter.getValue() : null;
          // read model.showFilter.getValue().booleanValue()
          modelShowFilterGetValueBoolean = ViewDataBinding.safeUnbox(modelShowFilterGetValue1);
        }
        // Records which visibility branch was taken, 0x20 for true and 0x10 for false, in the
        // local copy only. mDirtyFlags is left as it is.
        if ((dirtyFlags & 0xeL) != 0) {
          if(modelShowFilterGetValueBoolean) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        // read model.showFilter.getValue().booleanValue() ? View.VISIBLE : View.GONE
        dataBindingItfLookupBooleanToConditionalIntModelShowFilterGetValueHapticDataBindingItfLookupResourceDataBindingItfTriggerLookupConditionalResourceIntResNullIdDataBindingItfLookupResourceDataBindingItfTriggerLookupConditionalResourceIntResValueId = ((modelShowFilterGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // For example, when filterVisible posts a value, onFieldChange sets 0x1, and only this block
    // runs because 0x1 & 0xe is 0.
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setText(this.valueView,
          javaLangStringModelFilterVisibleGetValueGetSummaryDataGetFormattedProfit);
      this.valueView.setTextColor(modelFilterVisibleGetValueGetSummaryDataTextColor);
    }
    // A null showFilter or a null value unboxes to false through safeUnbox, which hides the
    // container with GONE.
    if ((dirtyFlags & 0xeL) != 0) {
      this.container.setVisibility(dataBindingItfLookupBooleanToConditionalIntModelShowFilterGetValueHapticDataBindingItfLookupResourceDataBindingItfTriggerLookupConditionalResourceIntResNullIdDataBindingItfLookupResourceDataBindingItfTriggerLookupConditionalResourceIntResValueId);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is filterVisible and local field 1 is showFilter, which matches the slots
        // given to updateLiveDataRegistration.
        return onChangeModelFilterVisible(fieldId);
      case 1:
        boolean changed = false;
        // field id 0 means every property of model.showFilter changed
        if (fieldId == 0) {
          synchronized(this) {
            // Sets only the showFilter bit, so the next pass rewrites the visibility and leaves
            // the text alone.
            mDirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
    }
    return false;
  }

  public final boolean onChangeModelFilterVisible(int fieldId) {
    // field id 0 means every property of model.filterVisible changed
    if (fieldId == 0) {
      synchronized(this) {
        // Returning true tells the library that the binding changed and needs a rebind.
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): model.filterVisible
      flag 1 (0x2L): model.showFilter
      flag 2 (0x4L): model
      flag 3 (0x8L): null
      flag 4 (0x10L): model.showFilter.getValue().booleanValue() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): model.showFilter.getValue().booleanValue() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
