/*
 * Turns an inflated root view and its layout resource id into the binding object for that layout,
 * across this module's sales screens, list items, bottom sheets and shimmer placeholders. A static
 * SparseIntArray translates each R.layout id into a small local number, and getDataBinder switches
 * on that number. It then checks that the root view's tag names the expected layout, and either
 * builds the binding from the view or throws. Most cases hand the root view straight to a binding
 * constructor. A few instead collect the views with ViewDataBindings.mapBindings, build the
 * binding from them, set every dirty flag, store it on the root and ask for a rebind before
 * returning it. Unknown ids give null, and collectDependencies lists six mappers from other
 * packages as this mapper's dependencies.
 */
package com.velsalia.mobile.alpha.sales;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ActivityCreateAndSaveSalesPaymentInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityHomeListBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInoviceAllBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInvoiceListByDateBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInvoiceSearchBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityOutstandingAllBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityOutstandingSearchBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityPaymentReceiptBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityPaymentReceiptDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityPickAlraRioBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInvoiceDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesPaymentInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductSearchBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesReturnDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesSavedSuccessBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesSearchProductBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.AppbarProductSearchBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetCreatorPaymentReceiptDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetCreatorSalesInvoiceDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetCreatorSalesInvoiceReturnDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetFilterInvoiceAllBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetFilterInvoiceByDateBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetHistoryReceiptApprovalBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetHistoryWelviRioBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetOptionPaymentReceiptDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetOtherOptionsSalesInvoiceDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetPriceHistoryListBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetProductSalesInvoiceDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetStatusHistorySalesInvoiceBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.BottomsheetErrorPrivilageBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemApprovalSalesHistoryBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemDownPaymentInvoiceBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemGridDetailTransSalesBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemInvoiceListAllHeaderBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemInvoiceListByDateBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemLastSalesProductSearchBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemLastSearchBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemLastSearchInvoiceBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemLastSearchOutstandingBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemPaymentInvoiceBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemPickPaymentReceiptBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemPriceHistoryBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemProductSalesInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemWelviRioHistoryDividerBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceHomeBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoicePaymentReceiptBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoicePaymentReceiptListBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceProductBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceProductDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceReturnProductBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesLabelSalesInvoiceBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesOutstandingAllBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesOverviewBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesOverviewsBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesPayableBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesReturnInvoiceBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSelectSalesProductBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSerialNumberBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemStatusHistoryDividerSalesBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemStatusHistorySalesBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemUsedDownPaymentInvoiceBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ShimmerHomeListBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ShimmerInvoiceDetailBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ShimmerAlraRioBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ShimmerAlraRioInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ShimmerPickAlraRioBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ShimmerSalesInvoiceAllBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ShimmerSalesInvoiceByDateBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ShimmerSalesInvoiceOutstandingBindingImpl;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends app.databinding.internal.DataBinderMapper rather than
 * androidx.databinding.DataBinderMapper directly. The overridden signatures still use the androidx
 * types ViewDataBinding, DataBindingComponent and DataBinderMapper, so callers see the usual data
 * binding contract.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

  /**
   * The local numbers run from 1 to 76 with no gaps. They must be compile-time constants because
   * the switch in getDataBinder uses them as case labels, and 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key. A new layout needs a fresh number here, a put
   * in the static block and a matching case in the switch. Skipping any of the three sends that
   * layout to the final return null.
   */
  private static final int LAYOUT_ACTIVITYCREATEANDSAVESALESPAYMENTINPUT = 1;
  private static final int LAYOUT_ACTIVITYHOMELIST = 2;
  private static final int LAYOUT_ACTIVITYINOVICEALL = 3;
  private static final int LAYOUT_ACTIVITYINVOICELISTBYDATE = 4;
  private static final int LAYOUT_ACTIVITYINVOICESEARCH = 5;
  private static final int LAYOUT_ACTIVITYOUTSTANDINGALL = 6;
  private static final int LAYOUT_ACTIVITYOUTSTANDINGSEARCH = 7;
  private static final int LAYOUT_ACTIVITYPAYMENTRECEIPT = 8;
  private static final int LAYOUT_ACTIVITYPAYMENTRECEIPTDETAIL = 9;
  private static final int LAYOUT_ACTIVITYPAYMENTRECEIVE = 10;
  private static final int LAYOUT_ACTIVITYPAYMENTRECEIVESALES = 11;
  private static final int LAYOUT_ACTIVITYPICKPAYMENTRECEIVE = 12;
  private static final int LAYOUT_ACTIVITYSALESINPUT = 13;
  private static final int LAYOUT_ACTIVITYSALESINVOICEDETAIL = 14;
  private static final int LAYOUT_ACTIVITYSALESPAYMENTINPUT = 15;
  private static final int LAYOUT_ACTIVITYSALESPRODUCT = 16;
  private static final int LAYOUT_ACTIVITYSALESPRODUCTEDIT = 17;
  private static final int LAYOUT_ACTIVITYSALESPRODUCTINPUT = 18;
  private static final int LAYOUT_ACTIVITYSALESPRODUCTSEARCH = 19;
  private static final int LAYOUT_ACTIVITYSALESRETURNDETAIL = 20;
  private static final int LAYOUT_ACTIVITYSALESSAVEDSUCCESS = 21;
  private static final int LAYOUT_ACTIVITYSALESSEARCHPRODUCT = 22;
  private static final int LAYOUT_APPBARPRODUCTSEARCH = 23;
  private static final int LAYOUT_BOTTOMSHEETCREATORPAYMENTRECEIPTDETAIL = 24;
  private static final int LAYOUT_BOTTOMSHEETCREATORSALESINVOICEDETAIL = 25;
  private static final int LAYOUT_BOTTOMSHEETCREATORSALESINVOICERETURNDETAIL = 26;
  private static final int LAYOUT_BOTTOMSHEETFILTERINVOICEALL = 27;
  private static final int LAYOUT_BOTTOMSHEETFILTERINVOICEBYDATE = 28;
  private static final int LAYOUT_BOTTOMSHEETHISTORYRECEIPTAPPROVAL = 29;
  private static final int LAYOUT_BOTTOMSHEETHISTORYSALESAPPROVAL = 30;
  private static final int LAYOUT_BOTTOMSHEETOPTIONPAYMENTRECEIPTDETAIL = 31;
  private static final int LAYOUT_BOTTOMSHEETOTHEROPTIONSSALESINVOICEDETAIL = 32;
  private static final int LAYOUT_BOTTOMSHEETPRICEHISTORYLIST = 33;
  private static final int LAYOUT_BOTTOMSHEETPRODUCTSALESINVOICEDETAIL = 34;
  private static final int LAYOUT_BOTTOMSHEETSTATUSHISTORYSALESINVOICE = 35;
  private static final int LAYOUT_BOTTOMSHEETERRORPRIVILAGE = 36;
  private static final int LAYOUT_ITEMAPPROVALSALESHISTORY = 37;
  private static final int LAYOUT_ITEMDOWNPAYMENTINVOICE = 38;
  private static final int LAYOUT_ITEMGRIDDETAILTRANSSALES = 39;
  private static final int LAYOUT_ITEMINVOICELISTALLHEADER = 40;
  private static final int LAYOUT_ITEMINVOICELISTBYDATE = 41;
  private static final int LAYOUT_ITEMLASTSALESPRODUCTSEARCH = 42;
  private static final int LAYOUT_ITEMLASTSEARCH = 43;
  private static final int LAYOUT_ITEMLASTSEARCHINVOICE = 44;
  private static final int LAYOUT_ITEMLASTSEARCHOUTSTANDING = 45;
  private static final int LAYOUT_ITEMPAYMENTINVOICE = 46;
  private static final int LAYOUT_ITEMPICKPAYMENTRECEIPT = 47;
  private static final int LAYOUT_ITEMPRICEHISTORY = 48;
  private static final int LAYOUT_ITEMPRODUCTSALESINPUT = 49;
  private static final int LAYOUT_ITEMSALESAPPROVALHISTORYDIVIDER = 50;
  private static final int LAYOUT_ITEMSALESINVOICE = 51;
  private static final int LAYOUT_ITEMSALESINVOICEHOME = 52;
  private static final int LAYOUT_ITEMSALESINVOICEPAYMENTRECEIPT = 53;
  private static final int LAYOUT_ITEMSALESINVOICEPAYMENTRECEIPTLIST = 54;
  private static final int LAYOUT_ITEMSALESINVOICEPRODUCT = 55;
  private static final int LAYOUT_ITEMSALESINVOICEPRODUCTDETAIL = 56;
  private static final int LAYOUT_ITEMSALESINVOICERETURNPRODUCT = 57;
  private static final int LAYOUT_ITEMSALESLABELSALESINVOICE = 58;
  private static final int LAYOUT_ITEMSALESOUTSTANDINGALL = 59;
  private static final int LAYOUT_ITEMSALESOVERVIEW = 60;
  private static final int LAYOUT_ITEMSALESOVERVIEWS = 61;
  private static final int LAYOUT_ITEMSALESPAYABLE = 62;
  private static final int LAYOUT_ITEMSALESRETURNINVOICE = 63;
  private static final int LAYOUT_ITEMSELECTSALESPRODUCT = 64;
  private static final int LAYOUT_ITEMSERIALNUMBER = 65;
  private static final int LAYOUT_ITEMSTATUSHISTORYDIVIDERSALES = 66;
  private static final int LAYOUT_ITEMSTATUSHISTORYSALES = 67;
  private static final int LAYOUT_ITEMUSEDDOWNPAYMENTINVOICE = 68;
  /**
   * Values 69 to 76 are the shimmer layouts. In the static block, 72 and 73 are each the value for
   * two different layout ids, so those two cases are reached from more than one resource.
   */
  private static final int LAYOUT_SHIMMERHOMELIST = 69;
  private static final int LAYOUT_SHIMMERINVOICEDETAIL = 70;
  private static final int LAYOUT_SHIMMERPAYMENTRECEIVE = 71;
  private static final int LAYOUT_SHIMMERPAYMENTRECEIVEINPUT = 72;
  private static final int LAYOUT_SHIMMERPICKPAYMENTRECEIVE = 73;
  private static final int LAYOUT_SHIMMERSALESINVOICEALL = 74;
  private static final int LAYOUT_SHIMMERSALESINVOICEBYDATE = 75;
  private static final int LAYOUT_SHIMMERSALESINVOICEOUTSTANDING = 76;

  /**
   * Maps each R.layout id of this module to one of the local numbers above. SparseIntArray.get
   * returns 0 for a missing key, and the local numbers start at 1, so 0 can only mean "not a
   * layout of this module". The initial capacity of 79 equals the number of put calls below. A
   * larger map still works; it just grows.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(79);

  static {
    // Each put pairs a layout resource id, the key, with a local number, the value. Putting the
    // same key twice would keep only the later value. Two different keys with the same value, as
    // happens further down, simply share one case of the switch. Order of the puts has no effect
    // on lookups.
    layoutIds.put(R.layout.activity_create_and_save_sales_payment_input, LAYOUT_ACTIVITYCREATEANDSAVESALESPAYMENTINPUT);
    // Worked example: R.layout.activity_home_list is stored with value 2. A later get with that id
    // returns 2, which selects the LAYOUT_ACTIVITYHOMELIST case.
    layoutIds.put(R.layout.activity_home_list, LAYOUT_ACTIVITYHOMELIST);
    layoutIds.put(R.layout.activity_inovice_all, LAYOUT_ACTIVITYINOVICEALL);
    layoutIds.put(R.layout.activity_invoice_list_by_date, LAYOUT_ACTIVITYINVOICELISTBYDATE);
    layoutIds.put(R.layout.activity_invoice_search, LAYOUT_ACTIVITYINVOICESEARCH);
    layoutIds.put(R.layout.activity_outstanding_all, LAYOUT_ACTIVITYOUTSTANDINGALL);
    layoutIds.put(R.layout.activity_outstanding_search, LAYOUT_ACTIVITYOUTSTANDINGSEARCH);
    layoutIds.put(R.layout.activity_payment_receipt, LAYOUT_ACTIVITYPAYMENTRECEIPT);
    layoutIds.put(R.layout.activity_payment_receipt_detail, LAYOUT_ACTIVITYPAYMENTRECEIPTDETAIL);
    layoutIds.put(R.layout.activity_payment_receive, LAYOUT_ACTIVITYPAYMENTRECEIVE);
    layoutIds.put(R.layout.activity_payment_receive_sales, LAYOUT_ACTIVITYPAYMENTRECEIVESALES);
    layoutIds.put(R.layout.activity_pick_payment_receive, LAYOUT_ACTIVITYPICKPAYMENTRECEIVE);
    layoutIds.put(R.layout.activity_sales_input, LAYOUT_ACTIVITYSALESINPUT);
    layoutIds.put(R.layout.activity_sales_invoice_detail, LAYOUT_ACTIVITYSALESINVOICEDETAIL);
    layoutIds.put(R.layout.activity_sales_payment_input, LAYOUT_ACTIVITYSALESPAYMENTINPUT);
    layoutIds.put(R.layout.activity_sales_product, LAYOUT_ACTIVITYSALESPRODUCT);
    layoutIds.put(R.layout.activity_sales_product_edit, LAYOUT_ACTIVITYSALESPRODUCTEDIT);
    layoutIds.put(R.layout.activity_sales_product_input, LAYOUT_ACTIVITYSALESPRODUCTINPUT);
    layoutIds.put(R.layout.activity_sales_product_search, LAYOUT_ACTIVITYSALESPRODUCTSEARCH);
    layoutIds.put(R.layout.activity_sales_return_detail, LAYOUT_ACTIVITYSALESRETURNDETAIL);
    layoutIds.put(R.layout.activity_sales_saved_success, LAYOUT_ACTIVITYSALESSAVEDSUCCESS);
    layoutIds.put(R.layout.activity_sales_search_product, LAYOUT_ACTIVITYSALESSEARCHPRODUCT);
    layoutIds.put(R.layout.appbar_product_search, LAYOUT_APPBARPRODUCTSEARCH);
    layoutIds.put(R.layout.bottom_sheet_creator_payment_receipt_detail, LAYOUT_BOTTOMSHEETCREATORPAYMENTRECEIPTDETAIL);
    layoutIds.put(R.layout.bottom_sheet_creator_sales_invoice_detail, LAYOUT_BOTTOMSHEETCREATORSALESINVOICEDETAIL);
    layoutIds.put(R.layout.bottom_sheet_creator_sales_invoice_return_detail, LAYOUT_BOTTOMSHEETCREATORSALESINVOICERETURNDETAIL);
    layoutIds.put(R.layout.bottom_sheet_filter_invoice_all, LAYOUT_BOTTOMSHEETFILTERINVOICEALL);
    layoutIds.put(R.layout.bottom_sheet_filter_invoice_by_date, LAYOUT_BOTTOMSHEETFILTERINVOICEBYDATE);
    layoutIds.put(R.layout.bottom_sheet_history_receipt_approval, LAYOUT_BOTTOMSHEETHISTORYRECEIPTAPPROVAL);
    layoutIds.put(R.layout.bottom_sheet_history_sales_approval, LAYOUT_BOTTOMSHEETHISTORYSALESAPPROVAL);
    layoutIds.put(R.layout.bottom_sheet_option_payment_receipt_detail, LAYOUT_BOTTOMSHEETOPTIONPAYMENTRECEIPTDETAIL);
    layoutIds.put(R.layout.bottom_sheet_other_options_sales_invoice_detail, LAYOUT_BOTTOMSHEETOTHEROPTIONSSALESINVOICEDETAIL);
    layoutIds.put(R.layout.bottom_sheet_price_history_list, LAYOUT_BOTTOMSHEETPRICEHISTORYLIST);
    layoutIds.put(R.layout.bottom_sheet_product_sales_invoice_detail, LAYOUT_BOTTOMSHEETPRODUCTSALESINVOICEDETAIL);
    // A second layout id shares LAYOUT_BOTTOMSHEETPRODUCTSALESINVOICEDETAIL, so a view inflated
    // from either id reaches the same case. There the root tag must read
    // layout/bottom_sheet_product_sales_invoice_detail_0, or the case throws
    // IllegalArgumentException, whichever of the two ids was passed.
    layoutIds.put(R.layout.sales_invoice_detail_sheet, LAYOUT_BOTTOMSHEETPRODUCTSALESINVOICEDETAIL);
    layoutIds.put(R.layout.bottom_sheet_status_history_sales_invoice, LAYOUT_BOTTOMSHEETSTATUSHISTORYSALESINVOICE);
    layoutIds.put(R.layout.bottomsheet_error_privilage, LAYOUT_BOTTOMSHEETERRORPRIVILAGE);
    layoutIds.put(R.layout.item_approval_sales_history, LAYOUT_ITEMAPPROVALSALESHISTORY);
    layoutIds.put(R.layout.item_down_payment_invoice, LAYOUT_ITEMDOWNPAYMENTINVOICE);
    layoutIds.put(R.layout.item_grid_detail_trans_sales, LAYOUT_ITEMGRIDDETAILTRANSSALES);
    layoutIds.put(R.layout.item_invoice_list_all_header, LAYOUT_ITEMINVOICELISTALLHEADER);
    layoutIds.put(R.layout.item_invoice_list_by_date, LAYOUT_ITEMINVOICELISTBYDATE);
    layoutIds.put(R.layout.item_last_sales_product_search, LAYOUT_ITEMLASTSALESPRODUCTSEARCH);
    layoutIds.put(R.layout.item_last_search, LAYOUT_ITEMLASTSEARCH);
    layoutIds.put(R.layout.item_last_search_invoice, LAYOUT_ITEMLASTSEARCHINVOICE);
    layoutIds.put(R.layout.item_last_search_outstanding, LAYOUT_ITEMLASTSEARCHOUTSTANDING);
    layoutIds.put(R.layout.item_payment_invoice, LAYOUT_ITEMPAYMENTINVOICE);
    layoutIds.put(R.layout.item_pick_payment_receipt, LAYOUT_ITEMPICKPAYMENTRECEIPT);
    layoutIds.put(R.layout.item_price_history, LAYOUT_ITEMPRICEHISTORY);
    layoutIds.put(R.layout.item_product_sales_input, LAYOUT_ITEMPRODUCTSALESINPUT);
    layoutIds.put(R.layout.item_sales_approval_history_divider, LAYOUT_ITEMSALESAPPROVALHISTORYDIVIDER);
    layoutIds.put(R.layout.item_sales_invoice, LAYOUT_ITEMSALESINVOICE);
    layoutIds.put(R.layout.item_sales_invoice_home, LAYOUT_ITEMSALESINVOICEHOME);
    layoutIds.put(R.layout.item_sales_invoice_payment_receipt, LAYOUT_ITEMSALESINVOICEPAYMENTRECEIPT);
    layoutIds.put(R.layout.item_sales_invoice_payment_receipt_list, LAYOUT_ITEMSALESINVOICEPAYMENTRECEIPTLIST);
    layoutIds.put(R.layout.item_sales_invoice_product, LAYOUT_ITEMSALESINVOICEPRODUCT);
    layoutIds.put(R.layout.item_sales_invoice_product_detail, LAYOUT_ITEMSALESINVOICEPRODUCTDETAIL);
    layoutIds.put(R.layout.item_sales_invoice_return_product, LAYOUT_ITEMSALESINVOICERETURNPRODUCT);
    layoutIds.put(R.layout.item_sales_label_sales_invoice, LAYOUT_ITEMSALESLABELSALESINVOICE);
    layoutIds.put(R.layout.item_sales_outstanding_all, LAYOUT_ITEMSALESOUTSTANDINGALL);
    layoutIds.put(R.layout.item_sales_overview, LAYOUT_ITEMSALESOVERVIEW);
    layoutIds.put(R.layout.item_sales_overviews, LAYOUT_ITEMSALESOVERVIEWS);
    layoutIds.put(R.layout.item_sales_payable, LAYOUT_ITEMSALESPAYABLE);
    layoutIds.put(R.layout.item_sales_return_invoice, LAYOUT_ITEMSALESRETURNINVOICE);
    layoutIds.put(R.layout.item_select_sales_product, LAYOUT_ITEMSELECTSALESPRODUCT);
    layoutIds.put(R.layout.item_serial_number, LAYOUT_ITEMSERIALNUMBER);
    layoutIds.put(R.layout.item_status_history_divider_sales, LAYOUT_ITEMSTATUSHISTORYDIVIDERSALES);
    layoutIds.put(R.layout.item_status_history_sales, LAYOUT_ITEMSTATUSHISTORYSALES);
    layoutIds.put(R.layout.item_used_down_payment_invoice, LAYOUT_ITEMUSEDDOWNPAYMENTINVOICE);
    layoutIds.put(R.layout.shimmer_home_list, LAYOUT_SHIMMERHOMELIST);
    layoutIds.put(R.layout.shimmer_invoice_detail, LAYOUT_SHIMMERINVOICEDETAIL);
    layoutIds.put(R.layout.shimmer_payment_receive, LAYOUT_SHIMMERPAYMENTRECEIVE);
    layoutIds.put(R.layout.shimmer_payment_receive_input, LAYOUT_SHIMMERPAYMENTRECEIVEINPUT);
    layoutIds.put(R.layout.shimmer_pick_payment_receive, LAYOUT_SHIMMERPICKPAYMENTRECEIVE);
    // The ids the payment receive bindings pass for their shimmer includes (setIncludes).
    layoutIds.put(R.layout.shimmer_alra_rio_input, LAYOUT_SHIMMERPAYMENTRECEIVEINPUT);
    // This id resolves to 73, the same number as shimmer_pick_payment_receive. A view passed with
    // it is therefore built as ShimmerPickAlraRioBindingImpl, provided its tag is
    // layout/shimmer_pick_payment_receive_0.
    layoutIds.put(R.layout.activity_pick_alra_rio_2, LAYOUT_SHIMMERPICKPAYMENTRECEIVE);
    layoutIds.put(R.layout.shimmer_sales_invoice_all, LAYOUT_SHIMMERSALESINVOICEALL);
    layoutIds.put(R.layout.shimmer_sales_invoice_by_date, LAYOUT_SHIMMERSALESINVOICEBYDATE);
    layoutIds.put(R.layout.shimmer_sales_invoice_outstanding, LAYOUT_SHIMMERSALESINVOICEOUTSTANDING);
  }

  /**
   * Builds the binding for a single root view. The component argument is not read anywhere in this
   * method: each binding is made either from the view alone or with null in the component slot.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put, for example one belonging to another module, returns 0 here and
    // skips the whole block, so the method returns null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The test against zero is also the membership check, since every stored value lies between 1
    // and 76.
    if(localizedLayoutId > 0) {
      // The root view's plain tag is expected to hold the layout name string that each case
      // compares against.
      final Object tag = view.getTag();
      // A root with no tag at all fails here with a RuntimeException, before the switch. A tag
      // that is present but wrong fails later with an IllegalArgumentException inside its case, so
      // the two kinds of exception tell these situations apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with the string layout/<name>_0, build the
      // binding on a match, and otherwise throw IllegalArgumentException naming the layout and the
      // tag received. Every branch returns or throws, so no case can fall through into the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEANDSAVESALESPAYMENTINPUT: {
          // equals is called on the string literal rather than on the tag. A tag of any type is
          // therefore accepted by the call: a non-String tag, or a string with a different name or
          // suffix, just fails the match and reaches the throw.
          if ("layout/activity_create_and_save_sales_payment_input_0".equals(tag)) {
            // Single-argument constructors receive only the root view and do their own view
            // lookup. This differs from the few cases below that map the child views in this
            // method before constructing the binding.
            return new ActivityCreateAndSaveSalesPaymentInputBindingImpl(view);
          }
          // The message appends the tag that was received. A view inflated from another layout but
          // passed with this id is therefore reported with its actual tag, which shows which
          // layout it really came from.
          throw new IllegalArgumentException("The tag for activity_create_and_save_sales_payment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMELIST: {
          // Worked example: for R.layout.activity_home_list the switch arrives here with 2, and a
          // root tagged layout/activity_home_list_0 yields a new ActivityHomeListBindingImpl. A
          // root tagged layout/activity_home_list_1 would throw.
          if ("layout/activity_home_list_0".equals(tag)) {
            return new ActivityHomeListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINOVICEALL: {
          if ("layout/activity_inovice_all_0".equals(tag)) {
            return new ActivityInoviceAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_inovice_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICELISTBYDATE: {
          if ("layout/activity_invoice_list_by_date_0".equals(tag)) {
            return new ActivityInvoiceListByDateBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_list_by_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICESEARCH: {
          if ("layout/activity_invoice_search_0".equals(tag)) {
            return new ActivityInvoiceSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSTANDINGALL: {
          if ("layout/activity_outstanding_all_0".equals(tag)) {
            return new ActivityOutstandingAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_outstanding_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSTANDINGSEARCH: {
          if ("layout/activity_outstanding_search_0".equals(tag)) {
            return new ActivityOutstandingSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_outstanding_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRECEIPT: {
          if ("layout/activity_payment_receipt_0".equals(tag)) {
            return new ActivityPaymentReceiptBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRECEIPTDETAIL: {
          if ("layout/activity_payment_receipt_detail_0".equals(tag)) {
            return new ActivityPaymentReceiptDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_receipt_detail is invalid. Received: " + tag);
        }
        // Layout and class names diverge in this case: activity_payment_receive_sales builds
        // ActivityAlraRioSalesBindingImpl. The tag string checked is still built from the layout
        // name, not from the class name.
        case  LAYOUT_ACTIVITYPAYMENTRECEIVESALES: {
          if ("layout/activity_payment_receive_sales_0".equals(tag)) {
            return new ActivityAlraRioSalesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_receive_sales is invalid. Received: " + tag);
        }
        // activity_pick_payment_receive builds ActivityPickAlraRioBindingImpl. The tag must carry
        // the layout name shown, not the class name.
        case  LAYOUT_ACTIVITYPICKPAYMENTRECEIVE: {
          if ("layout/activity_pick_payment_receive_0".equals(tag)) {
            return new ActivityPickAlraRioBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_payment_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESINPUT: {
          if ("layout/activity_sales_input_0".equals(tag)) {
            return new ActivitySalesInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESINVOICEDETAIL: {
          if ("layout/activity_sales_invoice_detail_0".equals(tag)) {
            return new ActivitySalesInvoiceDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESPAYMENTINPUT: {
          if ("layout/activity_sales_payment_input_0".equals(tag)) {
            return new ActivitySalesPaymentInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_payment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESPRODUCT: {
          if ("layout/activity_sales_product_0".equals(tag)) {
            return new ActivitySalesProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESPRODUCTEDIT: {
          if ("layout/activity_sales_product_edit_0".equals(tag)) {
            return new ActivitySalesProductEditBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_product_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESPRODUCTINPUT: {
          if ("layout/activity_sales_product_input_0".equals(tag)) {
            return new ActivitySalesProductInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_product_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESPRODUCTSEARCH: {
          if ("layout/activity_sales_product_search_0".equals(tag)) {
            return new ActivitySalesProductSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESRETURNDETAIL: {
          if ("layout/activity_sales_return_detail_0".equals(tag)) {
            return new ActivitySalesReturnDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_return_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESSAVEDSUCCESS: {
          if ("layout/activity_sales_saved_success_0".equals(tag)) {
            return new ActivitySalesSavedSuccessBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_saved_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESSEARCHPRODUCT: {
          if ("layout/activity_sales_search_product_0".equals(tag)) {
            return new ActivitySalesSearchProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARPRODUCTSEARCH: {
          // Unlike the cases above, this one does not pass the root to a one-argument constructor.
          // It maps the child views here, calls a constructor that takes them individually, and
          // then prepares the binding itself.
          if ("layout/appbar_product_search_0".equals(tag)) {
            // Binding built in place: map the bound views, mark everything dirty, tag the root and rebind.
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 4, null, AppbarProductSearchBindingImpl.sViewsWithIds);
            // mapBindings fills an array of 4 slots, with index 0 holding the root. Slot positions
            // follow the indices the views received in the layout, not the constructor's parameter
            // order, which is why slot 3 is read and passed before slot 1. Casting a slot to the
            // wrong widget type would throw ClassCastException here.
            AppCompatImageButton trailingButton = (AppCompatImageButton) boundViews[3];
            AppCompatImageButton leadingButton = (AppCompatImageButton) boundViews[1];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            AppCompatEditText searchText = (AppCompatEditText) boundViews[2];
            // The constructor takes null for the component and the root view second, then the four
            // views in its own order: trailing button (slot 3), leading button (slot 1), root
            // layout (slot 0) and search text (slot 2).
            AppbarProductSearchBindingImpl binding = new AppbarProductSearchBindingImpl(null, view, trailingButton,
                leadingButton, rootLayout, searchText);
            // -1L has all 64 bits set, so every expression the binding tracks through this long
            // counts as changed on the first execution. Leaving the flags at 0 could let the first
            // pass skip views that were never filled.
            binding.dirtyFlags = -1L;
            // Clears the plain string tag on the container. That tag was only needed for the name
            // check above, and the binding is kept under a separate keyed tag on the next line, so
            // the two do not collide.
            binding.container.setTag(null);
            // The keyed setTag stores the binding without touching the plain tag slot. The same
            // integer key is used in every hand-built case of this switch, so the binding can
            // later be read back from the root view itself.
            view.setTag(2131362898, binding);
            // Requests a full rebind of the newly built binding before it is returned, so the
            // caller receives views already set from the binding's current values.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for appbar_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCREATORPAYMENTRECEIPTDETAIL: {
          if ("layout/bottom_sheet_creator_payment_receipt_detail_0".equals(tag)) {
            return new BottomSheetCreatorPaymentReceiptDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_creator_payment_receipt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCREATORSALESINVOICEDETAIL: {
          if ("layout/bottom_sheet_creator_sales_invoice_detail_0".equals(tag)) {
            return new BottomSheetCreatorSalesInvoiceDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_creator_sales_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCREATORSALESINVOICERETURNDETAIL: {
          if ("layout/bottom_sheet_creator_sales_invoice_return_detail_0".equals(tag)) {
            return new BottomSheetCreatorSalesInvoiceReturnDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_creator_sales_invoice_return_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERINVOICEALL: {
          if ("layout/bottom_sheet_filter_invoice_all_0".equals(tag)) {
            return new BottomSheetFilterInvoiceAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_invoice_all is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERINVOICEBYDATE: {
          if ("layout/bottom_sheet_filter_invoice_by_date_0".equals(tag)) {
            return new BottomSheetFilterInvoiceByDateBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_invoice_by_date is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHISTORYRECEIPTAPPROVAL: {
          if ("layout/bottom_sheet_history_receipt_approval_0".equals(tag)) {
            return new BottomSheetHistoryReceiptApprovalBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_history_receipt_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHISTORYSALESAPPROVAL: {
          if ("layout/bottom_sheet_history_sales_approval_0".equals(tag)) {
            return new BottomSheetHistoryWelviRioBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_history_sales_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOPTIONPAYMENTRECEIPTDETAIL: {
          if ("layout/bottom_sheet_option_payment_receipt_detail_0".equals(tag)) {
            return new BottomSheetOptionPaymentReceiptDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_option_payment_receipt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOTHEROPTIONSSALESINVOICEDETAIL: {
          if ("layout/bottom_sheet_other_options_sales_invoice_detail_0".equals(tag)) {
            return new BottomSheetOtherOptionsSalesInvoiceDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_other_options_sales_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRICEHISTORYLIST: {
          if ("layout/bottom_sheet_price_history_list_0".equals(tag)) {
            return new BottomSheetPriceHistoryListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_price_history_list is invalid. Received: " + tag);
        }
        // Same hand-built sequence as the appbar case, but with far more views: fifteen slots are
        // mapped and passed to a longer constructor.
        case  LAYOUT_BOTTOMSHEETPRODUCTSALESINVOICEDETAIL: {
          if ("layout/bottom_sheet_product_sales_invoice_detail_0".equals(tag)) {
            // Fifteen slots, indices 0 to 14, are filled. Index 0 is the root ConstraintLayout and
            // index 1 the HeaderBasic component; the rest are text views, an image view, a scroll
            // view and a RecyclerView at the indices the casts below show.
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 15, null,
                BottomSheetProductSalesInvoiceDetailBindingImpl.sViewsWithIds);
            AppCompatTextView textView4 = (AppCompatTextView) boundViews[4];
            AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
            AppCompatTextView textView5 = (AppCompatTextView) boundViews[5];
            AppCompatTextView textView13 = (AppCompatTextView) boundViews[13];
            AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
            AppCompatTextView textView12 = (AppCompatTextView) boundViews[12];
            AppCompatTextView textView8 = (AppCompatTextView) boundViews[8];
            AppCompatTextView textView14 = (AppCompatTextView) boundViews[14];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            HeaderBasic header = (HeaderBasic) boundViews[1];
            AppCompatImageView imageView9 = (AppCompatImageView) boundViews[9];
            RecyclerView recyclerView = (RecyclerView) boundViews[11];
            NestedScrollView scrollView = (NestedScrollView) boundViews[10];
            AppCompatTextView textView7 = (AppCompatTextView) boundViews[7];
            AppCompatTextView textView6 = (AppCompatTextView) boundViews[6];
            // Constructor parameters follow the binding's own field order, not slot order. Text
            // views arrive as slots 4, 3, 5, 2 and 8, then the root, header and RecyclerView, then
            // slots 7 and 6, after the leading null component and the root view.
            BottomSheetProductSalesInvoiceDetailBindingImpl binding = new BottomSheetProductSalesInvoiceDetailBindingImpl(null,
                view, textView4, textView3, textView5, textView2, textView8, rootLayout, header, recyclerView,
                textView7, textView6);
            // Every dirty bit is set, as in the appbar case, so the first execution refreshes
            // every tracked view regardless of its current state.
            binding.dirtyFlags = -1L;
            // Nine setTag(null) calls, from the subtotal view down to the two tax labels, clear
            // string tags on the root and on these views. They all run before the binding is
            // stored and invalidated, so the rebind works on views without their layout strings.
            binding.subTotalView.setTag(null);
            binding.cashDiscView.setTag(null);
            binding.tax1AmountView.setTag(null);
            binding.tax2AmountView.setTag(null);
            binding.totalAmountView.setTag(null);
            binding.container.setTag(null);
            binding.header.setTag(null);
            binding.tax2Label.setTag(null);
            binding.tax1Label.setTag(null);
            // Stored under the same keyed tag as the other hand-built bindings, after the plain
            // tags are cleared, so a later lookup on the root view finds this binding object.
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_sales_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTATUSHISTORYSALESINVOICE: {
          if ("layout/bottom_sheet_status_history_sales_invoice_0".equals(tag)) {
            return new BottomSheetStatusHistorySalesInvoiceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_status_history_sales_invoice is invalid. Received: " + tag);
        }
        // Hand-built like the two cases above, with its own view count and constructor arguments.
        case  LAYOUT_BOTTOMSHEETERRORPRIVILAGE: {
          if ("layout/bottomsheet_error_privilage_0".equals(tag)) {
            // Seven slots are mapped: the root ConstraintLayout at 0, image views at 1 and 2, text
            // views at 3 and 4, and buttons at 5 and 6.
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 7, null, BottomsheetErrorPrivilageBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) boundViews[1];
            AppCompatButton button5 = (AppCompatButton) boundViews[5];
            AppCompatButton button6 = (AppCompatButton) boundViews[6];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            AppCompatImageView imageView2 = (AppCompatImageView) boundViews[2];
            AppCompatTextView textView4 = (AppCompatTextView) boundViews[4];
            AppCompatTextView textView3 = (AppCompatTextView) boundViews[3];
            // Only image view 1, button 6, the root and text view 4 reach the constructor, in that
            // order, after the null component and the root view.
            BottomsheetErrorPrivilageBindingImpl binding = new BottomsheetErrorPrivilageBindingImpl(null,
                view, imageView1, button6, rootLayout, textView4);
            binding.dirtyFlags = -1L;
            // Only the container's string tag is cleared before the binding is stored and rebound.
            binding.container.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottomsheet_error_privilage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALSALESHISTORY: {
          if ("layout/item_approval_sales_history_0".equals(tag)) {
            return new ItemApprovalSalesHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_approval_sales_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNPAYMENTINVOICE: {
          if ("layout/item_down_payment_invoice_0".equals(tag)) {
            return new ItemDownPaymentInvoiceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_down_payment_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDDETAILTRANSSALES: {
          if ("layout/item_grid_detail_trans_sales_0".equals(tag)) {
            return new ItemGridDetailTransSalesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_grid_detail_trans_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICELISTALLHEADER: {
          if ("layout/item_invoice_list_all_header_0".equals(tag)) {
            return new ItemInvoiceListAllHeaderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_list_all_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICELISTBYDATE: {
          if ("layout/item_invoice_list_by_date_0".equals(tag)) {
            return new ItemInvoiceListByDateBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_list_by_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTSALESPRODUCTSEARCH: {
          if ("layout/item_last_sales_product_search_0".equals(tag)) {
            return new ItemLastSalesProductSearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_last_sales_product_search is invalid. Received: " + tag);
        }
        // The three last-search cases share one three-slot mapping: root at 0, text at 1, image at
        // 2. They differ in constructor arguments and in the field names they clear.
        case  LAYOUT_ITEMLASTSEARCH: {
          if ("layout/item_last_search_0".equals(tag)) {
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 3, null, ItemLastSearchBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) boundViews[2];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            AppCompatTextView searchText = (AppCompatTextView) boundViews[1];
            // This constructor takes only the root layout and the search text. The invoice and
            // outstanding variants below also receive the image view.
            ItemLastSearchBindingImpl binding = new ItemLastSearchBindingImpl(null, view, rootLayout, searchText);
            // This binding's flag field is named mDirtyFlags, unlike dirtyFlags in the appbar and
            // bottom sheet cases. The value written, all bits set, is the same.
            binding.mDirtyFlags = -1L;
            // layout and textView are this binding's field names for the root and the text view it
            // was given. Both have their string tags cleared before the binding is stored.
            binding.layout.setTag(null);
            binding.textView.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_last_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTSEARCHINVOICE: {
          if ("layout/item_last_search_invoice_0".equals(tag)) {
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 3, null, ItemLastSearchInvoiceBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) boundViews[2];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            AppCompatTextView searchText = (AppCompatTextView) boundViews[1];
            // Passes the image view from slot 2 as well as the root from slot 0 and the text from
            // slot 1. The binding exposes them as rootLayout and searchTitle, which are the two
            // views cleared below.
            ItemLastSearchInvoiceBindingImpl binding = new ItemLastSearchInvoiceBindingImpl(null, view,
                imageView, rootLayout, searchText);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.searchTitle.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_last_search_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTSEARCHOUTSTANDING: {
          if ("layout/item_last_search_outstanding_0".equals(tag)) {
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 3, null, ItemLastSearchOutstandingBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) boundViews[2];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            AppCompatTextView searchText = (AppCompatTextView) boundViews[1];
            // Identical wiring to the invoice variant just above, including the rootLayout and
            // searchTitle fields cleared afterwards. Only the binding class and the expected tag
            // differ.
            ItemLastSearchOutstandingBindingImpl binding = new ItemLastSearchOutstandingBindingImpl(null,
                view, imageView, rootLayout, searchText);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.searchTitle.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_last_search_outstanding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTINVOICE: {
          if ("layout/item_payment_invoice_0".equals(tag)) {
            return new ItemPaymentInvoiceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_payment_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKPAYMENTRECEIPT: {
          if ("layout/item_pick_payment_receipt_0".equals(tag)) {
            return new ItemPickPaymentReceiptBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_pick_payment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEHISTORY: {
          if ("layout/item_price_history_0".equals(tag)) {
            return new ItemPriceHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_price_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSALESINPUT: {
          if ("layout/item_product_sales_input_0".equals(tag)) {
            return new ItemProductSalesInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_product_sales_input is invalid. Received: " + tag);
        }
        // item_sales_approval_history_divider builds ItemWelviRioHistoryDividerBindingImpl. The
        // tag check uses the layout name.
        case  LAYOUT_ITEMSALESAPPROVALHISTORYDIVIDER: {
          if ("layout/item_sales_approval_history_divider_0".equals(tag)) {
            return new ItemWelviRioHistoryDividerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_approval_history_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESINVOICE: {
          if ("layout/item_sales_invoice_0".equals(tag)) {
            return new ItemSalesInvoiceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESINVOICEHOME: {
          if ("layout/item_sales_invoice_home_0".equals(tag)) {
            return new ItemSalesInvoiceHomeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_invoice_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESINVOICEPAYMENTRECEIPT: {
          if ("layout/item_sales_invoice_payment_receipt_0".equals(tag)) {
            return new ItemSalesInvoicePaymentReceiptBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_invoice_payment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESINVOICEPAYMENTRECEIPTLIST: {
          if ("layout/item_sales_invoice_payment_receipt_list_0".equals(tag)) {
            return new ItemSalesInvoicePaymentReceiptListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_invoice_payment_receipt_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESINVOICEPRODUCT: {
          if ("layout/item_sales_invoice_product_0".equals(tag)) {
            return new ItemSalesInvoiceProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_invoice_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESINVOICEPRODUCTDETAIL: {
          if ("layout/item_sales_invoice_product_detail_0".equals(tag)) {
            return new ItemSalesInvoiceProductDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_invoice_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESINVOICERETURNPRODUCT: {
          if ("layout/item_sales_invoice_return_product_0".equals(tag)) {
            return new ItemSalesInvoiceReturnProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_invoice_return_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESLABELSALESINVOICE: {
          if ("layout/item_sales_label_sales_invoice_0".equals(tag)) {
            // Three slots: root at 0 and text views at 1 and 2.
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 3, null, ItemSalesLabelSalesInvoiceBindingImpl.sViewsWithIds);
            AppCompatTextView textView2 = (AppCompatTextView) boundViews[2];
            AppCompatTextView textView1 = (AppCompatTextView) boundViews[1];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            // Argument order here differs from the other hand-built constructors: the root view
            // comes first and the null comes last. Only slot 2 and the root layout are passed in.
            ItemSalesLabelSalesInvoiceBindingImpl binding = new ItemSalesLabelSalesInvoiceBindingImpl(view,
                textView2, rootLayout, null);
            binding.mDirtyFlags = -1L;
            // Only the root layout's string tag is cleared in this case.
            binding.rootLayout.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_sales_label_sales_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESOUTSTANDINGALL: {
          if ("layout/item_sales_outstanding_all_0".equals(tag)) {
            return new ItemSalesOutstandingAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_outstanding_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESOVERVIEW: {
          if ("layout/item_sales_overview_0".equals(tag)) {
            // Seven slots: the root at 0, text views at 1, 5 and 6, and three
            // ListTwoLineWithCheckedBox components at 2, 3 and 4.
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 7, null, ItemSalesOverviewBindingImpl.sViewsWithIds);
            AppCompatTextView textView6 = (AppCompatTextView) boundViews[6];
            ListTwoLineWithCheckedBox checkedBox2 = (ListTwoLineWithCheckedBox) boundViews[2];
            ListTwoLineWithCheckedBox checkedBox4 = (ListTwoLineWithCheckedBox) boundViews[4];
            ListTwoLineWithCheckedBox checkedBox3 = (ListTwoLineWithCheckedBox) boundViews[3];
            AppCompatTextView textView1 = (AppCompatTextView) boundViews[1];
            AppCompatTextView textView5 = (AppCompatTextView) boundViews[5];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            // The constructor receives only the root layout after the null component and the root
            // view. The component views are read from the array only in the locals above.
            ItemSalesOverviewBindingImpl binding = new ItemSalesOverviewBindingImpl(null, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.overviewLayout.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_sales_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESOVERVIEWS: {
          if ("layout/item_sales_overviews_0".equals(tag)) {
            // Two slots: the root at 0 and a ListTwoLineWithCheckedBoxNewUi at 1. The constructor
            // takes the component and then the root.
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 2, null, ItemSalesOverviewsBindingImpl.sViewsWithIds);
            ListTwoLineWithCheckedBoxNewUi checkedBox = (ListTwoLineWithCheckedBoxNewUi) boundViews[1];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            ItemSalesOverviewsBindingImpl binding = new ItemSalesOverviewsBindingImpl(null, view, checkedBox,
                rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_sales_overviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESPAYABLE: {
          if ("layout/item_sales_payable_0".equals(tag)) {
            // Three slots: the root at 0, a text view at 1 and a ListTwoLineWithCheckedBoxNewUi at
            // 2. The constructor receives the component and the root.
            Object[] boundViews = ViewDataBindings.mapBindings(null, view, 3, null, ItemSalesPayableBindingImpl.sViewsWithIds);
            ListTwoLineWithCheckedBoxNewUi checkedBox = (ListTwoLineWithCheckedBoxNewUi) boundViews[2];
            AppCompatTextView textView1 = (AppCompatTextView) boundViews[1];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            ItemSalesPayableBindingImpl binding = new ItemSalesPayableBindingImpl(null, view, checkedBox, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362898, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_sales_payable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESRETURNINVOICE: {
          if ("layout/item_sales_return_invoice_0".equals(tag)) {
            return new ItemSalesReturnInvoiceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_sales_return_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSALESPRODUCT: {
          if ("layout/item_select_sales_product_0".equals(tag)) {
            return new ItemSelectSalesProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_select_sales_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIALNUMBER: {
          if ("layout/item_serial_number_0".equals(tag)) {
            return new ItemSerialNumberBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_serial_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSHISTORYDIVIDERSALES: {
          if ("layout/item_status_history_divider_sales_0".equals(tag)) {
            return new ItemStatusHistoryDividerSalesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_status_history_divider_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSHISTORYSALES: {
          if ("layout/item_status_history_sales_0".equals(tag)) {
            return new ItemStatusHistorySalesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_status_history_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEDDOWNPAYMENTINVOICE: {
          if ("layout/item_used_down_payment_invoice_0".equals(tag)) {
            return new ItemUsedDownPaymentInvoiceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_used_down_payment_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERHOMELIST: {
          if ("layout/shimmer_home_list_0".equals(tag)) {
            return new ShimmerHomeListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERINVOICEDETAIL: {
          if ("layout/shimmer_invoice_detail_0".equals(tag)) {
            return new ShimmerInvoiceDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_invoice_detail is invalid. Received: " + tag);
        }
        // shimmer_payment_receive builds ShimmerAlraRioBindingImpl.
        case  LAYOUT_SHIMMERPAYMENTRECEIVE: {
          if ("layout/shimmer_payment_receive_0".equals(tag)) {
            return new ShimmerAlraRioBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_payment_receive is invalid. Received: " + tag);
        }
        // Reached both from shimmer_payment_receive_input and from shimmer_alra_rio_input, which
        // share number 72. In both cases the tag must name shimmer_payment_receive_input.
        case  LAYOUT_SHIMMERPAYMENTRECEIVEINPUT: {
          if ("layout/shimmer_payment_receive_input_0".equals(tag)) {
            return new ShimmerAlraRioInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_payment_receive_input is invalid. Received: " + tag);
        }
        // Reached from shimmer_pick_payment_receive and from activity_pick_alra_rio_2, which share
        // number 73. One tag string is accepted for both.
        case  LAYOUT_SHIMMERPICKPAYMENTRECEIVE: {
          if ("layout/shimmer_pick_payment_receive_0".equals(tag)) {
            return new ShimmerPickAlraRioBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_pick_payment_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERSALESINVOICEALL: {
          if ("layout/shimmer_sales_invoice_all_0".equals(tag)) {
            return new ShimmerSalesInvoiceAllBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_sales_invoice_all is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERSALESINVOICEBYDATE: {
          if ("layout/shimmer_sales_invoice_by_date_0".equals(tag)) {
            return new ShimmerSalesInvoiceByDateBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_sales_invoice_by_date is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERSALESINVOICEOUTSTANDING: {
          if ("layout/shimmer_sales_invoice_outstanding_0".equals(tag)) {
            return new ShimmerSalesInvoiceOutstandingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for shimmer_sales_invoice_outstanding is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id was not found in layoutIds. Callers receive null instead of an
    // exception in this case.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. Only the first view's tag is examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below from going
    // out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The same missing-tag RuntimeException as in the single-view method applies, but only when
      // the id is one of this module's layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, every path returns null, including ids that belong to this module. No
    // layout here is built from an array of views.
    return null;
  }

  /**
   * Returns a new list on each call, holding a fresh instance of each dependency mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The order of the list is the order of the adds: the androidx base adapters mapper first,
    // then five mappers from other com.velsalia.mobile packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
