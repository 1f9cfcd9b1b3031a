/*
 * Resolves a layout id and its inflated root view to the matching generated binding for the
 * check-in screens. A static table maps each known layout id to a case number from 1 to 8.
 * getDataBinder looks the id up, requires the root view's tag to equal that layout's expected tag
 * string, and then builds the binding. Ids missing from the table yield null. collectDependencies
 * supplies five further mappers from the library and sibling modules.
 */
package com.velsalia.mobile.alpha.checkin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInDetailBindingImpl;
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInHomeBindingImpl;
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInInputBindingImpl;
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInPhotoBindingImpl;
import com.velsalia.mobile.alpha.checkin.databinding.ActivitySuccessCheckInBindingImpl;
import com.velsalia.mobile.alpha.checkin.databinding.ItemAddTransactionBindingImpl;
import com.velsalia.mobile.alpha.checkin.databinding.ItemCheckinBindingImpl;
import com.velsalia.mobile.alpha.checkin.databinding.ShimmerCheckInDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Keyed by layout id. SparseIntArray.get returns 0 for an absent key, so the case numbers start
   * at 1 and 0 means the id is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(2131558448, 1);
    layoutIds.put(2131558449, 2);
    layoutIds.put(2131558450, 3);
    layoutIds.put(2131558451, 4);
    layoutIds.put(2131558653, 5);
    layoutIds.put(2131559068, 6);
    layoutIds.put(2131559099, 7);
    layoutIds.put(2131559545, 8);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown id reads as 0 and falls straight through to return null, so this mapper never
    // throws for layouts it does not own.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry its tag on the root view; a view built without one fails here
      // before any binding object is created.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string. A view inflated from another layout but
      // passed with this id throws, and the message includes the tag it actually carried.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_check_in_detail_0".equals(tag)) {
            return new ActivityCheckInDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in_detail is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_check_in_home_0".equals(tag)) {
            return new ActivityCheckInHomeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in_home is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_check_in_input_0".equals(tag)) {
            return new ActivityCheckInInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in_input is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_check_in_photo_0".equals(tag)) {
            return new ActivityCheckInPhotoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in_photo is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_success_check_in_0".equals(tag)) {
            // The views of this layout are mapped here and handed to the binding directly
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 20, null, ActivitySuccessCheckInBindingImpl.sViewsWithIds);
            // The indexes picked from the 20-slot array must match where mapBindings placed each
            // view for this layout; a wrong index gives a ClassCastException or a null view field.
            ActivitySuccessCheckInBindingImpl binding = new ActivitySuccessCheckInBindingImpl(null, view,
                (AppCompatButton) bindings[19], (ConstraintLayout) bindings[0], (CardView) bindings[15],
                (CardView) bindings[16], (CardView) bindings[14], (NestedScrollView) bindings[3],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[17]);
            // Sets every dirty bit before invalidateAll requests the first rebind, so no binding
            // expression is skipped on the first pass.
            binding.mDirtyFlags = -1L;
            // These three child views have their tags cleared once mapping is done.
            binding.checkInSuccessLayoutId.setTag(null);
            binding.signInStatusSubtitleTextView.setTag(null);
            binding.signInStatusTextView.setTag(null);
            // Stores the binding on the root under a keyed tag, which leaves the plain tag checked
            // above unchanged.
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_success_check_in is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/item_add_transaction_0".equals(tag)) {
            return new ItemAddTransactionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_add_transaction is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/item_checkin_0".equals(tag)) {
            return new ItemCheckinBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_checkin is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/shimmer_check_in_detail_0".equals(tag)) {
            return new ShimmerCheckInDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_check_in_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table lookup, so views[0] is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known id this only checks that the first view has a tag; every path through this
    // method ends by returning null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds fresh mapper instances in a fixed order; the capacity of 5 matches the five
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
