/*
 * Turns a layout resource id into the binding class generated for one of this module's seven
 * layouts. getDataBinder looks the layout up in layoutIds and checks that the view's tag names
 * that exact layout variant. It then constructs the matching binding; layouts missing from the
 * table yield null. collectDependencies returns the mappers of other modules, which the data
 * binding runtime also consults.
 */
package com.velsalia.mobile.alpha.printsharelite;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetEditBluetoothBindingImpl;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetInputIpBindingImpl;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetSelectBluetoothBindingImpl;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetSelectLanBindingImpl;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetSelectTypeBindingImpl;
import com.velsalia.mobile.alpha.printsharelite.databinding.ItemBluetoothListBindingImpl;
import com.velsalia.mobile.alpha.printsharelite.databinding.ItemLanListBindingImpl;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * relies on 0 meaning "not one of ours".
   */
  private static final int LAYOUT_BOTTOMSHEETEDITBLUETOOTH = 1;

  private static final int LAYOUT_BOTTOMSHEETINPUTIP = 2;

  private static final int LAYOUT_BOTTOMSHEETSELECTBLUETOOTH = 3;

  private static final int LAYOUT_BOTTOMSHEETSELECTLAN = 4;

  private static final int LAYOUT_BOTTOMSHEETSELECTTYPE = 5;

  private static final int LAYOUT_ITEMBLUETOOTHLIST = 6;

  private static final int LAYOUT_ITEMLANLIST = 7;

  /**
   * The capacity of 7 matches the seven entries added in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.bottom_sheet_edit_bluetooth, LAYOUT_BOTTOMSHEETEDITBLUETOOTH);
    layoutIds.put(R.layout.bottom_sheet_input_ip, LAYOUT_BOTTOMSHEETINPUTIP);
    layoutIds.put(R.layout.bottom_sheet_select_bluetooth, LAYOUT_BOTTOMSHEETSELECTBLUETOOTH);
    layoutIds.put(R.layout.bottom_sheet_select_lan, LAYOUT_BOTTOMSHEETSELECTLAN);
    layoutIds.put(R.layout.bottom_sheet_select_type, LAYOUT_BOTTOMSHEETSELECTTYPE);
    layoutIds.put(R.layout.item_bluetooth_list, LAYOUT_ITEMBLUETOOTHLIST);
    layoutIds.put(R.layout.item_lan_list, LAYOUT_ITEMLANLIST);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that belongs to another module gives 0, skips the switch and
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view did not come from a data binding layout, so there is nothing to
      // match and the method throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETEDITBLUETOOTH: {
          // The tag must equal the "_0" variant exactly. Any other value, such as another layout's
          // tag, throws IllegalArgumentException naming the received tag; every case below follows
          // the same pattern.
          if("layout/bottom_sheet_edit_bluetooth_0".equals(tag)) {
            return new BottomSheetEditBluetoothBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_edit_bluetooth is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETINPUTIP: {
          if("layout/bottom_sheet_input_ip_0".equals(tag)) {
            return new BottomSheetInputIpBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_input_ip is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSELECTBLUETOOTH: {
          if("layout/bottom_sheet_select_bluetooth_0".equals(tag)) {
            return new BottomSheetSelectBluetoothBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_select_bluetooth is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSELECTLAN: {
          if("layout/bottom_sheet_select_lan_0".equals(tag)) {
            return new BottomSheetSelectLanBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_select_lan is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSELECTTYPE: {
          if("layout/bottom_sheet_select_type_0".equals(tag)) {
            return new BottomSheetSelectTypeBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_select_type is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBLUETOOTHLIST: {
          if("layout/item_bluetooth_list_0".equals(tag)) {
            return new ItemBluetoothListBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_bluetooth_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLANLIST: {
          if("layout/item_lan_list_0".equals(tag)) {
            return new ItemLanListBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_lan_list is invalid. Received: ", tag));
        }
      }
    }
    // Null signals that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
