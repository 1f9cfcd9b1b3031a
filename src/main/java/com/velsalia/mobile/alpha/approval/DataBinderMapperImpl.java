/*
 * Turns an inflated layout's root view into the matching generated binding object for this
 * module's layouts, using a static table from layout resource ids to small local case numbers. The
 * single-view getDataBinder looks up that number, insists that the root view carries a tag, and
 * builds the binding only when the tag string equals the one expected for that layout; any other
 * tag throws. Most cases call the binding's own view constructor. Four cases map the child views,
 * construct the binding, reset view tags and invalidate it inline. The layout table is filled once
 * in a static block before either lookup can run, and collectDependencies lists the mappers of
 * other modules.
 */
package com.velsalia.mobile.alpha.approval;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ActivityApprovalListBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetApprovalFilterBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetHistoryApprovalBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetOtherApprovalBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetProductApprovalDetailBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetReasoningApproveInputBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.FragmentApprovalDetailPagerBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.FragmentApprovalListBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalAttachmentHeaderBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalAttachmentNormalBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalDetailBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalHistoryBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalHistoryDividerBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalPagerDetailBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalProductBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalSingleProductBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalStatusBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemBoldTypeBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemDefaultTypeBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemHighlightTypeBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemProductDefaultTypeBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemProductSummaryTypeBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ItemSummaryTypeBindingImpl;
import com.velsalia.mobile.alpha.approval.databinding.ShimmerApprovalDetailBindingImpl;
import com.velsalia.mobile.component.HeaderBasic;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Local case numbers for the switch in getDataBinder, running 1 to 25 with one per layout. They
   * start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only mean that the
   * layout is not one of these; renumbering any constant to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYAPPROVALLIST = 1;

  private static final int LAYOUT_BOTTOMSHEETAPPROVALFILTER = 2;

  private static final int LAYOUT_BOTTOMSHEETHISTORYAPPROVAL = 3;

  private static final int LAYOUT_BOTTOMSHEETOTHERAPPROVAL = 4;

  private static final int LAYOUT_BOTTOMSHEETPRODUCTAPPROVALDETAIL = 5;

  private static final int LAYOUT_BOTTOMSHEETREASONINGAPPROVEINPUT = 6;

  private static final int LAYOUT_FRAGMENTAPPROVALDETAILPAGER = 7;

  private static final int LAYOUT_FRAGMENTAPPROVALLIST = 8;

  private static final int LAYOUT_ITEMAPPROVAL = 9;

  private static final int LAYOUT_ITEMAPPROVALATTACHMENTHEADER = 10;

  private static final int LAYOUT_ITEMAPPROVALATTACHMENTNORMAL = 11;

  private static final int LAYOUT_ITEMAPPROVALDETAIL = 12;

  private static final int LAYOUT_ITEMAPPROVALHISTORY = 13;

  private static final int LAYOUT_ITEMAPPROVALHISTORYDIVIDER = 14;

  private static final int LAYOUT_ITEMAPPROVALPAGERDETAIL = 15;

  private static final int LAYOUT_ITEMAPPROVALPRODUCT = 16;

  private static final int LAYOUT_ITEMAPPROVALSINGLEPRODUCT = 17;

  private static final int LAYOUT_ITEMAPPROVALSTATUS = 18;

  private static final int LAYOUT_ITEMBOLDTYPE = 19;

  private static final int LAYOUT_ITEMDEFAULTTYPE = 20;

  private static final int LAYOUT_ITEMHIGHLIGHTTYPE = 21;

  private static final int LAYOUT_ITEMPRODUCTDEFAULTTYPE = 22;

  private static final int LAYOUT_ITEMPRODUCTSUMMARYTYPE = 23;

  private static final int LAYOUT_ITEMSUMMARYTYPE = 24;

  private static final int LAYOUT_SHIMMERAPPROVALDETAIL = 25;

  /**
   * Keyed by R.layout id and holding the LAYOUT_ constants; the initial capacity of 25 equals the
   * number of entries the static block adds. The field is public and mutable, so anything that
   * puts into it changes which layouts getDataBinder recognises.
   */
  public static final SparseIntArray viewIdToLayoutType = new SparseIntArray(25);

  static {
  	// Runs once when the class loads, so the table is complete before any getDataBinder call. Each
  	// layout id appears exactly once; a duplicate put would silently overwrite the earlier case
  	// number.
  	viewIdToLayoutType.put(R.layout.activity_approval_list, LAYOUT_ACTIVITYAPPROVALLIST);
  	viewIdToLayoutType.put(R.layout.bottom_sheet_approval_filter, LAYOUT_BOTTOMSHEETAPPROVALFILTER);
  	viewIdToLayoutType.put(R.layout.bottom_sheet_history_approval, LAYOUT_BOTTOMSHEETHISTORYAPPROVAL);
  	viewIdToLayoutType.put(R.layout.bottom_sheet_other_approval, LAYOUT_BOTTOMSHEETOTHERAPPROVAL);
  	viewIdToLayoutType.put(R.layout.bottom_sheet_product_approval_detail, LAYOUT_BOTTOMSHEETPRODUCTAPPROVALDETAIL);
  	viewIdToLayoutType.put(R.layout.bottom_sheet_reasoning_approve_input, LAYOUT_BOTTOMSHEETREASONINGAPPROVEINPUT);
  	viewIdToLayoutType.put(R.layout.fragment_approval_detail_pager, LAYOUT_FRAGMENTAPPROVALDETAILPAGER);
  	viewIdToLayoutType.put(R.layout.fragment_approval_list, LAYOUT_FRAGMENTAPPROVALLIST);
  	viewIdToLayoutType.put(R.layout.item_approval, LAYOUT_ITEMAPPROVAL);
  	viewIdToLayoutType.put(R.layout.item_approval_attachment_header, LAYOUT_ITEMAPPROVALATTACHMENTHEADER);
  	viewIdToLayoutType.put(R.layout.item_approval_attachment_normal, LAYOUT_ITEMAPPROVALATTACHMENTNORMAL);
  	viewIdToLayoutType.put(R.layout.item_approval_detail, LAYOUT_ITEMAPPROVALDETAIL);
  	viewIdToLayoutType.put(R.layout.item_approval_history, LAYOUT_ITEMAPPROVALHISTORY);
  	viewIdToLayoutType.put(R.layout.item_approval_history_divider, LAYOUT_ITEMAPPROVALHISTORYDIVIDER);
  	viewIdToLayoutType.put(R.layout.item_approval_pager_detail, LAYOUT_ITEMAPPROVALPAGERDETAIL);
  	viewIdToLayoutType.put(R.layout.item_approval_product, LAYOUT_ITEMAPPROVALPRODUCT);
  	viewIdToLayoutType.put(R.layout.item_approval_single_product, LAYOUT_ITEMAPPROVALSINGLEPRODUCT);
  	viewIdToLayoutType.put(R.layout.item_approval_status, LAYOUT_ITEMAPPROVALSTATUS);
  	viewIdToLayoutType.put(R.layout.item_bold_type, LAYOUT_ITEMBOLDTYPE);
  	viewIdToLayoutType.put(R.layout.item_default_type, LAYOUT_ITEMDEFAULTTYPE);
  	viewIdToLayoutType.put(R.layout.item_highlight_type, LAYOUT_ITEMHIGHLIGHTTYPE);
  	viewIdToLayoutType.put(R.layout.item_product_default_type, LAYOUT_ITEMPRODUCTDEFAULTTYPE);
  	viewIdToLayoutType.put(R.layout.item_product_summary_type, LAYOUT_ITEMPRODUCTSUMMARYTYPE);
  	viewIdToLayoutType.put(R.layout.item_summary_type, LAYOUT_ITEMSUMMARYTYPE);
  	viewIdToLayoutType.put(R.layout.shimmer_approval_detail, LAYOUT_SHIMMERAPPROVALDETAIL);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_approval yields 9 and reaches the LAYOUT_ITEMAPPROVAL case, while
    // a layout id from another module yields the default 0 and falls through to the null return.
    int localizedLayoutId = viewIdToLayoutType.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every recognised layout needs one. A view
      // inflated without the data-binding root tag fails here with a RuntimeException rather than
      // reaching a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by string equality against "layout/<layout name>_0". Only an
      // exact match builds a binding, and any other non-null tag throws IllegalArgumentException
      // with the received value, so a wrong tag fails loudly rather than yielding null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPROVALLIST: {
          if ("layout/activity_approval_list_0".equals(tag)) {
            // The binding's own constructor takes the root view and does its child mapping
            // internally; only the four inline cases below do that work here.
            return new ActivityApprovalListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_approval_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAPPROVALFILTER: {
          if ("layout/bottom_sheet_approval_filter_0".equals(tag)) {
            return new BottomSheetApprovalFilterBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_approval_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHISTORYAPPROVAL: {
          if ("layout/bottom_sheet_history_approval_0".equals(tag)) {
            return new BottomSheetHistoryApprovalBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_history_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOTHERAPPROVAL: {
          if ("layout/bottom_sheet_other_approval_0".equals(tag)) {
            return new BottomSheetOtherApprovalBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_other_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRODUCTAPPROVALDETAIL: {
          if ("layout/bottom_sheet_product_approval_detail_0".equals(tag)) {
            // Maps the child views, builds the binding and tags the root view with it.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 6, null, BottomSheetProductApprovalDetailBindingImpl.sViewsWithIds);
            // Slot 0 holds the root and the other slots follow the order set by sViewsWithIds. The
            // casts must match the real view classes at those positions, or they throw
            // ClassCastException.
            LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[0];
            HeaderBasic headerBasic = (HeaderBasic) bindings[1];
            AppCompatImageView imageView = (AppCompatImageView) bindings[4];
            RecyclerView secondRecyclerView = (RecyclerView) bindings[3];
            RecyclerView firstRecyclerView = (RecyclerView) bindings[2];
            NestedScrollView scrollView = (NestedScrollView) bindings[5];
            // The constructor takes the RecyclerView from slot 3 before the one from slot 2, so
            // the argument order follows the constructor rather than the slot numbers. Swapping
            // them would bind each list to the wrong view.
            BottomSheetProductApprovalDetailBindingImpl binding = new BottomSheetProductApprovalDetailBindingImpl(null,
                view, contentLayout, headerBasic, secondRecyclerView, firstRecyclerView);
            // -1L sets every bit, marking every bound property as changed so the first binding
            // pass writes them all and not just those changed later.
            binding.mDirtyFlags = -1L;
            // The tags on these views are cleared after mapping so that they do not keep the tag
            // values used while mapping. The binding is then stored on the root under the numeric
            // key, so later lookups from the view find this instance.
            binding.root.setTag(null);
            binding.header.setTag(null);
            binding.secondRecyclerView.setTag(null);
            binding.firstRecyclerView.setTag(null);
            view.setTag(2131362898, binding);
            // Called last, after the fields and tags are in place, so that the pending full rebind
            // runs against a binding that is fully set up.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_approval_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREASONINGAPPROVEINPUT: {
          if ("layout/bottom_sheet_reasoning_approve_input_0".equals(tag)) {
            return new BottomSheetReasoningApproveInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_reasoning_approve_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVALDETAILPAGER: {
          if ("layout/fragment_approval_detail_pager_0".equals(tag)) {
            return new FragmentApprovalDetailPagerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval_detail_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVALLIST: {
          if ("layout/fragment_approval_list_0".equals(tag)) {
            return new FragmentApprovalListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVAL: {
          if ("layout/item_approval_0".equals(tag)) {
            return new ItemApprovalBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALATTACHMENTHEADER: {
          if ("layout/item_approval_attachment_header_0".equals(tag)) {
            // Maps the child views, builds the binding and tags the root view with it.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 5, null, ItemApprovalAttachmentHeaderBindingImpl.viewIdIndexMap);
            View dividerView = (View) bindings[4];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView iconView = (AppCompatImageView) bindings[3];
            AppCompatTextView nameText = (AppCompatTextView) bindings[1];
            AppCompatTextView infoText = (AppCompatTextView) bindings[2];
            // Unlike the product detail case, this class takes a leading null, then the root view
            // and three mapped views. Each generated class has its own constructor shape, so the
            // arguments must follow that class's signature.
            ItemApprovalAttachmentHeaderBindingImpl binding = new ItemApprovalAttachmentHeaderBindingImpl(null,
                view, rootLayout, iconView, nameText);
            // This class names its flag field dirtyFlags rather than mDirtyFlags. The -1L value
            // has the same meaning, marking every property as pending.
            binding.dirtyFlags = -1L;
            // Clears tags on rootLayout and descriptionView, which are fields of the binding set
            // by its constructor, before the binding is attached to the root view.
            binding.rootLayout.setTag(null);
            binding.descriptionView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_approval_attachment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALATTACHMENTNORMAL: {
          if ("layout/item_approval_attachment_normal_0".equals(tag)) {
            // Maps the child views, builds the binding and tags the root view with it.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 4, null, ItemApprovalAttachmentNormalBindingImpl.viewIdIndexMap);
            View dividerView = (View) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView iconView = (AppCompatImageView) bindings[2];
            AppCompatTextView nameText = (AppCompatTextView) bindings[1];
            // Here the root view comes first and the null comes last, the reverse of the header
            // constructor. The mapped views are passed as icon, name text, then root layout.
            ItemApprovalAttachmentNormalBindingImpl binding = new ItemApprovalAttachmentNormalBindingImpl(view,
                iconView, nameText, rootLayout, null);
            // Repeats the header case: mark everything dirty, clear the two field tags, store the
            // binding on the root and invalidate.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.descriptionView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_approval_attachment_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALDETAIL: {
          if ("layout/item_approval_detail_0".equals(tag)) {
            return new ItemApprovalDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_approval_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALHISTORY: {
          if ("layout/item_approval_history_0".equals(tag)) {
            return new ItemApprovalHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_approval_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALHISTORYDIVIDER: {
          if ("layout/item_approval_history_divider_0".equals(tag)) {
            return new ItemApprovalHistoryDividerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_approval_history_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALPAGERDETAIL: {
          if ("layout/item_approval_pager_detail_0".equals(tag)) {
            return new ItemApprovalPagerDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_approval_pager_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALPRODUCT: {
          if ("layout/item_approval_product_0".equals(tag)) {
            return new ItemApprovalProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_approval_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALSINGLEPRODUCT: {
          if ("layout/item_approval_single_product_0".equals(tag)) {
            return new ItemApprovalSingleProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_approval_single_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALSTATUS: {
          if ("layout/item_approval_status_0".equals(tag)) {
            return new ItemApprovalStatusBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_approval_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOLDTYPE: {
          if ("layout/item_bold_type_0".equals(tag)) {
            return new ItemBoldTypeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_bold_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTTYPE: {
          if ("layout/item_default_type_0".equals(tag)) {
            return new ItemDefaultTypeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_default_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHIGHLIGHTTYPE: {
          if ("layout/item_highlight_type_0".equals(tag)) {
            return new ItemHighlightTypeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_highlight_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDEFAULTTYPE: {
          if ("layout/item_product_default_type_0".equals(tag)) {
            return new ItemProductDefaultTypeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_default_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSUMMARYTYPE: {
          if ("layout/item_product_summary_type_0".equals(tag)) {
            return new ItemProductSummaryTypeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_summary_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYTYPE: {
          if ("layout/item_summary_type_0".equals(tag)) {
            return new ItemSummaryTypeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_summary_type is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERAPPROVALDETAIL: {
          if ("layout/shimmer_approval_detail_0".equals(tag)) {
            // Maps the child views, builds the binding and tags the root view with it.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 20, null, ShimmerApprovalDetailBindingImpl.sViewsWithIds);
            View placeholder2 = (View) bindings[2];
            View placeholder16 = (View) bindings[16];
            View placeholder17 = (View) bindings[17];
            View placeholder18 = (View) bindings[18];
            View placeholder19 = (View) bindings[19];
            View placeholder3 = (View) bindings[3];
            View placeholder4 = (View) bindings[4];
            View placeholder5 = (View) bindings[5];
            View placeholder6 = (View) bindings[6];
            View placeholder7 = (View) bindings[7];
            View placeholder8 = (View) bindings[8];
            View placeholder9 = (View) bindings[9];
            View placeholder10 = (View) bindings[10];
            View placeholder11 = (View) bindings[11];
            View placeholder12 = (View) bindings[12];
            View placeholder13 = (View) bindings[13];
            View placeholder14 = (View) bindings[14];
            View placeholder15 = (View) bindings[15];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[1];
            // Only the view and the root layout reach the constructor, with a leading null as in
            // the other inline cases.
            ShimmerApprovalDetailBindingImpl binding = new ShimmerApprovalDetailBindingImpl(null, view, rootLayout);
            // Only rootLayout has its tag cleared before the binding is stored on the view under
            // the same numeric key and fully invalidated.
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for shimmer_approval_detail is invalid. Received: " + tag);
        }
      }
    }
    // A layout that is not in the table reaches this null, which tells the caller that this mapper
    // has no binding for that layout. A recognised layout never gets here, because every case
    // either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is more than one view; only the first element's tag is
   * examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The empty check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToLayoutType.get(layoutId);
    // For a recognised layout, an untagged first view throws just as in the single-view method. A
    // tagged view, or a layout that is not in the table, returns null because no case builds a
    // binding from an array.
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
    // The capacity of 5 matches the five mappers added below: the library's base adapters and four
    // other modules. The caller can consult these when this mapper returns null for a layout.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
