/*
 * Turns a layout resource id and its root view's tag into the binding object for the layouts
 * listed in its table. A static table maps each known layout id to a small local code.
 * getDataBinder switches on that code, checks the root tag against the expected layout tag, and
 * constructs the matching binding, throwing when the tag is missing or differs. Layout ids outside
 * the table give null, and collectDependencies names seven further mappers. The multi-view
 * overload returns null on every path.
 */
package com.velsalia.mobile.alpha.salesreturn;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySyreRiaBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnHomeBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInputBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInvoiceDetailBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInvoiceListBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnSearchBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySearchInvoiceBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySuccessInputBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySuccessSyreRiaBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.BottomSheetOtherOptionsSalesInvoiceReturnDetailBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.BottomSheetSalesInvoiceReturnDetailCreatorBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.BottomSheetSelectProductInvoiceBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemLastSearchSalesReturnBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemProductInvoiceSelectBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemProductSalesInputReturnBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemSalesReturnInvoiceListBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemSalesReturnListBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemSalesReturnProductBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.SalesReturnActivityDetailBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ShimmerInvoiceReturnDetailSalesReturnBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ShimmerSalesReturnInvoiceDetailBindingImpl;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends app.databinding.internal.DataBinderMapper. The imported androidx DataBinderMapper type
 * is used only as the element type of the dependency list.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

    /**
     * Local layout codes run from 1 to 21 without gaps. 0 stays free because
     * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a key it does not hold, and getDataBinder treats
     * a code of 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYMONEYRETURN = 1;

    private static final int LAYOUT_ACTIVITYSALESRETURNHOME = 2;

    private static final int LAYOUT_ACTIVITYSALESRETURNINPUT = 3;

    private static final int LAYOUT_ACTIVITYSALESRETURNINVOICEDETAIL = 4;

    private static final int LAYOUT_ACTIVITYSALESRETURNINVOICELIST = 5;

    private static final int LAYOUT_ACTIVITYSALESRETURNSEARCH = 6;

    private static final int LAYOUT_ACTIVITYSEARCHINVOICE = 7;

    private static final int LAYOUT_ACTIVITYSUCCESSINPUT = 8;

    private static final int LAYOUT_ACTIVITYSUCCESSMONEYRETURN = 9;

    private static final int LAYOUT_BOTTOMSHEETOTHEROPTIONSSALESINVOICERETURNDETAIL = 10;

    private static final int LAYOUT_BOTTOMSHEETSALESINVOICERETURNDETAILCREATOR = 11;

    private static final int LAYOUT_BOTTOMSHEETSELECTPRODUCTINVOICE = 12;

    private static final int LAYOUT_ITEMLASTSEARCHSALESRETURN = 13;

    private static final int LAYOUT_ITEMPRODUCTINVOICESELECT = 14;

    private static final int LAYOUT_ITEMPRODUCTSALESINPUTRETURN = 15;

    private static final int LAYOUT_ITEMSALESRETURNINVOICELIST = 16;

    private static final int LAYOUT_ITEMSALESRETURNLIST = 17;

    private static final int LAYOUT_ITEMSALESRETURNPRODUCT = 18;

    private static final int LAYOUT_SALESRETURNACTIVITYDETAIL = 19;

    private static final int LAYOUT_SHIMMERINVOICERETURNDETAILSALESRETURN = 20;

    private static final int LAYOUT_SHIMMERSALESRETURNINVOICEDETAIL = 21;

    /**
     * Keyed by resource layout id and valued by the local codes above. The initial capacity of 21
     * equals the number of entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        // A layout id must be registered here with the code its switch case tests. Otherwise the
        // lookup returns 0 and that case can never be reached.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_return, LAYOUT_ACTIVITYMONEYRETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_return_home, LAYOUT_ACTIVITYSALESRETURNHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_return_input, LAYOUT_ACTIVITYSALESRETURNINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_return_invoice_detail, LAYOUT_ACTIVITYSALESRETURNINVOICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_return_invoice_list, LAYOUT_ACTIVITYSALESRETURNINVOICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_return_search, LAYOUT_ACTIVITYSALESRETURNSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_invoice, LAYOUT_ACTIVITYSEARCHINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_input, LAYOUT_ACTIVITYSUCCESSINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_money_return, LAYOUT_ACTIVITYSUCCESSMONEYRETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_other_options_sales_invoice_return_detail, LAYOUT_BOTTOMSHEETOTHEROPTIONSSALESINVOICERETURNDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sales_invoice_return_detail_creator, LAYOUT_BOTTOMSHEETSALESINVOICERETURNDETAILCREATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_product_invoice, LAYOUT_BOTTOMSHEETSELECTPRODUCTINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_search_sales_return, LAYOUT_ITEMLASTSEARCHSALESRETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_invoice_select, LAYOUT_ITEMPRODUCTINVOICESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_sales_input_return, LAYOUT_ITEMPRODUCTSALESINPUTRETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_return_invoice_list, LAYOUT_ITEMSALESRETURNINVOICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_return_list, LAYOUT_ITEMSALESRETURNLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_return_product, LAYOUT_ITEMSALESRETURNPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_return_activity_detail, LAYOUT_SALESRETURNACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_invoice_return_detail_sales_return, LAYOUT_SHIMMERINVOICERETURNDETAILSALESRETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_sales_return_invoice_detail, LAYOUT_SHIMMERSALESRETURNINVOICEDETAIL);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_sales_return_list looks up to 17, so the tag
        // layout/item_sales_return_list_0 matches case 17 and an ItemSalesReturnListBindingImpl is
        // returned. A layout id absent from the table gives 0 and goes straight to the null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked before the switch, so a listed layout whose root view has no tag
            // fails with a RuntimeException rather than an IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its own layout with the _0 suffix.
            // The string literal's equals is used, so a non-String tag simply fails the
            // comparison. Any other tag leads to an IllegalArgumentException naming the layout.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMONEYRETURN: {
                    if ("layout/activity_money_return_0".equals(tag)) {
                        // Layout activity_money_return is bound by ActivitySyreRiaBindingImpl, and
                        // activity_success_money_return below is bound by
                        // ActivitySuccessSyreRiaBindingImpl. Keep these pairings when renaming
                        // either side.
                        return new ActivitySyreRiaBindingImpl(view);
                    }
                    // The received tag is passed with the message text to ParcelHelper.concat, so
                    // the exception shows which tag actually reached this mapper.
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_money_return is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSALESRETURNHOME: {
                    if ("layout/activity_sales_return_home_0".equals(tag)) {
                        return new ActivitySalesReturnHomeBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_sales_return_home is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSALESRETURNINPUT: {
                    if ("layout/activity_sales_return_input_0".equals(tag)) {
                        return new ActivitySalesReturnInputBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_sales_return_input is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSALESRETURNINVOICEDETAIL: {
                    if ("layout/activity_sales_return_invoice_detail_0".equals(tag)) {
                        return new ActivitySalesReturnInvoiceDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_sales_return_invoice_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSALESRETURNINVOICELIST: {
                    if ("layout/activity_sales_return_invoice_list_0".equals(tag)) {
                        return new ActivitySalesReturnInvoiceListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_sales_return_invoice_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSALESRETURNSEARCH: {
                    if ("layout/activity_sales_return_search_0".equals(tag)) {
                        return new ActivitySalesReturnSearchBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_sales_return_search is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSEARCHINVOICE: {
                    if ("layout/activity_search_invoice_0".equals(tag)) {
                        return new ActivitySearchInvoiceBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_search_invoice is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSUCCESSINPUT: {
                    if ("layout/activity_success_input_0".equals(tag)) {
                        return new ActivitySuccessInputBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_success_input is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSUCCESSMONEYRETURN: {
                    if ("layout/activity_success_money_return_0".equals(tag)) {
                        return new ActivitySuccessSyreRiaBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_success_money_return is invalid. Received: ", tag));
                }
                case  LAYOUT_BOTTOMSHEETOTHEROPTIONSSALESINVOICERETURNDETAIL: {
                    if ("layout/bottom_sheet_other_options_sales_invoice_return_detail_0".equals(tag)) {
                        return new BottomSheetOtherOptionsSalesInvoiceReturnDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_other_options_sales_invoice_return_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_BOTTOMSHEETSALESINVOICERETURNDETAILCREATOR: {
                    if ("layout/bottom_sheet_sales_invoice_return_detail_creator_0".equals(tag)) {
                        return new BottomSheetSalesInvoiceReturnDetailCreatorBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_sales_invoice_return_detail_creator is invalid. Received: ", tag));
                }
                case  LAYOUT_BOTTOMSHEETSELECTPRODUCTINVOICE: {
                    if ("layout/bottom_sheet_select_product_invoice_0".equals(tag)) {
                        return new BottomSheetSelectProductInvoiceBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_select_product_invoice is invalid. Received: ", tag));
                }
                // Unlike the other cases, this one assembles its binding here from mapped views
                // and a constructor that takes them. The setup steps below are therefore spelled
                // out in order.
                case  LAYOUT_ITEMLASTSEARCHSALESRETURN: {
                    if ("layout/item_last_search_sales_return_0".equals(tag)) {
                        // Three slots are mapped using ItemLastSearchSalesReturnBindingImpl's own
                        // view-id table. Slot 0 is the root ConstraintLayout, 1 the
                        // AppCompatTextView and 2 the ImageView, as the casts in the next call
                        // show.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null,
                                ItemLastSearchSalesReturnBindingImpl.sViewsWithIds);
                        // The views are passed out of slot order: the ImageView first, then the
                        // root, then the text view. Swapping them would fail the casts or wire the
                        // wrong fields.
                        ItemLastSearchSalesReturnBindingImpl binding = new ItemLastSearchSalesReturnBindingImpl(null, view,
                                (ImageView) bindings[2], (ConstraintLayout) bindings[0],
                                (AppCompatTextView) bindings[1]);
                        // Every dirty bit is set before invalidateAll is called for the first
                        // pass.
                        binding.mDirtyFlags = -1L;
                        // The tags on container and label are cleared once mapBindings has placed
                        // those views into slots. The binding reference on the root is then stored
                        // under a separate tag key.
                        binding.container.setTag(null);
                        binding.label.setTag(null);
                        // ties the binding to its root view
                        view.setTag(2131362898, binding);
                        // Called only after the tags and the root reference are in place, so the
                        // requested pass works on a fully set up binding.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_last_search_sales_return is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTINVOICESELECT: {
                    if ("layout/item_product_invoice_select_0".equals(tag)) {
                        return new ItemProductInvoiceSelectBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_invoice_select is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPRODUCTSALESINPUTRETURN: {
                    if ("layout/item_product_sales_input_return_0".equals(tag)) {
                        return new ItemProductSalesInputReturnBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_product_sales_input_return is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSALESRETURNINVOICELIST: {
                    if ("layout/item_sales_return_invoice_list_0".equals(tag)) {
                        return new ItemSalesReturnInvoiceListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_sales_return_invoice_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSALESRETURNLIST: {
                    if ("layout/item_sales_return_list_0".equals(tag)) {
                        return new ItemSalesReturnListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_sales_return_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSALESRETURNPRODUCT: {
                    if ("layout/item_sales_return_product_0".equals(tag)) {
                        return new ItemSalesReturnProductBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_sales_return_product is invalid. Received: ", tag));
                }
                case  LAYOUT_SALESRETURNACTIVITYDETAIL: {
                    if ("layout/sales_return_activity_detail_0".equals(tag)) {
                        return new SalesReturnActivityDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for sales_return_activity_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_SHIMMERINVOICERETURNDETAILSALESRETURN: {
                    if ("layout/shimmer_invoice_return_detail_sales_return_0".equals(tag)) {
                        return new ShimmerInvoiceReturnDetailSalesReturnBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for shimmer_invoice_return_detail_sales_return is invalid. Received: ", tag));
                }
                case  LAYOUT_SHIMMERSALESRETURNINVOICEDETAIL: {
                    if ("layout/shimmer_sales_return_invoice_detail_0".equals(tag)) {
                        return new ShimmerSalesReturnInvoiceDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for shimmer_sales_return_invoice_detail is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for a layout id that is not in the table. Every listed case either returns
        // or throws.
        return null;
    }

    /**
     * Handles layouts bound over several root views. An empty array returns null at once. For a
     * listed layout, views[0] must carry a tag, and null is returned even when it does.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first because views[0] is read below.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Lists the androidx base adapters mapper and six mappers from other packages, seven in all,
     * which matches the list's initial capacity. The list is returned in the order of the adds.
     */
    @Override
    public final List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.alpha.sales.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
        return result;
    }
}
