/*
 * Resolves a layout resource id and its inflated root view to the generated binding class for one
 * of this package's layouts, and lists the mappers of the packages it depends on. getDataBinder
 * first turns the resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * switches on that constant and checks the root view's tag string before constructing the binding.
 * An id absent from the lookup yields null, while a known id whose view has a missing or
 * mismatched tag throws. collectDependencies returns the other mappers as a new list on each call.
 */
package com.velsalia.mobile.alpha.tordania;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.tordania.databinding.ActivityAdjustmenDetailBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.ActivityAdjustmentSavedBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.ActivityPriceAdjustmentInputBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.ActivityProductAdjustmentEditBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.ActivityTordaNiaHomeBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.BottomSheetFilterOptionsAdjustmentBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.BottomSheetHistoryCalraFenBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.BottomSheetOtherOptionsAdjustmentBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.BottomSheetProductAdjustmentBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.ItemProductAdjustmentDetailBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.ItemProductAdjustmentInputBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.ItemSellingPriceListBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.PercentEditLayoutBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.PriceEditLayoutBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.ShimmerAdjustmentDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * The local constants run from 1 to 15 and stay positive, because 0 is what SparseIntArray.get
   * returns for an absent key and must mean "not a layout of this package".
   */
  private static final int LAYOUT_ACTIVITYADJUSTMENDETAIL = 1;

  private static final int LAYOUT_ACTIVITYADJUSTMENTSAVED = 2;

  private static final int LAYOUT_ACTIVITYPRICEADJUSTMENTINPUT = 3;

  private static final int LAYOUT_ACTIVITYPRODUCTADJUSTMENTEDIT = 4;

  private static final int LAYOUT_ACTIVITYSELLINGPRICEADJUSTMENTHOME = 5;

  private static final int LAYOUT_BOTTOMSHEETFILTEROPTIONSADJUSTMENT = 6;

  private static final int LAYOUT_BOTTOMSHEETHISTORYSPAAPPROVAL = 7;

  private static final int LAYOUT_BOTTOMSHEETOTHEROPTIONSADJUSTMENT = 8;

  private static final int LAYOUT_BOTTOMSHEETPRODUCTADJUSTMENT = 9;

  private static final int LAYOUT_ITEMPRODUCTADJUSTMENTDETAIL = 10;

  private static final int LAYOUT_ITEMPRODUCTADJUSTMENTINPUT = 11;

  private static final int LAYOUT_ITEMSELLINGPRICELIST = 12;

  private static final int LAYOUT_PERCENTEDITLAYOUT = 13;

  private static final int LAYOUT_PRICEEDITLAYOUT = 14;

  private static final int LAYOUT_SHIMMERADJUSTMENTDETAIL = 15;

  /**
   * Capacity 16 matches the number of entries put below. Adding a layout needs a new constant, a
   * put here and a switch case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are R.layout resource ids and values are the local constants the switch in
    // getDataBinder dispatches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjustmen_detail, LAYOUT_ACTIVITYADJUSTMENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjustment_saved, LAYOUT_ACTIVITYADJUSTMENTSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_adjustment_input, LAYOUT_ACTIVITYPRICEADJUSTMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_adjustment_edit, LAYOUT_ACTIVITYPRODUCTADJUSTMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selling_price_adjustment_home, LAYOUT_ACTIVITYSELLINGPRICEADJUSTMENTHOME);
    // activity_torda_nia_home shares constant 5 with the line above, so a view inflated under
    // either id reaches the same case and is bound only if it carries the
    // activity_selling_price_adjustment_home tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_torda_nia_home, LAYOUT_ACTIVITYSELLINGPRICEADJUSTMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_options_adjustment, LAYOUT_BOTTOMSHEETFILTEROPTIONSADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_history_spa_approval, LAYOUT_BOTTOMSHEETHISTORYSPAAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_other_options_adjustment, LAYOUT_BOTTOMSHEETOTHEROPTIONSADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_adjustment, LAYOUT_BOTTOMSHEETPRODUCTADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_adjustment_detail, LAYOUT_ITEMPRODUCTADJUSTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_adjustment_input, LAYOUT_ITEMPRODUCTADJUSTMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selling_price_list, LAYOUT_ITEMSELLINGPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.percent_edit_layout, LAYOUT_PERCENTEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_edit_layout, LAYOUT_PRICEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_adjustment_detail, LAYOUT_SHIMMERADJUSTMENTDETAIL);
  }

  /**
   * Generated Dependencies
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of mappers added below.
    List<DataBinderMapper> genClasses = new ArrayList<DataBinderMapper>(8);
    // The first entry is the AndroidX base adapters mapper, and the rest come from sibling
    // packages of this application.
    genClasses.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    genClasses.add(new com.velsalia.mobile.alpha.customer.DataBinderMapperImpl());
    genClasses.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    genClasses.add(new com.velsalia.mobile.alpha.sales.DataBinderMapperImpl());
    genClasses.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    genClasses.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    genClasses.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    genClasses.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return genClasses;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another package the lookup returns 0, fails the > 0 test and falls
    // through to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file the view was inflated from, and a null tag throws instead of
      // returning null, so a view that was not inflated as a binding layout fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and otherwise throws IllegalArgumentException
      // carrying the received tag. Example: R.layout.price_edit_layout maps to 14, and the view
      // must be tagged "layout/price_edit_layout_0" to get a PriceEditLayoutBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADJUSTMENDETAIL: {
          if ("layout/activity_adjustmen_detail_0".equals(tag)) {
            return new ActivityAdjustmenDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_adjustmen_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADJUSTMENTSAVED: {
          if ("layout/activity_adjustment_saved_0".equals(tag)) {
            return new ActivityAdjustmentSavedBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_adjustment_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICEADJUSTMENTINPUT: {
          if ("layout/activity_price_adjustment_input_0".equals(tag)) {
            return new ActivityPriceAdjustmentInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_price_adjustment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTADJUSTMENTEDIT: {
          if ("layout/activity_product_adjustment_edit_0".equals(tag)) {
            return new ActivityProductAdjustmentEditBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_product_adjustment_edit is invalid. Received: " + tag);
        }
        // Reached from both the selling-price home and the activity_torda_nia_home ids, and it
        // builds ActivityTordaNiaHomeBindingImpl only when the tag is the selling-price one.
        case  LAYOUT_ACTIVITYSELLINGPRICEADJUSTMENTHOME: {
          if ("layout/activity_selling_price_adjustment_home_0".equals(tag)) {
            return new ActivityTordaNiaHomeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_selling_price_adjustment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTEROPTIONSADJUSTMENT: {
          if ("layout/bottom_sheet_filter_options_adjustment_0".equals(tag)) {
            return new BottomSheetFilterOptionsAdjustmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_options_adjustment is invalid. Received: " + tag);
        }
        // The tag checked uses the layout name, bottom_sheet_history_spa_approval, while the class
        // built is BottomSheetHistoryCalraFenBindingImpl.
        case  LAYOUT_BOTTOMSHEETHISTORYSPAAPPROVAL: {
          if ("layout/bottom_sheet_history_spa_approval_0".equals(tag)) {
            return new BottomSheetHistoryCalraFenBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_history_spa_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOTHEROPTIONSADJUSTMENT: {
          if ("layout/bottom_sheet_other_options_adjustment_0".equals(tag)) {
            return new BottomSheetOtherOptionsAdjustmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_other_options_adjustment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRODUCTADJUSTMENT: {
          if ("layout/bottom_sheet_product_adjustment_0".equals(tag)) {
            return new BottomSheetProductAdjustmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_adjustment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTADJUSTMENTDETAIL: {
          if ("layout/item_product_adjustment_detail_0".equals(tag)) {
            return new ItemProductAdjustmentDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_adjustment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTADJUSTMENTINPUT: {
          if ("layout/item_product_adjustment_input_0".equals(tag)) {
            return new ItemProductAdjustmentInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_adjustment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLINGPRICELIST: {
          if ("layout/item_selling_price_list_0".equals(tag)) {
            return new ItemSellingPriceListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_selling_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERCENTEDITLAYOUT: {
          if ("layout/percent_edit_layout_0".equals(tag)) {
            return new PercentEditLayoutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for percent_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEEDITLAYOUT: {
          if ("layout/price_edit_layout_0".equals(tag)) {
            return new PriceEditLayoutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for price_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERADJUSTMENTDETAIL: {
          if ("layout/shimmer_adjustment_detail_0".equals(tag)) {
            return new ShimmerAdjustmentDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_adjustment_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, since every lookup value from 1 to 15 has a
    // case that either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. A null tag throws, and in every
    // other case the method returns null, because no case here builds a binding from several root
    // views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
