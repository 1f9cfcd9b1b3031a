/*
 * Maps this module's layout resource ids to their generated binding classes. A static table turns
 * each of the eleven layout ids into a local number from 1 to 11. getDataBinder looks up that
 * number and checks the root view's tag against the one tag expected for that layout. It then
 * builds the matching binding, and throws when the tag is missing or differs. collectDependencies
 * lists two further mappers: one from the data binding library and one from the uielement module.
 */
package com.velsalia.mobile.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.core.databinding.ActivitySplashBindingImpl;
import com.velsalia.mobile.core.databinding.ActivitySplashForceUpdateBindingImpl;
import com.velsalia.mobile.core.databinding.BottomSheetDialogMessageBindingImpl;
import com.velsalia.mobile.core.databinding.BottomSheetNotificationsBindingImpl;
import com.velsalia.mobile.core.databinding.ConfirmationDialogBindingImpl;
import com.velsalia.mobile.core.databinding.DialogConfirmDeleteBindingImpl;
import com.velsalia.mobile.core.databinding.EmptyStateBindingImpl;
import com.velsalia.mobile.core.databinding.PopupErrorBindingImpl;
import com.velsalia.mobile.core.databinding.PopupNoAccessBindingImpl;
import com.velsalia.mobile.core.databinding.PopupScopeErrorBindingImpl;
import com.velsalia.mobile.core.databinding.SquareToastFormatBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Each call builds a new list, so a caller can
    // change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are R.layout ids and values are the case numbers used in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 must never be used as a value here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    // Each value must match a case label in getDataBinder, so adding a layout needs both an entry
    // here and a case there. The initial capacity of 11 only sizes the first allocation; the array
    // grows if more entries are added.
    layoutIds.put(R.layout.activity_splash, 1);
    layoutIds.put(R.layout.activity_splash_force_update, 2);
    layoutIds.put(R.layout.bottom_sheet_dialog_message, 3);
    layoutIds.put(R.layout.bottom_sheet_notifications, 4);
    layoutIds.put(R.layout.confirmation_dialog, 5);
    layoutIds.put(R.layout.dialog_confirm_delete, 6);
    layoutIds.put(R.layout.empty_state, 7);
    layoutIds.put(R.layout.popup_error, 8);
    layoutIds.put(R.layout.popup_no_access, 9);
    layoutIds.put(R.layout.popup_scope_error, 10);
    layoutIds.put(R.layout.square_toast_format, 11);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layoutId of R.layout.popup_error yields 8, so the root tag must equal
    // layout/popup_error_0 and a PopupErrorBindingImpl is returned. An id that is not in the table
    // yields 0 and goes straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view paired with an unknown layout
      // id returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Only the exact string ending in _0 is accepted. equals is called on the literal, so a
          // tag that is not a String simply fails the match and reaches the throw below.
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_splash_force_update_0".equals(tag)) {
            return new ActivitySplashForceUpdateBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_force_update is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/bottom_sheet_dialog_message_0".equals(tag)) {
            return new BottomSheetDialogMessageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_message is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/bottom_sheet_notifications_0".equals(tag)) {
            // The binding is built here from the mapped views and then marked dirty
            Object viewsWithIds = BottomSheetNotificationsBindingImpl.sViewsWithIds;
            // mapBindings fills nine slots. Slot 0 holds the root, and slots 1 to 8 come from the
            // view ids in sViewsWithIds, so each cast below depends on that table's numbering.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 9, null, BottomSheetNotificationsBindingImpl.sViewsWithIds);
            AppCompatButton clearButton = (AppCompatButton) bindings[7];
            AppCompatButton markReadButton = (AppCompatButton) bindings[8];
            AppCompatImageView bellIcon = (AppCompatImageView) bindings[1];
            LinearLayoutCompat listContainer = (LinearLayoutCompat) bindings[0];
            FrameLayout frameLayout = (FrameLayout) bindings[4];
            AppCompatImageView emptyIcon = (AppCompatImageView) bindings[2];
            NestedScrollView scrollView = (NestedScrollView) bindings[5];
            AppCompatTextView titleText = (AppCompatTextView) bindings[6];
            AppCompatTextView timeText = (AppCompatTextView) bindings[3];
            // This Impl's constructor only stores views. The steps after it therefore have to be
            // done here: setting the dirty flags, clearing the list container's tag, storing the
            // binding on the root and requesting a rebind. Without them mDirtyFlags stays at 0.
            BottomSheetNotificationsBindingImpl binding = new BottomSheetNotificationsBindingImpl(null, view,
                clearButton, markReadButton, bellIcon, listContainer, emptyIcon, titleText, timeText);
            // Set to -1 first; invalidateAll then lowers it to 1 and requests a rebind, so
            // hasPendingBindings reports true until executeBindings clears it.
            binding.mDirtyFlags = -1L;
            // listContainer comes from slot 0, the root, so this clears the layout tag that was
            // just matched.
            binding.listContainer.setTag(null);
            // Stores the binding on the root under a keyed tag, separate from the plain tag that
            // was cleared above.
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_notifications is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/confirmation_dialog_0".equals(tag)) {
            return new ConfirmationDialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/dialog_confirm_delete_0".equals(tag)) {
            return new DialogConfirmDeleteBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/empty_state_0".equals(tag)) {
            // The binding is built here from the mapped views and then marked dirty
            Object viewsWithIds = EmptyStateBindingImpl.sViewsWithIds;
            // Four slots are filled: slot 0 is the root layout, and slots 1 to 3 come from
            // EmptyStateBindingImpl.sViewsWithIds.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 4, null, EmptyStateBindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            AppCompatTextView messageText = (AppCompatTextView) bindings[2];
            EmptyStateBindingImpl binding = new EmptyStateBindingImpl(null, view, rootLayout, imageView, titleText,
                messageText);
            // The flag follows the same sequence as the notifications case: -1 here, 1 after
            // invalidateAll, then 0 once executeBindings runs.
            binding.mDirtyFlags = -1L;
            // The plain tags on the root and on both text views are cleared only after those views
            // have been mapped into slots.
            binding.rootLayout.setTag(null);
            binding.titleView.setTag(null);
            binding.messageView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/popup_error_0".equals(tag)) {
            return new PopupErrorBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for popup_error is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/popup_no_access_0".equals(tag)) {
            return new PopupNoAccessBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for popup_no_access is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/popup_scope_error_0".equals(tag)) {
            return new PopupScopeErrorBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for popup_scope_error is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/square_toast_format_0".equals(tag)) {
            return new SquareToastFormatBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for square_toast_format is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id the table does not contain.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before the table is even consulted.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked. Even when that tag is present,
      // this overload still returns null; only the missing-tag case throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
