/*
 * Turns an inflated view from one of this module's twenty purchase-order layouts into its
 * data-binding object. A static table maps each R.layout id to a local number from 1 to 20.
 * getDataBinder switches on that number, checks the root view's tag string against the expected
 * layout marker, and builds the matching BindingImpl. For six layouts the binding is assembled in
 * place: mapBindings collects views into an array, chosen slots go to the constructor, dirty flags
 * are set, plain tags are cleared, the binding is stored on the root under a keyed tag, and
 * invalidateAll is called. Layout ids missing from the table give null, and collectDependencies
 * lists eight further mappers from the androidx library and other packages.
 */
package com.velsalia.mobile.alpha.purchaseorder;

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

import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityDetailPurchaseOrderBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderAllBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderHomeBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderSuccessBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.BottomSheetHistoryPurchaseOrderApprovalBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.BottomSheetProductPurchaseOrderDetailBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.BottomSheetStatusHistoryPurchaseOrderBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemProductPurchaseOrderInputBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderAllBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderLabelBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderListBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderMoreProductBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderOverviewBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderOverviewContentBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderOverviewHeaderBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderProductBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ShimmerPurchaseOrderDetailBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ShimmerPurchaseOrderListAllBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ShimmerPurchaseOrderListBindingImpl;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import java.util.ArrayList;
import java.util.List;

/**
 * The overrides below are final, so a subclass cannot change how layout ids are resolved or which
 * mappers are listed as dependencies.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 20 with no gaps or repeats. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value not above 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYDETAILPURCHASEORDER = 1;

  private static final int LAYOUT_ACTIVITYPURCHASEORDERALL = 2;

  private static final int LAYOUT_ACTIVITYPURCHASEORDERHOME = 3;

  private static final int LAYOUT_ACTIVITYPURCHASEORDERINPUT = 4;

  private static final int LAYOUT_ACTIVITYPURCHASEORDERSUCCESS = 5;

  private static final int LAYOUT_BOTTOMSHEETHISTORYPURCHASEORDERAPPROVAL = 6;

  private static final int LAYOUT_BOTTOMSHEETPRODUCTPURCHASEORDERDETAIL = 7;

  private static final int LAYOUT_BOTTOMSHEETSTATUSHISTORYPURCHASEORDER = 8;

  private static final int LAYOUT_ITEMPRODUCTPURCHASEORDERINPUT = 9;

  private static final int LAYOUT_ITEMPURCHASEORDERALL = 10;

  private static final int LAYOUT_ITEMPURCHASEORDERLABEL = 11;

  private static final int LAYOUT_ITEMPURCHASEORDERLIST = 12;

  private static final int LAYOUT_ITEMPURCHASEORDERMOREPRODUCT = 13;

  private static final int LAYOUT_ITEMPURCHASEORDEROVERVIEW = 14;

  private static final int LAYOUT_ITEMPURCHASEORDEROVERVIEWCONTENT = 15;

  private static final int LAYOUT_ITEMPURCHASEORDEROVERVIEWHEADER = 16;

  private static final int LAYOUT_ITEMPURCHASEORDERPRODUCT = 17;

  private static final int LAYOUT_SHIMMERPURCHASEORDERDETAIL = 18;

  private static final int LAYOUT_SHIMMERPURCHASEORDERLIST = 19;

  private static final int LAYOUT_SHIMMERPURCHASEORDERLISTALL = 20;

  /**
   * Keys are R.layout ids and values are the local numbers above. The initial capacity of 20
   * matches the twenty puts in the static block, so adding a layout means one new constant, one
   * put and one switch case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs a layout resource with its constant. Putting a duplicate key would overwrite
    // the earlier value and leave that layout's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_detail_purchase_order, LAYOUT_ACTIVITYDETAILPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_purchase_order_all, LAYOUT_ACTIVITYPURCHASEORDERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_purchase_order_home, LAYOUT_ACTIVITYPURCHASEORDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_purchase_order_input, LAYOUT_ACTIVITYPURCHASEORDERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_purchase_order_success, LAYOUT_ACTIVITYPURCHASEORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.bottom_sheet_history_purchase_order_approval, LAYOUT_BOTTOMSHEETHISTORYPURCHASEORDERAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.bottom_sheet_product_purchase_order_detail, LAYOUT_BOTTOMSHEETPRODUCTPURCHASEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.bottom_sheet_status_history_purchase_order, LAYOUT_BOTTOMSHEETSTATUSHISTORYPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.item_product_purchase_order_input, LAYOUT_ITEMPRODUCTPURCHASEORDERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_all, LAYOUT_ITEMPURCHASEORDERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_label, LAYOUT_ITEMPURCHASEORDERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_list, LAYOUT_ITEMPURCHASEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_more_product, LAYOUT_ITEMPURCHASEORDERMOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_overview, LAYOUT_ITEMPURCHASEORDEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_overview_content, LAYOUT_ITEMPURCHASEORDEROVERVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_overview_header, LAYOUT_ITEMPURCHASEORDEROVERVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_product, LAYOUT_ITEMPURCHASEORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.shimmer_purchase_order_detail, LAYOUT_SHIMMERPURCHASEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.shimmer_purchase_order_list, LAYOUT_SHIMMERPURCHASEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.purchaseorder.R.layout.shimmer_purchase_order_list_all, LAYOUT_SHIMMERPURCHASEORDERLISTALL);
  }

  /**
   * Returns a binding for a single root view. It returns null for layouts not in the table, and
   * throws for a known layout whose tag is missing or does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id not in the table gives 0. For example, an id from another module fails the test
    // below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows; the switch compares it as a layout
      // marker string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag is treated as an error rather than a null result, because
        // the id says this mapper owns the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 marker of its layout. Any other string, such as
      // layout/activity_purchase_order_all_1, throws an exception whose message includes the
      // received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILPURCHASEORDER: {
          // The comparison calls equals on the string literal, so a tag that is not a String, such
          // as an Integer, also fails and reaches the throw.
          if ("layout/activity_detail_purchase_order_0".equals(tag)) {
            // The simple cases pass only the root view to the binding constructor; six cases below
            // build the binding step by step instead.
            return new ActivityDetailPurchaseOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_purchase_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEORDERALL: {
          if ("layout/activity_purchase_order_all_0".equals(tag)) {
            return new ActivityPurchaseOrderAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_order_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEORDERHOME: {
          if ("layout/activity_purchase_order_home_0".equals(tag)) {
            return new ActivityPurchaseOrderHomeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_order_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEORDERINPUT: {
          if ("layout/activity_purchase_order_input_0".equals(tag)) {
            return new ActivityPurchaseOrderInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_order_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEORDERSUCCESS: {
          if ("layout/activity_purchase_order_success_0".equals(tag)) {
            // mapBindings fills an 18-slot array. Slot 0 is the root layout, and the other slots
            // come from the root's tagged descendants and the id table sViewsWithIds. Each cast
            // below depends on its slot holding the declared view type, or a ClassCastException
            // results.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 18, null, ActivityPurchaseOrderSuccessBindingImpl.sViewsWithIds);
            // Slot numbers follow the layout, not the order of the variables; for example, slots
            // 16 and 17 are the buttons passed first and second to the constructor.
            AppCompatButton firstButton = (AppCompatButton) bindings[16];
            AppCompatButton secondButton = (AppCompatButton) bindings[17];
            ConstraintLayout firstInnerLayout = (ConstraintLayout) bindings[15];
            ConstraintLayout secondInnerLayout = (ConstraintLayout) bindings[8];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView firstImageView = (AppCompatImageView) bindings[5];
            NestedScrollView scrollView = (NestedScrollView) bindings[4];
            VeltaRexView veltaRexView = (VeltaRexView) bindings[13];
            View firstView = (View) bindings[7];
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[2];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[10];
            AppCompatTextView thirdTextView = (AppCompatTextView) bindings[6];
            AppCompatTextView fourthTextView = (AppCompatTextView) bindings[3];
            AppCompatTextView fifthTextView = (AppCompatTextView) bindings[11];
            AppCompatTextView sixthTextView = (AppCompatTextView) bindings[1];
            AppCompatTextView seventhTextView = (AppCompatTextView) bindings[9];
            AppCompatImageView secondImageView = (AppCompatImageView) bindings[14];
            View secondView = (View) bindings[12];
            // Constructor arguments follow the binding's own parameter order, not slot order; for
            // example, slot 14 goes in third and slot 2 fourth, and the last argument is null.
            ActivityPurchaseOrderSuccessBindingImpl binding = new ActivityPurchaseOrderSuccessBindingImpl(view,
                firstButton, secondButton, secondImageView, firstTextView, fourthTextView, sixthTextView, rootLayout,
                scrollView, veltaRexView, null);
            // -1L sets every bit of the 64-bit flag word, so every bound expression counts as
            // changed on the first rebind.
            binding.mDirtyFlags = -1L;
            // Clearing the plain tags on the bound views drops the marker strings that mapping
            // matched. The root's keyed tag set below uses separate storage, so clearing the plain
            // tag does not affect it.
            binding.imageView.setTag(null);
            binding.titleText.setTag(null);
            binding.containerRoot.setTag(null);
            binding.scrollView.setTag(null);
            // attach the binding to its root view
            view.setTag(2131362898, binding);
            // invalidateAll runs last, after the flags are set, the tags are cleared and the
            // binding is stored on the root view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_purchase_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHISTORYPURCHASEORDERAPPROVAL: {
          if ("layout/bottom_sheet_history_purchase_order_approval_0".equals(tag)) {
            return new BottomSheetHistoryPurchaseOrderApprovalBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_history_purchase_order_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRODUCTPURCHASEORDERDETAIL: {
          if ("layout/bottom_sheet_product_purchase_order_detail_0".equals(tag)) {
            // This array has sixteen slots: the root layout is slot 0 and the recycler is slot 1.
            // For example, slot 4 becomes the first text argument, slot 3 the second and slot 5
            // the third.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 16, null,
                BottomSheetProductPurchaseOrderDetailBindingImpl.sViewsWithIds);
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[4];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[3];
            AppCompatTextView thirdTextView = (AppCompatTextView) bindings[5];
            AppCompatTextView fourthTextView = (AppCompatTextView) bindings[14];
            AppCompatTextView fifthTextView = (AppCompatTextView) bindings[2];
            AppCompatTextView sixthTextView = (AppCompatTextView) bindings[13];
            AppCompatTextView seventhTextView = (AppCompatTextView) bindings[8];
            AppCompatTextView eighthTextView = (AppCompatTextView) bindings[15];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            View otherView = (View) bindings[12];
            HeaderBasic headerBasic = (HeaderBasic) bindings[10];
            AppCompatImageView imageView = (AppCompatImageView) bindings[9];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[11];
            AppCompatTextView ninthTextView = (AppCompatTextView) bindings[7];
            AppCompatTextView tenthTextView = (AppCompatTextView) bindings[6];
            // Here the first constructor argument is null and the root view comes second, while
            // the success binding takes the view first. Argument order differs per binding class,
            // so follow each constructor's signature when editing.
            BottomSheetProductPurchaseOrderDetailBindingImpl binding = new BottomSheetProductPurchaseOrderDetailBindingImpl(null,
                view, firstTextView, secondTextView, thirdTextView, fifthTextView, seventhTextView, rootLayout,
                headerBasic, recyclerView, ninthTextView, tenthTextView);
            // Same setup sequence as the success layout: every dirty bit is set, then nine bound
            // views lose their plain tags before the binding is attached.
            binding.mDirtyFlags = -1L;
            binding.nameText.setTag(null);
            binding.skuText.setTag(null);
            binding.priceText.setTag(null);
            binding.quantityText.setTag(null);
            binding.totalText.setTag(null);
            binding.container.setTag(null);
            binding.list.setTag(null);
            binding.noteText.setTag(null);
            binding.statusText.setTag(null);
            // attach the binding to its root view
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_purchase_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTATUSHISTORYPURCHASEORDER: {
          if ("layout/bottom_sheet_status_history_purchase_order_0".equals(tag)) {
            return new BottomSheetStatusHistoryPurchaseOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_status_history_purchase_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTPURCHASEORDERINPUT: {
          if ("layout/item_product_purchase_order_input_0".equals(tag)) {
            return new ItemProductPurchaseOrderInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_purchase_order_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEORDERALL: {
          if ("layout/item_purchase_order_all_0".equals(tag)) {
            return new ItemPurchaseOrderAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_order_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEORDERLABEL: {
          if ("layout/item_purchase_order_label_0".equals(tag)) {
            // Three slots: the root at 0 and two text views at 1 and 2. Slot 2 is passed to the
            // constructor as its text argument, together with the root.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemPurchaseOrderLabelBindingImpl.sViewsWithIds);
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[2];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ItemPurchaseOrderLabelBindingImpl binding = new ItemPurchaseOrderLabelBindingImpl(view, firstTextView,
                rootLayout, null);
            // All dirty bits are set so the first rebind writes every bound value into the label
            // views.
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            // attach the binding to its root view
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_purchase_order_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEORDERLIST: {
          if ("layout/item_purchase_order_list_0".equals(tag)) {
            return new ItemPurchaseOrderListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEORDERMOREPRODUCT: {
          if ("layout/item_purchase_order_more_product_0".equals(tag)) {
            return new ItemPurchaseOrderMoreProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_order_more_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEORDEROVERVIEW: {
          if ("layout/item_purchase_order_overview_0".equals(tag)) {
            // No id table is passed, so the two slots hold only the root and the one tagged child.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 2, null, null);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ItemPurchaseOrderOverviewBindingImpl binding = new ItemPurchaseOrderOverviewBindingImpl(null, view,
                recyclerView, rootLayout);
            binding.mDirtyFlags = -1L;
            // Both mapped views lose their plain tags before the binding is attached and
            // invalidated.
            binding.recyclerView.setTag(null);
            binding.rootLayout.setTag(null);
            // attach the binding to its root view
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_purchase_order_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEORDEROVERVIEWCONTENT: {
          if ("layout/item_purchase_order_overview_content_0".equals(tag)) {
            // As with the overview layout, no id table is given; slot 1 must be a
            // ListTwoLineWithCheckedBoxNewUi for the cast to succeed.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 2, null, null);
            ListTwoLineWithCheckedBoxNewUi listItem = (ListTwoLineWithCheckedBoxNewUi) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ItemPurchaseOrderOverviewContentBindingImpl binding = new ItemPurchaseOrderOverviewContentBindingImpl(null,
                view, listItem, rootLayout);
            // This binding class names its flag field dirtyFlags rather than mDirtyFlags, so the
            // field name must match each class when editing these blocks.
            binding.dirtyFlags = -1L;
            binding.listTwoLineWithCheckedBox.setTag(null);
            binding.rootLayout.setTag(null);
            // attach the binding to its root view
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_purchase_order_overview_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEORDEROVERVIEWHEADER: {
          if ("layout/item_purchase_order_overview_header_0".equals(tag)) {
            // This case uses viewIdMap as its id table, so the three slots come from both tags and
            // ids; slot 1 and the root go to the constructor.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemPurchaseOrderOverviewHeaderBindingImpl.viewIdMap);
            ListTwoLineWithCheckedBoxNewUi listItem = (ListTwoLineWithCheckedBoxNewUi) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ItemPurchaseOrderOverviewHeaderBindingImpl binding = new ItemPurchaseOrderOverviewHeaderBindingImpl(null,
                view, listItem, rootLayout);
            // All flag bits are set here too, so the header's first rebind refreshes every bound
            // expression.
            binding.dirtyFlags = -1L;
            binding.listTwoLineWithCheckedBox.setTag(null);
            binding.rootLayout.setTag(null);
            // attach the binding to its root view
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_purchase_order_overview_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEORDERPRODUCT: {
          if ("layout/item_purchase_order_product_0".equals(tag)) {
            return new ItemPurchaseOrderProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERPURCHASEORDERDETAIL: {
          if ("layout/shimmer_purchase_order_detail_0".equals(tag)) {
            return new ShimmerPurchaseOrderDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_purchase_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERPURCHASEORDERLIST: {
          if ("layout/shimmer_purchase_order_list_0".equals(tag)) {
            return new ShimmerPurchaseOrderListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_purchase_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERPURCHASEORDERLISTALL: {
          if ("layout/shimmer_purchase_order_list_all_0".equals(tag)) {
            return new ShimmerPurchaseOrderListAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_purchase_order_list_all is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table; null tells the caller that this mapper has
    // no binding for it.
    return null;
  }

  /**
   * Variant for layouts with several root views. It checks the tag of the first view in the array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts found in the table; a missing
      // tag throws just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx baseAdapters mapper comes first, followed by the project mappers in
    // alphabetical package order. Each call to this method creates a new instance of every mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.itemreceive.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.sales.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
