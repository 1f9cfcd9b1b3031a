/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for this
 * module's layouts. A call to getDataBinder first converts the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 22. It then checks the root view's plain
 * tag against the expected "layout/<name>_0" string and builds the binding. Most layouts use a
 * constructor that takes only the view. Four layouts instead map their bound views here and wire
 * the binding inline. The lookup table is static and is filled once during class initialization,
 * before any method can read it. Ids missing from the table give null, and collectDependencies
 * supplies the mappers of other modules.
 */
package com.velsalia.mobile.alpha.deliveryorder;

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

import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderAllBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderDetailBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderHomeBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderSuccessBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivitySelectSalesOrderBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.BottomSheetHistoryDeliveryOrderApprovalBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.BottomSheetProductDeliveryOrderDetailBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.BottomSheetStatusHistoryDeliveryOrderBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderAllBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderChildInputBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderInputBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderInputGroupBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderLabelBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderListBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderMoreProductBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderOverviewHeaderBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderProductBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemSelectSalesOrderListBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ShimmerDeliveryOrderDetailBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ShimmerDeliveryOrderListAllBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ShimmerDeliveryOrderListBindingImpl;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import render.StringResourcesKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every call depends only on its arguments and the shared static
 * table, and separate instances behave the same.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads any value not above 0 as "not one of this module's layouts". Each code
   * here must have a matching put in the static block and a matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYORDERALL = 1;

  private static final int LAYOUT_ACTIVITYDELIVERYORDERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYDELIVERYORDERHOME = 3;

  private static final int LAYOUT_ACTIVITYDELIVERYORDERINPUT = 4;

  private static final int LAYOUT_ACTIVITYDELIVERYORDERSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYSELECTSALESORDER = 6;

  private static final int LAYOUT_BOTTOMSHEETHISTORYDELIVERYORDERAPPROVAL = 7;

  private static final int LAYOUT_BOTTOMSHEETPRODUCTDELIVERYORDERDETAIL = 8;

  private static final int LAYOUT_BOTTOMSHEETSTATUSHISTORYDELIVERYORDER = 9;

  private static final int LAYOUT_ITEMDELIVERYORDERALL = 10;

  private static final int LAYOUT_ITEMDELIVERYORDERCHILDINPUT = 11;

  private static final int LAYOUT_ITEMDELIVERYORDERINPUT = 12;

  private static final int LAYOUT_ITEMDELIVERYORDERINPUTGROUP = 13;

  private static final int LAYOUT_ITEMDELIVERYORDERLABEL = 14;

  private static final int LAYOUT_ITEMDELIVERYORDERLIST = 15;

  private static final int LAYOUT_ITEMDELIVERYORDERMOREPRODUCT = 16;

  private static final int LAYOUT_ITEMDELIVERYORDEROVERVIEWHEADER = 17;

  private static final int LAYOUT_ITEMDELIVERYORDERPRODUCT = 18;

  private static final int LAYOUT_ITEMSELECTSALESORDERLIST = 19;

  private static final int LAYOUT_SHIMMERDELIVERYORDERDETAIL = 20;

  private static final int LAYOUT_SHIMMERDELIVERYORDERLIST = 21;

  private static final int LAYOUT_SHIMMERDELIVERYORDERLISTALL = 22;

  // Resource id used by data binding to tag a root view with its binding
  private static final int DATA_BINDING_TAG_ID = 2131362898;

  /**
   * Keys are R.layout resource ids and values are the local codes. The initial capacity of 22
   * equals the number of entries added below, so filling the table needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once when the class is initialized. Each R.layout id may appear only once, because a
    // second put with the same key would replace the earlier code and make that layout resolve to
    // the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_order_all, LAYOUT_ACTIVITYDELIVERYORDERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_order_detail, LAYOUT_ACTIVITYDELIVERYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_order_home, LAYOUT_ACTIVITYDELIVERYORDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_order_input, LAYOUT_ACTIVITYDELIVERYORDERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_order_success, LAYOUT_ACTIVITYDELIVERYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_sales_order, LAYOUT_ACTIVITYSELECTSALESORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_history_delivery_order_approval, LAYOUT_BOTTOMSHEETHISTORYDELIVERYORDERAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_delivery_order_detail, LAYOUT_BOTTOMSHEETPRODUCTDELIVERYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_status_history_delivery_order, LAYOUT_BOTTOMSHEETSTATUSHISTORYDELIVERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order_all, LAYOUT_ITEMDELIVERYORDERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order_child_input, LAYOUT_ITEMDELIVERYORDERCHILDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order_input, LAYOUT_ITEMDELIVERYORDERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order_input_group, LAYOUT_ITEMDELIVERYORDERINPUTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order_label, LAYOUT_ITEMDELIVERYORDERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order_list, LAYOUT_ITEMDELIVERYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order_more_product, LAYOUT_ITEMDELIVERYORDERMOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order_overview_header, LAYOUT_ITEMDELIVERYORDEROVERVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_order_product, LAYOUT_ITEMDELIVERYORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_sales_order_list, LAYOUT_ITEMSELECTSALESORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_delivery_order_detail, LAYOUT_SHIMMERDELIVERYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_delivery_order_list, LAYOUT_SHIMMERDELIVERYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_delivery_order_list_all, LAYOUT_SHIMMERDELIVERYORDERLISTALL);
  }

  /**
   * Resolves one root view to its binding. The result is null when the id belongs to no layout of
   * this module. It throws when the id is known but the view's tag is missing or does not name the
   * expected layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_delivery_order_label gives 14 and leads to the label case. A layout
    // from another module gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so untagged views of foreign
      // layouts fall through to null instead of throwing here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name with the "_0" suffix. Any other
      // value throws IllegalArgumentException, and its message is built by
      // StringResourcesKt.formatMessage from a fixed prefix and the received tag. All 22 codes
      // have a case, so a code taken from the table never leaves the switch without returning or
      // throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELIVERYORDERALL: {
          if("layout/activity_delivery_order_all_0".equals(tag)) {
            // The single-argument constructor does its own view mapping, unlike the four cases
            // below that wire the binding here.
            return new ActivityDeliveryOrderAllBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for activity_delivery_order_all is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDELIVERYORDERDETAIL: {
          if("layout/activity_delivery_order_detail_0".equals(tag)) {
            return new ActivityDeliveryOrderDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for activity_delivery_order_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDELIVERYORDERHOME: {
          if("layout/activity_delivery_order_home_0".equals(tag)) {
            return new ActivityDeliveryOrderHomeBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for activity_delivery_order_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDELIVERYORDERINPUT: {
          if("layout/activity_delivery_order_input_0".equals(tag)) {
            return new ActivityDeliveryOrderInputBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for activity_delivery_order_input is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDELIVERYORDERSUCCESS: {
          if("layout/activity_delivery_order_success_0".equals(tag)) {
            // Map the bound views and build the binding directly
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 18, null, ActivityDeliveryOrderSuccessBindingImpl.viewsWithIds);
            AppCompatButton firstButton = (AppCompatButton) boundViews[16];
            AppCompatButton secondButton = (AppCompatButton) boundViews[17];
            ConstraintLayout buttonLayout = (ConstraintLayout) boundViews[15];
            ConstraintLayout innerLayout = (ConstraintLayout) boundViews[8];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            AppCompatImageView image5 = (AppCompatImageView) boundViews[5];
            NestedScrollView scrollView = (NestedScrollView) boundViews[4];
            VeltaRexView veltaRexView = (VeltaRexView) boundViews[13];
            AppCompatTextView text1 = (AppCompatTextView) boundViews[1];
            AppCompatTextView text9 = (AppCompatTextView) boundViews[9];
            View divider7 = (View) boundViews[7];
            AppCompatTextView text2 = (AppCompatTextView) boundViews[2];
            AppCompatTextView text10 = (AppCompatTextView) boundViews[10];
            AppCompatTextView text6 = (AppCompatTextView) boundViews[6];
            AppCompatTextView text3 = (AppCompatTextView) boundViews[3];
            AppCompatTextView text11 = (AppCompatTextView) boundViews[11];
            AppCompatImageView image14 = (AppCompatImageView) boundViews[14];
            View divider12 = (View) boundViews[12];
            // Only part of the mapped views are handed to the constructor, in its own parameter
            // order rather than slot order. The last argument is passed as null.
            ActivityDeliveryOrderSuccessBindingImpl binding = new ActivityDeliveryOrderSuccessBindingImpl(view,
                firstButton, secondButton, image14, text1, text2, text3, rootLayout, scrollView, veltaRexView, null);
            // -1L has every bit of the long set, so every flag the binding tracks starts out dirty
            // and the first binding pass covers all expressions.
            binding.mDirtyFlags = -1L;
            // Clears the plain tags of the bound views once the mapping array has been built from
            // the layout. Nothing after this point reads those tags.
            binding.iconView.setTag(null);
            binding.titleView.setTag(null);
            binding.rootLayout.setTag(null);
            binding.scrollView.setTag(null);
            // Stores the binding under a keyed tag, which Android keeps apart from the plain tag
            // checked at the top of the method. Code that holds only the root view can get the
            // binding back through DATA_BINDING_TAG_ID.
            view.setTag(DATA_BINDING_TAG_ID, binding);
            // Called last, after the dirty flags, cleared tags and keyed tag are in place, so the
            // rebind it requests sees a fully wired binding.
            binding.invalidateAll();
            // The other cases build their binding in one constructor call, but this case returns
            // the object assembled by the steps above.
            return binding;
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for activity_delivery_order_success is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSELECTSALESORDER: {
          if("layout/activity_select_sales_order_0".equals(tag)) {
            return new ActivitySelectSalesOrderBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for activity_select_sales_order is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETHISTORYDELIVERYORDERAPPROVAL: {
          if("layout/bottom_sheet_history_delivery_order_approval_0".equals(tag)) {
            return new BottomSheetHistoryDeliveryOrderApprovalBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for bottom_sheet_history_delivery_order_approval is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETPRODUCTDELIVERYORDERDETAIL: {
          if("layout/bottom_sheet_product_delivery_order_detail_0".equals(tag)) {
            // Map the bound views and build the binding directly
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 4, null, BottomSheetProductDeliveryOrderDetailBindingImpl.Companion.getViewIdToIndex());
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            HeaderBasic header = (HeaderBasic) boundViews[3];
            AppCompatImageView image = (AppCompatImageView) boundViews[2];
            RecyclerView productList = (RecyclerView) boundViews[1];
            // The constructor takes a leading null, then the view, the root, the header and the
            // list, so the argument order differs from the slot order above.
            BottomSheetProductDeliveryOrderDetailBindingImpl binding = new BottomSheetProductDeliveryOrderDetailBindingImpl(null,
                view, rootLayout, header, productList);
            // Uses the same all-bits-set dirty mask as the other inline cases, but through a
            // setter here instead of a direct field write.
            binding.setDirtyFlags(-1L);
            // Clears only the root's and the list's plain tags before the root receives its keyed
            // binding tag.
            binding.rootLayout.setTag(null);
            binding.productList.setTag(null);
            view.setTag(DATA_BINDING_TAG_ID, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for bottom_sheet_product_delivery_order_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSTATUSHISTORYDELIVERYORDER: {
          if("layout/bottom_sheet_status_history_delivery_order_0".equals(tag)) {
            return new BottomSheetStatusHistoryDeliveryOrderBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for bottom_sheet_status_history_delivery_order is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDELIVERYORDERALL: {
          if("layout/item_delivery_order_all_0".equals(tag)) {
            return new ItemDeliveryOrderAllBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for item_delivery_order_all is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDELIVERYORDERCHILDINPUT: {
          if("layout/item_delivery_order_child_input_0".equals(tag)) {
            return new ItemDeliveryOrderChildInputBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for item_delivery_order_child_input is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDELIVERYORDERINPUT: {
          if("layout/item_delivery_order_input_0".equals(tag)) {
            return new ItemDeliveryOrderInputBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for item_delivery_order_input is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDELIVERYORDERINPUTGROUP: {
          if("layout/item_delivery_order_input_group_0".equals(tag)) {
            return new ItemDeliveryOrderInputGroupBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for item_delivery_order_input_group is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDELIVERYORDERLABEL: {
          if("layout/item_delivery_order_label_0".equals(tag)) {
            // Map the bound views and build the binding directly
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 3, null, ItemDeliveryOrderLabelBindingImpl.sViewsWithIds);
            AppCompatTextView labelText = (AppCompatTextView) boundViews[2];
            AppCompatTextView otherText = (AppCompatTextView) boundViews[1];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            // The constructor receives the label text and the root, followed by a trailing null.
            ItemDeliveryOrderLabelBindingImpl binding = new ItemDeliveryOrderLabelBindingImpl(view, labelText,
                rootLayout, null);
            // Marks every flag dirty before the tag work and invalidateAll, matching the order
            // used in the success-screen case.
            binding.mDirtyFlags = -1L;
            // Only the view that the binding exposes as labelContainer has its plain tag cleared
            // in this case.
            binding.labelContainer.setTag(null);
            view.setTag(DATA_BINDING_TAG_ID, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for item_delivery_order_label is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDELIVERYORDERLIST: {
          if("layout/item_delivery_order_list_0".equals(tag)) {
            return new ItemDeliveryOrderListBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for item_delivery_order_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDELIVERYORDERMOREPRODUCT: {
          if("layout/item_delivery_order_more_product_0".equals(tag)) {
            return new ItemDeliveryOrderMoreProductBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for item_delivery_order_more_product is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDELIVERYORDEROVERVIEWHEADER: {
          if("layout/item_delivery_order_overview_header_0".equals(tag)) {
            // Map the bound views and build the binding directly
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 3, null, ItemDeliveryOrderOverviewHeaderBindingImpl.sViewsWithIds);
            ListTwoLineWithCheckedBoxNewUi listItem = (ListTwoLineWithCheckedBoxNewUi) boundViews[1];
            AppCompatTextView text = (AppCompatTextView) boundViews[2];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            // The constructor takes a leading null, then the view, the list item and the root.
            ItemDeliveryOrderOverviewHeaderBindingImpl binding = new ItemDeliveryOrderOverviewHeaderBindingImpl(null,
                view, listItem, rootLayout);
            // Sets all dirty bits, clears the plain tags of the list item and the root, tags the
            // root with the binding and then requests a full rebind.
            binding.mDirtyFlags = -1L;
            binding.checkedListItem.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(DATA_BINDING_TAG_ID, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for item_delivery_order_overview_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDELIVERYORDERPRODUCT: {
          if("layout/item_delivery_order_product_0".equals(tag)) {
            return new ItemDeliveryOrderProductBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for item_delivery_order_product is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELECTSALESORDERLIST: {
          if("layout/item_select_sales_order_list_0".equals(tag)) {
            return new ItemSelectSalesOrderListBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for item_select_sales_order_list is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERDELIVERYORDERDETAIL: {
          if("layout/shimmer_delivery_order_detail_0".equals(tag)) {
            return new ShimmerDeliveryOrderDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for shimmer_delivery_order_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERDELIVERYORDERLIST: {
          if("layout/shimmer_delivery_order_list_0".equals(tag)) {
            return new ShimmerDeliveryOrderListBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for shimmer_delivery_order_list is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERDELIVERYORDERLISTALL: {
          if("layout/shimmer_delivery_order_list_all_0".equals(tag)) {
            return new ShimmerDeliveryOrderListAllBindingImpl(view);
          }
          throw new IllegalArgumentException(StringResourcesKt.formatMessage("The tag for shimmer_delivery_order_list_all is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, which means the layout belongs to another module.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. An empty array returns null at once.
   * When the id is local, the first view must carry a tag or a RuntimeException is thrown. None of
   * the switch cases run on this path, so every call that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Creates a new list of eight new mapper instances on every call, one for the base adapters and
   * one for each other module. The starting capacity of 8 equals the number added, and the list
   * keeps the order in which they are added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.sales.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.salesorder.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
