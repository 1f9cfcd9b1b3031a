/*
 * Turns a layout id and an inflated root view into the generated data-binding object for one of
 * this module's layouts. getDataBinder first looks the id up in the static layoutIdToCode table to
 * get a small code. It then switches on that code, checks that the view's tag names the expected
 * layout, and constructs the matching binding. An unlisted id yields null, a listed id on an
 * untagged view throws RuntimeException, and a listed id with the wrong tag throws
 * IllegalArgumentException. The table is filled in a static initializer, so it is complete before
 * either getDataBinder overload runs. collectDependencies returns the mappers of other packages so
 * that layouts not listed here can still be resolved through them.
 */
package com.velsalia.mobile.alpha.productstock;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityBarcodeScannerBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityListUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityMultipleScannerBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityMultipleScannerItemBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductCategoryBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductDetailNewBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductImageBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductSearchBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitSearchBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseDetailBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseInputBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseListBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityScannerBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivitySearchCategoryAndWarehouseBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityShimmerProductStockListBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddItemGroupBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddProductStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetBranchSelectionProductStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetCategoryBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetDateFilterNewBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetOtherBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetOtherImageBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetOtherOptionsProductStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetOtherOptionsProductStockDetailNewBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetWarehouseBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetWarehouseDetailBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ChooseImageBottomSheetBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.CustomMarkerViewBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductDetailBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductHistoryBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductPriceBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductPurchaseBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductSalesPerformanceBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemAddManageStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemAddNewUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemAddProductItemGroupBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemBranchBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemBranchSelectionProductStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemDescProductBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemLastSearchProductStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductHistoryBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestDiscountBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestDiscountDateBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestDiscountPriceBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestPriceBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestPriceDateBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPriceDiscountDateBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPriceGroupBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPriceUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPurchaseBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductSalesBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductStockSearchBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductWarehouseBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductWarehouseHeadlineBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemWarehouseBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ItemWarehouseSelectionProductStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionAddUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionItemGroupBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionManageStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionOtherBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ShimmerProductDetailNewBindingImpl;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the base mapper's two getDataBinder forms and collectDependencies. The only state is
 * the static table, shared by every instance and both overloads.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Maps each layout id this module handles to a code that selects one switch case in
   * getDataBinder. Codes run from 1 to 72. SparseIntArray.get returns 0 for a missing key, and no
   * entry uses 0, so 0 reliably means the id is not listed here. The constructor argument is only
   * an initial capacity. put grows the arrays as needed, so holding 72 entries is fine.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(70);
  
  static {
    // Each value must equal the case label of the branch that builds that layout's binding. If a
    // value pointed at the wrong case, getDataBinder would compare the view's tag with another
    // layout's name and throw IllegalArgumentException for a correctly inflated view.
    layoutIdToCode.put(2131558437, 1);
    layoutIdToCode.put(2131558510, 2);
    layoutIdToCode.put(2131558514, 3);
    layoutIdToCode.put(2131558515, 4);
    layoutIdToCode.put(2131558536, 5);
    layoutIdToCode.put(2131558537, 6);
    layoutIdToCode.put(2131558538, 7);
    layoutIdToCode.put(2131558540, 8);
    layoutIdToCode.put(2131558542, 9);
    layoutIdToCode.put(2131558543, 10);
    layoutIdToCode.put(2131558549, 11);
    layoutIdToCode.put(2131558550, 12);
    layoutIdToCode.put(2131558551, 13);
    layoutIdToCode.put(2131558552, 14);
    layoutIdToCode.put(2131558553, 15);
    // The keys are far from contiguous, as the jump between this entry and the one above shows. A
    // SparseIntArray stores only the keys put into it, so gaps like this cost no space. Lookups
    // binary-search the sorted keys.
    layoutIdToCode.put(2131558624, 16);
    layoutIdToCode.put(2131558627, 17);
    layoutIdToCode.put(2131558645, 18);
    layoutIdToCode.put(2131558649, 19);
    layoutIdToCode.put(2131558679, 20);
    layoutIdToCode.put(2131558681, 21);
    layoutIdToCode.put(2131558682, 22);
    layoutIdToCode.put(2131558689, 23);
    layoutIdToCode.put(2131558690, 24);
    layoutIdToCode.put(2131558709, 25);
    layoutIdToCode.put(2131558763, 26);
    layoutIdToCode.put(2131558765, 27);
    layoutIdToCode.put(2131558768, 28);
    layoutIdToCode.put(2131558769, 29);
    layoutIdToCode.put(2131558823, 30);
    layoutIdToCode.put(2131558826, 31);
    layoutIdToCode.put(2131558827, 32);
    layoutIdToCode.put(2131558834, 33);
    layoutIdToCode.put(2131558845, 34);
    layoutIdToCode.put(2131558906, 35);
    layoutIdToCode.put(2131558907, 36);
    layoutIdToCode.put(2131558908, 37);
    layoutIdToCode.put(2131558909, 38);
    layoutIdToCode.put(2131558910, 39);
    // Keys may be added in any order, because put keeps the key array sorted. Even so, keeping the
    // values rising in step with the switch cases makes a missing or duplicated code easy to spot.
    layoutIdToCode.put(2131559065, 40);
    layoutIdToCode.put(2131559066, 41);
    layoutIdToCode.put(2131559067, 42);
    layoutIdToCode.put(2131559091, 43);
    layoutIdToCode.put(2131559095, 44);
    layoutIdToCode.put(2131559120, 45);
    layoutIdToCode.put(2131559165, 46);
    layoutIdToCode.put(2131559203, 47);
    layoutIdToCode.put(2131559224, 48);
    layoutIdToCode.put(2131559227, 49);
    layoutIdToCode.put(2131559228, 50);
    layoutIdToCode.put(2131559229, 51);
    layoutIdToCode.put(2131559230, 52);
    layoutIdToCode.put(2131559231, 53);
    layoutIdToCode.put(2131559233, 54);
    layoutIdToCode.put(2131559234, 55);
    layoutIdToCode.put(2131559235, 56);
    layoutIdToCode.put(2131559236, 57);
    layoutIdToCode.put(2131559244, 58);
    layoutIdToCode.put(2131559248, 59);
    layoutIdToCode.put(2131559249, 60);
    layoutIdToCode.put(2131559256, 61);
    layoutIdToCode.put(2131559257, 62);
    layoutIdToCode.put(2131559400, 63);
    layoutIdToCode.put(2131559411, 64);
    layoutIdToCode.put(2131559412, 65);
    layoutIdToCode.put(2131559527, 66);
    layoutIdToCode.put(2131559534, 67);
    layoutIdToCode.put(2131559535, 68);
    layoutIdToCode.put(2131559536, 69);
    // This entry closes the run of literal keys. The last two entries take their keys from
    // R.layout fields instead of writing the number out.
    layoutIdToCode.put(2131559575, 70);
    // The key is read from the R.layout field, so it is whatever that field holds. Code 71 selects
    // the case that expects the tag activity_product_warehouse_form_0.
    layoutIdToCode.put(com.velsalia.mobile.alpha.R.layout.activity_product_warehouse_form, 71);
    // The warehouse list screen (ProductWarehouseActivity) of another version: its layout id is not pinned.
    layoutIdToCode.put(com.velsalia.mobile.alpha.R.layout.activity_product_warehouse, 72);
  }

  /**
   * Resolves a single root view. For example, a layoutId with no entry gives get() == 0, so the
   * method skips the whole block and returns null without reading the view. A layoutId stored with
   * code 63, on a view tagged "layout/item_unit_0", reaches case 63 and returns a new
   * ItemUnitBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Despite its name, this holds the switch code rather than a layout id. A value of 0 means the
    // layoutId is not in the table.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // The view is not inspected at all unless the id is listed. Views of layouts that belong to
    // other mappers therefore pass through untouched.
    if(localizedLayoutId > 0) {
      // The tag is the identity string the switch compares against "layout/<name>_0". It is read
      // once and reused by whichever case runs.
      final Object tag = view.getTag();
      // A listed id on an untagged view fails loudly instead of returning null. Null is kept for
      // ids this table does not list.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. The "_0" suffix is part of the comparison, so a
      // root tagged with any other suffix falls to that case's throw.
      switch(localizedLayoutId) {
        // Cases 1 to 45 and 47 to 71 share one shape. A matching tag builds the binding from the
        // view alone, and any other tag throws IllegalArgumentException. Only case 46 and case 72
        // differ.
        case  1:  {
          // The constant comes first in the equals call, so a non-String tag simply fails the
          // comparison. Null cannot occur here, because it was rejected above.
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            return new ActivityBarcodeScannerBindingImpl(view);
          }
          // The exception message is built from a fixed prefix naming the expected layout and the
          // tag actually received. The mismatching value is therefore visible in the stack trace.
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_barcode_scanner is invalid. Received: ", tag));
        }
        case  2:  {
          if ("layout/activity_list_unit_0".equals(tag)) {
            return new ActivityListUnitBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_list_unit is invalid. Received: ", tag));
        }
        case  3:  {
          if ("layout/activity_multiple_scanner_0".equals(tag)) {
            return new ActivityMultipleScannerBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_multiple_scanner is invalid. Received: ", tag));
        }
        case  4:  {
          if ("layout/activity_multiple_scanner_item_0".equals(tag)) {
            return new ActivityMultipleScannerItemBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_multiple_scanner_item is invalid. Received: ", tag));
        }
        case  5:  {
          if ("layout/activity_product_category_0".equals(tag)) {
            return new ActivityProductCategoryBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_category is invalid. Received: ", tag));
        }
        case  6:  {
          if ("layout/activity_product_detail_new_0".equals(tag)) {
            return new ActivityProductDetailNewBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_detail_new is invalid. Received: ", tag));
        }
        case  7:  {
          if ("layout/activity_product_image_0".equals(tag)) {
            return new ActivityProductImageBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_image is invalid. Received: ", tag));
        }
        case  8:  {
          if ("layout/activity_product_search_0".equals(tag)) {
            return new ActivityProductSearchBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_search is invalid. Received: ", tag));
        }
        case  9:  {
          if ("layout/activity_product_stock_0".equals(tag)) {
            return new ActivityProductStockBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_stock is invalid. Received: ", tag));
        }
        // Codes 10 to 15 cover the stock input, unit and warehouse screens. Each accepts only its
        // own tag, even where the names share a prefix such as activity_product_unit and
        // activity_product_unit_search.
        case  10:  {
          if ("layout/activity_product_stock_input_0".equals(tag)) {
            return new ActivityProductStockInputBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_stock_input is invalid. Received: ", tag));
        }
        case  11:  {
          if ("layout/activity_product_unit_0".equals(tag)) {
            return new ActivityProductUnitBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_unit is invalid. Received: ", tag));
        }
        case  12:  {
          if ("layout/activity_product_unit_search_0".equals(tag)) {
            return new ActivityProductUnitSearchBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_unit_search is invalid. Received: ", tag));
        }
        case  13:  {
          if ("layout/activity_product_warehouse_detail_0".equals(tag)) {
            return new ActivityProductWarehouseDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_warehouse_detail is invalid. Received: ", tag));
        }
        case  14:  {
          if ("layout/activity_product_warehouse_input_0".equals(tag)) {
            return new ActivityProductWarehouseInputBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_warehouse_input is invalid. Received: ", tag));
        }
        case  15:  {
          if ("layout/activity_product_warehouse_list_0".equals(tag)) {
            return new ActivityProductWarehouseListBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_warehouse_list is invalid. Received: ", tag));
        }
        case  16:  {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_scanner is invalid. Received: ", tag));
        }
        case  17:  {
          if ("layout/activity_search_category_and_warehouse_0".equals(tag)) {
            return new ActivitySearchCategoryAndWarehouseBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_search_category_and_warehouse is invalid. Received: ", tag));
        }
        case  18:  {
          if ("layout/activity_shimmer_product_stock_list_0".equals(tag)) {
            return new ActivityShimmerProductStockListBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_shimmer_product_stock_list is invalid. Received: ", tag));
        }
        case  19:  {
          if ("layout/activity_stock_adjustment_input_0".equals(tag)) {
            return new ActivityStockAdjustmentInputBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_stock_adjustment_input is invalid. Received: ", tag));
        }
        // Codes 20 to 32 take the bottom_sheet_ tags in name order. Code 33
        // (choose_image_bottom_sheet) and code 34 (custom_marker_view) follow the same pattern.
        case  20:  {
          if ("layout/bottom_sheet_add_item_group_0".equals(tag)) {
            return new BottomSheetAddItemGroupBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_add_item_group is invalid. Received: ", tag));
        }
        case  21:  {
          if ("layout/bottom_sheet_add_product_stock_0".equals(tag)) {
            return new BottomSheetAddProductStockBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_add_product_stock is invalid. Received: ", tag));
        }
        case  22:  {
          if ("layout/bottom_sheet_add_unit_0".equals(tag)) {
            return new BottomSheetAddUnitBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_add_unit is invalid. Received: ", tag));
        }
        case  23:  {
          if ("layout/bottom_sheet_branch_selection_product_stock_0".equals(tag)) {
            return new BottomSheetBranchSelectionProductStockBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_branch_selection_product_stock is invalid. Received: ", tag));
        }
        case  24:  {
          if ("layout/bottom_sheet_category_0".equals(tag)) {
            return new BottomSheetCategoryBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_category is invalid. Received: ", tag));
        }
        case  25:  {
          if ("layout/bottom_sheet_date_filter_new_0".equals(tag)) {
            return new BottomSheetDateFilterNewBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_date_filter_new is invalid. Received: ", tag));
        }
        case  26:  {
          if ("layout/bottom_sheet_other_0".equals(tag)) {
            return new BottomSheetOtherBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_other is invalid. Received: ", tag));
        }
        case  27:  {
          if ("layout/bottom_sheet_other_image_0".equals(tag)) {
            return new BottomSheetOtherImageBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_other_image is invalid. Received: ", tag));
        }
        case  28:  {
          if ("layout/bottom_sheet_other_options_product_stock_0".equals(tag)) {
            return new BottomSheetOtherOptionsProductStockBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_other_options_product_stock is invalid. Received: ", tag));
        }
        // The tag for code 29 extends the tag for code 28. Because equals compares whole strings,
        // neither case ever accepts the other's view.
        case  29:  {
          if ("layout/bottom_sheet_other_options_product_stock_detail_new_0".equals(tag)) {
            return new BottomSheetOtherOptionsProductStockDetailNewBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_other_options_product_stock_detail_new is invalid. Received: ", tag));
        }
        case  30:  {
          if ("layout/bottom_sheet_unit_0".equals(tag)) {
            return new BottomSheetUnitBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_unit is invalid. Received: ", tag));
        }
        case  31:  {
          if ("layout/bottom_sheet_warehouse_0".equals(tag)) {
            return new BottomSheetWarehouseBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_warehouse is invalid. Received: ", tag));
        }
        case  32:  {
          if ("layout/bottom_sheet_warehouse_detail_0".equals(tag)) {
            return new BottomSheetWarehouseDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_warehouse_detail is invalid. Received: ", tag));
        }
        case  33:  {
          if ("layout/choose_image_bottom_sheet_0".equals(tag)) {
            return new ChooseImageBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for choose_image_bottom_sheet is invalid. Received: ", tag));
        }
        case  34:  {
          if ("layout/custom_marker_view_0".equals(tag)) {
            return new CustomMarkerViewBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for custom_marker_view is invalid. Received: ", tag));
        }
        // Codes 35 to 39 are the fragment_page_ layouts. Their bindings are built exactly like the
        // activity ones, from the root view only.
        case  35:  {
          if ("layout/fragment_page_product_detail_0".equals(tag)) {
            return new FragmentPageProductDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_page_product_detail is invalid. Received: ", tag));
        }
        case  36:  {
          if ("layout/fragment_page_product_history_0".equals(tag)) {
            return new FragmentPageProductHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_page_product_history is invalid. Received: ", tag));
        }
        case  37:  {
          if ("layout/fragment_page_product_price_0".equals(tag)) {
            return new FragmentPageProductPriceBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_page_product_price is invalid. Received: ", tag));
        }
        case  38:  {
          if ("layout/fragment_page_product_purchase_0".equals(tag)) {
            return new FragmentPageProductPurchaseBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_page_product_purchase is invalid. Received: ", tag));
        }
        case  39:  {
          if ("layout/fragment_page_product_sales_performance_0".equals(tag)) {
            return new FragmentPageProductSalesPerformanceBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_page_product_sales_performance is invalid. Received: ", tag));
        }
        // The item_ layouts start here and run through code 65. Each is a separate case, even
        // though the construction is identical.
        case  40:  {
          if ("layout/item_add_manage_stock_0".equals(tag)) {
            return new ItemAddManageStockBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_add_manage_stock is invalid. Received: ", tag));
        }
        case  41:  {
          if ("layout/item_add_new_unit_0".equals(tag)) {
            return new ItemAddNewUnitBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_add_new_unit is invalid. Received: ", tag));
        }
        case  42:  {
          if ("layout/item_add_product_item_group_0".equals(tag)) {
            return new ItemAddProductItemGroupBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_add_product_item_group is invalid. Received: ", tag));
        }
        case  43:  {
          if ("layout/item_branch_0".equals(tag)) {
            return new ItemBranchBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_branch is invalid. Received: ", tag));
        }
        case  44:  {
          if ("layout/item_branch_selection_product_stock_0".equals(tag)) {
            return new ItemBranchSelectionProductStockBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_branch_selection_product_stock is invalid. Received: ", tag));
        }
        case  45:  {
          if ("layout/item_desc_product_0".equals(tag)) {
            return new ItemDescProductBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_desc_product is invalid. Received: ", tag));
        }
        // Unlike its neighbours, this case builds the binding inline. It maps the views under the
        // root, passes the three it needs to the constructor, and then sets the tags and flags
        // itself before returning.
        case  46:  {
          if ("layout/item_last_search_product_stock_0".equals(tag)) {
            // Asks for 3 slots and fills them using the class's sViewsWithIds table. The casts
            // below assume slot 0 is the ConstraintLayout, slot 1 the AppCompatTextView and slot 2
            // the ImageView. If the layout changed any of those view types, the cast would throw
            // ClassCastException.
            Object[] mappedViews = ViewDataBindings.mapBindings(null, view, 3, null, ItemLastSearchProductStockBindingImpl.sViewsWithIds);
            // The constructor takes the views in its own order (image, container, text), not slot
            // order. The first argument is passed as null rather than the component this method
            // received.
            ItemLastSearchProductStockBindingImpl binding = new ItemLastSearchProductStockBindingImpl(null, view,
                (ImageView) mappedViews[2], (ConstraintLayout) mappedViews[0], (AppCompatTextView) mappedViews[1]);
            // Setting -1L turns on all 64 bits of the flag word. Every bit the binding tracks then
            // reads as dirty, so the first rebind evaluates all of its expressions.
            binding.mDirtyFlags = -1L;
            // These tags are cleared only after mapBindings has used them to find the views.
            // Clearing them before the mapping call would leave it with no tags to match.
            binding.container.setTag(null);
            binding.text.setTag(null);
            // attach the binding to its root view
            view.setTag(2131362898, binding);
            // invalidateAll runs last, after the binding is stored on the root under the keyed
            // tag. Any rebind it starts therefore sees a fully wired object.
            binding.invalidateAll();
            // This case returns directly on a match. Its throw below is reached only when the tag
            // differs.
            return binding;
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_last_search_product_stock is invalid. Received: ", tag));
        }
        case  47:  {
          if ("layout/item_other_0".equals(tag)) {
            return new ItemOtherBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_other is invalid. Received: ", tag));
        }
        case  48:  {
          if ("layout/item_product_history_0".equals(tag)) {
            return new ItemProductHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_history is invalid. Received: ", tag));
        }
        case  49:  {
          if ("layout/item_product_latest_discount_0".equals(tag)) {
            return new ItemProductLatestDiscountBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_latest_discount is invalid. Received: ", tag));
        }
        case  50:  {
          if ("layout/item_product_latest_discount_date_0".equals(tag)) {
            return new ItemProductLatestDiscountDateBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_latest_discount_date is invalid. Received: ", tag));
        }
        case  51:  {
          if ("layout/item_product_latest_discount_price_0".equals(tag)) {
            return new ItemProductLatestDiscountPriceBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_latest_discount_price is invalid. Received: ", tag));
        }
        // Codes 49 to 56 cover the price and discount item layouts. Several names differ only by a
        // _date or _price ending, and each is checked against its full string.
        case  52:  {
          if ("layout/item_product_latest_price_0".equals(tag)) {
            return new ItemProductLatestPriceBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_latest_price is invalid. Received: ", tag));
        }
        case  53:  {
          if ("layout/item_product_latest_price_date_0".equals(tag)) {
            return new ItemProductLatestPriceDateBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_latest_price_date is invalid. Received: ", tag));
        }
        case  54:  {
          if ("layout/item_product_price_discount_date_0".equals(tag)) {
            return new ItemProductPriceDiscountDateBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_price_discount_date is invalid. Received: ", tag));
        }
        case  55:  {
          if ("layout/item_product_price_group_0".equals(tag)) {
            return new ItemProductPriceGroupBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_price_group is invalid. Received: ", tag));
        }
        case  56:  {
          if ("layout/item_product_price_unit_0".equals(tag)) {
            return new ItemProductPriceUnitBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_price_unit is invalid. Received: ", tag));
        }
        case  57:  {
          if ("layout/item_product_purchase_0".equals(tag)) {
            return new ItemProductPurchaseBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_purchase is invalid. Received: ", tag));
        }
        case  58:  {
          if ("layout/item_product_sales_0".equals(tag)) {
            return new ItemProductSalesBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_sales is invalid. Received: ", tag));
        }
        case  59:  {
          if ("layout/item_product_stock_0".equals(tag)) {
            return new ItemProductStockBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_stock is invalid. Received: ", tag));
        }
        // Code 60's tag starts with code 59's tag. Exact equals keeps the two apart, so a
        // stock-search row never gets a plain stock binding.
        case  60:  {
          if ("layout/item_product_stock_search_0".equals(tag)) {
            return new ItemProductStockSearchBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_stock_search is invalid. Received: ", tag));
        }
        case  61:  {
          if ("layout/item_product_warehouse_0".equals(tag)) {
            return new ItemProductWarehouseBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_warehouse is invalid. Received: ", tag));
        }
        case  62:  {
          if ("layout/item_product_warehouse_headline_0".equals(tag)) {
            return new ItemProductWarehouseHeadlineBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_warehouse_headline is invalid. Received: ", tag));
        }
        // Codes 63 to 65 are the unit and warehouse rows. As elsewhere, the view passed in must be
        // the root that carries the layout tag, not a child.
        case  63:  {
          if ("layout/item_unit_0".equals(tag)) {
            return new ItemUnitBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_unit is invalid. Received: ", tag));
        }
        case  64:  {
          if ("layout/item_warehouse_0".equals(tag)) {
            return new ItemWarehouseBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_warehouse is invalid. Received: ", tag));
        }
        case  65:  {
          if ("layout/item_warehouse_selection_product_stock_0".equals(tag)) {
            return new ItemWarehouseSelectionProductStockBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_warehouse_selection_product_stock is invalid. Received: ", tag));
        }
        // The section_ layouts (codes 66 to 69) are resolved the same way as the item rows.
        case  66:  {
          if ("layout/section_add_unit_0".equals(tag)) {
            return new SectionAddUnitBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for section_add_unit is invalid. Received: ", tag));
        }
        case  67:  {
          if ("layout/section_item_group_0".equals(tag)) {
            return new SectionItemGroupBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for section_item_group is invalid. Received: ", tag));
        }
        case  68:  {
          if ("layout/section_manage_stock_0".equals(tag)) {
            return new SectionManageStockBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for section_manage_stock is invalid. Received: ", tag));
        }
        case  69:  {
          if ("layout/section_other_0".equals(tag)) {
            return new SectionOtherBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for section_other is invalid. Received: ", tag));
        }
        // Code 70 is the last code given a literal key in the static table. The two cases after it
        // use keys read from R.layout.
        case  70:  {
          if ("layout/shimmer_product_detail_new_0".equals(tag)) {
            return new ShimmerProductDetailNewBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for shimmer_product_detail_new is invalid. Received: ", tag));
        }
        // The binding classes for codes 71 and 72 are written with full package names because the
        // import list above does not cover them. The runtime behaviour is the same as for the
        // imported classes.
        case  71:  {
          if ("layout/activity_product_warehouse_form_0".equals(tag)) {
            return new com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseFormBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_warehouse_form is invalid. Received: ", tag));
        }
        // Code 72 matches the tag activity_product_warehouse_0, which is distinct from the
        // warehouse detail, input, list and form tags handled above.
        case  72:  {
          if ("layout/activity_product_warehouse_0".equals(tag)) {
            // This is the only case that hands the received component to the binding's
            // constructor.
            return new com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_product_warehouse is invalid. Received: ", tag));
        }
      }
    }
    // Returned for any layoutId missing from the table, and that includes layouts owned by the
    // mappers listed in collectDependencies. Inside the block, every case either returns or
    // throws, so only a code outside 1 to 72 would get here after the switch.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views. An empty array gives null before
   * any lookup. For a listed id, only the first view's tag is checked, and a null tag throws.
   * Every other path returns null, so no binding is ever built through this form.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException. A null array would still throw NullPointerException at
    // .length.
    if(views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view form: 0 means unlisted, and the method skips straight
    // to null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining roots in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A listed id with a tagged first view also ends here, since nothing in this method constructs
    // a binding.
    return null;
  }

  /**
   * Builds a new list on each call, holding seven mappers: the androidx base-adapters mapper and
   * six from other com.velsalia.mobile packages. A layout id this table does not list can then be
   * resolved by one of them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of add calls below, so the list is filled without
    // resizing. Adding a dependency means one more add and, optionally, a larger capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each call creates fresh mapper instances, and the list keeps the same order as these lines.
    // Nothing is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.deliveryorder.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.itemreceive.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    // The list is a plain mutable ArrayList. Since every call builds a new one, a change made by
    // one caller does not affect the next call.
    return result;
  }
}
