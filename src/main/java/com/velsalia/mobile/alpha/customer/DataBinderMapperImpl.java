/*
 * Turns an Android layout resource id plus its inflated root view into the matching data-binding
 * object for this customer package's 25 layouts. A static SparseIntArray first maps each R.layout
 * id to a local index from 1 to 25. getDataBinder then requires the root view to carry a tag,
 * checks that tag against the expected "layout/<name>_0" string, and builds the binding. Most
 * layouts pass the root view straight to their binding constructor. The customer detail page
 * layout is instead assembled here from 60 views gathered by ViewDataBindings.mapBindings. Ids not
 * in the table yield null, and collectDependencies returns five further mappers for the data
 * binding library to combine with this one.
 */
package com.velsalia.mobile.alpha.customer;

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
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerDetailBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerListBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerSearchBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.AvtCustomerInputBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.BottomSheetInputOpenBalanceBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.FragmentCustomerDetailOtherBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.FragmentPageCustomerCreditsBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.FragmentPageCustomerDetailBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.FragmentPageCustomerPaymentsBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerCreditBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerPaymentBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ItemLastCustomerSearchBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ItemOpenBalanceBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ItemOtherAddressDetailBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ItemOtherContactDetailBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ItemOtherContactDetailContentBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerAttachmentBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerBillAddressBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerLimitBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerOtherBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerShipAddressBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerTaxBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionPriceCategoryBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ShimmerCustomerDetailBindingImpl;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.detail.DetailDesc;
import com.velsalia.mobile.component.detail.DetailDescIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the static lookup table, so one instance can serve any number of lookups;
 * the component argument of both getDataBinder overloads is not read by the shown code.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the local indexes 1 to 25 used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, and 0 is never stored, so 0
   * means the layout belongs to another mapper. The initial capacity of 25 equals the number of
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each index stored here must equal the case label that builds that layout's binding; for
    // example, item_customer is stored as 10, and case 10 builds ItemCustomerBindingImpl. A new
    // layout needs both a new entry here and a new case, with the capacity above raised to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.activity_customer_detail, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.activity_customer_list, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.activity_customer_search, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.avt_customer_input, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.bottom_sheet_input_open_balance, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.fragment_customer_detail_other, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.fragment_page_customer_credits, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.fragment_page_customer_detail, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.fragment_page_customer_payments, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.item_customer, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.item_customer_credit, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.item_customer_payment, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.item_last_customer_search, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.item_open_balance, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.item_other_address_detail, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.item_other_contact_detail, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.item_other_contact_detail_content, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.section_customer_attachment, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.section_customer_bill_address, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.section_customer_limit, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.section_customer_other, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.section_customer_ship_address, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.section_customer_tax, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.section_price_category, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsalia.mobile.alpha.customer.R.layout.shimmer_customer_detail, 25);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0 here, which the next check turns into the null result
    // at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is how the expected layout is confirmed, so the tag must be read
      // before any binding is built.
      final Object tag = view.getTag();
      // A layout this mapper owns but whose root has no tag fails at once with a RuntimeException
      // rather than falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 25 cover every value the lookup can return, so the switch has no default; any
      // other value would drop out to the final return of null.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // compares false instead of throwing. The "_0" suffix is part of the required text: a
          // tag "layout/activity_customer_detail_0" matches, while
          // "layout/activity_customer_detail" is rejected.
          if ("layout/activity_customer_detail_0".equals(tag)) {
            return new ActivityCustomerDetailBindingImpl(view);
          }
          // A tag that is present but differs lands here, and the message includes the received
          // tag, which makes a layout/binding mismatch easy to trace.
          throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_customer_list_0".equals(tag)) {
            return new ActivityCustomerListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_customer_search_0".equals(tag)) {
            return new ActivityCustomerSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_search is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/avt_customer_input_0".equals(tag)) {
            return new AvtCustomerInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for avt_customer_input is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/bottom_sheet_input_open_balance_0".equals(tag)) {
            return new BottomSheetInputOpenBalanceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_input_open_balance is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_customer_detail_other_0".equals(tag)) {
            return new FragmentCustomerDetailOtherBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_detail_other is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_page_customer_credits_0".equals(tag)) {
            return new FragmentPageCustomerCreditsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_customer_credits is invalid. Received: " + tag);
        }
        case  8: {
          // The test is inverted compared with the other cases: a mismatched tag throws first, and
          // the rest of the block can then assume the right layout.
          if (!"layout/fragment_page_customer_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_page_customer_detail is invalid. Received: " + tag);
          }
          Object viewsWithIds = FragmentPageCustomerDetailBindingImpl.Companion.getSViewIdIndexes();
          // Collect the 60 views of the layout by binding index
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 60, null, FragmentPageCustomerDetailBindingImpl.Companion.getSViewIdIndexes());
          // Each cast relies on the view at that binding index having exactly that class; if the
          // layout changes which view sits at an index, for example index 18 no longer being an
          // AppCompatTextView, this line fails with a ClassCastException at inflation time.
          AppCompatTextView textViewAt18 = (AppCompatTextView) bindings[18];
          AppCompatTextView textViewAt14 = (AppCompatTextView) bindings[14];
          ConstraintLayout constraintLayoutAt40 = (ConstraintLayout) bindings[40];
          ConstraintLayout constraintLayoutAt36 = (ConstraintLayout) bindings[36];
          ConstraintLayout constraintLayoutAt47 = (ConstraintLayout) bindings[47];
          ConstraintLayout constraintLayoutAt32 = (ConstraintLayout) bindings[32];
          ConstraintLayout constraintLayoutAt25 = (ConstraintLayout) bindings[25];
          ConstraintLayout constraintLayoutAt31 = (ConstraintLayout) bindings[31];
          ConstraintLayout constraintLayoutAt54 = (ConstraintLayout) bindings[54];
          ConstraintLayout constraintLayoutAt43 = (ConstraintLayout) bindings[43];
          // The DetailDesc and DetailDescIcon entries are custom component views; their indexes
          // are scattered because they follow the layout's numbering, not the order in which the
          // constructor needs them.
          DetailDesc detailDescAt15 = (DetailDesc) bindings[15];
          DetailDescIcon detailDescIconAt42 = (DetailDescIcon) bindings[42];
          DetailDesc detailDescAt24 = (DetailDesc) bindings[24];
          DetailDesc detailDescAt9 = (DetailDesc) bindings[9];
          DetailDesc detailDescAt6 = (DetailDesc) bindings[6];
          DetailDescIcon detailDescIconAt39 = (DetailDescIcon) bindings[39];
          DetailDescIcon detailDescIconAt50 = (DetailDescIcon) bindings[50];
          DetailDesc detailDescAt12 = (DetailDesc) bindings[12];
          DetailDescIcon detailDescIconAt35 = (DetailDescIcon) bindings[35];
          DetailDesc detailDescAt28 = (DetailDesc) bindings[28];
          DetailDescIcon detailDescIconAt53 = (DetailDescIcon) bindings[53];
          DetailDesc detailDescAt19 = (DetailDesc) bindings[19];
          DetailDesc detailDescAt20 = (DetailDesc) bindings[20];
          DetailDesc detailDescAt23 = (DetailDesc) bindings[23];
          DetailDesc detailDescAt11 = (DetailDesc) bindings[11];
          DetailDescIcon detailDescIconAt57 = (DetailDescIcon) bindings[57];
          DetailDesc detailDescAt30 = (DetailDesc) bindings[30];
          DetailDesc detailDescAt29 = (DetailDesc) bindings[29];
          DetailDesc detailDescAt16 = (DetailDesc) bindings[16];
          DetailDescIcon detailDescIconAt46 = (DetailDescIcon) bindings[46];
          DetailDesc detailDescAt21 = (DetailDesc) bindings[21];
          DetailDesc detailDescAt22 = (DetailDesc) bindings[22];
          DetailDesc detailDescAt26 = (DetailDesc) bindings[26];
          DetailDesc detailDescAt27 = (DetailDesc) bindings[27];
          DetailDesc detailDescAt10 = (DetailDesc) bindings[10];
          DetailDesc detailDescAt8 = (DetailDesc) bindings[8];
          // Entries cast to plain View need no narrower type, so any view class at these indexes
          // passes the cast.
          View viewAt41 = (View) bindings[41];
          View viewAt58 = (View) bindings[58];
          View viewAt38 = (View) bindings[38];
          View viewAt49 = (View) bindings[49];
          View viewAt52 = (View) bindings[52];
          View viewAt56 = (View) bindings[56];
          View viewAt45 = (View) bindings[45];
          // Guideline entries at 34, 37, 44, 48, 51 and 55 are cast in the same way as the visible
          // views.
          Guideline guidelineAt34 = (Guideline) bindings[34];
          Guideline guidelineAt37 = (Guideline) bindings[37];
          Guideline guidelineAt48 = (Guideline) bindings[48];
          Guideline guidelineAt51 = (Guideline) bindings[51];
          Guideline guidelineAt55 = (Guideline) bindings[55];
          Guideline guidelineAt44 = (Guideline) bindings[44];
          View viewAt33 = (View) bindings[33];
          AppCompatTextView textViewAt5 = (AppCompatTextView) bindings[5];
          AppCompatTextView textViewAt3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textViewAt4 = (AppCompatTextView) bindings[4];
          AppCompatTextView textViewAt2 = (AppCompatTextView) bindings[2];
          // Index 59 is the last slot of the 60-element array, so the highest valid index is 59
          // and the array size must stay one more than it.
          MultiAttachment multiAttachmentAt59 = (MultiAttachment) bindings[59];
          DetailDesc detailDescAt7 = (DetailDesc) bindings[7];
          RecyclerView recyclerViewAt17 = (RecyclerView) bindings[17];
          RecyclerView recyclerViewAt13 = (RecyclerView) bindings[13];
          // Index 0 is the layout's root, a NestedScrollView, and index 1 is a FrameLayout; both
          // reach the constructor as its last two view arguments.
          NestedScrollView nestedScrollViewAt0 = (NestedScrollView) bindings[0];
          FrameLayout frameLayoutAt1 = (FrameLayout) bindings[1];
          // Argument order must match the constructor's parameter order exactly. Many arguments
          // share the type DetailDesc, so a swap would still compile but wire the wrong view to a
          // field, for example detailDescAt9 ending up in another field's place.
          FragmentPageCustomerDetailBindingImpl binding = new FragmentPageCustomerDetailBindingImpl(null,
                  view, textViewAt18, textViewAt14, constraintLayoutAt25, detailDescAt15, detailDescAt24,
                  detailDescAt9, detailDescAt6, detailDescAt12, detailDescAt28, detailDescAt19, detailDescAt20,
                  detailDescAt23, detailDescAt11, detailDescAt30, detailDescAt29, detailDescAt16, detailDescAt21,
                  detailDescAt22, detailDescAt26, detailDescAt27, detailDescAt10, detailDescAt8,
                  textViewAt5, textViewAt3, textViewAt4, textViewAt2, multiAttachmentAt59, detailDescAt7,
                  recyclerViewAt17, recyclerViewAt13, nestedScrollViewAt0, frameLayoutAt1);
          // -1L is a long with all 64 bits set, and it is applied before any tags are cleared and
          // before invalidateAll is called.
          binding.set_hiddenBus(-1L);
          // Clears, one field at a time, the tag each bound view carried during mapping. Any view
          // added to the binding's fields needs its own setTag(null) line here, or its tag stays
          // on the view.
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          binding.contentLayout.setTag(null);
          binding.detailDesc1.setTag(null);
          binding.detailDesc2.setTag(null);
          binding.detailDesc3.setTag(null);
          binding.detailDesc4.setTag(null);
          binding.detailDesc5.setTag(null);
          binding.detailDesc6.setTag(null);
          binding.detailDesc7.setTag(null);
          binding.detailDesc8.setTag(null);
          binding.detailDesc9.setTag(null);
          binding.detailDesc10.setTag(null);
          binding.detailDesc11.setTag(null);
          binding.detailDesc12.setTag(null);
          binding.detailDesc13.setTag(null);
          binding.detailDesc14.setTag(null);
          binding.detailDesc15.setTag(null);
          binding.detailDesc16.setTag(null);
          binding.detailDesc17.setTag(null);
          binding.detailDesc18.setTag(null);
          binding.detailDesc19.setTag(null);
          // Fields are reached through the binding object, not the local variables above, so these
          // lines depend on the constructor having stored each argument in the named field.
          binding.textView1.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.textView4.setTag(null);
          binding.detailDesc20.setTag(null);
          // Both RecyclerViews and, below, the root scroll view and frame layout have their tags
          // cleared as well, so no mapping tags remain on any field the binding holds.
          binding.recyclerView1.setTag(null);
          binding.recyclerView2.setTag(null);
          binding.scrollView.setTag(null);
          binding.frameLayout.setTag(null);
          // Attach the binding to its root view
          view.setTag(2131362898, binding);
          // invalidateAll marks every binding expression dirty and requests a rebind, so the first
          // rebind evaluates all of them and not just those that changed later.
          binding.invalidateAll();
          // Unlike the other cases, this binding leaves the method already tagged onto its root
          // view and with a rebind requested.
          return binding;
        }
        case  9: {
          if ("layout/fragment_page_customer_payments_0".equals(tag)) {
            // The single-argument constructor receives only the root view; any lookup of child
            // views for these layouts happens inside the binding class, not in this mapper.
            return new FragmentPageCustomerPaymentsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_customer_payments is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_customer_0".equals(tag)) {
            return new ItemCustomerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_customer_credit_0".equals(tag)) {
            return new ItemCustomerCreditBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_customer_credit is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_customer_payment_0".equals(tag)) {
            return new ItemCustomerPaymentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_customer_payment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_last_customer_search_0".equals(tag)) {
            return new ItemLastCustomerSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_last_customer_search is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_open_balance_0".equals(tag)) {
            return new ItemOpenBalanceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_open_balance is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_other_address_detail_0".equals(tag)) {
            return new ItemOtherAddressDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_other_address_detail is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_other_contact_detail_0".equals(tag)) {
            return new ItemOtherContactDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_other_contact_detail is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_other_contact_detail_content_0".equals(tag)) {
            return new ItemOtherContactDetailContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_other_contact_detail_content is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/section_customer_attachment_0".equals(tag)) {
            return new SectionCustomerAttachmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_customer_attachment is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/section_customer_bill_address_0".equals(tag)) {
            return new SectionCustomerBillAddressBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_customer_bill_address is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/section_customer_limit_0".equals(tag)) {
            return new SectionCustomerLimitBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_customer_limit is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/section_customer_other_0".equals(tag)) {
            return new SectionCustomerOtherBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_customer_other is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/section_customer_ship_address_0".equals(tag)) {
            return new SectionCustomerShipAddressBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_customer_ship_address is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/section_customer_tax_0".equals(tag)) {
            return new SectionCustomerTaxBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_customer_tax is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/section_price_category_0".equals(tag)) {
            return new SectionPriceCategoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for section_price_category is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/shimmer_customer_detail_0".equals(tag)) {
            return new ShimmerCustomerDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_customer_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in the lookup table; returning null, not throwing, lets the
    // data binding library try the mappers returned by collectDependencies.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup table is read, so views[0] below is never read
    // out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view of the array has its tag checked; a null tag there throws, just as in
      // the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first, followed by four mappers from other packages
    // whose layouts this package's layouts may use.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
