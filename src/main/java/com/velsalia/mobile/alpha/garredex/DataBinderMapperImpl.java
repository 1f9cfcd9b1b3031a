/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding object
 * for this module's layouts. The static layoutIds table first translates the resource id into a
 * small case number, and getDataBinder switches on that number, checks the root view's tag string
 * and then builds the binding. Most cases just pass the view to a binding constructor, while two
 * cases collect child views with ViewDataBindings.mapBindings and wire the binding by hand.
 * collectDependencies lists the mappers of other modules for the data binding framework to consult
 * as well.
 */
package com.velsalia.mobile.alpha.garredex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.databinding.ActivityJalbeVioBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexDetailBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexInputBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivitySearchJalbeVioBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivitySelectJalbeVioBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivityGarreDexSavedSuccessBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.BottomSheetCreatorBrabeDexBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.BottomSheetBrabeDexDetailOtherBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.BottomSheetBrabeDexDetailStockBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.BottomSheetSuccessDraftSavedBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.HeaderItemJalbeVioBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ItemLastSearchGarreDexBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ItemJalbeVioBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ItemBrabeDexBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ItemBrabeDexDetailBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ItemProductBrabeDexInputBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ItemSelectJalbeVioListBindingImpl;
import com.velsalia.mobile.component.HeaderBasic;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Each constant must equal the literal number its layout is given in the static block, because
   * put() uses bare numbers while the switch matches on these names; changing one side only sends
   * that layout to another case or to none.
   */
  private static final int LAYOUT_ACTIVITYOPNAMEORDER = 1;

  private static final int LAYOUT_ACTIVITYOPNAMERESULT = 2;

  private static final int LAYOUT_ACTIVITYOPNAMERESULTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYOPNAMERESULTINPUT = 4;

  private static final int LAYOUT_ACTIVITYSEARCHOPNAMEORDER = 5;

  private static final int LAYOUT_ACTIVITYSELECTOPNAMEORDER = 6;

  private static final int LAYOUT_ACTIVITYSTOCKOPNAMESAVEDSUCCESS = 7;

  private static final int LAYOUT_BOTTOMSHEETCREATOROPNAMERESULT = 8;

  private static final int LAYOUT_BOTTOMSHEETOPNAMERESULTDETAILOTHER = 9;

  private static final int LAYOUT_BOTTOMSHEETOPNAMERESULTDETAILSTOCK = 10;

  private static final int LAYOUT_BOTTOMSHEETSUCCESSDRAFTSAVED = 11;

  private static final int LAYOUT_HEADERITEMOPNAMEORDER = 12;

  private static final int LAYOUT_ITEMLASTSEARCHSTOCKOPNAME = 13;

  private static final int LAYOUT_ITEMOPNAMEORDER = 14;

  private static final int LAYOUT_ITEMOPNAMERESULT = 15;

  private static final int LAYOUT_ITEMOPNAMERESULTDETAIL = 16;

  private static final int LAYOUT_ITEMPRODUCTOPNAMERESULTINPUT = 17;

  private static final int LAYOUT_ITEMSELECTOPNAMEORDERLIST = 18;

  /**
   * The initial capacity of 24 matches the number of put() calls, so filling the array never grows
   * it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, and
    // getDataBinder treats 0 as "not handled here".
    layoutIds.put(R.layout.activity_opname_order, 1);
    layoutIds.put(R.layout.activity_opname_result, 2);
    layoutIds.put(R.layout.activity_opname_result_detail, 3);
    layoutIds.put(R.layout.activity_opname_result_input, 4);
    layoutIds.put(R.layout.activity_search_opname_order, 5);
    layoutIds.put(R.layout.activity_select_opname_order, 6);
    layoutIds.put(R.layout.activity_stock_opname_saved_success, 7);
    layoutIds.put(R.layout.bottom_sheet_creator_opname_result, 8);
    layoutIds.put(R.layout.bottom_sheet_opname_result_detail_other, 9);
    layoutIds.put(R.layout.bottom_sheet_opname_result_detail_stock, 10);
    layoutIds.put(R.layout.bottom_sheet_success_draft_saved, 11);
    layoutIds.put(R.layout.header_item_opname_order, 12);
    // From here on, pairs of resource ids share one case number (12, 14, 15, 16, 17, 18), so both
    // layouts of a pair reach the same switch case and the same tag check.
    layoutIds.put(R.layout.header_item_jalbe_vio, 12);
    layoutIds.put(R.layout.item_last_search_stock_opname, 13);
    layoutIds.put(R.layout.item_opname_order, 14);
    layoutIds.put(R.layout.item_jalbe_vio, 14);
    layoutIds.put(R.layout.item_opname_result, 15);
    layoutIds.put(R.layout.item_brabe_dex, 15);
    layoutIds.put(R.layout.item_opname_result_detail, 16);
    layoutIds.put(R.layout.item_brabe_dex_detail, 16);
    layoutIds.put(R.layout.item_product_opname_result_input, 17);
    layoutIds.put(R.layout.item_product_brabe_dex_input, 17);
    layoutIds.put(R.layout.item_select_opname_order_list, 18);
    layoutIds.put(R.layout.item_select_jalbe_vio_list, 18);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.activity_opname_result maps to 2, so case
    // LAYOUT_ACTIVITYOPNAMERESULT runs; any id not put in the static block maps to 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 or less skips the tag check and returns null, which lets a layout owned by
    // another module go to that module's mapper.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The null check runs before the switch, so a handled layout whose root has no tag fails
      // here with a RuntimeException, not with a tag-mismatch message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; every value 1 to 18 has a case, and each case either returns a
      // binding or throws, so control falls to the final return null only for ids outside this
      // table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOPNAMEORDER: {
          // The tag is compared as a string that has to match exactly, so a root view tagged for
          // another layout or another variant ends in an IllegalArgumentException carrying the
          // received tag.
          if("layout/activity_opname_order_0".equals(tag)) {
            return new ActivityJalbeVioBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_opname_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPNAMERESULT: {
          if("layout/activity_opname_result_0".equals(tag)) {
            return new ActivityBrabeDexBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_opname_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPNAMERESULTDETAIL: {
          if("layout/activity_opname_result_detail_0".equals(tag)) {
            return new ActivityBrabeDexDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_opname_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPNAMERESULTINPUT: {
          if("layout/activity_opname_result_input_0".equals(tag)) {
            return new ActivityBrabeDexInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_opname_result_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHOPNAMEORDER: {
          if("layout/activity_search_opname_order_0".equals(tag)) {
            return new ActivitySearchJalbeVioBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_search_opname_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTOPNAMEORDER: {
          if("layout/activity_select_opname_order_0".equals(tag)) {
            return new ActivitySelectJalbeVioBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_select_opname_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKOPNAMESAVEDSUCCESS: {
          if("layout/activity_stock_opname_saved_success_0".equals(tag)) {
            return new ActivityGarreDexSavedSuccessBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_opname_saved_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCREATOROPNAMERESULT: {
          if("layout/bottom_sheet_creator_opname_result_0".equals(tag)) {
            return new BottomSheetCreatorBrabeDexBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_creator_opname_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOPNAMERESULTDETAILOTHER: {
          if("layout/bottom_sheet_opname_result_detail_other_0".equals(tag)) {
            return new BottomSheetBrabeDexDetailOtherBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_opname_result_detail_other is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOPNAMERESULTDETAILSTOCK: {
          if("layout/bottom_sheet_opname_result_detail_stock_0".equals(tag)) {
            // mapBindings fills an array of 7 slots from the view tree, using the static
            // viewsWithIds of the binding class to place views that carry ids; index 0 is the
            // root, as the ConstraintLayout cast below shows.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, BottomSheetBrabeDexDetailStockBindingImpl.viewsWithIds);
            // Each cast must match the view class the layout puts at that index; a mismatch throws
            // ClassCastException. Slots 3, 5 and 6 are read into locals that are not passed on.
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            HeaderBasic header = (HeaderBasic) bindings[4];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[5];
            AppCompatTextView otherTextView = (AppCompatTextView) bindings[6];
            // Only the text view, root layout, recycler view and header go to the constructor, in
            // that order, with null as the last argument.
            BottomSheetBrabeDexDetailStockBindingImpl binding = new BottomSheetBrabeDexDetailStockBindingImpl(view,
                textView, layout, recyclerView, header, null);
            // -1L sets every bit of the flag word, so every bound expression counts as changed on
            // the first evaluation.
            binding.dirtyFlags = -1L;
            // Clears the tags of the three views the binding keeps, leaving the layout tag only on
            // the root view.
            binding.titleText.setTag(null);
            binding.list.setTag(null);
            binding.header.setTag(null);
            // tag key under which the binding is stored on its root view
            view.setTag(2131362898, binding);
            // Runs after the binding has been stored on the view, so the binding can be found from
            // its root before it is first evaluated.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_opname_result_detail_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSUCCESSDRAFTSAVED: {
          if("layout/bottom_sheet_success_draft_saved_0".equals(tag)) {
            // Seven slots again, this time keyed by the class's viewIdMap; indices 1 to 6 hold two
            // image views, two buttons and two text views, and 0 holds the root.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, BottomSheetSuccessDraftSavedBindingImpl.viewIdMap);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatButton button = (AppCompatButton) bindings[5];
            AppCompatButton otherButton = (AppCompatButton) bindings[6];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            AppCompatImageView otherImageView = (AppCompatImageView) bindings[2];
            AppCompatTextView textView = (AppCompatTextView) bindings[4];
            AppCompatTextView otherTextView = (AppCompatTextView) bindings[3];
            // This constructor takes null first and then the root view, unlike the detail-stock
            // case; the text view at index 3 is read but not passed.
            BottomSheetSuccessDraftSavedBindingImpl binding = new BottomSheetSuccessDraftSavedBindingImpl(null,
                view, imageView, button, otherButton, layout, textView);
            // Marks all expressions dirty, as in the detail-stock case; only the container's tag
            // is cleared here, since it is the one child view whose tag this case resets.
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            // tag key under which the binding is stored on its root view
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_success_draft_saved is invalid. Received: " + tag);
        }
        // From this case on, each layout again builds its binding straight from the root view once
        // its tag matches.
        case  LAYOUT_HEADERITEMOPNAMEORDER: {
          if("layout/header_item_opname_order_0".equals(tag)) {
            return new HeaderItemJalbeVioBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for header_item_opname_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTSEARCHSTOCKOPNAME: {
          if("layout/item_last_search_stock_opname_0".equals(tag)) {
            return new ItemLastSearchGarreDexBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_last_search_stock_opname is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPNAMEORDER: {
          if("layout/item_opname_order_0".equals(tag)) {
            return new ItemJalbeVioBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_opname_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPNAMERESULT: {
          if("layout/item_opname_result_0".equals(tag)) {
            return new ItemBrabeDexBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_opname_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPNAMERESULTDETAIL: {
          if("layout/item_opname_result_detail_0".equals(tag)) {
            return new ItemBrabeDexDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_opname_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTOPNAMERESULTINPUT: {
          if("layout/item_product_opname_result_input_0".equals(tag)) {
            return new ItemProductBrabeDexInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_opname_result_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTOPNAMEORDERLIST: {
          if("layout/item_select_opname_order_list_0".equals(tag)) {
            return new ItemSelectJalbeVioListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_select_opname_order_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no positive entry for the id; a handled id always returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Takes the same path as the single-view overload up to the lookup: an empty array gives null, a
   * handled layout whose first view has no tag throws, and every other path returns null, since no
   * binding is built from several root views here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a fresh mapper from another module, and the framework asks them about layouts
    // that the lookup in this class maps to 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
