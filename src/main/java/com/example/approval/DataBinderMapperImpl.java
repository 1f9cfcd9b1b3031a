/*
 * Maps this module's layout resources to their data binding classes. A static SparseIntArray turns
 * each R.layout id into a private index from 1 to 23. getDataBinder switches on that index, checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. InnerLayoutIdLookup runs the other way, from tag string to R.layout id, for
 * getLayoutId, and InnerBrLookup turns numeric variable ids into names for convertBrIdToString.
 * collectDependencies lists mappers from five other packages, which the data binding library can
 * consult alongside this one. Every table is filled once in a static initializer, and the methods
 * here only read them.
 */
package com.example.approval;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;
import com.example.approval.databinding.ActivityApprovalListBindingImpl;
import com.example.approval.databinding.BottomSheetHistoryApprovalBindingImpl;
import com.example.approval.databinding.BottomSheetOtherApprovalBindingImpl;
import com.example.approval.databinding.BottomSheetProductApprovalDetailBindingImpl;
import com.example.approval.databinding.FragmentApprovalDetailPagerBindingImpl;
import com.example.approval.databinding.FragmentApprovalListBindingImpl;
import com.example.approval.databinding.ItemApprovalAttachmentHeaderBindingImpl;
import com.example.approval.databinding.ItemApprovalAttachmentNormalBindingImpl;
import com.example.approval.databinding.ItemApprovalBindingImpl;
import com.example.approval.databinding.ItemApprovalDetailBindingImpl;
import com.example.approval.databinding.ItemApprovalHistoryBindingImpl;
import com.example.approval.databinding.ItemApprovalHistoryDividerBindingImpl;
import com.example.approval.databinding.ItemApprovalPagerDetailBindingImpl;
import com.example.approval.databinding.ItemApprovalProductBindingImpl;
import com.example.approval.databinding.ItemApprovalSingleProductBindingImpl;
import com.example.approval.databinding.ItemApprovalStatusBindingImpl;
import com.example.approval.databinding.ItemBoldTypeBindingImpl;
import com.example.approval.databinding.ItemDefaultTypeBindingImpl;
import com.example.approval.databinding.ItemHighlightTypeBindingImpl;
import com.example.approval.databinding.ItemProductDefaultTypeBindingImpl;
import com.example.approval.databinding.ItemProductSummaryTypeBindingImpl;
import com.example.approval.databinding.ItemSummaryTypeBindingImpl;
import com.example.approval.databinding.ShimmerApprovalDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The single-view getDataBinder path is the only one here that builds bindings. Each of the 23
 * layouts must appear in three places that have to stay in step: an index constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch case with the matching tag string, plus a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not a layout of this module", so an index of 0 would make that
   * layout unreachable. Each index must be unique and must match exactly one switch case below.
   */
  private static final int LAYOUT_ACTIVITYAPPROVALLIST = 1;

  private static final int LAYOUT_BOTTOMSHEETHISTORYAPPROVAL = 2;

  private static final int LAYOUT_BOTTOMSHEETOTHERAPPROVAL = 3;

  private static final int LAYOUT_BOTTOMSHEETPRODUCTAPPROVALDETAIL = 4;

  private static final int LAYOUT_FRAGMENTAPPROVALDETAILPAGER = 5;

  private static final int LAYOUT_FRAGMENTAPPROVALLIST = 6;

  private static final int LAYOUT_ITEMAPPROVAL = 7;

  private static final int LAYOUT_ITEMAPPROVALATTACHMENTHEADER = 8;

  private static final int LAYOUT_ITEMAPPROVALATTACHMENTNORMAL = 9;

  private static final int LAYOUT_ITEMAPPROVALDETAIL = 10;

  private static final int LAYOUT_ITEMAPPROVALHISTORY = 11;

  private static final int LAYOUT_ITEMAPPROVALHISTORYDIVIDER = 12;

  private static final int LAYOUT_ITEMAPPROVALPAGERDETAIL = 13;

  private static final int LAYOUT_ITEMAPPROVALPRODUCT = 14;

  private static final int LAYOUT_ITEMAPPROVALSINGLEPRODUCT = 15;

  private static final int LAYOUT_ITEMAPPROVALSTATUS = 16;

  private static final int LAYOUT_ITEMBOLDTYPE = 17;

  private static final int LAYOUT_ITEMDEFAULTTYPE = 18;

  private static final int LAYOUT_ITEMHIGHLIGHTTYPE = 19;

  private static final int LAYOUT_ITEMPRODUCTDEFAULTTYPE = 20;

  private static final int LAYOUT_ITEMPRODUCTSUMMARYTYPE = 21;

  private static final int LAYOUT_ITEMSUMMARYTYPE = 22;

  private static final int LAYOUT_SHIMMERAPPROVALDETAIL = 23;

  /**
   * This is keyed by the app-wide R.layout id, and its value is the small local index used by the
   * switch in getDataBinder. The initial capacity of 23 matches the number of entries put in the
   * static block, so filling it needs no resize.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Adding a layout here without a matching case in getDataBinder makes that layout fall through
    // the switch, and getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approval_list, LAYOUT_ACTIVITYAPPROVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_history_approval, LAYOUT_BOTTOMSHEETHISTORYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_other_approval, LAYOUT_BOTTOMSHEETOTHERAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_approval_detail, LAYOUT_BOTTOMSHEETPRODUCTAPPROVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approval_detail_pager, LAYOUT_FRAGMENTAPPROVALDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approval_list, LAYOUT_FRAGMENTAPPROVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval, LAYOUT_ITEMAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_attachment_header, LAYOUT_ITEMAPPROVALATTACHMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_attachment_normal, LAYOUT_ITEMAPPROVALATTACHMENTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_detail, LAYOUT_ITEMAPPROVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_history, LAYOUT_ITEMAPPROVALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_history_divider, LAYOUT_ITEMAPPROVALHISTORYDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_pager_detail, LAYOUT_ITEMAPPROVALPAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_product, LAYOUT_ITEMAPPROVALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_single_product, LAYOUT_ITEMAPPROVALSINGLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_status, LAYOUT_ITEMAPPROVALSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bold_type, LAYOUT_ITEMBOLDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_type, LAYOUT_ITEMDEFAULTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_type, LAYOUT_ITEMHIGHLIGHTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_default_type, LAYOUT_ITEMPRODUCTDEFAULTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_summary_type, LAYOUT_ITEMPRODUCTSUMMARYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_summary_type, LAYOUT_ITEMSUMMARYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_approval_detail, LAYOUT_SHIMMERAPPROVALDETAIL);
  }

  /**
   * This resolves a binding in three steps: an R.layout id lookup, a root tag check, then
   * construction. For example, R.layout.item_approval maps to 7, and a root tagged
   * "layout/item_approval_0" yields a new ItemApprovalBindingImpl. A layout id missing from the
   * table returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 from the SparseIntArray, which fails the > 0 test and goes
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // never trip the missing-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag variant, so each layout has exactly one accepted tag.
      // Any other tag, including one for a different layout, throws IllegalArgumentException, and
      // the message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPROVALLIST: {
          if ("layout/activity_approval_list_0".equals(tag)) {
            return new ActivityApprovalListBindingImpl(component, view);
          }
          // This throws instead of returning null, so a view inflated from a different layout
          // under this id is reported loudly and not silently left unbound.
          throw new IllegalArgumentException("The tag for activity_approval_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHISTORYAPPROVAL: {
          if ("layout/bottom_sheet_history_approval_0".equals(tag)) {
            return new BottomSheetHistoryApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_history_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOTHERAPPROVAL: {
          if ("layout/bottom_sheet_other_approval_0".equals(tag)) {
            return new BottomSheetOtherApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_other_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRODUCTAPPROVALDETAIL: {
          if ("layout/bottom_sheet_product_approval_detail_0".equals(tag)) {
            return new BottomSheetProductApprovalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_approval_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVALDETAILPAGER: {
          if ("layout/fragment_approval_detail_pager_0".equals(tag)) {
            return new FragmentApprovalDetailPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval_detail_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVALLIST: {
          if ("layout/fragment_approval_list_0".equals(tag)) {
            return new FragmentApprovalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVAL: {
          if ("layout/item_approval_0".equals(tag)) {
            return new ItemApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALATTACHMENTHEADER: {
          if ("layout/item_approval_attachment_header_0".equals(tag)) {
            return new ItemApprovalAttachmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_attachment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALATTACHMENTNORMAL: {
          if ("layout/item_approval_attachment_normal_0".equals(tag)) {
            return new ItemApprovalAttachmentNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_attachment_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALDETAIL: {
          if ("layout/item_approval_detail_0".equals(tag)) {
            return new ItemApprovalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALHISTORY: {
          if ("layout/item_approval_history_0".equals(tag)) {
            return new ItemApprovalHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALHISTORYDIVIDER: {
          if ("layout/item_approval_history_divider_0".equals(tag)) {
            return new ItemApprovalHistoryDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_history_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALPAGERDETAIL: {
          if ("layout/item_approval_pager_detail_0".equals(tag)) {
            return new ItemApprovalPagerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_pager_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALPRODUCT: {
          if ("layout/item_approval_product_0".equals(tag)) {
            return new ItemApprovalProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALSINGLEPRODUCT: {
          if ("layout/item_approval_single_product_0".equals(tag)) {
            return new ItemApprovalSingleProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_single_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALSTATUS: {
          if ("layout/item_approval_status_0".equals(tag)) {
            return new ItemApprovalStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOLDTYPE: {
          if ("layout/item_bold_type_0".equals(tag)) {
            return new ItemBoldTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bold_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTTYPE: {
          if ("layout/item_default_type_0".equals(tag)) {
            return new ItemDefaultTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_default_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHIGHLIGHTTYPE: {
          if ("layout/item_highlight_type_0".equals(tag)) {
            return new ItemHighlightTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_highlight_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDEFAULTTYPE: {
          if ("layout/item_product_default_type_0".equals(tag)) {
            return new ItemProductDefaultTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_default_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSUMMARYTYPE: {
          if ("layout/item_product_summary_type_0".equals(tag)) {
            return new ItemProductSummaryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_summary_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYTYPE: {
          if ("layout/item_summary_type_0".equals(tag)) {
            return new ItemSummaryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_type is invalid. Received: " + tag);
        }
        // Index 23 is the largest local index. A new layout needs a new constant above 23 and its
        // own case here.
        case  LAYOUT_SHIMMERAPPROVALDETAIL: {
          if ("layout/shimmer_approval_detail_0".equals(tag)) {
            return new ShimmerApprovalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_approval_detail is invalid. Received: " + tag);
        }
      }
    }
    // This return is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every
    // known id either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * This multi-view overload returns null in every path shown. For a known layout it still
   * requires the first view to carry a tag and throws RuntimeException otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or
    // null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This converts a root view tag string back into its R.layout id using InnerLayoutIdLookup. It
   * returns 0 both for a null tag and for a tag not in the map, so callers cannot tell those two
   * cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The conditional below turns that into 0 instead
    // of letting auto-unboxing throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This looks up a variable name by its numeric id in InnerBrLookup. For example, 8 gives "model"
   * and 0 gives "_all". An id outside 0 to 30 returns null, because SparseArray.get has no default
   * here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A fresh list and fresh mapper instances are built on every call. Its order is the order in
   * which the five dependency mappers are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table maps the numeric variable ids 0 through 30 to their names, and it backs
   * convertBrIdToString only. Its 31 entries match the initial capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "approvalProductModel");
      sKeys.put(2, "detailCreatorModel");
      sKeys.put(3, "dialogConfirmationModel");
      sKeys.put(4, "inflatedVisibility");
      sKeys.put(5, "itemLastSearch");
      sKeys.put(6, "keyword");
      sKeys.put(7, "menu");
      sKeys.put(8, "model");
      sKeys.put(9, "modelAttachment");
      sKeys.put(10, "serialNumber");
      sKeys.put(11, "serialNumberItemModel");
      sKeys.put(12, "serialNumberListViewModel");
      sKeys.put(13, "txtHeadline");
      sKeys.put(14, "txtSubHeadline");
      sKeys.put(15, "uiModelApproval");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "viewModelApprovalDetail");
      sKeys.put(18, "viewModelApprovalList");
      sKeys.put(19, "viewModelApprovalProduct");
      sKeys.put(20, "viewModelDialogConfirmDelete");
      sKeys.put(21, "viewModelOtherAddress");
      sKeys.put(22, "viewModelOtherAddressInput");
      sKeys.put(23, "viewModelPriceCategory");
      sKeys.put(24, "viewModelScanner");
      sKeys.put(25, "viewModelSerialNumber");
      sKeys.put(26, "viewModelSerialNumberScanner");
      sKeys.put(27, "viewModelSerialNumberSelect");
      sKeys.put(28, "viewModelUi");
      sKeys.put(29, "viewmodel");
      sKeys.put(30, "vm");
    }
  }

  /**
   * This table maps tag strings to R.layout ids and mirrors INTERNAL_LAYOUT_ID_LOOKUP in reverse.
   * Each key must equal the tag literal checked in the matching getDataBinder case, or getLayoutId
   * and getDataBinder will disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_approval_list_0", R.layout.activity_approval_list);
      sKeys.put("layout/bottom_sheet_history_approval_0", R.layout.bottom_sheet_history_approval);
      sKeys.put("layout/bottom_sheet_other_approval_0", R.layout.bottom_sheet_other_approval);
      sKeys.put("layout/bottom_sheet_product_approval_detail_0", R.layout.bottom_sheet_product_approval_detail);
      sKeys.put("layout/fragment_approval_detail_pager_0", R.layout.fragment_approval_detail_pager);
      sKeys.put("layout/fragment_approval_list_0", R.layout.fragment_approval_list);
      sKeys.put("layout/item_approval_0", R.layout.item_approval);
      sKeys.put("layout/item_approval_attachment_header_0", R.layout.item_approval_attachment_header);
      sKeys.put("layout/item_approval_attachment_normal_0", R.layout.item_approval_attachment_normal);
      sKeys.put("layout/item_approval_detail_0", R.layout.item_approval_detail);
      sKeys.put("layout/item_approval_history_0", R.layout.item_approval_history);
      sKeys.put("layout/item_approval_history_divider_0", R.layout.item_approval_history_divider);
      sKeys.put("layout/item_approval_pager_detail_0", R.layout.item_approval_pager_detail);
      sKeys.put("layout/item_approval_product_0", R.layout.item_approval_product);
      sKeys.put("layout/item_approval_single_product_0", R.layout.item_approval_single_product);
      sKeys.put("layout/item_approval_status_0", R.layout.item_approval_status);
      sKeys.put("layout/item_bold_type_0", R.layout.item_bold_type);
      sKeys.put("layout/item_default_type_0", R.layout.item_default_type);
      sKeys.put("layout/item_highlight_type_0", R.layout.item_highlight_type);
      sKeys.put("layout/item_product_default_type_0", R.layout.item_product_default_type);
      sKeys.put("layout/item_product_summary_type_0", R.layout.item_product_summary_type);
      sKeys.put("layout/item_summary_type_0", R.layout.item_summary_type);
      sKeys.put("layout/shimmer_approval_detail_0", R.layout.shimmer_approval_detail);
    }
  }
}
