/*
 * Maps an inflated layout's resource id to the data-binding object for that layout. A static table
 * turns each of 23 layout ids into a local number from 1 to 23. getDataBinder switches on that
 * number, checks the root view's tag against the exact string expected for that layout, and then
 * either builds the matching binding class or throws. Some cases hand the root view straight to
 * the binding class; others first gather child views by index through
 * ViewDataBindings.mapBindings, build the binding, clear child tags, attach it to the root and
 * invalidate it. Layout ids missing from the table yield null, and collectDependencies returns the
 * mappers of the other modules.
 */
package com.velsalia.mobile.alpha.quotation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationAllBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationDetailBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationInputBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationListBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationSavedSuccessBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationSearchBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.BottomSheetCreatorSalesQuotationDetailBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.BottomSheetHistoryQuotationApprovalBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.BottomSheetOtherOptionsQuotationDetailBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.BottomSheetProductQuotationDetailBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.BottomSheetQuotationProcessingBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ItemLastSearchQuotationBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ItemProductQuotationInputBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationLabelBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationListBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationOverviewBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationProcessHistoryDisabledBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationProcessHistoryEnabledBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationStatusBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ItemSalesQuotationBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ItemSalesQuotationProductBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ShimmerQuotationDetailBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ShimmerQuotationListBindingImpl;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns only the quotation layouts listed in the lookup table below; any other layout id falls
 * through to a null result rather than an exception.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the local case numbers used by the switch in
     * getDataBinder. The initial capacity of 23 equals the number of entries put in the static
     * block. SparseIntArray.get returns 0 for a key it does not hold, and 0 is never used as a
     * case number, so 0 doubles as "not one of ours".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each number put here must match a case label in getDataBinder. A layout added here
        // without a matching case reaches no return inside the switch and ends at the null return.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_all, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_detail, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_input, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_list, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_saved_success, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_search, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_creator_sales_quotation_detail, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_history_quotation_approval, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_other_options_quotation_detail, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_quotation_detail, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_quotation_processing, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_search_quotation, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_quotation_input, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotation_label, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotation_list, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotation_overview, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotation_process_history_disabled, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotation_process_history_enabled, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotation_status, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_quotation, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_quotation_product, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_quotation_detail, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_quotation_list, 23);
    }

    /**
     * Builds the binding for a single root view. The layoutId must be an R.layout id, and the view
     * must carry the tag string that the layout file gives its root.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_quotation_label yields 14, while a layout id from another module
        // yields 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only layouts this mapper owns are tag-checked, so an untagged view from a foreign layout
        // returns null instead of throwing.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view inflated without data-binding tags cannot be matched to a layout variant, so
            // the missing tag is a hard failure rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so a known layout never falls out
            // of the switch with a tag that does not match.
            switch(localizedLayoutId) {
                // In the simple cases the binding class is given the root view and does its own
                // child lookup, so nothing more happens here.
                case  1: {
                    // Calling equals on the literal keeps the comparison valid when the tag is
                    // some object other than a String, which then simply fails to match.
                    if ("layout/activity_quotation_all_0".equals(tag)) {
                        return new ActivityQuotationAllBindingImpl(view);
                    }
                    // Reached when the layout is known but the root tag names a different variant
                    // or layout. The message carries the received tag, which helps trace which
                    // inflation went wrong.
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for activity_quotation_all is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/activity_quotation_detail_0".equals(tag)) {
                        return new ActivityQuotationDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for activity_quotation_detail is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/activity_quotation_input_0".equals(tag)) {
                        return new ActivityQuotationInputBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for activity_quotation_input is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/activity_quotation_list_0".equals(tag)) {
                        return new ActivityQuotationListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for activity_quotation_list is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/activity_quotation_saved_success_0".equals(tag)) {
                        return new ActivityQuotationSavedSuccessBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for activity_quotation_saved_success is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/activity_quotation_search_0".equals(tag)) {
                        return new ActivityQuotationSearchBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for activity_quotation_search is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/bottom_sheet_creator_sales_quotation_detail_0".equals(tag)) {
                        return new BottomSheetCreatorSalesQuotationDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for bottom_sheet_creator_sales_quotation_detail is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/bottom_sheet_history_quotation_approval_0".equals(tag)) {
                        return new BottomSheetHistoryQuotationApprovalBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for bottom_sheet_history_quotation_approval is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/bottom_sheet_other_options_quotation_detail_0".equals(tag)) {
                        return new BottomSheetOtherOptionsQuotationDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for bottom_sheet_other_options_quotation_detail is invalid. Received: ", tag));
                }
                // Unlike the simple cases, this layout's binding is assembled here: child views
                // are collected first, then passed into the constructor.
                case  10: {
                    if ("layout/bottom_sheet_product_quotation_detail_0".equals(tag)) {
                        // The count of 15 is one more than the highest index read below, 14, so
                        // the array covers slots 0 to 14. Slot 0 is the root layout. The static
                        // sViewsWithIds table of the binding class supplies the ids that
                        // mapBindings also fills into the array.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 15, null, BottomSheetProductQuotationDetailBindingImpl.sViewsWithIds);
                        // Each slot is cast to the widget type the layout puts there. A mismatch
                        // between the layout and these casts shows up as a ClassCastException at
                        // inflation time.
                        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                        AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
                        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                        AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
                        AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                        AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        HeaderBasic header = (HeaderBasic) bindings[1];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[9];
                        RecyclerView recyclerView = (RecyclerView) bindings[11];
                        NestedScrollView scrollView = (NestedScrollView) bindings[10];
                        AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                        // The constructor takes a subset of the collected views in a fixed
                        // positional order. Reordering these arguments would wire the wrong text
                        // views to the binding's fields without any compile error, since most of
                        // them share the type AppCompatTextView.
                        BottomSheetProductQuotationDetailBindingImpl binding = new BottomSheetProductQuotationDetailBindingImpl(null,
                                view, textView4, textView3, textView5, textView2, textView8, rootLayout, header, recyclerView, textView7, textView6);
                        // Setting the flag word to -1L turns on all 64 bits, so every tracked
                        // expression counts as changed before the first bind.
                        binding.mDirtyFlags = -1L;
                        // Clears the tags on the bound child views once they have been found. Only
                        // the root keeps a tag, and it is replaced with the binding just below.
                        binding.primaryText.setTag(null);
                        binding.secondaryText.setTag(null);
                        binding.tertiaryText.setTag(null);
                        binding.quaternaryText.setTag(null);
                        binding.quinaryText.setTag(null);
                        binding.container.setTag(null);
                        binding.header.setTag(null);
                        binding.extraTextA.setTag(null);
                        binding.extraTextB.setTag(null);
                        // attach the binding to its root view
                        view.setTag(2131362898, binding);
                        // Runs after the binding is stored on the root view, so the pending full
                        // refresh belongs to the instance that later lookups on this view will
                        // find.
                        binding.invalidateAll();
                        // The caller receives the same instance that is now stored on the root
                        // view.
                        return binding;
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for bottom_sheet_product_quotation_detail is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/bottom_sheet_quotation_processing_0".equals(tag)) {
                        return new BottomSheetQuotationProcessingBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for bottom_sheet_quotation_processing is invalid. Received: ", tag));
                }
                // Uses the same assemble-by-hand path as case 10, but for a three-slot layout.
                case  12: {
                    if ("layout/item_last_search_quotation_0".equals(tag)) {
                        // Three slots: index 0 is the root ConstraintLayout, 1 the text view, and
                        // 2 the image view, which matches the casts below.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemLastSearchQuotationBindingImpl.sViewsWithIds);
                        ImageView imageView = (ImageView) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        AppCompatTextView textView = (AppCompatTextView) bindings[1];
                        ItemLastSearchQuotationBindingImpl binding = new ItemLastSearchQuotationBindingImpl(null, view,
                                imageView, rootLayout, textView);
                        // Marks everything dirty so the first executeBindings pass fills both the
                        // container and the text view.
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.text.setTag(null);
                        // Stores the binding under the same tag key used by every hand-built case
                        // in this method, so lookups on a root view find it regardless of layout.
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for item_last_search_quotation is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/item_product_quotation_input_0".equals(tag)) {
                        return new ItemProductQuotationInputBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for item_product_quotation_input is invalid. Received: ", tag));
                }
                // Three slots again, but this binding class has a different constructor shape: the
                // root view comes first and a null goes last.
                case  14: {
                    if ("layout/item_quotation_label_0".equals(tag)) {
                        // Slots 0 to 2 hold the root and two text views, as read back below.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemQuotationLabelBindingImpl.sViewsWithIds);
                        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        // Only one of the two text views is handed to the constructor, in the
                        // position its signature expects.
                        ItemQuotationLabelBindingImpl binding = new ItemQuotationLabelBindingImpl(view, textView2, rootLayout,
                                null);
                        // The full dirty mask ensures that the first rebind refreshes every
                        // expression of this label item.
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for item_quotation_label is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/item_quotation_list_0".equals(tag)) {
                        return new ItemQuotationListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for item_quotation_list is invalid. Received: ", tag));
                }
                // The overview item's slot 2 holds a ListTwoLineWithCheckedBox from the component
                // module rather than a plain widget.
                case  16: {
                    if ("layout/item_quotation_overview_0".equals(tag)) {
                        // Slots: 0 is the root, 1 a text view, and 2 the checked-box row.
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemQuotationOverviewBindingImpl.sViewsWithIds);
                        ListTwoLineWithCheckedBox checkedBox = (ListTwoLineWithCheckedBox) bindings[2];
                        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ItemQuotationOverviewBindingImpl binding = new ItemQuotationOverviewBindingImpl(null, view, checkedBox,
                                rootLayout);
                        // This binding class names its flag word dirtyFlags rather than
                        // mDirtyFlags, so the field name differs between cases even though the
                        // value set is the same.
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for item_quotation_overview is invalid. Received: ", tag));
                }
                // The disabled and enabled history items share a shape: three slots, two text
                // views, the root, and a trailing null constructor argument.
                case  17: {
                    if ("layout/item_quotation_process_history_disabled_0".equals(tag)) {
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null,
                                ItemQuotationProcessHistoryDisabledBindingImpl.sViewsWithIds);
                        // Slot 1 and slot 2 are passed to the constructor in that order, right
                        // after the root view.
                        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ItemQuotationProcessHistoryDisabledBindingImpl binding = new ItemQuotationProcessHistoryDisabledBindingImpl(view,
                                textView1, textView2, rootLayout, null);
                        // Sets all bits so the first pass binds both text views and the container.
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for item_quotation_process_history_disabled is invalid. Received: ", tag));
                }
                // Mirrors case 17 for the enabled variant, with the same slot layout and
                // constructor argument order.
                case  18: {
                    if ("layout/item_quotation_process_history_enabled_0".equals(tag)) {
                        Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemQuotationProcessHistoryEnabledBindingImpl.sViewsWithIds);
                        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ItemQuotationProcessHistoryEnabledBindingImpl binding = new ItemQuotationProcessHistoryEnabledBindingImpl(view,
                                textView1, textView2, rootLayout, null);
                        // Same full-dirty start as the disabled variant, so both render completely
                        // on their first bind.
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(2131362898, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for item_quotation_process_history_enabled is invalid. Received: ", tag));
                }
                case  19: {
                    if ("layout/item_quotation_status_0".equals(tag)) {
                        return new ItemQuotationStatusBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for item_quotation_status is invalid. Received: ", tag));
                }
                case  20: {
                    if ("layout/item_sales_quotation_0".equals(tag)) {
                        return new ItemSalesQuotationBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for item_sales_quotation is invalid. Received: ", tag));
                }
                case  21: {
                    if ("layout/item_sales_quotation_product_0".equals(tag)) {
                        return new ItemSalesQuotationProductBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for item_sales_quotation_product is invalid. Received: ", tag));
                }
                case  22: {
                    if ("layout/shimmer_quotation_detail_0".equals(tag)) {
                        return new ShimmerQuotationDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for shimmer_quotation_detail is invalid. Received: ", tag));
                }
                // Last entry of the table. Any number above 23 would have no case here.
                case  23: {
                    if ("layout/shimmer_quotation_list_0".equals(tag)) {
                        return new ShimmerQuotationListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.format("The tag for shimmer_quotation_list is invalid. Received: ", tag));
                }
            }
        }
        // Reached for layout ids not in the table, and for a known id whose case number lacks a
        // matching case label.
        return null;
    }

    /**
     * Overload for layouts whose root consists of several views. Only the first view's tag is
     * checked. No binding is built here, so it returns null for every layout id.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no first view to read a tag from, so it returns null before the
        // lookup is done.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag requirement applies only to layouts this mapper owns, which matches the
        // single-view overload.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned both for foreign layouts and for known layouts whose first view is tagged.
        return null;
    }

    /**
     * Lists the mappers of the modules whose layouts this module can use, so layout ids that this
     * table does not hold can be resolved by one of them.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 equals the number of mappers added below. A new instance of each is
        // created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // The base adapters mapper from the androidx data-binding library comes first. It is
        // followed by one mapper for each project module this module depends on.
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
