/*
 * Maps layout resource ids to data-binding objects for this module's layouts. A static block fills
 * viewIdToLayoutIndex with each layout id and a small index from 1 to 28. getDataBinder turns that
 * index into a switch case that checks the root view's tag string before building the matching
 * binding. Several layout ids share one index, so they reach the same case and the same tag check.
 * collectDependencies hands back fresh instances of six other mappers.
 */
package com.velsalia.mobile.alpha.bribetia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailProductReceiveBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailBribeTiaBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityProductSearchBribeTiaBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaInputBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaSearchBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaSelectProductBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaSuccessBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivitySelectBranchBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivitySelectNumberBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivitySelectWarehouseBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.BottomSheetItemNumberBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.BottomSheetMoreActionBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.BottomSheetMoreActionReceiveBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.FragmentSelectNumberBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.FragmentSelectNumberSearchBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ItemDetailProductBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ItemLastProductSearchBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ItemNumberSelectBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaInputBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaSelectProductBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaSelectWarehouseBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ItemSelectBranchBribeTiaBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ItemSelectNumberListBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.SheetSettingProductBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ShimmerDetailProductReceiveBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ShimmerDetailBribeTiaBindingImpl;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no fields of their own and every lookup reads the static table, so one instance
 * gives the same answers as any other.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean an unregistered layout. The same constants serve as case labels in getDataBinder, so each
   * value must stay distinct.
   */
  private static final int LAYOUT_ACTIVITYDETAILPRODUCTRECEIVE = 1;
  private static final int LAYOUT_ACTIVITYDETAILPRODUCTTRANSFER = 2;
  private static final int LAYOUT_ACTIVITYPRODUCTSEARCHPRODUCTTRANSFER = 3;
  private static final int LAYOUT_ACTIVITYPRODUCTTRANSFER = 4;
  private static final int LAYOUT_ACTIVITYPRODUCTTRANSFERINPUT = 5;
  private static final int LAYOUT_ACTIVITYPRODUCTTRANSFERSEARCH = 6;
  private static final int LAYOUT_ACTIVITYPRODUCTTRANSFERSELECTPRODUCT = 7;
  private static final int LAYOUT_ACTIVITYPRODUCTTRANSFERSUCCESS = 8;
  private static final int LAYOUT_ACTIVITYSELECTBRANCH = 9;
  private static final int LAYOUT_ACTIVITYSELECTNUMBER = 10;
  private static final int LAYOUT_ACTIVITYSELECTWAREHOUSE = 11;
  private static final int LAYOUT_BOTTOMSHEETITEMNUMBER = 12;
  private static final int LAYOUT_BOTTOMSHEETMOREACTION = 13;
  private static final int LAYOUT_BOTTOMSHEETMOREACTIONRECEIVE = 14;
  private static final int LAYOUT_FRAGMENTSELECTNUMBER = 15;
  private static final int LAYOUT_FRAGMENTSELECTNUMBERSEARCH = 16;
  private static final int LAYOUT_ITEMDETAILPRODUCT = 17;
  private static final int LAYOUT_ITEMLASTPRODUCTSEARCH = 18;
  private static final int LAYOUT_ITEMNUMBERSELECT = 19;
  private static final int LAYOUT_ITEMPRODUCTTRANSFER = 20;
  private static final int LAYOUT_ITEMPRODUCTTRANSFERINPUT = 21;
  private static final int LAYOUT_ITEMPRODUCTTRANSFERSELECTPRODUCT = 22;
  private static final int LAYOUT_ITEMPRODUCTTRANSFERSELECTWAREHOUSE = 23;
  private static final int LAYOUT_ITEMSELECTBRANCHPRODUCTTRANSFER = 24;
  private static final int LAYOUT_ITEMSELECTNUMBERLIST = 25;
  private static final int LAYOUT_SHEETSETTINGPRODUCT = 26;
  private static final int LAYOUT_SHIMMERDETAILPRODUCTRECEIVE = 27;
  private static final int LAYOUT_SHIMMERDETAILPRODUCTTRANSFER = 28;

  /**
   * Keys are R.layout ids, not view ids. The initial capacity of 35 equals the number of layouts
   * registered in the static block.
   */
  public static final SparseIntArray viewIdToLayoutIndex = new SparseIntArray(35);

  static {
  // Each put maps an R.layout id to an index. A repeated key would overwrite the earlier entry,
  // but different keys may share one index, as the next four lines show.
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_detail_product_receive, LAYOUT_ACTIVITYDETAILPRODUCTRECEIVE);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_detail_product_transfer, LAYOUT_ACTIVITYDETAILPRODUCTTRANSFER);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_product_search_product_transfer, LAYOUT_ACTIVITYPRODUCTSEARCHPRODUCTTRANSFER);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_product_transfer, LAYOUT_ACTIVITYPRODUCTTRANSFER);
  // Shares index 4 with activity_product_transfer, so this layout id reaches the
  // LAYOUT_ACTIVITYPRODUCTTRANSFER case and is checked against layout/activity_product_transfer_0.
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_bribe_tia, LAYOUT_ACTIVITYPRODUCTTRANSFER);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_product_transfer_input, LAYOUT_ACTIVITYPRODUCTTRANSFERINPUT);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_product_transfer_search, LAYOUT_ACTIVITYPRODUCTTRANSFERSEARCH);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_product_transfer_select_product, LAYOUT_ACTIVITYPRODUCTTRANSFERSELECTPRODUCT);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_product_transfer_success, LAYOUT_ACTIVITYPRODUCTTRANSFERSUCCESS);
  // The success screens pair the same way: both layout ids resolve to index 8 and meet one tag
  // check.
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_bribe_tia_success, LAYOUT_ACTIVITYPRODUCTTRANSFERSUCCESS);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_select_branch, LAYOUT_ACTIVITYSELECTBRANCH);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_select_number, LAYOUT_ACTIVITYSELECTNUMBER);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.activity_select_warehouse, LAYOUT_ACTIVITYSELECTWAREHOUSE);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.bottom_sheet_item_number, LAYOUT_BOTTOMSHEETITEMNUMBER);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.bottom_sheet_more_action, LAYOUT_BOTTOMSHEETMOREACTION);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.bottom_sheet_more_action_receive, LAYOUT_BOTTOMSHEETMOREACTIONRECEIVE);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.fragment_select_number, LAYOUT_FRAGMENTSELECTNUMBER);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.fragment_select_number_search, LAYOUT_FRAGMENTSELECTNUMBERSEARCH);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_detail_product, LAYOUT_ITEMDETAILPRODUCT);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_last_product_search, LAYOUT_ITEMLASTPRODUCTSEARCH);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_number_select, LAYOUT_ITEMNUMBERSELECT);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_product_transfer, LAYOUT_ITEMPRODUCTTRANSFER);
  // From here down, item layouts mostly come in pairs sharing one index: item_product_transfer and
  // item_bribe_tia at 20, the input pair at 21, select-product at 22, select-warehouse at 23 and
  // select-branch at 24.
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_bribe_tia, LAYOUT_ITEMPRODUCTTRANSFER);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_product_transfer_input, LAYOUT_ITEMPRODUCTTRANSFERINPUT);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_bribe_tia_input, LAYOUT_ITEMPRODUCTTRANSFERINPUT);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_product_transfer_select_product, LAYOUT_ITEMPRODUCTTRANSFERSELECTPRODUCT);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_bribe_tia_select_product, LAYOUT_ITEMPRODUCTTRANSFERSELECTPRODUCT);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_product_transfer_select_warehouse, LAYOUT_ITEMPRODUCTTRANSFERSELECTWAREHOUSE);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_bribe_tia_select_warehouse, LAYOUT_ITEMPRODUCTTRANSFERSELECTWAREHOUSE);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_select_branch_product_transfer, LAYOUT_ITEMSELECTBRANCHPRODUCTTRANSFER);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_select_branch_bribe_tia, LAYOUT_ITEMSELECTBRANCHPRODUCTTRANSFER);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.item_select_number_list, LAYOUT_ITEMSELECTNUMBERLIST);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.sheet_setting_product, LAYOUT_SHEETSETTINGPRODUCT);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.shimmer_detail_product_receive, LAYOUT_SHIMMERDETAILPRODUCTRECEIVE);
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.shimmer_detail_product_transfer, LAYOUT_SHIMMERDETAILPRODUCTTRANSFER);
  // Joins shimmer_detail_product_transfer at index 28, the highest index in the table.
  viewIdToLayoutIndex.put(com.velsalia.mobile.alpha.bribetia.R.layout.shimmer_detail_bribe_tia, LAYOUT_SHIMMERDETAILPRODUCTTRANSFER);
  }

  /**
   * Resolves the layout to its index, returns null for index 0, requires a non-null root tag and
   * dispatches on the index. Each case returns a new binding only when the tag equals its expected
   * string, and throws otherwise. Example: the activity_select_branch id gives index 9, the tag
   * must be layout/activity_select_branch_0, and ActivitySelectBranchBindingImpl wraps the view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, the SparseIntArray default, rather than an exception.
    int localizedLayoutId = viewIdToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the index check, so views of unregistered layouts are never
      // inspected and may carry any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // For every registered layout a missing tag fails here, before any case-specific check or
        // message.
        throw new RuntimeException("view must have a tag");
      }
      // Every index put in the table, 1 through 28, has a case label here, and each case either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILPRODUCTRECEIVE: {
          // Each expected tag is the layout name prefixed with layout/ and suffixed with _0.
          // equals is called on the literal, so a tag of another type simply fails the match
          // instead of raising ClassCastException.
          if ("layout/activity_detail_product_receive_0".equals(tag)) {
            return new ActivityDetailProductReceiveBindingImpl(view);
          }
          // The message names the layout and includes the tag actually found, which helps tell
          // apart the paired layouts that share an index.
          throw new IllegalArgumentException("The tag for activity_detail_product_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILPRODUCTTRANSFER: {
          if ("layout/activity_detail_product_transfer_0".equals(tag)) {
            // Only activity_detail_product_transfer is registered under index 2, yet the binding
            // built here is ActivityDetailBribeTiaBindingImpl.
            return new ActivityDetailBribeTiaBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_product_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSEARCHPRODUCTTRANSFER: {
          if ("layout/activity_product_search_product_transfer_0".equals(tag)) {
            return new ActivityProductSearchBribeTiaBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_product_search_product_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTRANSFER: {
          if ("layout/activity_product_transfer_0".equals(tag)) {
            // Reached from both the activity_product_transfer and activity_bribe_tia ids; only
            // this tag string is accepted for either.
            return new ActivityBribeTiaBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_product_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTRANSFERINPUT: {
          if ("layout/activity_product_transfer_input_0".equals(tag)) {
            return new ActivityBribeTiaInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_product_transfer_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTRANSFERSEARCH: {
          if ("layout/activity_product_transfer_search_0".equals(tag)) {
            return new ActivityBribeTiaSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_product_transfer_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTRANSFERSELECTPRODUCT: {
          if ("layout/activity_product_transfer_select_product_0".equals(tag)) {
            return new ActivityBribeTiaSelectProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_product_transfer_select_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTRANSFERSUCCESS: {
          if ("layout/activity_product_transfer_success_0".equals(tag)) {
            return new ActivityBribeTiaSuccessBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_product_transfer_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBRANCH: {
          if ("layout/activity_select_branch_0".equals(tag)) {
            return new ActivitySelectBranchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_select_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTNUMBER: {
          if ("layout/activity_select_number_0".equals(tag)) {
            return new ActivitySelectNumberBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_select_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWAREHOUSE: {
          if ("layout/activity_select_warehouse_0".equals(tag)) {
            return new ActivitySelectWarehouseBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_select_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMNUMBER: {
          // The bottom-sheet and fragment cases follow the same check-then-construct pattern, one
          // layout id each.
          if ("layout/bottom_sheet_item_number_0".equals(tag)) {
            return new BottomSheetItemNumberBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_number is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMOREACTION: {
          if ("layout/bottom_sheet_more_action_0".equals(tag)) {
            return new BottomSheetMoreActionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_more_action is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMOREACTIONRECEIVE: {
          if ("layout/bottom_sheet_more_action_receive_0".equals(tag)) {
            return new BottomSheetMoreActionReceiveBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_more_action_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTNUMBER: {
          if ("layout/fragment_select_number_0".equals(tag)) {
            return new FragmentSelectNumberBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTNUMBERSEARCH: {
          if ("layout/fragment_select_number_search_0".equals(tag)) {
            return new FragmentSelectNumberSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_number_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILPRODUCT: {
          if ("layout/item_detail_product_0".equals(tag)) {
            return new ItemDetailProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_detail_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTPRODUCTSEARCH: {
          if ("layout/item_last_product_search_0".equals(tag)) {
            return new ItemLastProductSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_last_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMBERSELECT: {
          if ("layout/item_number_select_0".equals(tag)) {
            return new ItemNumberSelectBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_number_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTRANSFER: {
          // This case inverts the usual order: it rejects a mismatched tag first, then builds the
          // binding inline instead of through a one-argument constructor.
          if (!"layout/item_product_transfer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_product_transfer is invalid. Received: " + tag);
          }
          // The binding is assembled here from the views mapped out of the layout
          Object viewsWithIds = ItemBribeTiaBindingImpl.sViewsWithIds;
          // The array has 8 slots and every slot from 0 to 7 is cast below. The layout must
          // therefore place exactly these view types at these positions, or a cast fails with
          // ClassCastException.
          Object[] boundViews = ViewDataBindings.mapBindings(null, view, 8, null, ItemBribeTiaBindingImpl.sViewsWithIds);
          // Slot order differs from constructor order. Slot 0 is the card, slot 1 the list item,
          // and slots 2 and 3 the first and second labels.
          CardView cardView = (CardView) boundViews[0];
          View plainView = (View) boundViews[4];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[5];
          ListTwoLineWithIcon listItem = (ListTwoLineWithIcon) boundViews[1];
          AppCompatTextView thirdLabel = (AppCompatTextView) boundViews[6];
          AppCompatTextView firstLabel = (AppCompatTextView) boundViews[2];
          AppCompatTextView fourthLabel = (AppCompatTextView) boundViews[7];
          AppCompatTextView secondLabel = (AppCompatTextView) boundViews[3];
          // Only the card, the list item and the first two labels are passed in, in that order,
          // with null as the first argument.
          ItemBribeTiaBindingImpl binding = new ItemBribeTiaBindingImpl(null, view, cardView,
                  listItem, firstLabel, secondLabel);
          // -1L sets every bit of the 64-bit dirty mask, so every bound field counts as changed on
          // the first binding pass.
          binding.mDirtyFlags = -1L;
          // Clears the plain tag on each of the four views the binding exposes, once the binding
          // holds references to them.
          binding.cardView.setTag(null);
          binding.numberView.setTag(null);
          binding.fromWarehouseView.setTag(null);
          binding.toWarehouseView.setTag(null);
          // Stores the binding instance on the root view
          view.setTag(2131362898, binding);
          // Called last, after the dirty mask and tags are set, so the binding is fully assembled
          // before it is asked to refresh.
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ITEMPRODUCTTRANSFERINPUT: {
          if ("layout/item_product_transfer_input_0".equals(tag)) {
            // The remaining cases return to the one-argument constructor pattern, with the tag
            // check first.
            return new ItemBribeTiaInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_transfer_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTRANSFERSELECTPRODUCT: {
          if ("layout/item_product_transfer_select_product_0".equals(tag)) {
            return new ItemBribeTiaSelectProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_transfer_select_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTRANSFERSELECTWAREHOUSE: {
          if ("layout/item_product_transfer_select_warehouse_0".equals(tag)) {
            // Index 23 is shared with item_bribe_tia_select_warehouse, so both ids must carry this
            // tag to get a binding.
            return new ItemBribeTiaSelectWarehouseBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_transfer_select_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBRANCHPRODUCTTRANSFER: {
          if ("layout/item_select_branch_product_transfer_0".equals(tag)) {
            return new ItemSelectBranchBribeTiaBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_select_branch_product_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTNUMBERLIST: {
          if ("layout/item_select_number_list_0".equals(tag)) {
            return new ItemSelectNumberListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_select_number_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETSETTINGPRODUCT: {
          if ("layout/sheet_setting_product_0".equals(tag)) {
            return new SheetSettingProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for sheet_setting_product is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERDETAILPRODUCTRECEIVE: {
          if ("layout/shimmer_detail_product_receive_0".equals(tag)) {
            return new ShimmerDetailProductReceiveBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_detail_product_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERDETAILPRODUCTTRANSFER: {
          if ("layout/shimmer_detail_product_transfer_0".equals(tag)) {
            // Reached from both shimmer_detail_product_transfer and shimmer_detail_bribe_tia ids.
            return new ShimmerDetailBribeTiaBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_detail_product_transfer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layouts, since every registered index returns or throws inside
    // its case.
    return null;
  }

  /**
   * The multi-view variant checks the same preconditions as the single-view one, then returns null
   * in each remaining path. An empty array, an unknown layout, or a registered layout whose first
   * view is tagged all give null. Only a registered layout whose first view has no tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw ArrayIndexOutOfBoundsException
    // on an empty array. A null array still throws NullPointerException here.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on every call, so callers never share or mutate a cached list. The raw List
   * return type carries DataBinderMapper elements.
   */
  @Override
  public final List collectDependencies() {
    // The initial capacity of 6 matches the six adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry comes from the data binding library's base adapters; the other five come
    // from sibling packages of this application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
