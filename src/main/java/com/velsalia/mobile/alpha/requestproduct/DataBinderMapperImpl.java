/*
 * Maps this module's layout resource ids to the data-binding objects that wrap their inflated
 * views. A static table, filled once when the class loads, turns each R.layout id into a small
 * private case number. getDataBinder looks that number up, checks that the root view carries the
 * expected "layout/<name>_0" tag string, and then builds the matching binding. Most cases just
 * hand the view to a binding constructor, but four build the binding inline from the array
 * returned by ViewDataBindings.mapBindings. collectDependencies returns fresh mapper instances
 * from six other modules.
 */
package com.velsalia.mobile.alpha.requestproduct;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityProductListBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionDetailBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionHomeListBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionInputBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionListBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionSavedSuccessBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivitySearchRequisitionBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.AppbarProductListSearchBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.BottomSheetCreatorRequisitionBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.BottomSheetRalvaVoBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.BottomSheetRequisitionDetailOtherBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.FragmentAllProductBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.FragmentMinStockProductBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.HistoryRequisitionApprovalBottomSheetBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemAllProductBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemApprovalRequisitionHistoryBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemMinStockProductBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRalvaVoDetailBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRalvaVoInputBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionApprovalHistoryDividerBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionLabelBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionOverviewBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.OverviewHeaderRequisitionBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.OverviewItemRequisitionBindingImpl;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state: the lookup table and case numbers are static and set once at class
 * initialisation, so every instance sees the same mapping.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get(int) returns 0 for a missing key, and
   * getDataBinder treats a result of 0 as "not one of this module's layouts". A constant set to 0
   * could never be selected.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 1;

  private static final int LAYOUT_ACTIVITYREQUISITIONDETAIL = 2;

  private static final int LAYOUT_ACTIVITYREQUISITIONHOMELIST = 3;

  private static final int LAYOUT_ACTIVITYREQUISITIONINPUT = 4;

  private static final int LAYOUT_ACTIVITYREQUISITIONLIST = 5;

  private static final int LAYOUT_ACTIVITYREQUISITIONSAVEDSUCCESS = 6;

  private static final int LAYOUT_ACTIVITYSEARCHREQUISITION = 7;

  private static final int LAYOUT_APPBARPRODUCTLISTSEARCH = 8;

  private static final int LAYOUT_BOTTOMSHEETCREATORREQUISITION = 9;

  /**
   * The case for this number builds a BottomSheetRalvaVoBindingImpl, but only for a root tagged
   * "layout/bottom_sheet_product_requisition_0".
   */
  private static final int LAYOUT_BOTTOMSHEETPRODUCTREQUISITION = 10;

  private static final int LAYOUT_BOTTOMSHEETREQUISITIONDETAILOTHER = 11;

  private static final int LAYOUT_FRAGMENTALLPRODUCT = 12;

  private static final int LAYOUT_FRAGMENTMINSTOCKPRODUCT = 13;

  private static final int LAYOUT_HISTORYREQUISITIONAPPROVALBOTTOMSHEET = 14;

  private static final int LAYOUT_ITEMALLPRODUCT = 15;

  private static final int LAYOUT_ITEMAPPROVALREQUISITIONHISTORY = 16;

  private static final int LAYOUT_ITEMMINSTOCKPRODUCT = 17;

  /**
   * Two layout ids map to this number in the table, item_product_requisition_detail and
   * item_ralva_vo_detail. Both therefore reach the same switch case and the same single tag
   * comparison.
   */
  private static final int LAYOUT_ITEMPRODUCTREQUISITIONDETAIL = 18;

  /**
   * Like the detail case, this number is shared by two layout ids: item_product_requisition_input
   * and item_ralva_vo_input.
   */
  private static final int LAYOUT_ITEMPRODUCTREQUISITIONINPUT = 19;

  private static final int LAYOUT_ITEMREQUISITION = 20;

  private static final int LAYOUT_ITEMREQUISITIONAPPROVALHISTORYDIVIDER = 21;

  private static final int LAYOUT_ITEMREQUISITIONLABEL = 22;

  private static final int LAYOUT_ITEMREQUISITIONOVERVIEW = 23;

  private static final int LAYOUT_OVERVIEWHEADERREQUISITION = 24;

  /**
   * The highest case number; the switch in getDataBinder has a case for each of the 25 values from
   * 1 to 25.
   */
  private static final int LAYOUT_OVERVIEWITEMREQUISITION = 25;

  /**
   * The capacity of 27 matches the 27 puts below. The array still grows if more are added, but
   * adding a layout means adding the constant, the put and the switch case together.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Keys are the generated R.layout ids and values are the case numbers above. A second put with
    // the same key would replace the first, so each layout id must appear once, while one value
    // may be shared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.activity_requisition_detail, LAYOUT_ACTIVITYREQUISITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.activity_requisition_home_list, LAYOUT_ACTIVITYREQUISITIONHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.activity_requisition_input, LAYOUT_ACTIVITYREQUISITIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.activity_requisition_list, LAYOUT_ACTIVITYREQUISITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.activity_requisition_saved_success, LAYOUT_ACTIVITYREQUISITIONSAVEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.activity_search_requisition, LAYOUT_ACTIVITYSEARCHREQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.appbar_product_list_search, LAYOUT_APPBARPRODUCTLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.bottom_sheet_creator_requisition, LAYOUT_BOTTOMSHEETCREATORREQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.bottom_sheet_product_requisition, LAYOUT_BOTTOMSHEETPRODUCTREQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.bottom_sheet_requisition_detail_other, LAYOUT_BOTTOMSHEETREQUISITIONDETAILOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.fragment_all_product, LAYOUT_FRAGMENTALLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.fragment_min_stock_product, LAYOUT_FRAGMENTMINSTOCKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.history_requisition_approval_bottom_sheet, LAYOUT_HISTORYREQUISITIONAPPROVALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_all_product, LAYOUT_ITEMALLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_approval_requisition_history, LAYOUT_ITEMAPPROVALREQUISITIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_min_stock_product, LAYOUT_ITEMMINSTOCKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_product_requisition_detail, LAYOUT_ITEMPRODUCTREQUISITIONDETAIL);
    // This key differs from the previous line, so both entries stay in the table, each pointing at
    // the same case value 18.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_ralva_vo_detail, LAYOUT_ITEMPRODUCTREQUISITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_product_requisition_input, LAYOUT_ITEMPRODUCTREQUISITIONINPUT);
    // A second key for value 19, mirroring the detail pair two lines above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_ralva_vo_input, LAYOUT_ITEMPRODUCTREQUISITIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_requisition, LAYOUT_ITEMREQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_requisition_approval_history_divider, LAYOUT_ITEMREQUISITIONAPPROVALHISTORYDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_requisition_label, LAYOUT_ITEMREQUISITIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.item_requisition_overview, LAYOUT_ITEMREQUISITIONOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.overview_header_requisition, LAYOUT_OVERVIEWHEADERREQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.requestproduct.R.layout.overview_item_requisition, LAYOUT_OVERVIEWITEMREQUISITION);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, such as a layout from one of the dependency modules, this yields
    // 0. The method then skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. An untagged view with a foreign
      // layout id still gets null rather than an exception.
      final Object tag = view.getTag();
      // A missing tag fails before the switch with a plain RuntimeException. A tag that is present
      // but wrong instead reaches the case-specific IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the expected literal against the tag with equals on the literal. A tag
      // of any non-String type or a different string falls through to the throw, whose message
      // includes the tag's toString.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if("layout/activity_product_list_0".equals(tag)) {
            // The simple cases pass only the root view. The DataBindingComponent argument is not
            // handed to these constructors.
            return new ActivityProductListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUISITIONDETAIL: {
          if("layout/activity_requisition_detail_0".equals(tag)) {
            return new ActivityRequisitionDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_requisition_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUISITIONHOMELIST: {
          if("layout/activity_requisition_home_list_0".equals(tag)) {
            return new ActivityRequisitionHomeListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_requisition_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUISITIONINPUT: {
          if("layout/activity_requisition_input_0".equals(tag)) {
            return new ActivityRequisitionInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_requisition_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUISITIONLIST: {
          if("layout/activity_requisition_list_0".equals(tag)) {
            return new ActivityRequisitionListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_requisition_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUISITIONSAVEDSUCCESS: {
          if("layout/activity_requisition_saved_success_0".equals(tag)) {
            return new ActivityRequisitionSavedSuccessBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_requisition_saved_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHREQUISITION: {
          if("layout/activity_search_requisition_0".equals(tag)) {
            return new ActivitySearchRequisitionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_search_requisition is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARPRODUCTLISTSEARCH: {
          if("layout/appbar_product_list_search_0".equals(tag)) {
            // The count of 3 sizes the returned array, and the casts below fix its layout: slot 0
            // is the root ConstraintLayout, 1 an AppCompatImageButton, 2 an AppCompatEditText. A
            // view of another type in any slot throws ClassCastException here.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, AppbarProductListSearchBindingImpl.sViewsWithIds);
            AppCompatImageButton button = (AppCompatImageButton) bindings[1];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            AppCompatEditText editText = (AppCompatEditText) bindings[2];
            // The first constructor argument is passed as null, not as the component parameter of
            // this method.
            AppbarProductListSearchBindingImpl binding = new AppbarProductListSearchBindingImpl(null, view,
                button, layout, editText);
            // -1L sets all 64 bits of the dirty-flag field, so every flag is marked as pending
            // before invalidateAll runs.
            binding.mDirtyFlags = -1L;
            // Only the searchContainer field's tag is cleared here; the root's keyed tag is set on
            // the next line.
            binding.searchContainer.setTag(null);
            // root tag pointing at the binding
            view.setTag(2131362898, binding);
            // Called last, after the constructor, the flag reset and both tag changes are done, so
            // the binding is fully wired before the method returns it.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for appbar_product_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCREATORREQUISITION: {
          if("layout/bottom_sheet_creator_requisition_0".equals(tag)) {
            return new BottomSheetCreatorRequisitionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_creator_requisition is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRODUCTREQUISITION: {
          if("layout/bottom_sheet_product_requisition_0".equals(tag)) {
            // Seven slots are requested, using the view-id table reached through the binding
            // class's Companion getter instead of a static field as in the other inline cases.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, BottomSheetRalvaVoBindingImpl.Companion.getSViewsWithIds());
            // The casts fix the slot layout: 0 root ConstraintLayout, 1 RecyclerView, 2 and 6
            // AppCompatTextView, 3 AppCompatImageView, 4 HeaderBasic, 5 NestedScrollView. Any
            // mismatch in the inflated layout throws ClassCastException.
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            HeaderBasic header = (HeaderBasic) bindings[4];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[5];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            // The constructor takes the root, then slots 2, 0, 1 and 4 in that order, plus a
            // trailing null.
            BottomSheetRalvaVoBindingImpl binding = new BottomSheetRalvaVoBindingImpl(view,
                textView2, layout, recyclerView, header, null);
            // As in the app-bar case, every dirty bit is set before the child tags are cleared and
            // the binding is invalidated.
            binding.mDirtyFlags = -1L;
            // Three child tags are cleared, on the emptyText, recyclerView and header fields of
            // the new binding.
            binding.emptyText.setTag(null);
            binding.recyclerView.setTag(null);
            binding.header.setTag(null);
            // root tag pointing at the binding
            view.setTag(2131362898, binding);
            // Invalidation again follows the root's keyed tag, so the view-to-binding link is in
            // place before the method returns.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_requisition is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREQUISITIONDETAILOTHER: {
          if("layout/bottom_sheet_requisition_detail_other_0".equals(tag)) {
            return new BottomSheetRequisitionDetailOtherBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_requisition_detail_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLPRODUCT: {
          if("layout/fragment_all_product_0".equals(tag)) {
            return new FragmentAllProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINSTOCKPRODUCT: {
          if("layout/fragment_min_stock_product_0".equals(tag)) {
            return new FragmentMinStockProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_min_stock_product is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYREQUISITIONAPPROVALBOTTOMSHEET: {
          if("layout/history_requisition_approval_bottom_sheet_0".equals(tag)) {
            return new HistoryRequisitionApprovalBottomSheetBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for history_requisition_approval_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLPRODUCT: {
          if("layout/item_all_product_0".equals(tag)) {
            return new ItemAllProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_all_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALREQUISITIONHISTORY: {
          if("layout/item_approval_requisition_history_0".equals(tag)) {
            return new ItemApprovalRequisitionHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_approval_requisition_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINSTOCKPRODUCT: {
          if("layout/item_min_stock_product_0".equals(tag)) {
            return new ItemMinStockProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_min_stock_product is invalid. Received: " + tag);
        }
        // Reached from either of the two detail layout ids. The single comparison accepts only the
        // item_product_requisition_detail tag and builds an ItemRalvaVoDetailBindingImpl.
        case  LAYOUT_ITEMPRODUCTREQUISITIONDETAIL: {
          if("layout/item_product_requisition_detail_0".equals(tag)) {
            return new ItemRalvaVoDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_requisition_detail is invalid. Received: " + tag);
        }
        // Reached from either input layout id. Only the item_product_requisition_input tag is
        // accepted, and the binding built is an ItemRalvaVoInputBindingImpl.
        case  LAYOUT_ITEMPRODUCTREQUISITIONINPUT: {
          if("layout/item_product_requisition_input_0".equals(tag)) {
            return new ItemRalvaVoInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_requisition_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUISITION: {
          if("layout/item_requisition_0".equals(tag)) {
            return new ItemRequisitionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_requisition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUISITIONAPPROVALHISTORYDIVIDER: {
          if("layout/item_requisition_approval_history_divider_0".equals(tag)) {
            return new ItemRequisitionApprovalHistoryDividerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_requisition_approval_history_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUISITIONLABEL: {
          if("layout/item_requisition_label_0".equals(tag)) {
            // Three slots: 0 is the root ConstraintLayout, and 1 and 2 are AppCompatTextViews.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemRequisitionLabelBindingImpl.sViewsWithIds);
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            // The constructor receives the root, slot 2 and slot 0, followed by null.
            ItemRequisitionLabelBindingImpl binding = new ItemRequisitionLabelBindingImpl(view, textView2, layout,
                null);
            // All dirty bits are set, then only the container field's tag is cleared before the
            // root is tagged and the binding invalidated.
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            // root tag pointing at the binding
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_requisition_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUISITIONOVERVIEW: {
          if("layout/item_requisition_overview_0".equals(tag)) {
            return new ItemRequisitionOverviewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_requisition_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWHEADERREQUISITION: {
          if("layout/overview_header_requisition_0".equals(tag)) {
            // Three slots again: 0 the root ConstraintLayout, 1 a ListTwoLineSingleExtra, 2 an
            // AppCompatTextView.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, OverviewHeaderRequisitionBindingImpl.sViewsWithIds);
            ListTwoLineSingleExtra extra = (ListTwoLineSingleExtra) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            // A null component comes first, then the root, the ListTwoLineSingleExtra from slot 1
            // and the ConstraintLayout from slot 0.
            OverviewHeaderRequisitionBindingImpl binding = new OverviewHeaderRequisitionBindingImpl(null, view,
                extra, layout);
            binding.mDirtyFlags = -1L;
            // Two tags are cleared, on the itemView and container fields, after all dirty bits are
            // set and before the binding is invalidated.
            binding.itemView.setTag(null);
            binding.container.setTag(null);
            // root tag pointing at the binding
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for overview_header_requisition is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWITEMREQUISITION: {
          if("layout/overview_item_requisition_0".equals(tag)) {
            return new OverviewItemRequisitionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for overview_item_requisition is invalid. Received: " + tag);
        }
      }
    }
    // Every case above either returns a binding or throws, so null is returned only when the
    // layout id was absent from the table.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views; the tag is read from the first
   * of them.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which keeps the views[0] read below in
    // bounds.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same 27 layout ids count as known
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // For a known id with a tagged first view, and for any unknown id, this overload returns null.
    // Only a known id with an untagged first view throws instead.
    return null;
  }

  /**
   * A new list holding new mapper instances is built on each call, so callers get no shared state
   * between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The mappers are added in a fixed order: the androidx base adapters, then five other modules
    // of the same app. Callers receive them in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
