/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's 27 layouts. A static table maps each layout resource id to a local index from 1 to 27,
 * and getDataBinder uses that index to pick a switch case. Each case checks the root view's tag
 * against the expected string before constructing the binding. Layouts not in the table yield
 * null, so they can be looked up elsewhere. collectDependencies lists the mappers of other modules
 * and libraries that cover their own layouts.
 */
package com.velsalia.mobile.alpha.itemreceive;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveAllBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveDetailBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveInputBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveSearchBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveSuccessBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivitySelectOrderBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.BottomSheetHistoryItemReceiveApprovalBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.BottomSheetProductReceiveBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.BottomSheetReceiveDetailOtherBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.BottomSheetStatusHistoryReceiveItemBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemLastReceiveSearchBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemOrderListBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemProductReceiveDetailBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemProductReceiveInputBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveApprovalHistoryBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveApprovalHistoryDividerBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveDayListBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveHomeLabelBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveListBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveMoreProductBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveOverviewHeaderBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ReceiveItemProcessHistoryDisableBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ReceiveItemProcessHistoryEnableBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ShimmerItemReceiveListAllBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ShimmerItemReceiveListBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ShimmerReceiveDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Sized for exactly the 27 entries added below; the local indexes run from 1 upward because
   * SparseIntArray.get returns 0 for an absent key, and 0 must mean "not this module".
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(27);

  static {
    // Entries are numbered in alphabetical order of layout name. Adding a layout needs a new entry
    // here and a switch case with the same index; otherwise getDataBinder either returns null for
    // it or hits no case.
    layoutIdMap.put(R.layout.activity_item_receive, 1);
    layoutIdMap.put(R.layout.activity_item_receive_all, 2);
    layoutIdMap.put(R.layout.activity_item_receive_detail, 3);
    layoutIdMap.put(R.layout.activity_item_receive_input, 4);
    layoutIdMap.put(R.layout.activity_item_receive_search, 5);
    layoutIdMap.put(R.layout.activity_item_receive_success, 6);
    layoutIdMap.put(R.layout.activity_select_order, 7);
    layoutIdMap.put(R.layout.bottom_sheet_history_item_receive_approval, 8);
    layoutIdMap.put(R.layout.bottom_sheet_product_receive, 9);
    layoutIdMap.put(R.layout.bottom_sheet_receive_detail_other, 10);
    layoutIdMap.put(R.layout.bottom_sheet_status_history_receive_item, 11);
    layoutIdMap.put(R.layout.item_last_receive_search, 12);
    layoutIdMap.put(R.layout.item_order_list, 13);
    layoutIdMap.put(R.layout.item_product_receive_detail, 14);
    layoutIdMap.put(R.layout.item_product_receive_input, 15);
    layoutIdMap.put(R.layout.item_receive_approval_history, 16);
    layoutIdMap.put(R.layout.item_receive_approval_history_divider, 17);
    layoutIdMap.put(R.layout.item_receive_day_list, 18);
    layoutIdMap.put(R.layout.item_receive_home_label, 19);
    layoutIdMap.put(R.layout.item_receive_list, 20);
    layoutIdMap.put(R.layout.item_receive_more_product, 21);
    layoutIdMap.put(R.layout.item_receive_overview_header, 22);
    layoutIdMap.put(R.layout.receive_item_process_history_disable, 23);
    layoutIdMap.put(R.layout.receive_item_process_history_enable, 24);
    layoutIdMap.put(R.layout.shimmer_item_receive_list, 25);
    layoutIdMap.put(R.layout.shimmer_item_receive_list_all, 26);
    layoutIdMap.put(R.layout.shimmer_receive_detail, 27);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_item_receive maps to 1, which selects case 1. A layout from
    // another module maps to 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error rather than a miss. The method
      // never returns null for a layout that is in the table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 7 cover activity layouts, 8 to 11 bottom sheets, 12 to 22 list item layouts, 23
      // and 24 the two process-history variants, and 25 to 27 shimmer layouts.
      switch(localizedLayoutId) {
        case  1: {
          // Each case compares its expected tag string with equals called on the literal, so the
          // tag's own type does not matter. Any other tag throws IllegalArgumentException naming
          // the layout and the tag actually received.
          if ("layout/activity_item_receive_0".equals(tag)) {
            return new ActivityItemReceiveBindingImpl(view);
          }
          // The message is built from the received tag, so a maintainer can see which tag the
          // inflated root actually carried.
          throw new IllegalArgumentException("The tag for activity_item_receive is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_item_receive_all_0".equals(tag)) {
            return new ActivityItemReceiveAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_item_receive_all is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_item_receive_detail_0".equals(tag)) {
            return new ActivityItemReceiveDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_item_receive_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_item_receive_input_0".equals(tag)) {
            return new ActivityItemReceiveInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_item_receive_input is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_item_receive_search_0".equals(tag)) {
            return new ActivityItemReceiveSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_item_receive_search is invalid. Received: " + tag);
        }
        case  6: {
          // Same pattern as case 1: layout index 6 requires the tag
          // "layout/activity_item_receive_success_0" and builds
          // ActivityItemReceiveSuccessBindingImpl.
          if ("layout/activity_item_receive_success_0".equals(tag)) {
            return new ActivityItemReceiveSuccessBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_item_receive_success is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_select_order_0".equals(tag)) {
            return new ActivitySelectOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_select_order is invalid. Received: " + tag);
        }
        case  8: {
          // The bottom-sheet cases follow the same rule. Index 8 requires
          // "layout/bottom_sheet_history_item_receive_approval_0", and any other non-null tag
          // throws.
          if ("layout/bottom_sheet_history_item_receive_approval_0".equals(tag)) {
            return new BottomSheetHistoryItemReceiveApprovalBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_history_item_receive_approval is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/bottom_sheet_product_receive_0".equals(tag)) {
            return new BottomSheetProductReceiveBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_receive is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/bottom_sheet_receive_detail_other_0".equals(tag)) {
            return new BottomSheetReceiveDetailOtherBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_receive_detail_other is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/bottom_sheet_status_history_receive_item_0".equals(tag)) {
            return new BottomSheetStatusHistoryReceiveItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_status_history_receive_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_last_receive_search_0".equals(tag)) {
            return new ItemLastReceiveSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_last_receive_search is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_product_receive_detail_0".equals(tag)) {
            return new ItemProductReceiveDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_receive_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_product_receive_input_0".equals(tag)) {
            return new ItemProductReceiveInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_receive_input is invalid. Received: " + tag);
        }
        case  16: {
          // Cases 16 and 17 are separate layouts with separate bindings. The divider layout needs
          // its own tag "layout/item_receive_approval_history_divider_0" and is not accepted under
          // case 16.
          if ("layout/item_receive_approval_history_0".equals(tag)) {
            return new ItemReceiveApprovalHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_receive_approval_history is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_receive_approval_history_divider_0".equals(tag)) {
            return new ItemReceiveApprovalHistoryDividerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_receive_approval_history_divider is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_receive_day_list_0".equals(tag)) {
            return new ItemReceiveDayListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_receive_day_list is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_receive_home_label_0".equals(tag)) {
            return new ItemReceiveHomeLabelBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_receive_home_label is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_receive_list_0".equals(tag)) {
            return new ItemReceiveListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_receive_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_receive_more_product_0".equals(tag)) {
            return new ItemReceiveMoreProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_receive_more_product is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_receive_overview_header_0".equals(tag)) {
            return new ItemReceiveOverviewHeaderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_receive_overview_header is invalid. Received: " + tag);
        }
        case  23: {
          // The disable and enable process-history layouts each have their own index, 23 and 24,
          // and their own tag. A view inflated from one is rejected if looked up under the other's
          // layout id.
          if ("layout/receive_item_process_history_disable_0".equals(tag)) {
            return new ReceiveItemProcessHistoryDisableBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for receive_item_process_history_disable is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/receive_item_process_history_enable_0".equals(tag)) {
            return new ReceiveItemProcessHistoryEnableBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for receive_item_process_history_enable is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/shimmer_item_receive_list_0".equals(tag)) {
            return new ShimmerItemReceiveListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_item_receive_list is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/shimmer_item_receive_list_all_0".equals(tag)) {
            return new ShimmerItemReceiveListAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_item_receive_list_all is invalid. Received: " + tag);
        }
        case  27: {
          // Case 27 is the last entry in the table. A new layout added after it would take index
          // 28 in both the map and this switch.
          if ("layout/shimmer_receive_detail_0".equals(tag)) {
            return new ShimmerReceiveDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_receive_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every known index either returns a
    // binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array yields null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    // Takes the same table lookup as the single-view overload, but no layout here has a multi-root
    // case. For any non-empty array the method throws on a missing tag for a known layout, and
    // otherwise returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // Builds a new list of eight mappers on each call; each entry is a separate mapper instance.
    // The capacity matches the eight additions below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The library's base adapters mapper is listed first, followed by the other modules' mappers
    // in package-name order, so layouts from those modules resolve through their own getDataBinder
    // rather than this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.deliveryorder.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.sales.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
