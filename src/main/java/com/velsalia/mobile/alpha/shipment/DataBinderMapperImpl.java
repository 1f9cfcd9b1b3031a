/*
 * Maps this module's four data-binding layouts to the binding classes that wrap them. A layout
 * resource id is first turned into a small local index through layoutIdToIndex. The root view's
 * tag is then checked against the one tag that layout accepts, and the matching binding is built
 * from that view. Layouts the map does not know give null, and collectDependencies lists the
 * mappers of the other modules whose layouts this app also binds.
 */
package com.velsalia.mobile.alpha.shipment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.shipment.databinding.ActivityShipmentBindingImpl;
import com.velsalia.mobile.alpha.shipment.databinding.BottomSheetShipmentInputBindingImpl;
import com.velsalia.mobile.alpha.shipment.databinding.ItemShipmentListBindingImpl;
import com.velsalia.mobile.alpha.shipment.databinding.ShimmerShipmentListBindingImpl;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSHIPMENT = 1;

  private static final int LAYOUT_BOTTOMSHEETSHIPMENTINPUT = 2;

  private static final int LAYOUT_ITEMSHIPMENTLIST = 3;

  private static final int LAYOUT_SHIMMERSHIPMENTLIST = 4;

  /**
   * Lookups rely on SparseIntArray.get returning 0 for a missing key, so the local indexes start
   * at 1 and 0 means the layout does not belong to this mapper.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(4);
  static {
    DataBinderMapperImpl.layoutIdToIndex.put(com.velsalia.mobile.alpha.shipment.R.layout.activity_shipment, LAYOUT_ACTIVITYSHIPMENT);
    DataBinderMapperImpl.layoutIdToIndex.put(com.velsalia.mobile.alpha.shipment.R.layout.bottom_sheet_shipment_input, LAYOUT_BOTTOMSHEETSHIPMENTINPUT);
    DataBinderMapperImpl.layoutIdToIndex.put(com.velsalia.mobile.alpha.shipment.R.layout.item_shipment_list, LAYOUT_ITEMSHIPMENTLIST);
    DataBinderMapperImpl.layoutIdToIndex.put(com.velsalia.mobile.alpha.shipment.R.layout.shimmer_shipment_list, LAYOUT_SHIMMERSHIPMENTLIST);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: item_shipment_list maps to 3 and reaches its case, while a layout id from another
    // module maps to 0 and falls through to the null return.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is treated as a hard error instead of a null result, because the tag is what
      // confirms the view came from the expected binding layout.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHIPMENT: {
          // The tag must equal this exact string; any other tag, even for the same layout name
          // with another suffix, throws with the received tag in the message.
          if ("layout/activity_shipment_0".equals(tag)) {
            return new ActivityShipmentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_shipment is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSHIPMENTINPUT: {
          if ("layout/bottom_sheet_shipment_input_0".equals(tag)) {
            return new BottomSheetShipmentInputBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_shipment_input is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHIPMENTLIST: {
          if ("layout/item_shipment_list_0".equals(tag)) {
            return new ItemShipmentListBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_shipment_list is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERSHIPMENTLIST: {
          if ("layout/shimmer_shipment_list_0".equals(tag)) {
            return new ShimmerShipmentListBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for shimmer_shipment_list is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array gives null before any lookup, so views[0] below is always in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only the presence of a tag on the first view is checked; after that every path returns null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
