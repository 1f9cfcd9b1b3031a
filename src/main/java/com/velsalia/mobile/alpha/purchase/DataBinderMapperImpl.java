/*
 * Maps layout ids to data binding objects for this package's layouts. A static SparseIntArray
 * turns an incoming layout id into a local index from 1 to 53. getDataBinder switches on that
 * index and checks that the root view's tag string matches the expected layout. On a match it
 * either calls a binding class's one-argument constructor or, for the attachment, purchase-by-day,
 * invoice-label, overview, overviews and payable items, builds the binding inline from
 * ViewDataBindings.mapBindings. An id missing from the map yields null, while a registered id with
 * a null or wrong tag throws; collectDependencies returns seven further mappers from other
 * packages.
 */
package com.velsalia.mobile.alpha.purchase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityAlraRioPurchaseBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPickPurchaseAlraRioBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseByDateBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseCreateAndSaveBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseDetailBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseDetailInfoBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInvoiceAllBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInvoiceSearchBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOutstandingPaymentBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOwingBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentDetailBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentInputBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentReceiptBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSaveSuccessfulBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivitySearchPurchaseOwingBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetCreatorPurchaseReceiptDetailBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetHistoryOrderApprovalBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetHistoryOrderApprovalPaymentBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetPurchaseCreatorBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetPurchaseDetailOtherBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetPurchaseDetailProductBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetPurchasePaymentDetailOtherBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemLastSearchPurchaseBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemMultiAttachmentBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemMultiAttachmentDetailDefaultBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemMultiAttachmentDetailHeaderBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemMultiAttachmentFooterBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemMultiAttachmentFooterDisabledBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemMultiAttachmentFullBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemMultiAttachmentHeaderBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemOrderPurchaseHistoryBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemOrderPurchaseHistoryDividerBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPickPurchasePaymentReceiptBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseByDayBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseDetailProductBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseInvoiceAllHeaderBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseInvoiceBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseInvoiceLabelBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOverviewBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOverviewsBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOwingBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchasePayableBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchasePaymentBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchasePaymentDetailBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseVendorBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ShimmerOutstandingPaymentBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ShimmerPurchaseDetailBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ShimmerPurchasePaymentDetailBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ShimmerPurchaseAlraRioInputBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ShimmerPurchasePickAlraRioBindingImpl;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. The only table is the static layoutIdMap, filled once when the class is
 * initialized, so every instance reads the same mapping and the overrides below are stateless
 * lookups.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats only values above 0 as registered. A constant of 0 could not be told
     * apart from an unknown id, so a new layout must take the next number above the current
     * highest.
     */
    private static final int LAYOUT_ACTIVITYPAYMENTRECEIVEPURCHASE = 1;

    private static final int LAYOUT_ACTIVITYPICKPURCHASEPAYMENTRECEIVE = 2;

    private static final int LAYOUT_ACTIVITYPURCHASE = 3;

    private static final int LAYOUT_ACTIVITYPURCHASEBYDATE = 4;

    private static final int LAYOUT_ACTIVITYPURCHASECREATEANDSAVE = 5;

    private static final int LAYOUT_ACTIVITYPURCHASEDETAIL = 6;

    private static final int LAYOUT_ACTIVITYPURCHASEDETAILINFO = 7;

    private static final int LAYOUT_ACTIVITYPURCHASEINPUT = 8;

    private static final int LAYOUT_ACTIVITYPURCHASEINVOICEALL = 9;

    private static final int LAYOUT_ACTIVITYPURCHASEINVOICESEARCH = 10;

    /**
     * Index 11 is registered under two keys in the static block: the numeric literal and
     * R.layout.activity_purchase_money_return. Either key therefore reaches the same case in
     * getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYPURCHASEMONEYRETURN = 11;

    private static final int LAYOUT_ACTIVITYPURCHASEOUTSTANDINGPAYMENT = 12;

    /**
     * From here the indices continue without gaps up to 53, even though the numeric keys mapped to
     * them skip values. The local numbering depends only on declaration order, not on the ids.
     */
    private static final int LAYOUT_ACTIVITYPURCHASEOWING = 13;

    private static final int LAYOUT_ACTIVITYPURCHASEPAYMENTDETAIL = 14;

    private static final int LAYOUT_ACTIVITYPURCHASEPAYMENTINPUT = 15;

    private static final int LAYOUT_ACTIVITYPURCHASEPAYMENTRECEIPT = 16;

    private static final int LAYOUT_ACTIVITYPURCHASESAVESUCCESSFUL = 17;

    private static final int LAYOUT_ACTIVITYSEARCHPURCHASEOWING = 18;

    private static final int LAYOUT_BOTTOMSHEETCREATORPURCHASERECEIPTDETAIL = 19;

    private static final int LAYOUT_BOTTOMSHEETHISTORYORDERAPPROVAL = 20;

    private static final int LAYOUT_BOTTOMSHEETHISTORYORDERAPPROVALPAYMENT = 21;

    private static final int LAYOUT_BOTTOMSHEETPURCHASECREATOR = 22;

    private static final int LAYOUT_BOTTOMSHEETPURCHASEDETAILOTHER = 23;

    private static final int LAYOUT_BOTTOMSHEETPURCHASEDETAILPRODUCT = 24;

    private static final int LAYOUT_BOTTOMSHEETPURCHASEPAYMENTDETAILOTHER = 25;

    private static final int LAYOUT_ITEMLASTSEARCHPURCHASE = 26;

    private static final int LAYOUT_ITEMMULTIATTACHMENT = 27;

    private static final int LAYOUT_ITEMMULTIATTACHMENTDETAILDEFAULT = 28;

    private static final int LAYOUT_ITEMMULTIATTACHMENTDETAILHEADER = 29;

    private static final int LAYOUT_ITEMMULTIATTACHMENTFOOTER = 30;

    private static final int LAYOUT_ITEMMULTIATTACHMENTFOOTERDISABLED = 31;

    private static final int LAYOUT_ITEMMULTIATTACHMENTFULL = 32;

    private static final int LAYOUT_ITEMMULTIATTACHMENTHEADER = 33;

    private static final int LAYOUT_ITEMORDERPURCHASEHISTORY = 34;

    private static final int LAYOUT_ITEMORDERPURCHASEHISTORYDIVIDER = 35;

    private static final int LAYOUT_ITEMPICKPURCHASEPAYMENTRECEIPT = 36;

    private static final int LAYOUT_ITEMPURCHASEBYDAY = 37;

    private static final int LAYOUT_ITEMPURCHASEDETAILPRODUCT = 38;

    private static final int LAYOUT_ITEMPURCHASEINVOICE = 39;

    private static final int LAYOUT_ITEMPURCHASEINVOICEALLHEADER = 40;

    private static final int LAYOUT_ITEMPURCHASEINVOICELABEL = 41;

    private static final int LAYOUT_ITEMPURCHASEOVERVIEW = 42;

    private static final int LAYOUT_ITEMPURCHASEOVERVIEWS = 43;

    private static final int LAYOUT_ITEMPURCHASEOWING = 44;

    private static final int LAYOUT_ITEMPURCHASEPAYABLE = 45;

    private static final int LAYOUT_ITEMPURCHASEPAYMENT = 46;

    private static final int LAYOUT_ITEMPURCHASEPAYMENTDETAIL = 47;

    private static final int LAYOUT_ITEMPURCHASEVENDOR = 48;

    private static final int LAYOUT_SHIMMEROUTSTANDINGPAYMENT = 49;

    private static final int LAYOUT_SHIMMERPURCHASEDETAIL = 50;

    private static final int LAYOUT_SHIMMERPURCHASEPAYMENTDETAIL = 51;

    private static final int LAYOUT_SHIMMERPURCHASEPAYMENTRECEIVEINPUT = 52;

    /**
     * This is the highest index. The values run 1 through 53 with no gaps, and each has its own
     * case in getDataBinder, so every positive lookup result lands on a case and ends in a return
     * or a throw.
     */
    private static final int LAYOUT_SHIMMERPURCHASEPICKPAYMENTRECEIVE = 53;

    /**
     * The capacity of 56 equals the number of put calls below. It is only an initial size, so the
     * array grows if more entries are added. Keys are layout ids and values are the local indices
     * declared above.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(56);

    static {
        // Keys must equal the layoutId that callers pass to getDataBinder. If a layout's id and
        // its literal here differ, get returns 0 for it, and getDataBinder returns null instead of
        // building a binding, with no exception to signal it.
        layoutIdMap.put(2131558527, LAYOUT_ACTIVITYPAYMENTRECEIVEPURCHASE);
        layoutIdMap.put(2131558531, LAYOUT_ACTIVITYPICKPURCHASEPAYMENTRECEIVE);
        layoutIdMap.put(2131558561, LAYOUT_ACTIVITYPURCHASE);
        layoutIdMap.put(2131558562, LAYOUT_ACTIVITYPURCHASEBYDATE);
        layoutIdMap.put(2131558563, LAYOUT_ACTIVITYPURCHASECREATEANDSAVE);
        layoutIdMap.put(2131558564, LAYOUT_ACTIVITYPURCHASEDETAIL);
        layoutIdMap.put(2131558565, LAYOUT_ACTIVITYPURCHASEDETAILINFO);
        layoutIdMap.put(2131558566, LAYOUT_ACTIVITYPURCHASEINPUT);
        layoutIdMap.put(2131558567, LAYOUT_ACTIVITYPURCHASEINVOICEALL);
        layoutIdMap.put(2131558568, LAYOUT_ACTIVITYPURCHASEINVOICESEARCH);
        // Index 11 also receives a second key, the R.layout.activity_purchase_money_return
        // constant, at the end of this block.
        layoutIdMap.put(2131558569, LAYOUT_ACTIVITYPURCHASEMONEYRETURN);
        // The literals jump from 2131558569 to 2131558574. Any id in between is not a key here, so
        // get returns 0 for it and getDataBinder returns null.
        layoutIdMap.put(2131558574, LAYOUT_ACTIVITYPURCHASEOUTSTANDINGPAYMENT);
        layoutIdMap.put(2131558575, LAYOUT_ACTIVITYPURCHASEOWING);
        layoutIdMap.put(2131558576, LAYOUT_ACTIVITYPURCHASEPAYMENTDETAIL);
        layoutIdMap.put(2131558577, LAYOUT_ACTIVITYPURCHASEPAYMENTINPUT);
        layoutIdMap.put(2131558578, LAYOUT_ACTIVITYPURCHASEPAYMENTRECEIPT);
        layoutIdMap.put(2131558584, LAYOUT_ACTIVITYPURCHASESAVESUCCESSFUL);
        // Keys need not be consecutive, because SparseIntArray keeps them sorted and looks them up
        // by binary search. Large gaps such as 2131558584 to 2131558632 cost nothing.
        layoutIdMap.put(2131558632, LAYOUT_ACTIVITYSEARCHPURCHASEOWING);
        layoutIdMap.put(2131558699, LAYOUT_BOTTOMSHEETCREATORPURCHASERECEIPTDETAIL);
        layoutIdMap.put(2131558731, LAYOUT_BOTTOMSHEETHISTORYORDERAPPROVAL);
        layoutIdMap.put(2131558732, LAYOUT_BOTTOMSHEETHISTORYORDERAPPROVALPAYMENT);
        layoutIdMap.put(2131558791, LAYOUT_BOTTOMSHEETPURCHASECREATOR);
        layoutIdMap.put(2131558792, LAYOUT_BOTTOMSHEETPURCHASEDETAILOTHER);
        layoutIdMap.put(2131558793, LAYOUT_BOTTOMSHEETPURCHASEDETAILPRODUCT);
        layoutIdMap.put(2131558795, LAYOUT_BOTTOMSHEETPURCHASEPAYMENTDETAILOTHER);
        // The keys jump again, from 2131558795 to 2131559166. Entries with the ITEM prefix start
        // here and run through index 48.
        layoutIdMap.put(2131559166, LAYOUT_ITEMLASTSEARCHPURCHASE);
        layoutIdMap.put(2131559178, LAYOUT_ITEMMULTIATTACHMENT);
        layoutIdMap.put(2131559180, LAYOUT_ITEMMULTIATTACHMENTDETAILDEFAULT);
        layoutIdMap.put(2131559181, LAYOUT_ITEMMULTIATTACHMENTDETAILHEADER);
        layoutIdMap.put(2131559182, LAYOUT_ITEMMULTIATTACHMENTFOOTER);
        layoutIdMap.put(2131559184, LAYOUT_ITEMMULTIATTACHMENTFOOTERDISABLED);
        layoutIdMap.put(2131559186, LAYOUT_ITEMMULTIATTACHMENTFULL);
        layoutIdMap.put(2131559188, LAYOUT_ITEMMULTIATTACHMENTHEADER);
        layoutIdMap.put(2131559201, LAYOUT_ITEMORDERPURCHASEHISTORY);
        layoutIdMap.put(2131559202, LAYOUT_ITEMORDERPURCHASEHISTORYDIVIDER);
        layoutIdMap.put(2131559213, LAYOUT_ITEMPICKPURCHASEPAYMENTRECEIPT);
        layoutIdMap.put(2131559266, LAYOUT_ITEMPURCHASEBYDAY);
        layoutIdMap.put(2131559267, LAYOUT_ITEMPURCHASEDETAILPRODUCT);
        layoutIdMap.put(2131559268, LAYOUT_ITEMPURCHASEINVOICE);
        layoutIdMap.put(2131559269, LAYOUT_ITEMPURCHASEINVOICEALLHEADER);
        layoutIdMap.put(2131559270, LAYOUT_ITEMPURCHASEINVOICELABEL);
        layoutIdMap.put(2131559280, LAYOUT_ITEMPURCHASEOVERVIEW);
        layoutIdMap.put(2131559281, LAYOUT_ITEMPURCHASEOVERVIEWS);
        layoutIdMap.put(2131559282, LAYOUT_ITEMPURCHASEOWING);
        layoutIdMap.put(2131559284, LAYOUT_ITEMPURCHASEPAYABLE);
        layoutIdMap.put(2131559285, LAYOUT_ITEMPURCHASEPAYMENT);
        layoutIdMap.put(2131559286, LAYOUT_ITEMPURCHASEPAYMENTDETAIL);
        layoutIdMap.put(2131559291, LAYOUT_ITEMPURCHASEVENDOR);
        // The last five keys map to the shimmer indices 49 to 53. The switch handles each of them
        // with a plain constructor call.
        layoutIdMap.put(2131559571, LAYOUT_SHIMMEROUTSTANDINGPAYMENT);
        layoutIdMap.put(2131559579, LAYOUT_SHIMMERPURCHASEDETAIL);
        layoutIdMap.put(2131559583, LAYOUT_SHIMMERPURCHASEPAYMENTDETAIL);
        layoutIdMap.put(2131559584, LAYOUT_SHIMMERPURCHASEPAYMENTRECEIVEINPUT);
        layoutIdMap.put(2131559585, LAYOUT_SHIMMERPURCHASEPICKPAYMENTRECEIVE);
        // The screens inflate these three by name; each serves the same binding as its numeric id above.
        layoutIdMap.put(R.layout.activity_payment_receive_purchase, LAYOUT_ACTIVITYPAYMENTRECEIVEPURCHASE);
        // If this R.layout constant equals the literal 2131558531 above, put replaces that entry
        // with the same value 2, so the lookup result is unchanged. Otherwise it adds a second key
        // for index 2, and both keys reach the same case.
        layoutIdMap.put(R.layout.activity_pick_purchase_payment_receive, LAYOUT_ACTIVITYPICKPURCHASEPAYMENTRECEIVE);
        // Same reasoning as above, for index 11: whichever key the caller passes, the lookup
        // yields 11 and the money-return case.
        layoutIdMap.put(R.layout.activity_purchase_money_return, LAYOUT_ACTIVITYPURCHASEMONEYRETURN);
    }

    /**
     * Returns a new binding for a layout with one root view. Worked example: layoutId 2131558564
     * looks up index 6, and the switch picks LAYOUT_ACTIVITYPURCHASEDETAIL. A tag equal to
     * "layout/activity_purchase_detail_0" then gives new ActivityPurchaseDetailBindingImpl(view),
     * while a tag of "layout/activity_purchase_0" on that id throws an IllegalArgumentException
     * that names activity_purchase_detail.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

        // For an id that is not a key, get returns its default of 0, and the test below turns that
        // into a null result rather than an exception.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only indices 1 to 53 pass this test. Each was stored by a put in the static block, so
        // nothing outside the switch's cases can enter.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be registered. An unregistered id
            // therefore returns null even on a view with no tag at all.
            Object tag = view.getTag();
            // A registered id on an untagged view fails at once with RuntimeException, before any
            // case runs. The null result is kept only for ids this mapper does not know.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern. It compares the tag with the layout's expected
            // string, returns a binding on a match and otherwise throws IllegalArgumentException
            // quoting the received tag. No case falls through, since each ends in return or throw.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPAYMENTRECEIVEPURCHASE:
                    // The string literal is on the left of equals. A tag of any other type, such
                    // as an Integer, is therefore simply unequal and leads to the exception below
                    // rather than a ClassCastException.
                    if ("layout/activity_payment_receive_purchase_0".equals(tag)) {
                        // Index 1 is served by ActivityAlraRioPurchaseBindingImpl, whose class
                        // name does not follow the layout name. Branches like this one pass only
                        // the root view, unlike the inline branches further down, which prepare
                        // the views themselves.
                        return new ActivityAlraRioPurchaseBindingImpl(view);
                    }
                    // The message appends the received tag, so a log line shows both the layout
                    // this id expected and the tag the view actually carried.
                    throw new IllegalArgumentException("The tag for activity_payment_receive_purchase is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPICKPURCHASEPAYMENTRECEIVE:
                    if ("layout/activity_pick_purchase_payment_receive_0".equals(tag)) {
                        // Index 2 likewise pairs the pick_purchase_payment_receive layout with
                        // ActivityPickPurchaseAlraRioBindingImpl. The pairing is made here, not
                        // derived from names.
                        return new ActivityPickPurchaseAlraRioBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pick_purchase_payment_receive is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASE:
                    if ("layout/activity_purchase_0".equals(tag)) {
                        return new ActivityPurchaseBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEBYDATE:
                    if ("layout/activity_purchase_by_date_0".equals(tag)) {
                        return new ActivityPurchaseByDateBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_by_date is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASECREATEANDSAVE:
                    if ("layout/activity_purchase_create_and_save_0".equals(tag)) {
                        return new ActivityPurchaseCreateAndSaveBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_create_and_save is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEDETAIL:
                    if ("layout/activity_purchase_detail_0".equals(tag)) {
                        return new ActivityPurchaseDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_detail is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEDETAILINFO:
                    if ("layout/activity_purchase_detail_info_0".equals(tag)) {
                        return new ActivityPurchaseDetailInfoBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_detail_info is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEINPUT:
                    if ("layout/activity_purchase_input_0".equals(tag)) {
                        return new ActivityPurchaseInputBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_input is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEINVOICEALL:
                    if ("layout/activity_purchase_invoice_all_0".equals(tag)) {
                        return new ActivityPurchaseInvoiceAllBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_invoice_all is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEINVOICESEARCH:
                    if ("layout/activity_purchase_invoice_search_0".equals(tag)) {
                        return new ActivityPurchaseInvoiceSearchBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_invoice_search is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEMONEYRETURN:
                    if ("layout/activity_purchase_money_return_0".equals(tag)) {
                        // Both keys for index 11, the numeric literal and the R.layout constant,
                        // arrive at this branch. Either inflation path therefore gets an
                        // ActivityPurchaseSyreRiaBindingImpl.
                        return new ActivityPurchaseSyreRiaBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_money_return is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEOUTSTANDINGPAYMENT:
                    if ("layout/activity_purchase_outstanding_payment_0".equals(tag)) {
                        return new ActivityPurchaseOutstandingPaymentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_outstanding_payment is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEOWING:
                    if ("layout/activity_purchase_owing_0".equals(tag)) {
                        return new ActivityPurchaseOwingBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_owing is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEPAYMENTDETAIL:
                    if ("layout/activity_purchase_payment_detail_0".equals(tag)) {
                        return new ActivityPurchasePaymentDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_payment_detail is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEPAYMENTINPUT:
                    if ("layout/activity_purchase_payment_input_0".equals(tag)) {
                        return new ActivityPurchasePaymentInputBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_payment_input is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASEPAYMENTRECEIPT:
                    if ("layout/activity_purchase_payment_receipt_0".equals(tag)) {
                        return new ActivityPurchasePaymentReceiptBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_payment_receipt is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYPURCHASESAVESUCCESSFUL:
                    if ("layout/activity_purchase_save_successful_0".equals(tag)) {
                        return new ActivityPurchaseSaveSuccessfulBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase_save_successful is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYSEARCHPURCHASEOWING:
                    if ("layout/activity_search_purchase_owing_0".equals(tag)) {
                        return new ActivitySearchPurchaseOwingBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_purchase_owing is invalid. Received: " + tag);
                case  LAYOUT_BOTTOMSHEETCREATORPURCHASERECEIPTDETAIL:
                    if ("layout/bottom_sheet_creator_purchase_receipt_detail_0".equals(tag)) {
                        return new BottomSheetCreatorPurchaseReceiptDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_creator_purchase_receipt_detail is invalid. Received: " + tag);
                case  LAYOUT_BOTTOMSHEETHISTORYORDERAPPROVAL:
                    if ("layout/bottom_sheet_history_order_approval_0".equals(tag)) {
                        return new BottomSheetHistoryOrderApprovalBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_history_order_approval is invalid. Received: " + tag);
                case  LAYOUT_BOTTOMSHEETHISTORYORDERAPPROVALPAYMENT:
                    if ("layout/bottom_sheet_history_order_approval_payment_0".equals(tag)) {
                        return new BottomSheetHistoryOrderApprovalPaymentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_history_order_approval_payment is invalid. Received: " + tag);
                case  LAYOUT_BOTTOMSHEETPURCHASECREATOR:
                    if ("layout/bottom_sheet_purchase_creator_0".equals(tag)) {
                        return new BottomSheetPurchaseCreatorBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_purchase_creator is invalid. Received: " + tag);
                case  LAYOUT_BOTTOMSHEETPURCHASEDETAILOTHER:
                    if ("layout/bottom_sheet_purchase_detail_other_0".equals(tag)) {
                        return new BottomSheetPurchaseDetailOtherBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_purchase_detail_other is invalid. Received: " + tag);
                case  LAYOUT_BOTTOMSHEETPURCHASEDETAILPRODUCT:
                    if ("layout/bottom_sheet_purchase_detail_product_0".equals(tag)) {
                        return new BottomSheetPurchaseDetailProductBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_purchase_detail_product is invalid. Received: " + tag);
                case  LAYOUT_BOTTOMSHEETPURCHASEPAYMENTDETAILOTHER:
                    if ("layout/bottom_sheet_purchase_payment_detail_other_0".equals(tag)) {
                        return new BottomSheetPurchasePaymentDetailOtherBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_purchase_payment_detail_other is invalid. Received: " + tag);
                case  LAYOUT_ITEMLASTSEARCHPURCHASE:
                    if ("layout/item_last_search_purchase_0".equals(tag)) {
                        return new ItemLastSearchPurchaseBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_last_search_purchase is invalid. Received: " + tag);
                case  LAYOUT_ITEMMULTIATTACHMENT:
                    if ("layout/item_multi_attachment_0".equals(tag)) {
                        // mapBindings fills an array of six slots, and this branch casts slot 0 to
                        // the ConstraintLayout passed as rootLayout. The remaining slots are
                        // resolved with the class's sViewsWithIds. The size must exceed the
                        // highest index read below, here 5, or the reads throw
                        // ArrayIndexOutOfBoundsException.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 6, null, ItemMultiAttachmentBindingImpl.sViewsWithIds);
                        // Each cast must match the view type that the layout has at that slot. A
                        // mismatch throws ClassCastException here, before any binding object
                        // exists, so the view is left untouched.
                        AppCompatImageView secondImage = (AppCompatImageView) bindings[4];
                        ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
                        View lastView = (View) bindings[5];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        AppCompatImageView firstImage = (AppCompatImageView) bindings[3];
                        AppCompatTextView textView = (AppCompatTextView) bindings[1];
                        // Only rootLayout from slot 0 and textView from slot 1 go into the
                        // constructor, and the first two arguments are null. The binding reaches
                        // these two views through its rootLayout and nameText fields.
                        ItemMultiAttachmentBindingImpl binding = new ItemMultiAttachmentBindingImpl(null, view, rootLayout, textView);
                        // -1L has every bit of the long set, so all dirty flags start raised and
                        // every bound field counts as changed. This happens before invalidateAll
                        // below.
                        binding.mDirtyFlags = -1L;
                        // These tags are cleared after the check above has already read the root's
                        // tag. If the same view is passed to this method again, it meets the
                        // null-tag RuntimeException instead of a second binding being built.
                        binding.rootLayout.setTag(null);
                        binding.nameText.setTag(null);
                        // Stores the binding under an integer key, which is separate from the
                        // plain tag just cleared. Code holding the view can read the binding back
                        // with getTag on the same key.
                        view.setTag(2131362898, binding);
                        // Runs last, after the fields, flags and keyed tag are all in place, so
                        // the binding is fully wired before this call.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_multi_attachment is invalid. Received: " + tag);
                case  LAYOUT_ITEMMULTIATTACHMENTDETAILDEFAULT:
                    if ("layout/item_multi_attachment_detail_default_0".equals(tag)) {
                        // This branch has the same six slots, with the same types and indices, as
                        // item_multi_attachment. The lookup uses this class's own sViewsWithIds. A
                        // change to either layout's structure has to be mirrored in the slot
                        // numbers of its own branch.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 6, null, ItemMultiAttachmentDetailDefaultBindingImpl.sViewsWithIds);
                        AppCompatImageView secondImage = (AppCompatImageView) bindings[4];
                        ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
                        View lastView = (View) bindings[5];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        AppCompatImageView firstImage = (AppCompatImageView) bindings[3];
                        AppCompatTextView textView = (AppCompatTextView) bindings[1];
                        ItemMultiAttachmentDetailDefaultBindingImpl binding = new ItemMultiAttachmentDetailDefaultBindingImpl(null, view, rootLayout, textView);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.nameText.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_multi_attachment_detail_default is invalid. Received: " + tag);
                case  LAYOUT_ITEMMULTIATTACHMENTDETAILHEADER:
                    if ("layout/item_multi_attachment_detail_header_0".equals(tag)) {
                        // There are seven slots here. secondText takes slot 2, which moves
                        // innerLayout, firstImage, secondImage and lastView to 3, 4, 5 and 6, each
                        // one higher than in the six-slot branches.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, ItemMultiAttachmentDetailHeaderBindingImpl.sViewsWithIds);
                        AppCompatImageView secondImage = (AppCompatImageView) bindings[5];
                        ConstraintLayout innerLayout = (ConstraintLayout) bindings[3];
                        View lastView = (View) bindings[6];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        AppCompatImageView firstImage = (AppCompatImageView) bindings[4];
                        AppCompatTextView textView = (AppCompatTextView) bindings[1];
                        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                        ItemMultiAttachmentDetailHeaderBindingImpl binding = new ItemMultiAttachmentDetailHeaderBindingImpl(null, view, rootLayout, textView);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.nameText.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_multi_attachment_detail_header is invalid. Received: " + tag);
                case  LAYOUT_ITEMMULTIATTACHMENTFOOTER:
                    if ("layout/item_multi_attachment_footer_0".equals(tag)) {
                        // The footer keeps six slots but has an AppCompatTextView at slot 5, where
                        // the detail-default branch reads a plain View. Casting it to the wrong
                        // type would throw.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 6, null, ItemMultiAttachmentFooterBindingImpl.sViewsWithIds);
                        AppCompatTextView secondText = (AppCompatTextView) bindings[5];
                        AppCompatImageView secondImage = (AppCompatImageView) bindings[4];
                        ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        AppCompatImageView firstImage = (AppCompatImageView) bindings[3];
                        AppCompatTextView textView = (AppCompatTextView) bindings[1];
                        ItemMultiAttachmentFooterBindingImpl binding = new ItemMultiAttachmentFooterBindingImpl(null, view, rootLayout, textView);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.nameText.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_multi_attachment_footer is invalid. Received: " + tag);
                case  LAYOUT_ITEMMULTIATTACHMENTFOOTERDISABLED:
                    if ("layout/item_multi_attachment_footer_disabled_0".equals(tag)) {
                        // The slot types and indices are identical to the footer branch above.
                        // Only the binding class and its sViewsWithIds differ.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 6, null, ItemMultiAttachmentFooterDisabledBindingImpl.sViewsWithIds);
                        AppCompatTextView secondText = (AppCompatTextView) bindings[5];
                        AppCompatImageView secondImage = (AppCompatImageView) bindings[4];
                        ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        AppCompatImageView firstImage = (AppCompatImageView) bindings[3];
                        AppCompatTextView textView = (AppCompatTextView) bindings[1];
                        ItemMultiAttachmentFooterDisabledBindingImpl binding = new ItemMultiAttachmentFooterDisabledBindingImpl(null, view, rootLayout, textView);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.nameText.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_multi_attachment_footer_disabled is invalid. Received: " + tag);
                case  LAYOUT_ITEMMULTIATTACHMENTFULL:
                    if ("layout/item_multi_attachment_full_0".equals(tag)) {
                        // Seven slots, with text views at 1, 2 and 6. Compared with the header
                        // branches, slot 6 is an AppCompatTextView rather than a plain View.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, ItemMultiAttachmentFullBindingImpl.sViewsWithIds);
                        AppCompatTextView lastText = (AppCompatTextView) bindings[6];
                        AppCompatImageView secondImage = (AppCompatImageView) bindings[5];
                        ConstraintLayout innerLayout = (ConstraintLayout) bindings[3];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        AppCompatImageView firstImage = (AppCompatImageView) bindings[4];
                        AppCompatTextView textView = (AppCompatTextView) bindings[1];
                        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                        ItemMultiAttachmentFullBindingImpl binding = new ItemMultiAttachmentFullBindingImpl(null, view, rootLayout, textView);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.nameText.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_multi_attachment_full is invalid. Received: " + tag);
                case  LAYOUT_ITEMMULTIATTACHMENTHEADER:
                    if ("layout/item_multi_attachment_header_0".equals(tag)) {
                        // Same slot order as the detail-header branch: texts at 1 and 2,
                        // innerLayout at 3, images at 4 and 5, and a plain View at 6.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, ItemMultiAttachmentHeaderBindingImpl.sViewsWithIds);
                        AppCompatImageView secondImage = (AppCompatImageView) bindings[5];
                        ConstraintLayout innerLayout = (ConstraintLayout) bindings[3];
                        View lastView = (View) bindings[6];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        AppCompatImageView firstImage = (AppCompatImageView) bindings[4];
                        AppCompatTextView textView = (AppCompatTextView) bindings[1];
                        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                        ItemMultiAttachmentHeaderBindingImpl binding = new ItemMultiAttachmentHeaderBindingImpl(null, view, rootLayout, textView);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.nameText.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_multi_attachment_header is invalid. Received: " + tag);
                case  LAYOUT_ITEMORDERPURCHASEHISTORY:
                    if ("layout/item_order_purchase_history_0".equals(tag)) {
                        return new ItemOrderPurchaseHistoryBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_purchase_history is invalid. Received: " + tag);
                case  LAYOUT_ITEMORDERPURCHASEHISTORYDIVIDER:
                    if ("layout/item_order_purchase_history_divider_0".equals(tag)) {
                        return new ItemOrderPurchaseHistoryDividerBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_purchase_history_divider is invalid. Received: " + tag);
                case  LAYOUT_ITEMPICKPURCHASEPAYMENTRECEIPT:
                    if ("layout/item_pick_purchase_payment_receipt_0".equals(tag)) {
                        return new ItemPickPurchasePaymentReceiptBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_purchase_payment_receipt is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEBYDAY:
                    if ("layout/item_purchase_by_day_0".equals(tag)) {
                        // The id index array is null here, and the branch reads two slots: the
                        // CardView root at 0 and the ListTwoLineSingleExtra at 1. The size of 2
                        // matches that highest index plus one.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 2, null, null);
                        CardView cardView = (CardView) bindings[0];
                        ListTwoLineSingleExtra listItem = (ListTwoLineSingleExtra) bindings[1];
                        // Unlike the attachment branches, the constructor takes the root card and
                        // the list item, in that order.
                        ItemPurchaseByDayBindingImpl binding = new ItemPurchaseByDayBindingImpl(null, view, cardView, listItem);
                        // This class's flag field is named dirtyFlags, not mDirtyFlags as in the
                        // attachment branches. A branch copied between binding classes needs the
                        // field name matched to the class.
                        binding.dirtyFlags = -1L;
                        // Both views handed to the constructor have their tags cleared, whereas
                        // the overview and overviews branches clear only the root's.
                        binding.cardView.setTag(null);
                        binding.listItem.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_by_day is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEDETAILPRODUCT:
                    if ("layout/item_purchase_detail_product_0".equals(tag)) {
                        return new ItemPurchaseDetailProductBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_detail_product is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEINVOICE:
                    if ("layout/item_purchase_invoice_0".equals(tag)) {
                        return new ItemPurchaseInvoiceBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_invoice is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEINVOICEALLHEADER:
                    if ("layout/item_purchase_invoice_all_header_0".equals(tag)) {
                        return new ItemPurchaseInvoiceAllHeaderBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_invoice_all_header is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEINVOICELABEL:
                    if ("layout/item_purchase_invoice_label_0".equals(tag)) {
                        // Three slots: the root layout at 0 and text views at 1 and 2. The id
                        // lookup uses the class's viewIdIndex rather than an sViewsWithIds array.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemPurchaseInvoiceLabelBindingImpl.viewIdIndex);
                        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                        AppCompatTextView firstText = (AppCompatTextView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        // The argument order differs from every other inline branch: the view
                        // comes first, then secondText, rootLayout and a trailing null.
                        ItemPurchaseInvoiceLabelBindingImpl binding = new ItemPurchaseInvoiceLabelBindingImpl(view, secondText, rootLayout, null);
                        binding.dirtyFlags = -1L;
                        // Only labelLayout's tag is cleared in this branch. The flag reset, keyed
                        // tag and invalidateAll steps match the other inline branches.
                        binding.labelLayout.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_invoice_label is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEOVERVIEW:
                    if ("layout/item_purchase_overview_0".equals(tag)) {
                        // Seven slots: text views at 1, 5 and 6, and three
                        // ListTwoLineWithCheckedBox items at 2, 3 and 4 in first, second, third
                        // order.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, ItemPurchaseOverviewBindingImpl.viewIdIndex);
                        AppCompatTextView lastText = (AppCompatTextView) bindings[6];
                        ListTwoLineWithCheckedBox firstItem = (ListTwoLineWithCheckedBox) bindings[2];
                        ListTwoLineWithCheckedBox thirdItem = (ListTwoLineWithCheckedBox) bindings[4];
                        ListTwoLineWithCheckedBox secondItem = (ListTwoLineWithCheckedBox) bindings[3];
                        AppCompatTextView secondText = (AppCompatTextView) bindings[5];
                        AppCompatTextView firstText = (AppCompatTextView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        // Only the root layout reaches this constructor, after the two null
                        // arguments.
                        ItemPurchaseOverviewBindingImpl binding = new ItemPurchaseOverviewBindingImpl(null, view, rootLayout);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_overview is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEOVERVIEWS:
                    if ("layout/item_purchase_overviews_0".equals(tag)) {
                        // Two slots: the root at 0 and one ListTwoLineWithCheckedBox at 1.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 2, null, ItemPurchaseOverviewsBindingImpl.viewIdIndex);
                        ListTwoLineWithCheckedBox listItem = (ListTwoLineWithCheckedBox) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        // Here listItem is passed before rootLayout, the reverse of the by-day
                        // branch, where the root card comes first.
                        ItemPurchaseOverviewsBindingImpl binding = new ItemPurchaseOverviewsBindingImpl(null, view, listItem, rootLayout);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_overviews is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEOWING:
                    if ("layout/item_purchase_owing_0".equals(tag)) {
                        return new ItemPurchaseOwingBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_owing is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEPAYABLE:
                    if ("layout/item_purchase_payable_0".equals(tag)) {
                        // Three slots: listItem comes from slot 2 and textView from slot 1. As in
                        // the overviews branch, the constructor takes listItem before rootLayout.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemPurchasePayableBindingImpl.sViewsWithIds);
                        ListTwoLineWithCheckedBox listItem = (ListTwoLineWithCheckedBox) bindings[2];
                        AppCompatTextView textView = (AppCompatTextView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ItemPurchasePayableBindingImpl binding = new ItemPurchasePayableBindingImpl(null, view, listItem, rootLayout);
                        // This binding uses mDirtyFlags, like the attachment branches and unlike
                        // its overview and invoice-label neighbours.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_payable is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEPAYMENT:
                    if ("layout/item_purchase_payment_0".equals(tag)) {
                        return new ItemPurchasePaymentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_payment is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEPAYMENTDETAIL:
                    if ("layout/item_purchase_payment_detail_0".equals(tag)) {
                        return new ItemPurchasePaymentDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_payment_detail is invalid. Received: " + tag);
                case  LAYOUT_ITEMPURCHASEVENDOR:
                    if ("layout/item_purchase_vendor_0".equals(tag)) {
                        return new ItemPurchaseVendorBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_vendor is invalid. Received: " + tag);
                case  LAYOUT_SHIMMEROUTSTANDINGPAYMENT:
                    if ("layout/shimmer_outstanding_payment_0".equals(tag)) {
                        return new ShimmerOutstandingPaymentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_outstanding_payment is invalid. Received: " + tag);
                case  LAYOUT_SHIMMERPURCHASEDETAIL:
                    if ("layout/shimmer_purchase_detail_0".equals(tag)) {
                        return new ShimmerPurchaseDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_purchase_detail is invalid. Received: " + tag);
                case  LAYOUT_SHIMMERPURCHASEPAYMENTDETAIL:
                    if ("layout/shimmer_purchase_payment_detail_0".equals(tag)) {
                        return new ShimmerPurchasePaymentDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_purchase_payment_detail is invalid. Received: " + tag);
                case  LAYOUT_SHIMMERPURCHASEPAYMENTRECEIVEINPUT:
                    if ("layout/shimmer_purchase_payment_receive_input_0".equals(tag)) {
                        return new ShimmerPurchaseAlraRioInputBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_purchase_payment_receive_input is invalid. Received: " + tag);
                case  LAYOUT_SHIMMERPURCHASEPICKPAYMENTRECEIVE:
                    if ("layout/shimmer_purchase_pick_payment_receive_0".equals(tag)) {
                        return new ShimmerPurchasePickAlraRioBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_purchase_pick_payment_receive is invalid. Received: " + tag);
            }
        }
        // Reached only when the lookup returned 0. Every registered index returns or throws inside
        // its case.
        return null;
    }

    /**
     * This overload receives an array of root views. For a registered id it applies the same
     * null-tag check as the single-view overload, using the first view in the array.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read. Without this guard, that read would
        // throw ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload. An unregistered id skips the tag read
        // entirely, so even an untagged first view does not throw.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call, holding seven mappers in the order they are added: the
     * androidx base adapters mapper first, then six from other packages.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 7 equals the number of add calls below, so the list never
        // resizes while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.alpha.sales.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
        // The returned ArrayList is created fresh on each call. A caller that adds to or removes
        // from it does not change what later calls return.
        return result;
    }
}
