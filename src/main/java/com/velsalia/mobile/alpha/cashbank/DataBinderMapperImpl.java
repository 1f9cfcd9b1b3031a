/*
 * Resolves a layout resource id and its inflated root view to the matching binding for the
 * cash-bank module. A static table turns each known layout id into a case number from 1 to 21. The
 * switch then checks the root view's tag against the expected "layout/<name>_0" string before
 * building that layout's binding. Twenty layouts are built through their binding's View
 * constructor, while the detail-history shimmer layout is assembled inline from mapped views.
 * Unknown layouts yield null, and a known layout whose root has no tag or the wrong tag throws.
 */
package com.velsalia.mobile.alpha.cashbank;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.cashbank.databinding.ActivityBalanceAdjustmentBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCashBankBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCreateBankBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityDetailHistoryTransactionBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityDetailHistoryTransactionShimmerBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityHistoryPerBranchBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityHistoryTransactionBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivitySearchCashBankBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityTopUpCashBankBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityTransferBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityWithdrawalBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.BottomSheetAccountCashBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.BottomSheetOtherOptionsCashBankMainBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.FragmentFilterHistoryTransactionBottomSheetBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.FragmentOptionHistoryTransactionBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ItemAccountCashBankBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ItemAccountCashBankListBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ItemAccountCashBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ItemBranchPrivilegeBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ItemHistoryTransactionBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ItemLastCashBankSearchBindingImpl;
import com.facebook.shimmer.ShimmerFrameLayout;

import render.StringResourcesKt;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers 1 to 21 used by the switch below.
     * SparseIntArray.get returns 0 for a missing key, which is why both getDataBinder overloads
     * treat a value of 0 or less as a layout this mapper does not handle. The initial capacity of
     * 21 matches the number of entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    /**
     * Single-view lookup for one inflated root; each successful call constructs a new binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For R.layout.activity_transfer this yields 10. For a layout that is not in the table it
        // yields 0, and the method returns null before the tag is read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is checked only after the layout is known to be in the table, so an unknown
        // layout on an untagged view returns null instead of throwing.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Shared prefix for every mismatch message, giving for example "The tag for
        // activity_transfer is invalid. Received: " followed by the tag that was found.
        String tag2 = "The tag for ";
        // Each case accepts only the exact tag string for its layout. For case 10, a root tagged
        // "layout/activity_transfer_0" gets a new ActivityTransferBindingImpl, and any other tag,
        // such as one naming a different layout, raises IllegalArgumentException.
        switch (localizedLayoutId) {
            case 1:
                // The trailing _0 is part of the expected string, so only that exact tag matches.
                // Calling equals on the literal also means a tag that is not a String simply fails
                // the match.
                if ("layout/activity_balance_adjustment_0".equals(tag)) {
                    return new ActivityBalanceAdjustmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_balance_adjustment is invalid. Received: "), tag));
            case 2:
                if ("layout/activity_cash_bank_0".equals(tag)) {
                    return new ActivityCashBankBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_cash_bank is invalid. Received: "), tag));
            case 3:
                if ("layout/activity_create_bank_0".equals(tag)) {
                    return new ActivityCreateBankBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_create_bank is invalid. Received: "), tag));
            case 4:
                if ("layout/activity_detail_history_transaction_0".equals(tag)) {
                    return new ActivityDetailHistoryTransactionBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_detail_history_transaction is invalid. Received: "), tag));
            case 5:
                // When the tag matches, this layout's binding is assembled here instead of by a
                // View constructor: the views are mapped first, and the binding then receives only
                // the root shimmer frame.
                if ("layout/activity_detail_history_transaction_shimmer_0".equals(tag)) {
                    Object viewsWithIds = ActivityDetailHistoryTransactionShimmerBindingImpl.sViewsWithIds;
                    // Seventeen slots are filled from the root view using the id table that the
                    // binding class publishes, so indexes 0 to 16 are the valid ones below.
                    Object[] bindings = ViewDataBindings.mapBindings(null, view, 17, null,
                            ActivityDetailHistoryTransactionShimmerBindingImpl.sViewsWithIds);
                    Guideline guideline = (Guideline) bindings[4];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    // Slot 0 holds the root ShimmerFrameLayout, the only mapped view handed to the
                    // binding's constructor.
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
                    AppCompatTextView textViewAt3 = (AppCompatTextView) bindings[3];
                    AppCompatTextView textViewAt14 = (AppCompatTextView) bindings[14];
                    AppCompatTextView textViewAt8 = (AppCompatTextView) bindings[8];
                    AppCompatTextView textViewAt15 = (AppCompatTextView) bindings[15];
                    AppCompatTextView textViewAt9 = (AppCompatTextView) bindings[9];
                    AppCompatTextView textViewAt2 = (AppCompatTextView) bindings[2];
                    AppCompatTextView textViewAt16 = (AppCompatTextView) bindings[16];
                    AppCompatTextView textViewAt10 = (AppCompatTextView) bindings[10];
                    AppCompatTextView textViewAt13 = (AppCompatTextView) bindings[13];
                    AppCompatTextView textViewAt7 = (AppCompatTextView) bindings[7];
                    AppCompatTextView textViewAt12 = (AppCompatTextView) bindings[12];
                    AppCompatTextView textViewAt6 = (AppCompatTextView) bindings[6];
                    AppCompatTextView textViewAt11 = (AppCompatTextView) bindings[11];
                    AppCompatTextView textViewAt5 = (AppCompatTextView) bindings[5];
                    ActivityDetailHistoryTransactionShimmerBindingImpl binding = new ActivityDetailHistoryTransactionShimmerBindingImpl(null,
                            view, shimmerLayout);
                    // This follows the pattern of the item binding's constructor in this program:
                    // all dirty bits are set first, and invalidateAll is called last.
                    binding.mDirtyFlags = -1L;
                    // The root's tag is cleared once the binding exists, just as the generated
                    // constructors clear the tag of each mapped view.
                    binding.shimmerFrame.setTag(null);
                    // attach the binding to its root view
                    view.setTag(2131362898, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // A wrong tag is rejected here in the same way as in the other cases, before any
                // view is mapped.
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_detail_history_transaction_shimmer is invalid. Received: "), tag));
            case 6:
                if ("layout/activity_history_per_branch_0".equals(tag)) {
                    return new ActivityHistoryPerBranchBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_history_per_branch is invalid. Received: "), tag));
            case 7:
                if ("layout/activity_history_transaction_0".equals(tag)) {
                    return new ActivityHistoryTransactionBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_history_transaction is invalid. Received: "), tag));
            case 8:
                if ("layout/activity_search_cash_bank_0".equals(tag)) {
                    return new ActivitySearchCashBankBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_search_cash_bank is invalid. Received: "), tag));
            case 9:
                if ("layout/activity_top_up_cash_bank_0".equals(tag)) {
                    return new ActivityTopUpCashBankBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_top_up_cash_bank is invalid. Received: "), tag));
            case 10:
                if ("layout/activity_transfer_0".equals(tag)) {
                    return new ActivityTransferBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_transfer is invalid. Received: "), tag));
            case 11:
                if ("layout/activity_withdrawal_0".equals(tag)) {
                    return new ActivityWithdrawalBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("activity_withdrawal is invalid. Received: "), tag));
            case 12:
                if ("layout/bottom_sheet_account_cash_0".equals(tag)) {
                    return new BottomSheetAccountCashBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("bottom_sheet_account_cash is invalid. Received: "), tag));
            case 13:
                if ("layout/bottom_sheet_other_options_cash_bank_main_0".equals(tag)) {
                    return new BottomSheetOtherOptionsCashBankMainBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("bottom_sheet_other_options_cash_bank_main is invalid. Received: "), tag));
            case 14:
                if ("layout/fragment_filter_history_transaction_bottom_sheet_0".equals(tag)) {
                    return new FragmentFilterHistoryTransactionBottomSheetBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("fragment_filter_history_transaction_bottom_sheet is invalid. Received: "), tag));
            case 15:
                if ("layout/fragment_option_history_transaction_0".equals(tag)) {
                    return new FragmentOptionHistoryTransactionBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("fragment_option_history_transaction is invalid. Received: "), tag));
            case 16:
                if ("layout/item_account_cash_0".equals(tag)) {
                    return new ItemAccountCashBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("item_account_cash is invalid. Received: "), tag));
            case 17:
                if ("layout/item_account_cash_bank_0".equals(tag)) {
                    return new ItemAccountCashBankBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("item_account_cash_bank is invalid. Received: "), tag));
            case 18:
                if ("layout/item_account_cash_bank_list_0".equals(tag)) {
                    return new ItemAccountCashBankListBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("item_account_cash_bank_list is invalid. Received: "), tag));
            case 19:
                if ("layout/item_branch_privilege_0".equals(tag)) {
                    return new ItemBranchPrivilegeBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("item_branch_privilege is invalid. Received: "), tag));
            case 20:
                if ("layout/item_history_transaction_0".equals(tag)) {
                    return new ItemHistoryTransactionBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("item_history_transaction is invalid. Received: "), tag));
            case 21:
                if ("layout/item_last_cash_bank_search_0".equals(tag)) {
                    return new ItemLastCashBankSearchBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResourcesKt.concat(tag2.concat("item_last_cash_bank_search is invalid. Received: "), tag));
            // The static table only stores the values 1 to 21, so this branch is reached only if
            // other values are put into the public table.
            default:
                return null;
        }
    }

    /**
     * The multi-view overload never builds a binding. It returns null for an empty array, a layout
     * that is not in the table, or a tagged first view, and it throws only when the layout is
     * known and views[0] has no tag. For example, two views with a known layout and an untagged
     * first view end in the RuntimeException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
        arrayList.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
        arrayList.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
        arrayList.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // Each value must match a case number in the switch of getDataBinder. Adding a layout
        // needs both a new entry here and a new case there; otherwise a new value such as 22 falls
        // to the default branch and yields null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_adjustment, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_bank, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_bank, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_history_transaction, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_history_transaction_shimmer, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_per_branch, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_transaction, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_cash_bank, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_cash_bank, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_account_cash, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_other_options_cash_bank_main, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_history_transaction_bottom_sheet, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_history_transaction, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_cash, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_cash_bank, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_cash_bank_list, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_privilege, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_transaction, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_cash_bank_search, 21);
    }
}
