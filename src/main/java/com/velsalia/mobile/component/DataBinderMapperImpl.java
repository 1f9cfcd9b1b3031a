/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object for
 * the 47 layouts registered here. A static block fills INTERNAL_LAYOUT_ID_LOOKUP once, when the
 * class loads, so every getDataBinder call can translate an R.layout id into a small local
 * constant and switch on it. Each case checks that the root view's tag is exactly
 * "layout/<name>_0" before it builds the binding, and throws if it is not. Five cases (date
 * picker, success saved, empty state, share whatsapp, last search) assemble their binding inline
 * from mapBindings, while the rest pass the root view to the binding's own constructor.
 * collectDependencies returns three further mappers, as new instances on each call.
 */
package com.velsalia.mobile.component;

import app.quotation.input.BindingLiveDataSync;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.component.databinding.ActivityAttachmentBindingImpl;
import com.velsalia.mobile.component.databinding.ActivityImageSliderBindingImpl;
import com.velsalia.mobile.component.databinding.ActivityOtherAddressBindingImpl;
import com.velsalia.mobile.component.databinding.ActivityScannerComponentBindingImpl;
import com.velsalia.mobile.component.databinding.ActivitySerialNumberBindingImpl;
import com.velsalia.mobile.component.databinding.ActivitySerialNumberListBindingImpl;
import com.velsalia.mobile.component.databinding.BasicBarchartViewBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetAddAttachmentBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetAttachmentOtherBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetBrateRenBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetDatePickerBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetDialogAttachmentBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetDigitKeyboardBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetFullOneLineBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetGenericMenusBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetInputApprovalBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetListStringMoreBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetOneLineBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetPriceCategoryBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetQuantityDateEditBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetSaveAndDraftBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetSuccessSavedBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetSuspendedFilterBindingImpl;
import com.velsalia.mobile.component.databinding.EmptyStateSerialNumberSelectBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentOtherAddressBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentOtherAddressInputBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberScannerBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberSelectBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentShareWhatsappBindingImpl;
import com.velsalia.mobile.component.databinding.ItemAttachmentMenuBindingImpl;
import com.velsalia.mobile.component.databinding.ItemGenericLastSearchBindingImpl;
import com.velsalia.mobile.component.databinding.ItemGridDetailTransactionBindingImpl;
import com.velsalia.mobile.component.databinding.ItemHorizontalFilterBindingImpl;
import com.velsalia.mobile.component.databinding.ItemImageSliderBindingImpl;
import com.velsalia.mobile.component.databinding.ItemOtherAddressBindingImpl;
import com.velsalia.mobile.component.databinding.ItemProcessHistoryComponentBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSalesOrderApprovalHistoryComponentBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSalesOrderApprovalHistoryDividerComponentBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSerialNumberBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSerialNumberComponentBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSerialNumberComponentListBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSerialNumberProdComponentBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSerialNumberProdComponentListBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSerialNumberSelectBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSerialNumberSelectProductionBindingImpl;
import com.velsalia.mobile.component.databinding.ShimmerSelectSerialNumberBindingImpl;

import agentcode.ActionCallback;

import render.ParcelHelper;

import app.binding.listener.MultiBindingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields; every call reads only the static lookup table, so the result depends
 * only on the arguments passed in.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

  /**
   * Local ids run without gaps from 1 to 47, and none may be 0. SparseIntArray.get returns 0 for a
   * key it does not hold, and getDataBinder reads 0 as an unknown layout. Adding a layout takes
   * the next number, 48, plus a put line in the static block and a case in the switch; if the
   * three do not agree, the layout either returns null or matches no case.
   */
  private static final int LAYOUT_ACTIVITYATTACHMENT = 1;

  private static final int LAYOUT_ACTIVITYIMAGESLIDER = 2;

  private static final int LAYOUT_ACTIVITYOTHERADDRESS = 3;

  private static final int LAYOUT_ACTIVITYSCANNERCOMPONENT = 4;

  private static final int LAYOUT_ACTIVITYSERIALNUMBER = 5;

  private static final int LAYOUT_ACTIVITYSERIALNUMBERLIST = 6;

  private static final int LAYOUT_BASICBARCHARTVIEW = 7;

  private static final int LAYOUT_BOTTOMSHEETADDATTACHMENT = 8;

  private static final int LAYOUT_BOTTOMSHEETATTACHMENTOTHER = 9;

  /**
   * Local id 10 belongs to bottom_sheet_creator_detail, but its case builds
   * BottomSheetBrateRenBindingImpl, so the binding class name does not follow the layout name;
   * trace this screen through the constant rather than the class name.
   */
  private static final int LAYOUT_BOTTOMSHEETCREATORDETAIL = 10;

  /**
   * bottom_sheet_date_picker is one of the five ids whose case wires the binding inline instead of
   * calling a one-argument constructor.
   */
  private static final int LAYOUT_BOTTOMSHEETDATEPICKER = 11;

  private static final int LAYOUT_BOTTOMSHEETDIALOGATTACHMENT = 12;

  private static final int LAYOUT_BOTTOMSHEETDIGITKEYBOARD = 13;

  private static final int LAYOUT_BOTTOMSHEETFULLONELINE = 14;

  private static final int LAYOUT_BOTTOMSHEETGENERICMENUS = 15;

  private static final int LAYOUT_BOTTOMSHEETINPUTAPPROVAL = 16;

  private static final int LAYOUT_BOTTOMSHEETLISTSTRINGMORE = 17;

  private static final int LAYOUT_BOTTOMSHEETONELINE = 18;

  private static final int LAYOUT_BOTTOMSHEETPRICECATEGORY = 19;

  private static final int LAYOUT_BOTTOMSHEETQUANTITYDATEEDIT = 20;

  private static final int LAYOUT_BOTTOMSHEETSAVEANDDRAFT = 21;

  /**
   * bottom_sheet_success_saved is also built inline, with seven mapped view slots.
   */
  private static final int LAYOUT_BOTTOMSHEETSUCCESSSAVED = 22;

  private static final int LAYOUT_BOTTOMSHEETSUSPENDEDFILTER = 23;

  /**
   * empty_state_serial_number_select is built inline too, and its binding uses field names that
   * differ from the other inline cases.
   */
  private static final int LAYOUT_EMPTYSTATESERIALNUMBERSELECT = 24;

  private static final int LAYOUT_FRAGMENTOTHERADDRESS = 25;

  private static final int LAYOUT_FRAGMENTOTHERADDRESSINPUT = 26;

  private static final int LAYOUT_FRAGMENTSERIALNUMBER = 27;

  private static final int LAYOUT_FRAGMENTSERIALNUMBERSCANNER = 28;

  private static final int LAYOUT_FRAGMENTSERIALNUMBERSELECT = 29;

  /**
   * fragment_share_whatsapp is the largest inline case: eleven view slots and three listeners
   * created before the first binding pass.
   */
  private static final int LAYOUT_FRAGMENTSHAREWHATSAPP = 30;

  private static final int LAYOUT_ITEMATTACHMENTMENU = 31;

  /**
   * item_generic_last_search is the fifth inline case, with three view slots.
   */
  private static final int LAYOUT_ITEMGENERICLASTSEARCH = 32;

  private static final int LAYOUT_ITEMGRIDDETAILTRANSACTION = 33;

  private static final int LAYOUT_ITEMHORIZONTALFILTER = 34;

  private static final int LAYOUT_ITEMIMAGESLIDER = 35;

  private static final int LAYOUT_ITEMOTHERADDRESS = 36;

  private static final int LAYOUT_ITEMPROCESSHISTORYCOMPONENT = 37;

  private static final int LAYOUT_ITEMSALESORDERAPPROVALHISTORYCOMPONENT = 38;

  private static final int LAYOUT_ITEMSALESORDERAPPROVALHISTORYDIVIDERCOMPONENT = 39;

  private static final int LAYOUT_ITEMSERIALNUMBER = 40;

  private static final int LAYOUT_ITEMSERIALNUMBERCOMPONENT = 41;

  private static final int LAYOUT_ITEMSERIALNUMBERCOMPONENTLIST = 42;

  private static final int LAYOUT_ITEMSERIALNUMBERPRODCOMPONENT = 43;

  private static final int LAYOUT_ITEMSERIALNUMBERPRODCOMPONENTLIST = 44;

  private static final int LAYOUT_ITEMSERIALNUMBERSELECT = 45;

  private static final int LAYOUT_ITEMSERIALNUMBERSELECTPRODUCTION = 46;

  /**
   * The highest id, 47, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP, so the table is
   * sized to hold exactly one entry per constant.
   */
  private static final int LAYOUT_SHIMMERSELECTSERIALNUMBER = 47;

  /**
   * Keys are R.layout resource ids and values are the local constants above. Sizing it to 47 up
   * front lets the static block fill it without the backing arrays having to grow partway through.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Each put maps one resource id to one local id. A put whose key is already present replaces
    // the old value, so two lines for the same layout would keep only the later mapping. Example:
    // R.layout.activity_attachment maps to 1, so getDataBinder with that id lands in case
    // LAYOUT_ACTIVITYATTACHMENT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attachment, LAYOUT_ACTIVITYATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_slider, LAYOUT_ACTIVITYIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_address, LAYOUT_ACTIVITYOTHERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner_component, LAYOUT_ACTIVITYSCANNERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serial_number, LAYOUT_ACTIVITYSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serial_number_list, LAYOUT_ACTIVITYSERIALNUMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_barchart_view, LAYOUT_BASICBARCHARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_attachment, LAYOUT_BOTTOMSHEETADDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_attachment_other, LAYOUT_BOTTOMSHEETATTACHMENTOTHER);
    // Maps bottom_sheet_creator_detail to 10; the case for 10 is where the differently named
    // binding class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_creator_detail, LAYOUT_BOTTOMSHEETCREATORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_date_picker, LAYOUT_BOTTOMSHEETDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_attachment, LAYOUT_BOTTOMSHEETDIALOGATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_digit_keyboard, LAYOUT_BOTTOMSHEETDIGITKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_full_one_line, LAYOUT_BOTTOMSHEETFULLONELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_generic_menus, LAYOUT_BOTTOMSHEETGENERICMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_input_approval, LAYOUT_BOTTOMSHEETINPUTAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_list_string_more, LAYOUT_BOTTOMSHEETLISTSTRINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_one_line, LAYOUT_BOTTOMSHEETONELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_price_category, LAYOUT_BOTTOMSHEETPRICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_quantity_date_edit, LAYOUT_BOTTOMSHEETQUANTITYDATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_save_and_draft, LAYOUT_BOTTOMSHEETSAVEANDDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_success_saved, LAYOUT_BOTTOMSHEETSUCCESSSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_suspended_filter, LAYOUT_BOTTOMSHEETSUSPENDEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_state_serial_number_select, LAYOUT_EMPTYSTATESERIALNUMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_address, LAYOUT_FRAGMENTOTHERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_address_input, LAYOUT_FRAGMENTOTHERADDRESSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serial_number, LAYOUT_FRAGMENTSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serial_number_scanner, LAYOUT_FRAGMENTSERIALNUMBERSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serial_number_select, LAYOUT_FRAGMENTSERIALNUMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_whatsapp, LAYOUT_FRAGMENTSHAREWHATSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_menu, LAYOUT_ITEMATTACHMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_last_search, LAYOUT_ITEMGENERICLASTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_detail_transaction, LAYOUT_ITEMGRIDDETAILTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_filter, LAYOUT_ITEMHORIZONTALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_slider, LAYOUT_ITEMIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_address, LAYOUT_ITEMOTHERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_history_component, LAYOUT_ITEMPROCESSHISTORYCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_order_approval_history_component, LAYOUT_ITEMSALESORDERAPPROVALHISTORYCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_order_approval_history_divider_component, LAYOUT_ITEMSALESORDERAPPROVALHISTORYDIVIDERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serial_number, LAYOUT_ITEMSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serial_number_component, LAYOUT_ITEMSERIALNUMBERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serial_number_component_list, LAYOUT_ITEMSERIALNUMBERCOMPONENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serial_number_prod_component, LAYOUT_ITEMSERIALNUMBERPRODCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serial_number_prod_component_list, LAYOUT_ITEMSERIALNUMBERPRODCOMPONENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serial_number_select, LAYOUT_ITEMSERIALNUMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serial_number_select_production, LAYOUT_ITEMSERIALNUMBERSELECTPRODUCTION);
    // Last of the 47 puts, one for each constant; a layout with a constant but no put here always
    // yields null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_select_serial_number, LAYOUT_SHIMMERSELECTSERIALNUMBER);
  }

  /**
   * Resolves a single root view. A resource id missing from the table gives 0, and the method
   * returns null without reading the view. A known id on a view without a tag throws
   * RuntimeException. A known id whose tag is not the exact expected string throws
   * IllegalArgumentException, and the message includes the tag that was received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_serial_number gives 40, while a layout id never put into the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids, so the 0 returned for an unknown key skips the whole
    // block and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in; the switch below compares it against
      // one string per layout.
      final Object tag = view.getTag();
      // A recognised layout on an untagged view stops here with a plain RuntimeException, before
      // any tag comparison, so code that catches only IllegalArgumentException will not catch this
      // case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag string, "layout/" plus the layout name plus "_0". The string
      // literal calls equals on the tag, so a tag that is not a String, or one with any other
      // suffix, fails the check and reaches the throw. Every case either returns or throws, so no
      // case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTACHMENT: {
          // Example: a root tagged "layout/activity_attachment_0" passes, while one tagged
          // "layout/activity_attachment_1" or carrying a non-String object goes to the throw
          // below.
          if ("layout/activity_attachment_0".equals(tag)) {
            // The constructor form used by most cases: only the root view is passed, and no view
            // array, flags or tag handling is done here, unlike the five inline cases.
            return new ActivityAttachmentBindingImpl(view);
          }
          // Putting the received tag in the message lets a log show which value actually arrived
          // instead of the expected one.
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_attachment is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYIMAGESLIDER: {
          if ("layout/activity_image_slider_0".equals(tag)) {
            return new ActivityImageSliderBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_image_slider is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOTHERADDRESS: {
          if ("layout/activity_other_address_0".equals(tag)) {
            return new ActivityOtherAddressBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_other_address is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSCANNERCOMPONENT: {
          if ("layout/activity_scanner_component_0".equals(tag)) {
            return new ActivityScannerComponentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_scanner_component is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSERIALNUMBER: {
          if ("layout/activity_serial_number_0".equals(tag)) {
            return new ActivitySerialNumberBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_serial_number is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSERIALNUMBERLIST: {
          if ("layout/activity_serial_number_list_0".equals(tag)) {
            return new ActivitySerialNumberListBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_serial_number_list is invalid. Received: ", tag));
        }
        case  LAYOUT_BASICBARCHARTVIEW: {
          if ("layout/basic_barchart_view_0".equals(tag)) {
            return new BasicBarchartViewBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for basic_barchart_view is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETADDATTACHMENT: {
          if ("layout/bottom_sheet_add_attachment_0".equals(tag)) {
            return new BottomSheetAddAttachmentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_add_attachment is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETATTACHMENTOTHER: {
          if ("layout/bottom_sheet_attachment_other_0".equals(tag)) {
            return new BottomSheetAttachmentOtherBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_attachment_other is invalid. Received: ", tag));
        }
        // Case 10 accepts the bottom_sheet_creator_detail tag.
        case  LAYOUT_BOTTOMSHEETCREATORDETAIL: {
          if ("layout/bottom_sheet_creator_detail_0".equals(tag)) {
            // This case returns BottomSheetBrateRenBindingImpl, the binding class imported for
            // this layout, even though the layout is named bottom_sheet_creator_detail.
            return new BottomSheetBrateRenBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_creator_detail is invalid. Received: ", tag));
        }
        // First inline case: the binding's views come from mapBindings and are cast one by one
        // before the constructor runs.
        case  LAYOUT_BOTTOMSHEETDATEPICKER: {
          if ("layout/bottom_sheet_date_picker_0".equals(tag)) {
            // Map the layout's views and set up the binding in place
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 5, null, BottomSheetDatePickerBindingImpl.sViewsWithIds);
            // mapBindings was asked for 5 slots, using
            // BottomSheetDatePickerBindingImpl.sViewsWithIds. Each index here must match that
            // table; a wrong index shows up as a ClassCastException on these casts or as a null
            // field. Slot 4 is the first button and slot 3 the second.
            AppCompatButton firstButton = (AppCompatButton) bindings[4];
            AppCompatButton secondButton = (AppCompatButton) bindings[3];
            // Slot 0 is the root ConstraintLayout; slot 2 holds the DatePicker and slot 1 the
            // header.
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            DatePicker datePicker = (DatePicker) bindings[2];
            HeaderBasic header = (HeaderBasic) bindings[1];
            // After a null first argument and the root view, the five mapped views go in the order
            // firstButton, secondButton, rootLayout, datePicker, header, which is not slot order,
            // so check the constructor before reordering anything.
            BottomSheetDatePickerBindingImpl impl = new BottomSheetDatePickerBindingImpl(null, view, firstButton,
                secondButton, rootLayout, datePicker, header);
            // In two's complement, -1L has all 64 bits set, so every dirty bit starts raised and
            // the first binding pass treats each bound value as changed.
            impl.mDirtyFlags = -1L;
            // Clears the plain tag on the binding's root layout once mapping is done with it, so
            // only the keyed tag set next still refers to the binding.
            impl.rootLayout.setTag(null);
            // tag the root view with its binding
            view.setTag(2131362898, impl);
            // invalidateAll comes after the flags, the tag clearing and the keyed tag, so the
            // request for a fresh binding pass is made only once the binding is fully wired.
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_date_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGATTACHMENT: {
          if ("layout/bottom_sheet_dialog_attachment_0".equals(tag)) {
            return new BottomSheetDialogAttachmentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_dialog_attachment is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETDIGITKEYBOARD: {
          if ("layout/bottom_sheet_digit_keyboard_0".equals(tag)) {
            return new BottomSheetDigitKeyboardBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_digit_keyboard is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFULLONELINE: {
          if ("layout/bottom_sheet_full_one_line_0".equals(tag)) {
            return new BottomSheetFullOneLineBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_full_one_line is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETGENERICMENUS: {
          if ("layout/bottom_sheet_generic_menus_0".equals(tag)) {
            return new BottomSheetGenericMenusBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_generic_menus is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETINPUTAPPROVAL: {
          if ("layout/bottom_sheet_input_approval_0".equals(tag)) {
            return new BottomSheetInputApprovalBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_input_approval is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETLISTSTRINGMORE: {
          if ("layout/bottom_sheet_list_string_more_0".equals(tag)) {
            return new BottomSheetListStringMoreBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_list_string_more is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETONELINE: {
          if ("layout/bottom_sheet_one_line_0".equals(tag)) {
            return new BottomSheetOneLineBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_one_line is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETPRICECATEGORY: {
          if ("layout/bottom_sheet_price_category_0".equals(tag)) {
            return new BottomSheetPriceCategoryBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_price_category is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETQUANTITYDATEEDIT: {
          if ("layout/bottom_sheet_quantity_date_edit_0".equals(tag)) {
            return new BottomSheetQuantityDateEditBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_quantity_date_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSAVEANDDRAFT: {
          if ("layout/bottom_sheet_save_and_draft_0".equals(tag)) {
            return new BottomSheetSaveAndDraftBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_save_and_draft is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSUCCESSSAVED: {
          if ("layout/bottom_sheet_success_saved_0".equals(tag)) {
            // Seven slots for this layout: 0 is the root, 1 the icon, 2 and 3 the second image and
            // second text, 4 the first text, and 5 and 6 the two buttons.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, BottomSheetSuccessSavedBindingImpl.sViewsWithIds);
            AppCompatImageView iconImage = (AppCompatImageView) bindings[1];
            AppCompatButton firstButton = (AppCompatButton) bindings[5];
            AppCompatButton secondButton = (AppCompatButton) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
            AppCompatTextView firstText = (AppCompatTextView) bindings[4];
            AppCompatTextView secondText = (AppCompatTextView) bindings[3];
            // The constructor takes null, the root view, then six views in the order iconImage,
            // firstButton, secondButton, rootLayout, firstText, secondText.
            BottomSheetSuccessSavedBindingImpl impl = new BottomSheetSuccessSavedBindingImpl(null, view,
                iconImage, firstButton, secondButton, rootLayout, firstText, secondText);
            // Starts with all dirty bits set, as in the date picker case.
            impl.mDirtyFlags = -1L;
            // In this binding class the root layout field is named container, not rootLayout.
            // Field names differ between binding classes, so copy each case's own names rather
            // than a shared pattern.
            impl.container.setTag(null);
            // Same keyed tag as the other inline cases, set before invalidateAll.
            view.setTag(2131362898, impl);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_success_saved is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSUSPENDEDFILTER: {
          if ("layout/bottom_sheet_suspended_filter_0".equals(tag)) {
            return new BottomSheetSuspendedFilterBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_suspended_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYSTATESERIALNUMBERSELECT: {
          if ("layout/empty_state_serial_number_select_0".equals(tag)) {
            // Three slots: 0 is the root ConstraintLayout, 1 and 2 the two text views.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, EmptyStateSerialNumberSelectBindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            // This constructor has no leading null and takes the root view first, then rootLayout,
            // then null, which is a different argument order from the other inline cases.
            EmptyStateSerialNumberSelectBindingImpl impl = new EmptyStateSerialNumberSelectBindingImpl(view,
                rootLayout, null);
            // This binding's flag field is named dirtyFlags rather than mDirtyFlags; the value
            // still sets all 64 bits.
            impl.dirtyFlags = -1L;
            // The root layout field here is named layout; its plain tag is cleared before the
            // keyed tag is set.
            impl.layout.setTag(null);
            view.setTag(2131362898, impl);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for empty_state_serial_number_select is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOTHERADDRESS: {
          if ("layout/fragment_other_address_0".equals(tag)) {
            return new FragmentOtherAddressBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_other_address is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOTHERADDRESSINPUT: {
          if ("layout/fragment_other_address_input_0".equals(tag)) {
            return new FragmentOtherAddressInputBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_other_address_input is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERIALNUMBER: {
          if ("layout/fragment_serial_number_0".equals(tag)) {
            return new FragmentSerialNumberBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_serial_number is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERIALNUMBERSCANNER: {
          if ("layout/fragment_serial_number_scanner_0".equals(tag)) {
            return new FragmentSerialNumberScannerBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_serial_number_scanner is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERIALNUMBERSELECT: {
          if ("layout/fragment_serial_number_select_0".equals(tag)) {
            return new FragmentSerialNumberSelectBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_serial_number_select is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHAREWHATSAPP: {
          if ("layout/fragment_share_whatsapp_0".equals(tag)) {
            // Eleven slots, 0 to 10, each cast below: 0 is the root, 1 and 2 the two radio
            // options, 3 the input field, 5 the action button, 6 the header, 8 the radio group and
            // 9 the image button.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 11, null, FragmentShareWhatsappBindingImpl.sViewsWithIds);
            ImageButton imageButton = (ImageButton) bindings[9];
            AppCompatButton actionButton = (AppCompatButton) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            View otherView = (View) bindings[10];
            InputFieldBasic inputField = (InputFieldBasic) bindings[3];
            AppCompatTextView infoText = (AppCompatTextView) bindings[4];
            RadioGroup radioGroup = (RadioGroup) bindings[8];
            HeaderBasic header = (HeaderBasic) bindings[6];
            AppCompatTextView extraText = (AppCompatTextView) bindings[7];
            RadioButton secondOption = (RadioButton) bindings[2];
            RadioButton firstOption = (RadioButton) bindings[1];
            // After null and the root view, nine views are passed in the order imageButton,
            // actionButton, rootLayout, inputField, infoText, header, secondOption, firstOption.
            // Slot 1, firstOption, comes after slot 2, secondOption.
            FragmentShareWhatsappBindingImpl impl = new FragmentShareWhatsappBindingImpl(null, view, imageButton,
                actionButton, rootLayout, inputField, infoText, header, secondOption, firstOption);
            // Three listeners are each built from the binding and a fixed integer (24, 17 and 16)
            // and stored in the binding before invalidateAll, so they exist before the first
            // binding pass runs.
            impl.mCallback67 = new BindingLiveDataSync(impl, 24);
            impl.mCallback68 = new MultiBindingListener(impl, 17);
            impl.mCallback69 = new ActionCallback(impl, 16);
            // All dirty bits are set only after the listeners exist, so the first pass can see
            // every value and every listener.
            impl.mDirtyFlags = -1L;
            // Six views have their plain tags cleared here: sendButton, rootLayout, phoneInput,
            // titleText, radioDefault and radioCustom, each read through the binding's own field
            // names.
            impl.sendButton.setTag(null);
            impl.rootLayout.setTag(null);
            impl.phoneInput.setTag(null);
            impl.titleText.setTag(null);
            impl.radioDefault.setTag(null);
            impl.radioCustom.setTag(null);
            // The keyed tag is set on the view passed in, after all six plain tags have been
            // cleared.
            view.setTag(2131362898, impl);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for fragment_share_whatsapp is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTACHMENTMENU: {
          if ("layout/item_attachment_menu_0".equals(tag)) {
            return new ItemAttachmentMenuBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_attachment_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGENERICLASTSEARCH: {
          if ("layout/item_generic_last_search_0".equals(tag)) {
            // Three slots: 0 is the root ConstraintLayout, 1 the last-search text and 2 the icon.
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemGenericLastSearchBindingImpl.sViewsWithIds);
            ImageView icon = (ImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView lastSearchText = (AppCompatTextView) bindings[1];
            // The constructor takes null, the root view, then icon, rootLayout and lastSearchText,
            // which is slot order 2, 0, 1.
            ItemGenericLastSearchBindingImpl impl = new ItemGenericLastSearchBindingImpl(null, view, icon,
                rootLayout, lastSearchText);
            impl.mDirtyFlags = -1L;
            // This binding exposes its root as root and its text as titleView, and both plain tags
            // are cleared.
            impl.root.setTag(null);
            impl.titleView.setTag(null);
            // The keyed tag and invalidateAll follow the same order as in the other inline cases.
            view.setTag(2131362898, impl);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_generic_last_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGRIDDETAILTRANSACTION: {
          if ("layout/item_grid_detail_transaction_0".equals(tag)) {
            return new ItemGridDetailTransactionBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_grid_detail_transaction is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHORIZONTALFILTER: {
          if ("layout/item_horizontal_filter_0".equals(tag)) {
            return new ItemHorizontalFilterBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_horizontal_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIMAGESLIDER: {
          if ("layout/item_image_slider_0".equals(tag)) {
            return new ItemImageSliderBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_image_slider is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMOTHERADDRESS: {
          if ("layout/item_other_address_0".equals(tag)) {
            return new ItemOtherAddressBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_other_address is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPROCESSHISTORYCOMPONENT: {
          if ("layout/item_process_history_component_0".equals(tag)) {
            return new ItemProcessHistoryComponentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_process_history_component is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSALESORDERAPPROVALHISTORYCOMPONENT: {
          if ("layout/item_sales_order_approval_history_component_0".equals(tag)) {
            return new ItemSalesOrderApprovalHistoryComponentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_sales_order_approval_history_component is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSALESORDERAPPROVALHISTORYDIVIDERCOMPONENT: {
          if ("layout/item_sales_order_approval_history_divider_component_0".equals(tag)) {
            return new ItemSalesOrderApprovalHistoryDividerComponentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_sales_order_approval_history_divider_component is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERIALNUMBER: {
          if ("layout/item_serial_number_0".equals(tag)) {
            return new ItemSerialNumberBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_serial_number is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERIALNUMBERCOMPONENT: {
          if ("layout/item_serial_number_component_0".equals(tag)) {
            return new ItemSerialNumberComponentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_serial_number_component is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERIALNUMBERCOMPONENTLIST: {
          if ("layout/item_serial_number_component_list_0".equals(tag)) {
            return new ItemSerialNumberComponentListBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_serial_number_component_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERIALNUMBERPRODCOMPONENT: {
          if ("layout/item_serial_number_prod_component_0".equals(tag)) {
            return new ItemSerialNumberProdComponentBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_serial_number_prod_component is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERIALNUMBERPRODCOMPONENTLIST: {
          if ("layout/item_serial_number_prod_component_list_0".equals(tag)) {
            return new ItemSerialNumberProdComponentListBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_serial_number_prod_component_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERIALNUMBERSELECT: {
          if ("layout/item_serial_number_select_0".equals(tag)) {
            return new ItemSerialNumberSelectBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_serial_number_select is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERIALNUMBERSELECTPRODUCTION: {
          if ("layout/item_serial_number_select_production_0".equals(tag)) {
            return new ItemSerialNumberSelectProductionBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_serial_number_select_production is invalid. Received: ", tag));
        }
        // Last case, local id 47. A new layout's case goes in the switch with its own tag string
        // and binding class.
        case  LAYOUT_SHIMMERSELECTSERIALNUMBER: {
          if ("layout/shimmer_select_serial_number_0".equals(tag)) {
            return new ShimmerSelectSerialNumberBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for shimmer_select_serial_number is invalid. Received: ", tag));
        }
      }
    }
    // Reached for resource ids missing from the table, and for any positive id without a matching
    // case; no exception is thrown on either path.
    return null;
  }

  /**
   * The overload for a layout whose root is several views. Only the first view's tag is checked.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is read, so views[0] below is never out of
    // range.
    if(views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload; an unknown id gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and any later views in the array are not read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws RuntimeException, as the single-view
      // overload does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, this overload returns null for every id.
    return null;
  }

  /**
   * Builds a new list on each call, holding one new mapper from each of three packages; nothing is
   * cached between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Order in the list is androidx base adapters first, then the core package, then the uielement
    // package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
