/*
 * Turns a layout resource id plus an inflated root view into the matching data binding object for
 * this module's layouts, and lists other modules' mappers. A static SparseIntArray translates each
 * of 58 R.layout ids into a case number from 1 to 58. getDataBinder switches on that number,
 * checks that the root view's plain tag names the same layout, and then builds the binding. Most
 * cases hand the view to a one-argument binding constructor. Three cases assemble the binding
 * inline from mapped child views, attach listeners, store it on the root under a keyed tag and
 * invalidate it. Layout ids absent from the map yield null.
 */
package com.velsalia.mobile.settings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import callbacks.BindingCallback;

import com.velsalia.mobile.component.CouponWithButton;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.InputFieldWithCTA;
import com.velsalia.mobile.component.ListSetting;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;
import com.velsalia.mobile.settings.databinding.ActivityActivationCodePinBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddActivationcodeBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationBillingInfoBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationCreditcardBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationDetailPaymentBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationInputBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationPrepaidBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityCodePinBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityCreateUserAccessBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityCropImageBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityDetailPaymentBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityEditDatabaseBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityFeedbackBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityFeedbackOptionsBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityInformationServiceBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityInputOtpBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityLogoReceiptBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityProfileAccountBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityProfileBillingBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivitySettingsssBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityUserAccessBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityVoucherCodeAddBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityWaitingForPaymentBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityWebViewBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetBillingDetailPaymentBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetChooseLogoPrintBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetCurrentBillBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetHistoryDatabaseBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetInOutBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetLogoReceiptBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetNextBillBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetPopUpValidationBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetPrepaidListBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetSearchPrinterBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetSettingsGreetingBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetTopUpDepositBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetUserDetailBindingImpl;
import com.velsalia.mobile.settings.databinding.FragmentInformationShareBindingImpl;
import com.velsalia.mobile.settings.databinding.FragmentPrintDesignBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemBillingDetailPaymentDetailBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemCurrentBillApplicationBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemDetailApplicationBillBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemDetailCurrentBillBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemDetailPaymentBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemGreetingUserSettingBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemHistoryDatabaseBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemInOutBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemInformationBillBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemPrepaidActivationBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemPrepaidListBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemSettingsBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemSpecialPacketBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemUserAccessBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemUserAccessPrivilegeBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemUserPrivilegeBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemVoucherActiveBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemWaitingForPaymentBindingImpl;

import agentcode.ActionCallback;

import java.util.ArrayList;
import java.util.List;

import app.binding.listeners.BindingListener;
import app.binding.listener.MultiBindingListener;

/**
 * Holds no instance state of its own. The lookup table is static and is filled once by the static
 * initializer, so every instance shares it. Both getDataBinder overloads only read the table,
 * never write it, and both overrides and collectDependencies are final.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  /**
   * Case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder treats anything not above 0 as unknown, so a constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYACTIVATIONCODEPIN = 1;

  /**
   * Each constant is used twice: as a value in the static map and as a switch label. Renumbering
   * must keep them unique, or two layouts would land in one case and the tag check there would
   * reject one of them.
   */
  private static final int LAYOUT_ACTIVITYAGENTCODEADD = 2;

  private static final int LAYOUT_ACTIVITYAGENTCODEADDACTIVATIONCODE = 3;

  private static final int LAYOUT_ACTIVITYBILLINGACTIVATIONBILLINGINFO = 4;

  private static final int LAYOUT_ACTIVITYBILLINGACTIVATIONCREDITCARD = 5;

  private static final int LAYOUT_ACTIVITYBILLINGACTIVATIONDETAILPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYBILLINGACTIVATIONINPUT = 7;

  private static final int LAYOUT_ACTIVITYBILLINGACTIVATIONPREPAID = 8;

  private static final int LAYOUT_ACTIVITYCODEPIN = 9;

  private static final int LAYOUT_ACTIVITYCREATEUSERACCESS = 10;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 11;

  private static final int LAYOUT_ACTIVITYDETAILPAYMENT = 12;

  private static final int LAYOUT_ACTIVITYEDITDATABASE = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACKOPTIONS = 15;

  private static final int LAYOUT_ACTIVITYINFORMATIONSERVICE = 16;

  private static final int LAYOUT_ACTIVITYINPUTOTP = 17;

  private static final int LAYOUT_ACTIVITYLOGORECEIPT = 18;

  private static final int LAYOUT_ACTIVITYPROFILEACCOUNT = 19;

  private static final int LAYOUT_ACTIVITYPROFILEBILLING = 20;

  private static final int LAYOUT_ACTIVITYSETTINGSSS = 21;

  private static final int LAYOUT_ACTIVITYUSERACCESS = 22;

  private static final int LAYOUT_ACTIVITYVOUCHERCODEADD = 23;

  private static final int LAYOUT_ACTIVITYWAITINGFORPAYMENT = 24;

  /**
   * The numbers follow the layout names: activity layouts take 1 to 25, then bottom sheets,
   * fragments and list items. Nothing compares these values beyond switch equality and the sign
   * test, so the grouping only aids reading.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 25;

  /**
   * Bottom-sheet layouts take 26 to 38. Two of them, 37 and 38, are bound inline with mapped child
   * views rather than through a constructor that receives only the root view.
   */
  private static final int LAYOUT_BOTTOMSHEETBILLINGDETAILPAYMENT = 26;

  private static final int LAYOUT_BOTTOMSHEETCHOOSELOGOPRINT = 27;

  private static final int LAYOUT_BOTTOMSHEETCURRENTBILL = 28;

  private static final int LAYOUT_BOTTOMSHEETHISTORYDATABASE = 29;

  private static final int LAYOUT_BOTTOMSHEETINOUT = 30;

  private static final int LAYOUT_BOTTOMSHEETLOGORECEIPT = 31;

  private static final int LAYOUT_BOTTOMSHEETNEXTBILL = 32;

  private static final int LAYOUT_BOTTOMSHEETPOPUPVALIDATION = 33;

  private static final int LAYOUT_BOTTOMSHEETPREPAIDLIST = 34;

  private static final int LAYOUT_BOTTOMSHEETSEARCHPRINTER = 35;

  private static final int LAYOUT_BOTTOMSHEETSETTINGSGREETING = 36;

  private static final int LAYOUT_BOTTOMSHEETTOPUPDEPOSIT = 37;

  private static final int LAYOUT_BOTTOMSHEETUSERDETAIL = 38;

  /**
   * Fragment layouts take 39 and 40 and, like most layouts here, are bound by passing only the
   * root view to the binding constructor.
   */
  private static final int LAYOUT_FRAGMENTINFORMATIONSHARE = 39;

  private static final int LAYOUT_FRAGMENTPRINTDESIGN = 40;

  /**
   * List item layouts take 41 to 58. Of these, only 52 is assembled inline.
   */
  private static final int LAYOUT_ITEMBILLINGDETAILPAYMENTDETAIL = 41;

  private static final int LAYOUT_ITEMCURRENTBILLAPPLICATION = 42;

  private static final int LAYOUT_ITEMDETAILAPPLICATIONBILL = 43;

  private static final int LAYOUT_ITEMDETAILCURRENTBILL = 44;

  private static final int LAYOUT_ITEMDETAILPAYMENT = 45;

  private static final int LAYOUT_ITEMGREETINGUSERSETTING = 46;

  private static final int LAYOUT_ITEMHISTORYDATABASE = 47;

  private static final int LAYOUT_ITEMINOUT = 48;

  private static final int LAYOUT_ITEMINFORMATIONBILL = 49;

  private static final int LAYOUT_ITEMPREPAIDACTIVATION = 50;

  private static final int LAYOUT_ITEMPREPAIDLIST = 51;

  private static final int LAYOUT_ITEMSETTINGS = 52;

  private static final int LAYOUT_ITEMSPECIALPACKET = 53;

  private static final int LAYOUT_ITEMUSERACCESS = 54;

  private static final int LAYOUT_ITEMUSERACCESSPRIVILEGE = 55;

  private static final int LAYOUT_ITEMUSERPRIVILEGE = 56;

  private static final int LAYOUT_ITEMVOUCHERACTIVE = 57;

  /**
   * The highest case number, 58, equals both the count of constants and the initial capacity given
   * to the SparseIntArray below. Filling the map therefore never needs to enlarge its arrays.
   */
  private static final int LAYOUT_ITEMWAITINGFORPAYMENT = 58;

  // Key under which a root view keeps its binding instance
  private static final int DATA_BINDING_TAG_ID = 2131362898;

  /**
   * Keyed by R.layout id, valued by the case numbers above. It is public and static, so all code
   * in the process sees one table. get on an id that was never put returns 0, which getDataBinder
   * takes as the signal to return null.
   */
  public static final SparseIntArray layoutIdToTypeMap = new SparseIntArray(58);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. Putting the same id a second time replaces its earlier value
    // rather than adding a second entry.
    layoutIdToTypeMap.put(R.layout.activity_activation_code_pin, LAYOUT_ACTIVITYACTIVATIONCODEPIN);
    layoutIdToTypeMap.put(R.layout.activity_agent_code_add, LAYOUT_ACTIVITYAGENTCODEADD);
    layoutIdToTypeMap.put(R.layout.activity_agent_code_add_activationcode, LAYOUT_ACTIVITYAGENTCODEADDACTIVATIONCODE);
    layoutIdToTypeMap.put(R.layout.activity_billing_activation_billing_info, LAYOUT_ACTIVITYBILLINGACTIVATIONBILLINGINFO);
    layoutIdToTypeMap.put(R.layout.activity_billing_activation_creditcard, LAYOUT_ACTIVITYBILLINGACTIVATIONCREDITCARD);
    layoutIdToTypeMap.put(R.layout.activity_billing_activation_detail_payment, LAYOUT_ACTIVITYBILLINGACTIVATIONDETAILPAYMENT);
    layoutIdToTypeMap.put(R.layout.activity_billing_activation_input, LAYOUT_ACTIVITYBILLINGACTIVATIONINPUT);
    layoutIdToTypeMap.put(R.layout.activity_billing_activation_prepaid, LAYOUT_ACTIVITYBILLINGACTIVATIONPREPAID);
    layoutIdToTypeMap.put(R.layout.activity_code_pin, LAYOUT_ACTIVITYCODEPIN);
    layoutIdToTypeMap.put(R.layout.activity_create_user_access, LAYOUT_ACTIVITYCREATEUSERACCESS);
    layoutIdToTypeMap.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    layoutIdToTypeMap.put(R.layout.activity_detail_payment, LAYOUT_ACTIVITYDETAILPAYMENT);
    layoutIdToTypeMap.put(R.layout.activity_edit_database, LAYOUT_ACTIVITYEDITDATABASE);
    layoutIdToTypeMap.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIdToTypeMap.put(R.layout.activity_feedback_options, LAYOUT_ACTIVITYFEEDBACKOPTIONS);
    layoutIdToTypeMap.put(R.layout.activity_information_service, LAYOUT_ACTIVITYINFORMATIONSERVICE);
    layoutIdToTypeMap.put(R.layout.activity_input_otp, LAYOUT_ACTIVITYINPUTOTP);
    layoutIdToTypeMap.put(R.layout.activity_logo_receipt, LAYOUT_ACTIVITYLOGORECEIPT);
    layoutIdToTypeMap.put(R.layout.activity_profile_account, LAYOUT_ACTIVITYPROFILEACCOUNT);
    layoutIdToTypeMap.put(R.layout.activity_profile_billing, LAYOUT_ACTIVITYPROFILEBILLING);
    // The R.layout name here and the tag string checked in case 21 are both spelled settingsss. A
    // tag spelled any other way would be rejected, because the check compares whole strings.
    layoutIdToTypeMap.put(R.layout.activity_settingsss, LAYOUT_ACTIVITYSETTINGSSS);
    layoutIdToTypeMap.put(R.layout.activity_user_access, LAYOUT_ACTIVITYUSERACCESS);
    layoutIdToTypeMap.put(R.layout.activity_voucher_code_add, LAYOUT_ACTIVITYVOUCHERCODEADD);
    layoutIdToTypeMap.put(R.layout.activity_waiting_for_payment, LAYOUT_ACTIVITYWAITINGFORPAYMENT);
    layoutIdToTypeMap.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_billing_detail_payment, LAYOUT_BOTTOMSHEETBILLINGDETAILPAYMENT);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_choose_logo_print, LAYOUT_BOTTOMSHEETCHOOSELOGOPRINT);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_current_bill, LAYOUT_BOTTOMSHEETCURRENTBILL);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_history_database, LAYOUT_BOTTOMSHEETHISTORYDATABASE);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_in_out, LAYOUT_BOTTOMSHEETINOUT);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_logo_receipt, LAYOUT_BOTTOMSHEETLOGORECEIPT);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_next_bill, LAYOUT_BOTTOMSHEETNEXTBILL);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_pop_up_validation, LAYOUT_BOTTOMSHEETPOPUPVALIDATION);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_prepaid_list, LAYOUT_BOTTOMSHEETPREPAIDLIST);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_search_printer, LAYOUT_BOTTOMSHEETSEARCHPRINTER);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_settings_greeting, LAYOUT_BOTTOMSHEETSETTINGSGREETING);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_top_up_deposit, LAYOUT_BOTTOMSHEETTOPUPDEPOSIT);
    layoutIdToTypeMap.put(R.layout.bottom_sheet_user_detail, LAYOUT_BOTTOMSHEETUSERDETAIL);
    layoutIdToTypeMap.put(R.layout.fragment_information_share, LAYOUT_FRAGMENTINFORMATIONSHARE);
    layoutIdToTypeMap.put(R.layout.fragment_print_design, LAYOUT_FRAGMENTPRINTDESIGN);
    layoutIdToTypeMap.put(R.layout.item_billing_detail_payment_detail, LAYOUT_ITEMBILLINGDETAILPAYMENTDETAIL);
    layoutIdToTypeMap.put(R.layout.item_current_bill_application, LAYOUT_ITEMCURRENTBILLAPPLICATION);
    layoutIdToTypeMap.put(R.layout.item_detail_application_bill, LAYOUT_ITEMDETAILAPPLICATIONBILL);
    layoutIdToTypeMap.put(R.layout.item_detail_current_bill, LAYOUT_ITEMDETAILCURRENTBILL);
    layoutIdToTypeMap.put(R.layout.item_detail_payment, LAYOUT_ITEMDETAILPAYMENT);
    layoutIdToTypeMap.put(R.layout.item_greeting_user_setting, LAYOUT_ITEMGREETINGUSERSETTING);
    layoutIdToTypeMap.put(R.layout.item_history_database, LAYOUT_ITEMHISTORYDATABASE);
    layoutIdToTypeMap.put(R.layout.item_in_out, LAYOUT_ITEMINOUT);
    layoutIdToTypeMap.put(R.layout.item_information_bill, LAYOUT_ITEMINFORMATIONBILL);
    layoutIdToTypeMap.put(R.layout.item_prepaid_activation, LAYOUT_ITEMPREPAIDACTIVATION);
    layoutIdToTypeMap.put(R.layout.item_prepaid_list, LAYOUT_ITEMPREPAIDLIST);
    layoutIdToTypeMap.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    layoutIdToTypeMap.put(R.layout.item_special_packet, LAYOUT_ITEMSPECIALPACKET);
    layoutIdToTypeMap.put(R.layout.item_user_access, LAYOUT_ITEMUSERACCESS);
    layoutIdToTypeMap.put(R.layout.item_user_access_privilege, LAYOUT_ITEMUSERACCESSPRIVILEGE);
    layoutIdToTypeMap.put(R.layout.item_user_privilege, LAYOUT_ITEMUSERPRIVILEGE);
    layoutIdToTypeMap.put(R.layout.item_voucher_active, LAYOUT_ITEMVOUCHERACTIVE);
    // This last put brings the map to 58 entries, one per case label in getDataBinder. A layout
    // added here without a matching label would pass the sign test, match no label, leave the
    // switch and return null.
    layoutIdToTypeMap.put(R.layout.item_waiting_for_payment, LAYOUT_ITEMWAITINGFORPAYMENT);
  }

  /**
   * Returns a binding for a single root view in three steps. It translates layoutId through
   * layoutIdToTypeMap, requires a non-null plain tag on the view, then lets the case for that
   * number compare the tag and build the binding. For example, R.layout.item_in_out maps to 48. A
   * view tagged "layout/item_in_out_0" gets a new ItemInOutBindingImpl, while one tagged
   * "layout/item_in_out_1" gets an IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this module never registered, get returns 0 and the method goes straight to
    // returning null without touching the view. An untagged view therefore only fails for layouts
    // this map knows.
    int localizedLayoutId = layoutIdToTypeMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag() reads the plain tag. It is separate from the keyed tag that the inline cases
      // later set under DATA_BINDING_TAG_ID, so the two never overwrite each other.
      final Object tag = view.getTag();
      // The null check runs once, before the switch, so no case's comparison sees null. A missing
      // tag is reported with a plain RuntimeException and a wrong tag with
      // IllegalArgumentException, so the two failures differ in type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each simple case has this shape. The string literal sits on the left of equals, so a
        // non-String tag such as an Integer just compares unequal and reaches the throw. On a
        // match, only the root view is passed to the binding constructor.
        case  LAYOUT_ACTIVITYACTIVATIONCODEPIN: {
          if ("layout/activity_activation_code_pin_0".equals(tag)) {
            return new ActivityActivationCodePinBindingImpl(view);
          }
          // String concatenation calls toString on the received tag, so the message names what the
          // view actually carried. For example, it reads "Received: layout/activity_code_pin_0"
          // when a code-pin view arrives with this layout id.
          throw new IllegalArgumentException("The tag for activity_activation_code_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTCODEADD: {
          if ("layout/activity_agent_code_add_0".equals(tag)) {
            return new ActivityAgentCodeAddBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_code_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTCODEADDACTIVATIONCODE: {
          // agent_code_add and agent_code_add_activationcode share a prefix. The full-string
          // comparison keeps a root view of one from being accepted under the other's layout id.
          if ("layout/activity_agent_code_add_activationcode_0".equals(tag)) {
            return new ActivityAgentCodeAddActivationcodeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_code_add_activationcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGACTIVATIONBILLINGINFO: {
          if ("layout/activity_billing_activation_billing_info_0".equals(tag)) {
            return new ActivityBillingActivationBillingInfoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_activation_billing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGACTIVATIONCREDITCARD: {
          if ("layout/activity_billing_activation_creditcard_0".equals(tag)) {
            return new ActivityBillingActivationCreditcardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_activation_creditcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGACTIVATIONDETAILPAYMENT: {
          if ("layout/activity_billing_activation_detail_payment_0".equals(tag)) {
            return new ActivityBillingActivationDetailPaymentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_activation_detail_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGACTIVATIONINPUT: {
          if ("layout/activity_billing_activation_input_0".equals(tag)) {
            return new ActivityBillingActivationInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_activation_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGACTIVATIONPREPAID: {
          if ("layout/activity_billing_activation_prepaid_0".equals(tag)) {
            return new ActivityBillingActivationPrepaidBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_activation_prepaid is invalid. Received: " + tag);
        }
        // activity_code_pin (9) and activity_activation_code_pin (1) are separate layouts with
        // separate tags. Since the comparison is exact, neither root view can be bound as the
        // other.
        case  LAYOUT_ACTIVITYCODEPIN: {
          if ("layout/activity_code_pin_0".equals(tag)) {
            return new ActivityCodePinBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_code_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEUSERACCESS: {
          if ("layout/activity_create_user_access_0".equals(tag)) {
            return new ActivityCreateUserAccessBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_create_user_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILPAYMENT: {
          if ("layout/activity_detail_payment_0".equals(tag)) {
            return new ActivityDetailPaymentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDATABASE: {
          if ("layout/activity_edit_database_0".equals(tag)) {
            return new ActivityEditDatabaseBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_database is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKOPTIONS: {
          if ("layout/activity_feedback_options_0".equals(tag)) {
            return new ActivityFeedbackOptionsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONSERVICE: {
          if ("layout/activity_information_service_0".equals(tag)) {
            return new ActivityInformationServiceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_information_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTOTP: {
          if ("layout/activity_input_otp_0".equals(tag)) {
            return new ActivityInputOtpBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_input_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGORECEIPT: {
          if ("layout/activity_logo_receipt_0".equals(tag)) {
            return new ActivityLogoReceiptBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_logo_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEACCOUNT: {
          if ("layout/activity_profile_account_0".equals(tag)) {
            return new ActivityProfileAccountBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEBILLING: {
          if ("layout/activity_profile_billing_0".equals(tag)) {
            return new ActivityProfileBillingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSSS: {
          if ("layout/activity_settingsss_0".equals(tag)) {
            return new ActivitySettingsssBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_settingsss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERACCESS: {
          if ("layout/activity_user_access_0".equals(tag)) {
            return new ActivityUserAccessBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_user_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHERCODEADD: {
          if ("layout/activity_voucher_code_add_0".equals(tag)) {
            return new ActivityVoucherCodeAddBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_code_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITINGFORPAYMENT: {
          if ("layout/activity_waiting_for_payment_0".equals(tag)) {
            return new ActivityWaitingForPaymentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_waiting_for_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Bottom-sheet layouts are checked exactly like activity layouts. Only the layout id and
        // the tag decide the branch, not the kind of screen.
        case  LAYOUT_BOTTOMSHEETBILLINGDETAILPAYMENT: {
          if ("layout/bottom_sheet_billing_detail_payment_0".equals(tag)) {
            return new BottomSheetBillingDetailPaymentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_billing_detail_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHOOSELOGOPRINT: {
          if ("layout/bottom_sheet_choose_logo_print_0".equals(tag)) {
            return new BottomSheetChooseLogoPrintBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_choose_logo_print is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCURRENTBILL: {
          if ("layout/bottom_sheet_current_bill_0".equals(tag)) {
            return new BottomSheetCurrentBillBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_current_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHISTORYDATABASE: {
          if ("layout/bottom_sheet_history_database_0".equals(tag)) {
            return new BottomSheetHistoryDatabaseBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_history_database is invalid. Received: " + tag);
        }
        // bottom_sheet_in_out (30) and item_in_out (48) have different layout ids, case numbers
        // and tag strings. Each one can only produce its own binding class.
        case  LAYOUT_BOTTOMSHEETINOUT: {
          if ("layout/bottom_sheet_in_out_0".equals(tag)) {
            return new BottomSheetInOutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_in_out is invalid. Received: " + tag);
        }
        // activity_logo_receipt (18) and bottom_sheet_logo_receipt (31) likewise resolve
        // independently, each through its own map entry and tag string.
        case  LAYOUT_BOTTOMSHEETLOGORECEIPT: {
          if ("layout/bottom_sheet_logo_receipt_0".equals(tag)) {
            return new BottomSheetLogoReceiptBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_logo_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNEXTBILL: {
          if ("layout/bottom_sheet_next_bill_0".equals(tag)) {
            return new BottomSheetNextBillBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_next_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPOPUPVALIDATION: {
          if ("layout/bottom_sheet_pop_up_validation_0".equals(tag)) {
            return new BottomSheetPopUpValidationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_pop_up_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPREPAIDLIST: {
          if ("layout/bottom_sheet_prepaid_list_0".equals(tag)) {
            return new BottomSheetPrepaidListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_prepaid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSEARCHPRINTER: {
          if ("layout/bottom_sheet_search_printer_0".equals(tag)) {
            return new BottomSheetSearchPrinterBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_search_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSETTINGSGREETING: {
          if ("layout/bottom_sheet_settings_greeting_0".equals(tag)) {
            return new BottomSheetSettingsGreetingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_settings_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTOPUPDEPOSIT: {
          // Unlike the simple cases, this branch builds the binding in place, so the steps below
          // run in a fixed order. It maps the child views, constructs the binding, attaches
          // listeners, sets the flag field, clears child tags, stores the binding on the root, and
          // then invalidates it.
          if ("layout/bottom_sheet_top_up_deposit_0".equals(tag)) {
            // Collect the layout's child views by binding index
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 19, null, BottomSheetTopUpDepositBindingImpl.sViewsWithIds);
            // The count of 19 passed to mapBindings matches the slots read below: indices 0
            // through 18, each read once. Each cast fixes the view class expected at its slot. If
            // the layout puts a different view type at an index, that cast throws
            // ClassCastException before any binding exists.
            AppCompatButton button = (AppCompatButton) bindings[18];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
            ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
            CouponWithButton couponWithButton = (CouponWithButton) bindings[3];
            HeaderBasic headerBasic = (HeaderBasic) bindings[8];
            InputFieldBasic inputFieldBasic = (InputFieldBasic) bindings[7];
            InputFieldPrice inputFieldPrice = (InputFieldPrice) bindings[1];
            InputFieldWithCTA inputFieldWithCta = (InputFieldWithCTA) bindings[2];
            RadioGroup radioGroup = (RadioGroup) bindings[10];
            // Slots 11 and 12 are both radio buttons, so only their indices tell them apart.
            // Swapping the two numbers would still compile.
            AppCompatRadioButton radioButton11 = (AppCompatRadioButton) bindings[11];
            AppCompatRadioButton radioButton12 = (AppCompatRadioButton) bindings[12];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
            AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
            // After the null component and the root view, the arguments are positional and must
            // follow the constructor's parameter order. Several of them are AppCompatTextView, so
            // a swap among those would compile without error and bind the wrong views.
            BottomSheetTopUpDepositBindingImpl binding = new BottomSheetTopUpDepositBindingImpl(null, view,
                button, rootLayout, layout13, layout14, couponWithButton, headerBasic, inputFieldBasic,
                inputFieldPrice, inputFieldWithCta, radioButton11, radioButton12, textView5, textView4,
                textView15, textView6);
            // The numeric arguments to BindingListener and MultiBindingListener are passed through
            // unchanged. Each instance receives this binding as its first argument.
            binding.mInputBasicState = new BindingListener(binding, 3);
            // Both listener fields are in place before invalidateAll is called at the end of this
            // branch.
            binding.mInputCtaState = new MultiBindingListener(binding, 25);
            // -1L has all 64 bits set, so every bit of mDirtyFlags starts marked before
            // invalidateAll runs.
            binding.mDirtyFlags = -1L;
            // These calls clear the plain tags of the listed child views only. The root was
            // already checked at the top of the method, and the keyed entry stored below uses a
            // separate slot.
            binding.layout.setTag(null);
            binding.coupon.setTag(null);
            binding.inputBasic.setTag(null);
            binding.inputPrice.setTag(null);
            binding.inputCta.setTag(null);
            binding.titleText.setTag(null);
            binding.subtitleText.setTag(null);
            binding.footerText.setTag(null);
            // Storing the binding under DATA_BINDING_TAG_ID ties it to the root view. Code holding
            // the view can then get it back with getTag(DATA_BINDING_TAG_ID), and setting the same
            // key again on that view replaces the earlier entry.
            view.setTag(DATA_BINDING_TAG_ID, binding);
            // invalidateAll comes last, once the binding is fully built, wired and attached to its
            // root view.
            binding.invalidateAll();
            // The returned object is the same one stored on the view, so the caller and the keyed
            // tag refer to a single binding.
            return binding;
          }
          // Reached only when the layout id belongs to the top-up sheet but the tag differs. At
          // this point nothing has been mapped or constructed.
          throw new IllegalArgumentException("The tag for bottom_sheet_top_up_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETUSERDETAIL: {
          if ("layout/bottom_sheet_user_detail_0".equals(tag)) {
            // Collect the layout's child views by binding index
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 14, null, BottomSheetUserDetailBindingImpl.sViewsWithIds);
            // Here 14 slots, 0 through 13, are mapped and each is read once. Slot 0 is cast to a
            // LinearLayout root, unlike the ConstraintLayout root of the top-up sheet, so the
            // casts belong to each layout and cannot be shared between cases.
            AppCompatButton button = (AppCompatButton) bindings[9];
            AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[7];
            // Slots 8 and 12 hold the same LabeledChipGroupView type, so only their indices keep
            // them apart.
            LabeledChipGroupView chipGroup8 = (LabeledChipGroupView) bindings[8];
            LabeledChipGroupView chipGroup12 = (LabeledChipGroupView) bindings[12];
            NestedScrollView scrollView = (NestedScrollView) bindings[10];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            HeaderNudeButton header = (HeaderNudeButton) bindings[1];
            AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
            // As in the top-up case, the arguments after the null component and the root view are
            // positional. Many of them share the AppCompatTextView type, so their order alone
            // matches each view to its parameter.
            BottomSheetUserDetailBindingImpl binding = new BottomSheetUserDetailBindingImpl(null, view,
                button, checkBox, chipGroup8, chipGroup12, rootLayout, header, textView13, textView3,
                textView2, textView5, textView4, textView6);
            // The callback receives this binding and 24 and is installed through a setter rather
            // than a direct field write. It is in place before the flag field is set and the
            // binding is invalidated.
            binding.setCheckedChangeListener(new ActionCallback(binding, 24));
            // In this binding class the flag field is named dirtyFlags, not mDirtyFlags. It is
            // still set to -1L so every bit starts marked.
            binding.dirtyFlags = -1L;
            binding.buttonUpdateUser.setTag(null);
            binding.checkBox.setTag(null);
            binding.chipGroup.setTag(null);
            binding.container.setTag(null);
            binding.headerButton.setTag(null);
            binding.phoneText.setTag(null);
            binding.emailText.setTag(null);
            binding.roleText.setTag(null);
            binding.statusText.setTag(null);
            binding.dateText.setTag(null);
            view.setTag(DATA_BINDING_TAG_ID, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_user_detail is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same exact-tag check. The tag string names the layout
        // resource, not any fragment class.
        case  LAYOUT_FRAGMENTINFORMATIONSHARE: {
          if ("layout/fragment_information_share_0".equals(tag)) {
            return new FragmentInformationShareBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINTDESIGN: {
          if ("layout/fragment_print_design_0".equals(tag)) {
            return new FragmentPrintDesignBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_print_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGDETAILPAYMENTDETAIL: {
          if ("layout/item_billing_detail_payment_detail_0".equals(tag)) {
            return new ItemBillingDetailPaymentDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_billing_detail_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTBILLAPPLICATION: {
          if ("layout/item_current_bill_application_0".equals(tag)) {
            return new ItemCurrentBillApplicationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_current_bill_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILAPPLICATIONBILL: {
          if ("layout/item_detail_application_bill_0".equals(tag)) {
            return new ItemDetailApplicationBillBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_detail_application_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCURRENTBILL: {
          if ("layout/item_detail_current_bill_0".equals(tag)) {
            return new ItemDetailCurrentBillBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_detail_current_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILPAYMENT: {
          if ("layout/item_detail_payment_0".equals(tag)) {
            return new ItemDetailPaymentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_detail_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGREETINGUSERSETTING: {
          if ("layout/item_greeting_user_setting_0".equals(tag)) {
            return new ItemGreetingUserSettingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_greeting_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDATABASE: {
          if ("layout/item_history_database_0".equals(tag)) {
            return new ItemHistoryDatabaseBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_history_database is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINOUT: {
          if ("layout/item_in_out_0".equals(tag)) {
            return new ItemInOutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATIONBILL: {
          if ("layout/item_information_bill_0".equals(tag)) {
            return new ItemInformationBillBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_information_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREPAIDACTIVATION: {
          if ("layout/item_prepaid_activation_0".equals(tag)) {
            return new ItemPrepaidActivationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_prepaid_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREPAIDLIST: {
          if ("layout/item_prepaid_list_0".equals(tag)) {
            return new ItemPrepaidListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_prepaid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGS: {
          if ("layout/item_settings_0".equals(tag)) {
            // Collect the layout's child views by binding index
            Object[] bindings = ViewDataBindings.mapBindings(null, view, 2, null, null);
            // This is the smallest inline case. mapBindings is asked for 2 slots and receives null
            // where the two bottom-sheet cases pass their sViewsWithIds arrays.
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ListSetting listSetting = (ListSetting) bindings[1];
            // Only the root ConstraintLayout and the ListSetting follow the null component and the
            // root view, so this binding holds exactly the two mapped views.
            ItemSettingsBindingImpl binding = new ItemSettingsBindingImpl(null, view, rootLayout, listSetting);
            // This step comes before the two child tags are cleared and the binding is stored on
            // the root, the same order as in the bottom-sheet cases.
            binding.mDirtyFlags = -1L;
            binding.settingLayout.setTag(null);
            binding.settingView.setTag(null);
            view.setTag(DATA_BINDING_TAG_ID, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALPACKET: {
          if ("layout/item_special_packet_0".equals(tag)) {
            return new ItemSpecialPacketBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_special_packet is invalid. Received: " + tag);
        }
        // Layouts 54, 55 and 56 have similar names, but each has its own tag. item_user_access is
        // a prefix of item_user_access_privilege, yet the whole-string comparison still keeps
        // their root views apart.
        case  LAYOUT_ITEMUSERACCESS: {
          if ("layout/item_user_access_0".equals(tag)) {
            return new ItemUserAccessBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_user_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERACCESSPRIVILEGE: {
          if ("layout/item_user_access_privilege_0".equals(tag)) {
            return new ItemUserAccessPrivilegeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_user_access_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPRIVILEGE: {
          if ("layout/item_user_privilege_0".equals(tag)) {
            return new ItemUserPrivilegeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_user_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERACTIVE: {
          if ("layout/item_voucher_active_0".equals(tag)) {
            return new ItemVoucherActiveBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_active is invalid. Received: " + tag);
        }
        // Last of the 58 labels. The switch has no default branch, so a number without a label
        // would leave the switch and reach the final return.
        case  LAYOUT_ITEMWAITINGFORPAYMENT: {
          if ("layout/item_waiting_for_payment_0".equals(tag)) {
            return new ItemWaitingForPaymentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_waiting_for_payment is invalid. Received: " + tag);
        }
      }
    }
    // Each of the 58 mapped numbers has a label above. With the current map, only ids absent from
    // it end here, along with the early skip when the sign test fails.
    return null;
  }

  /**
   * Reads the plain tag from the first view of a layout whose root consists of several views. An
   * empty array returns null before the map is consulted, so views[0] is never read out of range.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unknown id gives 0 and skips the tag check, while a known
    // id whose first view has no tag throws.
    int localizedLayoutId = layoutIdToTypeMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, sized for exactly the six mappers added. The androidx
   * base-adapters mapper comes first, then the other modules' mappers in the order written. A
   * caller iterating the list meets them in that order.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each entry is a new instance, so no mapper object is shared between calls to this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.login.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    // Because the list is rebuilt on every call, a caller may add to or reorder the returned list
    // without affecting what later calls return.
    return result;
  }
}
