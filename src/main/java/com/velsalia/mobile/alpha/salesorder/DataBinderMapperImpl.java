/*
 * Turns an inflated root view into the data-binding object for one of this package's layouts. A
 * static table maps each layout resource id to a local index from 1 to 40. getDataBinder looks the
 * id up, requires a non-null tag on the root view, checks that tag against the layout's expected
 * "layout/<name>_0" string, then creates the matching binding class. Most layouts are built by
 * passing the view to the binding's constructor; ten are assembled inline by mapping tagged views
 * into an array, casting them by index, resetting dirty flags and view tags, and invalidating.
 * collectDependencies returns mapper instances from other packages and a library.
 */
package com.velsalia.mobile.alpha.salesorder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.databinding.ActivityPdfPreviewBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ActivitySalesOrderHomeBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.BottomSheetHistorySalesOrderApprovalBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.BottomSheetOtherOptionsSalesOrderBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.BottomSheetOtherPreviewSalesOrderBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.BottomSheetProductSalesOrderDetailBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.BottomSheetStatusHistorySalesOrderBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderAllListBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderDetailBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderListBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderOtherAddressBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderSavedSuccessBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderSearchBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemGridDetailTransBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemLastSalesOrderSearchBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemProcessHistoryBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemProcessHistoryDisableBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemProcessHistoryEnableBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemProductSalesOrderInputBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderAddressBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderAddressContentBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderAllBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderApprovalHistoryBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderApprovalHistoryDividerBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderLabelBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderListBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderOverviewBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderOverviewContentBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderOverviewHeaderBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderProductBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderProductDetailBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderProductDetailViewMoreBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemStatusHistoryBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemStatusHistoryDividerBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.PdfPageItemBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ShimmerSalesOrderAddressListBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ShimmerSalesOrderAllBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ShimmerSalesOrderDetailBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.ShimmerSalesOrderListBindingImpl;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding lookup for this package's layouts, built on the superclass in app.databinding.internal.
 * Both getDataBinder overloads and collectDependencies are final, so subclasses cannot change the
 * lookup.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Maps a layout resource id to the local case index used by the switch below. SparseIntArray.get
   * returns 0 for an absent key, and 0 is not a valid index, so 0 means "not one of this package's
   * layouts". The initial capacity of 40 equals the number of entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(40);

  static {
    // Runs once when the class loads. Each number here must match the case with the same label in
    // getDataBinder; renumbering one side without the other binds the wrong class or throws a tag
    // error. Adding a layout needs both a new put and a new case, and the capacity above should
    // grow with it.
    layoutIds.put(R.layout.activity_pdf_preview, 1);
    layoutIds.put(R.layout.activity_sales_order_home, 2);
    layoutIds.put(R.layout.bottom_sheet_history_sales_order_approval, 3);
    layoutIds.put(R.layout.bottom_sheet_other_options_sales_order, 4);
    layoutIds.put(R.layout.bottom_sheet_other_preview_sales_order, 5);
    layoutIds.put(R.layout.bottom_sheet_product_sales_order_detail, 6);
    layoutIds.put(R.layout.bottom_sheet_status_history_sales_order, 7);
    layoutIds.put(R.layout.fragment_sales_order_all_list, 8);
    layoutIds.put(R.layout.fragment_sales_order_detail, 9);
    layoutIds.put(R.layout.fragment_sales_order_input, 10);
    layoutIds.put(R.layout.fragment_sales_order_list, 11);
    layoutIds.put(R.layout.fragment_sales_order_other_address, 12);
    layoutIds.put(R.layout.fragment_sales_order_saved_success, 13);
    layoutIds.put(R.layout.fragment_sales_order_search, 14);
    layoutIds.put(R.layout.item_grid_detail_trans, 15);
    layoutIds.put(R.layout.item_last_sales_order_search, 16);
    layoutIds.put(R.layout.item_process_history, 17);
    layoutIds.put(R.layout.item_process_history_disable, 18);
    layoutIds.put(R.layout.item_process_history_enable, 19);
    layoutIds.put(R.layout.item_product_sales_order_input, 20);
    layoutIds.put(R.layout.item_sales_order_address, 21);
    layoutIds.put(R.layout.item_sales_order_address_content, 22);
    layoutIds.put(R.layout.item_sales_order_all, 23);
    layoutIds.put(R.layout.item_sales_order_approval_history, 24);
    layoutIds.put(R.layout.item_sales_order_approval_history_divider, 25);
    layoutIds.put(R.layout.item_sales_order_label, 26);
    layoutIds.put(R.layout.item_sales_order_list, 27);
    layoutIds.put(R.layout.item_sales_order_overview, 28);
    layoutIds.put(R.layout.item_sales_order_overview_content, 29);
    layoutIds.put(R.layout.item_sales_order_overview_header, 30);
    layoutIds.put(R.layout.item_sales_order_product, 31);
    layoutIds.put(R.layout.item_sales_order_product_detail, 32);
    layoutIds.put(R.layout.item_sales_order_product_detail_view_more, 33);
    layoutIds.put(R.layout.item_status_history, 34);
    layoutIds.put(R.layout.item_status_history_divider, 35);
    layoutIds.put(R.layout.pdf_page_item, 36);
    layoutIds.put(R.layout.shimmer_sales_order_address_list, 37);
    layoutIds.put(R.layout.shimmer_sales_order_all, 38);
    layoutIds.put(R.layout.shimmer_sales_order_detail, 39);
    layoutIds.put(R.layout.shimmer_sales_order_list, 40);
  }

  /**
   * Single-root lookup. Example: R.layout.item_status_history gives index 34, the tag must equal
   * "layout/item_status_history_0", and the result is a new ItemStatusHistoryBindingImpl over the
   * view. The component argument is not read on any path, and the inline cases pass null where a
   * component would go.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the local 1-to-40 index; an id not put in the static block
    // comes back as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only ids found in the table reach the tag check. Anything else skips straight to the null
    // return at the end, without looking at the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails before the switch. So even a known layout inflated without binding tags
      // raises RuntimeException here instead of IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case does the same validation first: the tag must equal the layout's own "_0" string,
      // otherwise IllegalArgumentException reports the layout name and the received tag. A tag
      // from a different layout therefore fails loudly instead of binding mismatched views.
      switch(localizedLayoutId) {
        // Simple form: on a matching tag, the binding's one-argument constructor receives the root
        // view and does its own view lookup.
        case  1:
          if ("layout/activity_pdf_preview_0".equals(tag)) {
            return new ActivityPdfPreviewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_preview is invalid. Received: " + tag);
        case  2:
          if ("layout/activity_sales_order_home_0".equals(tag)) {
            return new ActivitySalesOrderHomeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_order_home is invalid. Received: " + tag);
        case  3:
          if ("layout/bottom_sheet_history_sales_order_approval_0".equals(tag)) {
            return new BottomSheetHistorySalesOrderApprovalBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_history_sales_order_approval is invalid. Received: " + tag);
        case  4:
          if ("layout/bottom_sheet_other_options_sales_order_0".equals(tag)) {
            return new BottomSheetOtherOptionsSalesOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_other_options_sales_order is invalid. Received: " + tag);
        case  5:
          if ("layout/bottom_sheet_other_preview_sales_order_0".equals(tag)) {
            return new BottomSheetOtherPreviewSalesOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_other_preview_sales_order is invalid. Received: " + tag);
        // Inline form: after the tag check, the view tree is mapped and the binding's fields are
        // wired here instead of in a one-argument constructor.
        case  6: {
          if (!"layout/bottom_sheet_product_sales_order_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bottom_sheet_product_sales_order_detail is invalid. Received: " + tag);
          }
          // Collects the views into a 16-slot array, using the binding's sViewsWithIds table for
          // views known by id. The slot count must exceed the highest index read below (15); a
          // smaller array would throw ArrayIndexOutOfBoundsException on the casts.
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 16, null, BottomSheetProductSalesOrderDetailBindingImpl.sViewsWithIds);
          // Each cast assumes a fixed view type at each index. If the layout changes the widget at
          // an index, the cast throws ClassCastException here.
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text14 = (AppCompatTextView) bindings[14];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text13 = (AppCompatTextView) bindings[13];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          AppCompatTextView text15 = (AppCompatTextView) bindings[15];
          // Index 0 holds the root of the mapped tree; it is cast to ConstraintLayout, so the
          // layout's root must be one.
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          View childView12 = (View) bindings[12];
          HeaderBasic header = (HeaderBasic) bindings[10];
          AppCompatImageView image9 = (AppCompatImageView) bindings[9];
          RecyclerView recycler = (RecyclerView) bindings[1];
          NestedScrollView scrollView = (NestedScrollView) bindings[11];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          // Arguments are positional and must follow the constructor's parameter order exactly.
          // Swapping two views of the same type compiles but binds data to the wrong widget.
          BottomSheetProductSalesOrderDetailBindingImpl binding = new BottomSheetProductSalesOrderDetailBindingImpl(null,
              view, text4, text3, text5, text2, text8, rootLayout, header, recycler, text7, text6);
          // Setting every bit of the long marks all binding expressions dirty, so the first rebind
          // evaluates each of them instead of skipping ones it believes unchanged.
          binding.mDirtyFlags = -1L;
          // These views carried binding tags only so they could be found during mapping. Now that
          // the fields hold them, their tags are cleared to null.
          binding.nameText.setTag(null);
          binding.codeText.setTag(null);
          binding.priceText.setTag(null);
          binding.quantityText.setTag(null);
          binding.totalText.setTag(null);
          binding.container.setTag(null);
          binding.itemList.setTag(null);
          binding.summaryText.setTag(null);
          binding.remarkText.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          // Runs last, once fields, flags and the root's binding tag are in place, so the first
          // pending rebind works on a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        case  7:
          if ("layout/bottom_sheet_status_history_sales_order_0".equals(tag)) {
            return new BottomSheetStatusHistorySalesOrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_status_history_sales_order is invalid. Received: " + tag);
        case  8:
          if ("layout/fragment_sales_order_all_list_0".equals(tag)) {
            return new FragmentSalesOrderAllListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_order_all_list is invalid. Received: " + tag);
        case  9:
          if ("layout/fragment_sales_order_detail_0".equals(tag)) {
            return new FragmentSalesOrderDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_order_detail is invalid. Received: " + tag);
        case  10:
          if ("layout/fragment_sales_order_input_0".equals(tag)) {
            return new FragmentSalesOrderInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_order_input is invalid. Received: " + tag);
        case  11:
          if ("layout/fragment_sales_order_list_0".equals(tag)) {
            return new FragmentSalesOrderListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_order_list is invalid. Received: " + tag);
        case  12:
          if ("layout/fragment_sales_order_other_address_0".equals(tag)) {
            return new FragmentSalesOrderOtherAddressBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_order_other_address is invalid. Received: " + tag);
        // Inline form for the saved-success screen: 16 slots are mapped, of which buttons, texts,
        // the root, an image and a custom view go to the constructor.
        case  13: {
          if (!"layout/fragment_sales_order_saved_success_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_sales_order_saved_success is invalid. Received: " + tag);
          }
          // Same 16-slot mapping as case 6. The highest index read is 15, so the count leaves no
          // spare slot.
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 16, null, FragmentSalesOrderSavedSuccessBindingImpl.sViewsWithIds);
          AppCompatButton button14 = (AppCompatButton) bindings[14];
          AppCompatButton button15 = (AppCompatButton) bindings[15];
          ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
          ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          // Index 11 is cast to a custom view type from another package's component set. The
          // layout must place that exact class at this position.
          VeltaRexView veltaRexView = (VeltaRexView) bindings[11];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          View childView6 = (View) bindings[6];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          AppCompatImageView image12 = (AppCompatImageView) bindings[12];
          FragmentSalesOrderSavedSuccessBindingImpl binding = new FragmentSalesOrderSavedSuccessBindingImpl(null,
              view, button14, button15, rootLayout, veltaRexView, text1, text2, text3, image12);
          // All dirty bits set before the four tag resets below, matching the order used in the
          // other inline cases.
          binding.mDirtyFlags = -1L;
          // Only these four views have their tags cleared; the rest of the mapped views keep
          // whatever tags the layout gave them.
          binding.constraintLayout3.setTag(null);
          binding.textView7.setTag(null);
          binding.textView8.setTag(null);
          binding.textView9.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          binding.invalidateAll();
          return binding;
        }
        case  14:
          if ("layout/fragment_sales_order_search_0".equals(tag)) {
            return new FragmentSalesOrderSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_order_search is invalid. Received: " + tag);
        case  15:
          if ("layout/item_grid_detail_trans_0".equals(tag)) {
            return new ItemGridDetailTransBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_grid_detail_trans is invalid. Received: " + tag);
        case  16:
          if ("layout/item_last_sales_order_search_0".equals(tag)) {
            return new ItemLastSalesOrderSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_last_sales_order_search is invalid. Received: " + tag);
        case  17:
          if ("layout/item_process_history_0".equals(tag)) {
            return new ItemProcessHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_process_history is invalid. Received: " + tag);
        // Disabled process-history row: a small three-slot mapping where index 0 is the root and
        // indices 1 and 2 are text views.
        case  18: {
          if (!"layout/item_process_history_disable_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_process_history_disable is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemProcessHistoryDisableBindingImpl.sViewsWithIds);
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // The root layout is passed together with a trailing null, so the binding is built with
          // one fewer view than the mapped array holds.
          ItemProcessHistoryDisableBindingImpl binding = new ItemProcessHistoryDisableBindingImpl(view,
              rootLayout, null);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          binding.invalidateAll();
          return binding;
        }
        // Enabled variant with the same three-slot shape and constructor call pattern as case 18;
        // changes to one should be mirrored in the other if the layouts stay alike.
        case  19: {
          if (!"layout/item_process_history_enable_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_process_history_enable is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemProcessHistoryEnableBindingImpl.sViewsWithIds);
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // Same argument order as the disabled variant: view, root layout, then null.
          ItemProcessHistoryEnableBindingImpl binding = new ItemProcessHistoryEnableBindingImpl(view, rootLayout,
              null);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          binding.invalidateAll();
          return binding;
        }
        case  20:
          if ("layout/item_product_sales_order_input_0".equals(tag)) {
            return new ItemProductSalesOrderInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_sales_order_input is invalid. Received: " + tag);
        // Address row: four slots with a CardView at index 3, two text views at 1 and 2, and the
        // root at 0.
        case  21: {
          if (!"layout/item_sales_order_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sales_order_address is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 4, null, ItemSalesOrderAddressBindingImpl.sViewsWithIds);
          CardView card3 = (CardView) bindings[3];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // text2 goes first and text1 second; the constructor's parameter order, not the index
          // order, decides which field each one lands in.
          ItemSalesOrderAddressBindingImpl binding = new ItemSalesOrderAddressBindingImpl(null, view, text2,
              text1, rootLayout);
          binding.mDirtyFlags = -1L;
          binding.primaryText.setTag(null);
          binding.headerText.setTag(null);
          binding.rootLayout.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          binding.invalidateAll();
          return binding;
        }
        // Address-content row: three slots with a CardView at index 2, the address text at 1 and
        // the root at 0.
        case  22: {
          if (!"layout/item_sales_order_address_content_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sales_order_address_content is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemSalesOrderAddressContentBindingImpl.sViewsWithIds);
          CardView card2 = (CardView) bindings[2];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ItemSalesOrderAddressContentBindingImpl binding = new ItemSalesOrderAddressContentBindingImpl(null,
              view, text1, rootLayout);
          binding.mDirtyFlags = -1L;
          binding.addressText.setTag(null);
          binding.rootLayout.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          binding.invalidateAll();
          return binding;
        }
        case  23:
          if ("layout/item_sales_order_all_0".equals(tag)) {
            return new ItemSalesOrderAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_order_all is invalid. Received: " + tag);
        case  24:
          if ("layout/item_sales_order_approval_history_0".equals(tag)) {
            return new ItemSalesOrderApprovalHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_order_approval_history is invalid. Received: " + tag);
        case  25:
          if ("layout/item_sales_order_approval_history_divider_0".equals(tag)) {
            return new ItemSalesOrderApprovalHistoryDividerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_order_approval_history_divider is invalid. Received: " + tag);
        // Label row: three slots. Only text2 and the root reach the constructor, followed by a
        // null.
        case  26: {
          if (!"layout/item_sales_order_label_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sales_order_label is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemSalesOrderLabelBindingImpl.sViewsWithIds);
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text1 = (AppCompatTextView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ItemSalesOrderLabelBindingImpl binding = new ItemSalesOrderLabelBindingImpl(view, text2, rootLayout,
              null);
          binding.mDirtyFlags = -1L;
          // Only the container's tag is cleared in this case; the text views keep theirs.
          binding.containerLayout.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          binding.invalidateAll();
          return binding;
        }
        case  27:
          if ("layout/item_sales_order_list_0".equals(tag)) {
            return new ItemSalesOrderListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_order_list is invalid. Received: " + tag);
        // Overview row: the last argument to mapBindings is null, so no views-with-ids table is
        // used. Only the two tagged views, the root and a RecyclerView, are collected.
        case  28: {
          if (!"layout/item_sales_order_overview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sales_order_overview is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 2, null, null);
          RecyclerView recycler = (RecyclerView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // The RecyclerView and root are passed in index order 1 then 0.
          ItemSalesOrderOverviewBindingImpl binding = new ItemSalesOrderOverviewBindingImpl(null, view,
              recycler, rootLayout);
          // The all-ones dirty mask is written through this binding's dirtyFlags field, which
          // plays the same role as mDirtyFlags in the other inline cases.
          binding.dirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          binding.containerLayout.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          binding.invalidateAll();
          return binding;
        }
        // Overview content row: two slots, as in case 28, with no id table. Index 1 is a two-line
        // list item with a checkbox from the component package.
        case  29: {
          if (!"layout/item_sales_order_overview_content_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sales_order_overview_content is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 2, null, null);
          ListTwoLineWithCheckedBoxNewUi listItem = (ListTwoLineWithCheckedBoxNewUi) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ItemSalesOrderOverviewContentBindingImpl binding = new ItemSalesOrderOverviewContentBindingImpl(null,
              view, listItem, rootLayout);
          binding.mDirtyFlags = -1L;
          binding.overviewItem.setTag(null);
          binding.rootLayout.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          binding.invalidateAll();
          return binding;
        }
        // Overview header row: three slots with an id table. The list item is at index 1, a text
        // at 2 and the root at 0; the constructor receives only the list item and root.
        case  30: {
          if (!"layout/item_sales_order_overview_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sales_order_overview_header is invalid. Received: " + tag);
          }
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemSalesOrderOverviewHeaderBindingImpl.sViewsWithIds);
          ListTwoLineWithCheckedBoxNewUi listItem = (ListTwoLineWithCheckedBoxNewUi) bindings[1];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ItemSalesOrderOverviewHeaderBindingImpl binding = new ItemSalesOrderOverviewHeaderBindingImpl(null,
              view, listItem, rootLayout);
          binding.mDirtyFlags = -1L;
          binding.headerItem.setTag(null);
          binding.rootLayout.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          binding.invalidateAll();
          return binding;
        }
        case  31:
          if ("layout/item_sales_order_product_0".equals(tag)) {
            return new ItemSalesOrderProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_order_product is invalid. Received: " + tag);
        case  32:
          if ("layout/item_sales_order_product_detail_0".equals(tag)) {
            return new ItemSalesOrderProductDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_order_product_detail is invalid. Received: " + tag);
        case  33:
          if ("layout/item_sales_order_product_detail_view_more_0".equals(tag)) {
            return new ItemSalesOrderProductDetailViewMoreBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_order_product_detail_view_more is invalid. Received: " + tag);
        case  34:
          if ("layout/item_status_history_0".equals(tag)) {
            return new ItemStatusHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_status_history is invalid. Received: " + tag);
        case  35:
          if ("layout/item_status_history_divider_0".equals(tag)) {
            return new ItemStatusHistoryDividerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_status_history_divider is invalid. Received: " + tag);
        case  36:
          if ("layout/pdf_page_item_0".equals(tag)) {
            return new PdfPageItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for pdf_page_item is invalid. Received: " + tag);
        case  37:
          if ("layout/shimmer_sales_order_address_list_0".equals(tag)) {
            return new ShimmerSalesOrderAddressListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_sales_order_address_list is invalid. Received: " + tag);
        case  38:
          if ("layout/shimmer_sales_order_all_0".equals(tag)) {
            return new ShimmerSalesOrderAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_sales_order_all is invalid. Received: " + tag);
        case  39:
          if ("layout/shimmer_sales_order_detail_0".equals(tag)) {
            return new ShimmerSalesOrderDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_sales_order_detail is invalid. Received: " + tag);
        // Last index in the table. Every index from 1 to 40 has a case that returns a binding or
        // throws, so no table hit can fall out of the switch.
        case  40:
          if ("layout/shimmer_sales_order_list_0".equals(tag)) {
            return new ShimmerSalesOrderListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_sales_order_list is invalid. Received: " + tag);
      }
    }
    // Reached only when the layout id is absent from layoutIds, because every listed id ends
    // inside the switch.
    return null;
  }

  /**
   * Multi-root lookup. An empty array gives null; otherwise a known layout id only has its first
   * view's tag checked for null, and the method returns null whether or not the id is in the
   * table. So none of this package's layouts resolves to a binding through this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before views[0] is read keeps an empty array from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; tags on the other views in the array are not looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids, and for known ids whose first view has a non-null tag.
    return null;
  }

  /**
   * Builds a fresh list on each call, with one new mapper instance per entry, so callers get
   * separate objects each time rather than shared ones.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of mappers added below, so the list does not
    // grow while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The library's base-adapters mapper comes first; the remaining seven are the mapper classes
    // of other packages, added in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.customer.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.sales.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
