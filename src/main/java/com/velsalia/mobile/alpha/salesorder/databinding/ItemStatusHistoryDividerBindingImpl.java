/*
 * Binds one status-history row. The constructor collects the row's views, and executeBindings
 * copies the image, date, time, description and status name from the current StatusHistoryUiModel
 * onto them, choosing the status-name colour from the model's disabled flag. setUiModel and
 * invalidateAll set dirty bits and ask for a rebind. executeBindings takes and clears those bits
 * under the instance lock before reading the model, so a change made during a pass schedules
 * another pass instead of being lost. The model itself is not observed, so changes inside the same
 * model object need another setUiModel or invalidateAll call before they show.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryUiModel;

public class ItemStatusHistoryDividerBindingImpl extends ItemStatusHistoryDividerBinding  {

  /**
   * Maps two view ids that carry no binding tag to slots 6 and 7 of the bindings array, after the
   * tagged slots 0 to 5.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363424, 6);
    viewIdMap.put(2131362997, 7);
  };

  /**
   * Bit 0x1 means the model was replaced and 0x2 means everything was invalidated. Starting at -1
   * sets every bit, so hasPendingBindings reports true until the first executeBindings.
   */
  public long dirtyFlags = -1L;


  public ItemStatusHistoryDividerBindingImpl(View root) {
      // Asks for eight slots: the tagged views fill 0 to 5 and the views listed in viewIdMap fill
      // 6 and 7.
      this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
  }

  private ItemStatusHistoryDividerBindingImpl(View root, Object[] bindings) {
      // Slot 0 is the root ConstraintLayout, 1 the date, 2 the time, 3 the icon, 4 the status name
      // and 5 the description. The slot order must match the superclass constructor's parameter
      // order.
      super(null, root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    final View view1 = (View) bindings[7];
    final Guideline line1 = (Guideline) bindings[6];
    // Clears the layout tags that mapBindings used to locate these views.
    this.statusIcon.setTag(null);
    final ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];
    constraintLayout1.setTag(null);
    this.dateText.setTag(null);
    this.descriptionText.setTag(null);
    this.statusNameText.setTag(null);
    this.timeText.setTag(null);

    // Links the root view to this binding so the library can find the binding again from the view.
    setRootTag(root);

    // Schedules the first bind, so the views show the model, or blank values if no model is set
    // yet.
    invalidateAll();
  }


  @Override
  public final void executeBindings() {
    long flag = 0;
    synchronized (this) {
      // Snapshots and resets the bits in one locked step, so bits set after this point trigger a
      // later pass.
      flag = dirtyFlags;
      dirtyFlags = 0;
    }
    int javaDataUiModelDisabled = 0;
    String javaDataUiModelDescription = null;
    String javaDataUiModelReadableTime = null;
    boolean javaDataUiModelDisabledBoolean = false;
    Boolean javaDataUiModelDisabled_ = null;
    String javaDataUiModelReadableDate = null;
    Drawable javaDataUiModelGetImage = null;
    StatusHistoryUiModel javaDataUiModel = this.uiModel;
    String javaDataUiModelStatusName = null;

    // A model change (0x1) and a full invalidation (0x2) both require every value to be read
    // again. For example, after setUiModel the flags are 0x1, and 0x1 & 0x3 is non-zero.
    if ((flag & 0x3L) != 0) {

      // With a null model, all values stay null and the disabled flag unboxes to false. The views
      // are then cleared and the status name gets the enabled colour.
      if (javaDataUiModel != null) {

        javaDataUiModelGetImage = javaDataUiModel.getGetImage();
        javaDataUiModelDisabled_ = javaDataUiModel.getDisabled();
        javaDataUiModelDescription = javaDataUiModel.getDescription();
        javaDataUiModelReadableTime = javaDataUiModel.getReadableTime();
        javaDataUiModelReadableDate = javaDataUiModel.getReadableDate();
        javaDataUiModelStatusName = javaDataUiModel.getStatusName();
      }


      // safeUnbox turns a null Boolean into false.
      javaDataUiModelDisabledBoolean = ViewDataBinding.safeUnbox(javaDataUiModelDisabled_);
      if((flag & 0x3L) != 0) {
        if(javaDataUiModelDisabledBoolean) {
          // Records which colour branch was taken, in the local copy of the flags only.
          flag |= 0x8L;
        }
        else {
          flag |= 0x4L;
        }
      }

      if(javaDataUiModelDisabledBoolean) {
        // Resolves the colour resource through the status-name view's context.
        javaDataUiModelDisabled = getColorFromResource(this.statusNameText, 2131100001);
      }
      else {
        javaDataUiModelDisabled = getColorFromResource(this.statusNameText, 2131099695);
      }
    }
    if ((flag & 0x3L) != 0) {

      // Every view is written on each pass, so a null value replaces whatever the row showed
      // before.
      this.statusIcon.setImageDrawable(javaDataUiModelGetImage);
      BindingAdapters.setText(this.dateText, javaDataUiModelReadableDate);
      BindingAdapters.setText(this.descriptionText, javaDataUiModelDescription);
      BindingAdapters.setText(this.statusNameText, javaDataUiModelStatusName);
      this.statusNameText.setTextColor(javaDataUiModelDisabled);
      BindingAdapters.setText(this.timeText, javaDataUiModelReadableTime);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending bits are replaced by the invalidate-all bit. That
      // bit still falls inside the 0x3 mask, so a full rebind follows.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int lid, Object object, int field) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      // Only variable id 74 is accepted, and any other id returns false. A value of the wrong type
      // fails the cast with a ClassCastException.
      case 74 : {
        setUiModel((StatusHistoryUiModel) variable);
        break;
      }
      default:
        variableSet = false;
    }

    return variableSet;
    }

  @Override
  public final void setUiModel(StatusHistoryUiModel UiModel) {
    this.uiModel = UiModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies property listeners with the same id 74 before scheduling the rebind.
    notifyPropertyChanged(74);
    requestRebind();
  }
}
