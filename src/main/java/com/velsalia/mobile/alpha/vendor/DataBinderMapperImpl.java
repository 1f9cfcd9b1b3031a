/*
 * Maps this module's layout resource ids to their binding classes. A static table turns each
 * resource id into a small local constant. The view overload of getDataBinder switches on that
 * constant, checks the root view's tag against the one tag string each layout accepts, and builds
 * the matching binding. Layouts not in the table give null. collectDependencies returns the
 * mappers of the modules this one depends on.
 */
package com.velsalia.mobile.alpha.vendor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorDetailBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorSearchBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.BottomSheetInputVendorOutstandingBalanceBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.FragmentPageVendorDetailBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.FragmentPageVendorOutstandingBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.FragmentPageVendorPaymentBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.FragmentVendorDetailOtherBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ItemLastVendorSearchBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ItemOutstandingBalanceBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ItemVendorBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ItemVendorOutstandingBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ItemVendorPaymentBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ShimmerVendorDetailBindingImpl;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.detail.DetailDesc;
import com.velsalia.mobile.component.detail.DetailDescIcon;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYVENDOR = 1;

  private static final int LAYOUT_ACTIVITYVENDORDETAIL = 2;

  private static final int LAYOUT_ACTIVITYVENDORINPUT = 3;

  private static final int LAYOUT_ACTIVITYVENDORSEARCH = 4;

  private static final int LAYOUT_BOTTOMSHEETINPUTVENDOROUTSTANDINGBALANCE = 5;

  private static final int LAYOUT_FRAGMENTPAGEVENDORDETAIL = 6;

  private static final int LAYOUT_FRAGMENTPAGEVENDOROUTSTANDING = 7;

  private static final int LAYOUT_FRAGMENTPAGEVENDORPAYMENT = 8;

  private static final int LAYOUT_FRAGMENTVENDORDETAILOTHER = 9;

  private static final int LAYOUT_ITEMLASTVENDORSEARCH = 10;

  private static final int LAYOUT_ITEMOUTSTANDINGBALANCE = 11;

  private static final int LAYOUT_ITEMVENDOR = 12;

  private static final int LAYOUT_ITEMVENDOROUTSTANDING = 13;

  private static final int LAYOUT_ITEMVENDORPAYMENT = 14;

  private static final int LAYOUT_SHIMMERVENDORDETAIL = 15;

  /**
   * Capacity 15 fits the fifteen entries added below; keys are R.layout ids and values are the
   * local constants, so a layout can only be resolved after it is registered here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Entry order does not matter, since SparseIntArray keeps its keys sorted; each layout needs
    // its own distinct local constant, or the switch below would build the wrong binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.activity_vendor, LAYOUT_ACTIVITYVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.activity_vendor_detail, LAYOUT_ACTIVITYVENDORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.activity_vendor_input, LAYOUT_ACTIVITYVENDORINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.activity_vendor_search, LAYOUT_ACTIVITYVENDORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.bottom_sheet_input_vendor_outstanding_balance, LAYOUT_BOTTOMSHEETINPUTVENDOROUTSTANDINGBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.fragment_page_vendor_detail, LAYOUT_FRAGMENTPAGEVENDORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.fragment_page_vendor_outstanding, LAYOUT_FRAGMENTPAGEVENDOROUTSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.fragment_page_vendor_payment, LAYOUT_FRAGMENTPAGEVENDORPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.fragment_vendor_detail_other, LAYOUT_FRAGMENTVENDORDETAILOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.item_last_vendor_search, LAYOUT_ITEMLASTVENDORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.item_outstanding_balance, LAYOUT_ITEMOUTSTANDINGBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.item_vendor, LAYOUT_ITEMVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.item_vendor_outstanding, LAYOUT_ITEMVENDOROUTSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.item_vendor_payment, LAYOUT_ITEMVENDORPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.vendor.R.layout.shimmer_vendor_detail, LAYOUT_SHIMMERVENDORDETAIL);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is missing from the table, so it yields 0, skips the switch and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case checks this tag, so a view with no tag is rejected with a RuntimeException
      // before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVENDOR: {
          // Only this exact string is accepted; any other tag throws IllegalArgumentException
          // naming the layout and appending the tag that was received.
          if ("layout/activity_vendor_0".equals(tag)) {
            return new ActivityVendorBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_vendor is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVENDORDETAIL: {
          if ("layout/activity_vendor_detail_0".equals(tag)) {
            return new ActivityVendorDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_vendor_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVENDORINPUT: {
          if ("layout/activity_vendor_input_0".equals(tag)) {
            return new ActivityVendorInputBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_vendor_input is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVENDORSEARCH: {
          if ("layout/activity_vendor_search_0".equals(tag)) {
            return new ActivityVendorSearchBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_vendor_search is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETINPUTVENDOROUTSTANDINGBALANCE: {
          if ("layout/bottom_sheet_input_vendor_outstanding_balance_0".equals(tag)) {
            return new BottomSheetInputVendorOutstandingBalanceBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_input_vendor_outstanding_balance is invalid. Received: ", tag));
        }
        // Unlike the other cases, this one builds its binding inline from a mapped view array
        // instead of calling a single-view constructor.
        case  LAYOUT_FRAGMENTPAGEVENDORDETAIL: {
          if (!"layout/fragment_page_vendor_detail_0".equals(tag)) {
            throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_page_vendor_detail is invalid. Received: ", tag));
          }
          Object viewsWithIds = FragmentPageVendorDetailBindingImpl.sViewsWithIds;
          // Collects the layout's views into a 26-slot array using
          // FragmentPageVendorDetailBindingImpl.sViewsWithIds, so slots 0 to 25 can be read below.
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 26, null, FragmentPageVendorDetailBindingImpl.sViewsWithIds);
          // Each cast throws ClassCastException if the view in that slot has another type, so
          // these indices must stay in step with the layout and with sViewsWithIds.
          ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
          ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
          View view24 = (View) bindings[24];
          View view20 = (View) bindings[20];
          View view22 = (View) bindings[22];
          Guideline guideline18 = (Guideline) bindings[18];
          View view17 = (View) bindings[17];
          AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          MultiAttachment attachment = (MultiAttachment) bindings[25];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          DetailDesc detailDesc9 = (DetailDesc) bindings[9];
          DetailDesc detailDesc13 = (DetailDesc) bindings[13];
          DetailDesc detailDesc10 = (DetailDesc) bindings[10];
          DetailDesc detailDesc6 = (DetailDesc) bindings[6];
          DetailDescIcon detailDescIcon19 = (DetailDescIcon) bindings[19];
          DetailDesc detailDesc14 = (DetailDesc) bindings[14];
          DetailDescIcon detailDescIcon23 = (DetailDescIcon) bindings[23];
          DetailDesc detailDesc12 = (DetailDesc) bindings[12];
          DetailDescIcon detailDescIcon21 = (DetailDescIcon) bindings[21];
          DetailDesc detailDesc8 = (DetailDesc) bindings[8];
          DetailDesc detailDesc11 = (DetailDesc) bindings[11];
          DetailDesc detailDesc7 = (DetailDesc) bindings[7];
          // Arguments follow the constructor's parameter order, not slot order; for example slots
          // 5, 3, 4, 2 are passed as the first four text views, so reordering them rebinds fields
          // to different views.
          FragmentPageVendorDetailBindingImpl binding = new FragmentPageVendorDetailBindingImpl(null, view,
              textView5, textView3, textView4, textView2, attachment, scrollView, frameLayout, detailDesc9,
              detailDesc13, detailDesc10, detailDesc6, detailDesc14, detailDesc12, detailDesc8, detailDesc11,
              detailDesc7);
          // A value of -1 sets every bit of the dirty mask, so every expression counts as changed
          // until the first executeBindings.
          binding.mDirtyFlags = -1L;
          // Clears the tags the mapping step read from these views, so later tag checks see only
          // the binding stored on the root.
          binding.dateText.setTag(null);
          binding.numberText.setTag(null);
          binding.statusText.setTag(null);
          binding.noteText.setTag(null);
          binding.scrollView.setTag(null);
          binding.containerFrame.setTag(null);
          binding.vendorCodeDesc.setTag(null);
          binding.phoneNumberDesc.setTag(null);
          binding.baseCurrencyDesc.setTag(null);
          binding.priceListDesc.setTag(null);
          binding.taxDesc.setTag(null);
          binding.arDesc.setTag(null);
          binding.statusDesc.setTag(null);
          binding.noteDesc.setTag(null);
          binding.contactPersonDesc.setTag(null);
          // stores the binding on its root view under the data binding tag id
          view.setTag(2131362898, binding);
          // Runs last, after the binding is stored on its root view, and schedules the first full
          // evaluation.
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_FRAGMENTPAGEVENDOROUTSTANDING: {
          if ("layout/fragment_page_vendor_outstanding_0".equals(tag)) {
            return new FragmentPageVendorOutstandingBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_page_vendor_outstanding is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAGEVENDORPAYMENT: {
          if ("layout/fragment_page_vendor_payment_0".equals(tag)) {
            return new FragmentPageVendorPaymentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_page_vendor_payment is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVENDORDETAILOTHER: {
          if ("layout/fragment_vendor_detail_other_0".equals(tag)) {
            return new FragmentVendorDetailOtherBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_vendor_detail_other is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLASTVENDORSEARCH: {
          if ("layout/item_last_vendor_search_0".equals(tag)) {
            return new ItemLastVendorSearchBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_last_vendor_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMOUTSTANDINGBALANCE: {
          if ("layout/item_outstanding_balance_0".equals(tag)) {
            return new ItemOutstandingBalanceBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_outstanding_balance is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVENDOR: {
          if ("layout/item_vendor_0".equals(tag)) {
            return new ItemVendorBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_vendor is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVENDOROUTSTANDING: {
          if ("layout/item_vendor_outstanding_0".equals(tag)) {
            return new ItemVendorOutstandingBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_vendor_outstanding is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVENDORPAYMENT: {
          if ("layout/item_vendor_payment_0".equals(tag)) {
            return new ItemVendorPaymentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_vendor_payment is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERVENDORDETAIL: {
          if ("layout/shimmer_vendor_detail_0".equals(tag)) {
            return new ShimmerVendorDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for shimmer_vendor_detail is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the layout id is not in this module's table, so the caller gets null and not an
    // exception.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before the table lookup or any tag check.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even when it is present, no binding is built, so
      // this overload returns null for every layout and throws only when the tag is missing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first, followed by the four mappers of the other
    // project modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
