/*
 * Turns an Android layout resource id plus an inflated root view into the binding object for one
 * of eighteen purchase-return layouts: activities, bottom sheets, list items and a shimmer
 * placeholder. A static block fills one shared SparseIntArray from R.layout ids to the local
 * numbers 1 to 18 when the class loads, so the table is ready before any method runs. The
 * single-view getDataBinder looks up that number, checks the root view's tag against the exact
 * string expected for that layout, and constructs the matching BindingImpl. collectDependencies
 * hands back mapper instances for seven other modules, so layouts this class does not know can be
 * resolved elsewhere.
 */
package com.velsalia.mobile.alpha.purchasereturn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnDetailBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInputBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInvoiceListBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnListBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnSuccessBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.BottomSheetHistoryPurchaseReturnApprovalBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.BottomSheetProductPurchaseReturnDetailBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.BottomSheetPurchaseInvoiceReturnDetailCreatorBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.BottomSheetSelectProductBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemGridPurchaseReturnDetailTransBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemListPurchaseReturnBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemProductInvoiceSelectPrBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemProductPurchaseInputReturnBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnApprovalHistoryBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnDetailBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnInvoiceListBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnProductDetailBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ShimmerPurchaseReturnDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; each method reads only the static lookup table, so every instance
 * behaves the same.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 18 with no zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not one of these layouts"; a new layout needs a
   * fresh positive number, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYPURCHASERETURNDETAIL = 1;

  private static final int LAYOUT_ACTIVITYPURCHASERETURNINPUT = 2;

  private static final int LAYOUT_ACTIVITYPURCHASERETURNINVOICELIST = 3;

  private static final int LAYOUT_ACTIVITYPURCHASERETURNLIST = 4;

  private static final int LAYOUT_ACTIVITYPURCHASERETURNSUCCESS = 5;

  private static final int LAYOUT_BOTTOMSHEETHISTORYPURCHASERETURNAPPROVAL = 6;

  private static final int LAYOUT_BOTTOMSHEETPRODUCTPURCHASERETURNDETAIL = 7;

  private static final int LAYOUT_BOTTOMSHEETPURCHASEINVOICERETURNDETAILCREATOR = 8;

  private static final int LAYOUT_BOTTOMSHEETSELECTPRODUCT = 9;

  private static final int LAYOUT_ITEMGRIDPURCHASERETURNDETAILTRANS = 10;

  private static final int LAYOUT_ITEMLISTPURCHASERETURN = 11;

  private static final int LAYOUT_ITEMPRODUCTINVOICESELECTPR = 12;

  private static final int LAYOUT_ITEMPRODUCTPURCHASEINPUTRETURN = 13;

  private static final int LAYOUT_ITEMPURCHASERETURNAPPROVALHISTORY = 14;

  private static final int LAYOUT_ITEMPURCHASERETURNDETAIL = 15;

  private static final int LAYOUT_ITEMPURCHASERETURNINVOICELIST = 16;

  private static final int LAYOUT_ITEMPURCHASERETURNPRODUCTDETAIL = 17;

  private static final int LAYOUT_SHIMMERPURCHASERETURNDETAIL = 18;

  /**
   * Keyed by R.layout resource id, valued by the local layout number; the initial capacity of 18
   * matches the eighteen puts below, and the map is filled only in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs one layout resource with its constant; the puts may run in any order, but a
    // layout left out here is never reached by the switch, even if it has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_return_detail, LAYOUT_ACTIVITYPURCHASERETURNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_return_input, LAYOUT_ACTIVITYPURCHASERETURNINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_return_invoice_list, LAYOUT_ACTIVITYPURCHASERETURNINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_return_list, LAYOUT_ACTIVITYPURCHASERETURNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_return_success, LAYOUT_ACTIVITYPURCHASERETURNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_history_purchase_return_approval, LAYOUT_BOTTOMSHEETHISTORYPURCHASERETURNAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_purchase_return_detail, LAYOUT_BOTTOMSHEETPRODUCTPURCHASERETURNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_purchase_invoice_return_detail_creator, LAYOUT_BOTTOMSHEETPURCHASEINVOICERETURNDETAILCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_product, LAYOUT_BOTTOMSHEETSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_purchase_return_detail_trans, LAYOUT_ITEMGRIDPURCHASERETURNDETAILTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_purchase_return, LAYOUT_ITEMLISTPURCHASERETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_invoice_select_pr, LAYOUT_ITEMPRODUCTINVOICESELECTPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_purchase_input_return, LAYOUT_ITEMPRODUCTPURCHASEINPUTRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_return_approval_history, LAYOUT_ITEMPURCHASERETURNAPPROVALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_return_detail, LAYOUT_ITEMPURCHASERETURNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_return_invoice_list, LAYOUT_ITEMPURCHASERETURNINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_return_product_detail, LAYOUT_ITEMPURCHASERETURNPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_purchase_return_detail, LAYOUT_SHIMMERPURCHASERETURNDETAIL);
  }

  /**
   * Returns a new binding for a known layout, or null when layoutId is not in the table; for a
   * known layout it throws rather than return null if the tag is missing or does not match, and
   * the component argument is not read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0 here, which skips the tag check and falls through to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so only an id missing from the table
      // reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPURCHASERETURNDETAIL: {
          // The tag must equal exactly "layout/" plus the layout name plus "_0"; for example, a
          // root with tag "layout/activity_purchase_return_detail_0" yields
          // ActivityPurchaseReturnDetailBindingImpl, while any other string, or a tag that is not
          // a String, falls to the throw below.
          if ("layout/activity_purchase_return_detail_0".equals(tag)) {
            return new ActivityPurchaseReturnDetailBindingImpl(view);
          }
          // The message names the expected layout and includes the tag actually received, so a
          // mismatched layout and view can be traced from the log.
          throw new IllegalArgumentException("The tag for activity_purchase_return_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASERETURNINPUT: {
          if ("layout/activity_purchase_return_input_0".equals(tag)) {
            return new ActivityPurchaseReturnInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_return_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASERETURNINVOICELIST: {
          if ("layout/activity_purchase_return_invoice_list_0".equals(tag)) {
            return new ActivityPurchaseReturnInvoiceListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_return_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASERETURNLIST: {
          if ("layout/activity_purchase_return_list_0".equals(tag)) {
            return new ActivityPurchaseReturnListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_return_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASERETURNSUCCESS: {
          if ("layout/activity_purchase_return_success_0".equals(tag)) {
            return new ActivityPurchaseReturnSuccessBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_return_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHISTORYPURCHASERETURNAPPROVAL: {
          if ("layout/bottom_sheet_history_purchase_return_approval_0".equals(tag)) {
            return new BottomSheetHistoryPurchaseReturnApprovalBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_history_purchase_return_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRODUCTPURCHASERETURNDETAIL: {
          if ("layout/bottom_sheet_product_purchase_return_detail_0".equals(tag)) {
            return new BottomSheetProductPurchaseReturnDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_purchase_return_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPURCHASEINVOICERETURNDETAILCREATOR: {
          if ("layout/bottom_sheet_purchase_invoice_return_detail_creator_0".equals(tag)) {
            return new BottomSheetPurchaseInvoiceReturnDetailCreatorBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_purchase_invoice_return_detail_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTPRODUCT: {
          if ("layout/bottom_sheet_select_product_0".equals(tag)) {
            return new BottomSheetSelectProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDPURCHASERETURNDETAILTRANS: {
          if ("layout/item_grid_purchase_return_detail_trans_0".equals(tag)) {
            return new ItemGridPurchaseReturnDetailTransBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_grid_purchase_return_detail_trans is invalid. Received: " + tag);
        }
        // Item and bottom-sheet layouts follow the same rule as the activity ones: one fixed tag
        // string and one BindingImpl constructed from the root view alone.
        case  LAYOUT_ITEMLISTPURCHASERETURN: {
          if ("layout/item_list_purchase_return_0".equals(tag)) {
            return new ItemListPurchaseReturnBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_list_purchase_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTINVOICESELECTPR: {
          if ("layout/item_product_invoice_select_pr_0".equals(tag)) {
            return new ItemProductInvoiceSelectPrBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_invoice_select_pr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTPURCHASEINPUTRETURN: {
          if ("layout/item_product_purchase_input_return_0".equals(tag)) {
            return new ItemProductPurchaseInputReturnBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_purchase_input_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASERETURNAPPROVALHISTORY: {
          if ("layout/item_purchase_return_approval_history_0".equals(tag)) {
            return new ItemPurchaseReturnApprovalHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_return_approval_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASERETURNDETAIL: {
          if ("layout/item_purchase_return_detail_0".equals(tag)) {
            return new ItemPurchaseReturnDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_return_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASERETURNINVOICELIST: {
          if ("layout/item_purchase_return_invoice_list_0".equals(tag)) {
            return new ItemPurchaseReturnInvoiceListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_return_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASERETURNPRODUCTDETAIL: {
          if ("layout/item_purchase_return_product_detail_0".equals(tag)) {
            return new ItemPurchaseReturnProductDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_return_product_detail is invalid. Received: " + tag);
        }
        // The shimmer layout is matched and bound the same way as the content layouts, with its
        // own tag and binding class.
        case  LAYOUT_SHIMMERPURCHASERETURNDETAIL: {
          if ("layout/shimmer_purchase_return_detail_0".equals(tag)) {
            return new ShimmerPurchaseReturnDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_purchase_return_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table; callers get null rather than an
    // exception.
    return null;
  }

  /**
   * The multi-root overload never returns a binding: it returns null for an empty array, an
   * unregistered id, or a known id whose first view has a tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns before the lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; 0 again means the id belongs to no layout
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; tags on later views in the array are not read,
      // and a tag that is present is not compared against any expected string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts with a non-null tag.
    return null;
  }

  /**
   * Builds a new list of new mapper instances on every call; each entry is a DataBinderMapper for
   * another module, so layouts not in this table can be bound by those mappers instead.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the seven adds that follow, so the list is sized for its contents
    // and does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters mapper comes first, followed by the project modules; the list keeps that
    // insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.sales.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
