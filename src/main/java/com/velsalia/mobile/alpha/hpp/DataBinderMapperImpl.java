/*
 * Chooses and constructs the binding for each of eight layouts by first turning the layout
 * resource id into a small internal constant, then checking the root view's tag before building
 * the binding. A layout not in the table yields null. collectDependencies lists five other
 * mappers, including one from the library and four from other packages. The item_hpp_list binding
 * is assembled inline from its mapped child views rather than through a single-view constructor.
 */
package com.velsalia.mobile.alpha.hpp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.hpp.databinding.ActivityHppDetailBindingImpl;
import com.velsalia.mobile.alpha.hpp.databinding.ActivityHppHomeBindingImpl;
import com.velsalia.mobile.alpha.hpp.databinding.BottomSheetItemHistoryBindingImpl;
import com.velsalia.mobile.alpha.hpp.databinding.ItemHistoryBindingImpl;
import com.velsalia.mobile.alpha.hpp.databinding.ItemHistoryDividerBindingImpl;
import com.velsalia.mobile.alpha.hpp.databinding.ItemHppDetailBindingImpl;
import com.velsalia.mobile.alpha.hpp.databinding.ItemHppListBindingImpl;
import com.velsalia.mobile.alpha.hpp.databinding.ShimmerHistoryHppBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not found.
   */
  private static final int LAYOUT_ACTIVITYHPPDETAIL = 1;
  private static final int LAYOUT_ACTIVITYHPPHOME = 2;
  private static final int LAYOUT_BOTTOMSHEETITEMHISTORY = 3;
  private static final int LAYOUT_ITEMHISTORY = 4;
  private static final int LAYOUT_ITEMHISTORYDIVIDER = 5;
  private static final int LAYOUT_ITEMHPPDETAIL = 6;
  private static final int LAYOUT_ITEMHPPLIST = 7;
  private static final int LAYOUT_SHIMMERHISTORYHPP = 8;

  /**
   * Sized for exactly the eight layouts added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hpp_detail, LAYOUT_ACTIVITYHPPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hpp_home, LAYOUT_ACTIVITYHPPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_item_history, LAYOUT_BOTTOMSHEETITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_divider, LAYOUT_ITEMHISTORYDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hpp_detail, LAYOUT_ITEMHPPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hpp_list, LAYOUT_ITEMHPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_history_hpp, LAYOUT_SHIMMERHISTORYHPP);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_history maps to 4, while a layout from another package maps to 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from a known layout without a tag cannot be checked against the expected layout
        // marker, so binding stops with an exception.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPPDETAIL: {
          // Each layout accepts only its _0 tag. Any other tag, for example one from a different
          // variant of the layout, raises IllegalArgumentException with the tag that was received.
          if ("layout/activity_hpp_detail_0".equals(tag)) {
            return new ActivityHppDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_hpp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPPHOME: {
          if ("layout/activity_hpp_home_0".equals(tag)) {
            return new ActivityHppHomeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_hpp_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMHISTORY: {
          if ("layout/bottom_sheet_item_history_0".equals(tag)) {
            return new BottomSheetItemHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDIVIDER: {
          if ("layout/item_history_divider_0".equals(tag)) {
            return new ItemHistoryDividerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_history_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHPPDETAIL: {
          if ("layout/item_hpp_detail_0".equals(tag)) {
            return new ItemHppDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_hpp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHPPLIST: {
          if ("layout/item_hpp_list_0".equals(tag)) {
            // The list item binding is assembled here from its mapped views
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 10, null, ItemHppListBindingImpl.sViewsWithIds);
            CardView card = (CardView) bindings[0];
            Guideline guideline = (Guideline) bindings[9];
            AppCompatImageView trailingIcon = (AppCompatImageView) bindings[7];
            AppCompatImageView icon = (AppCompatImageView) bindings[3];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
            ConstraintLayout trailingLayout = (ConstraintLayout) bindings[8];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[4];
            AppCompatTextView fourthText = (AppCompatTextView) bindings[5];
            // Only the card, the icon and the four text views are passed to the constructor; the
            // other mapped views are cast but not passed.
            ItemHppListBindingImpl binding = new ItemHppListBindingImpl(null, view, card, icon, secondText, firstText,
                    thirdText, fourthText);
            // -1 sets every dirty bit before the tags are cleared and the binding is stored.
            binding.mDirtyFlags = -1L;
            // Clears the tag markers that mapBindings matched on each view the binding holds.
            binding.card.setTag(null);
            binding.statusIcon.setTag(null);
            binding.cogsPercentText.setTag(null);
            binding.nameText.setTag(null);
            binding.cogsPriceText.setTag(null);
            binding.unitPriceText.setTag(null);
            // Stores the binding on the root view under a fixed tag key before invalidateAll
            // schedules the first binding pass.
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_hpp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERHISTORYHPP: {
          if ("layout/shimmer_history_hpp_0".equals(tag)) {
            return new ShimmerHistoryHppBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_history_hpp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw an index
    // exception.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only checks that the first view of a known layout has a tag. None of these eight layouts is
    // bound from several root views, so every path ends in null.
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
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
