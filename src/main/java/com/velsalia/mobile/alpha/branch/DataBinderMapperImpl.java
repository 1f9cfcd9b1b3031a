/*
 * Resolves this module's nine data-bound layouts to their binding classes and names five other
 * mappers as dependencies. getDataBinder first turns a framework layout id into a local number
 * from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number. The root view's tag
 * must equal "layout/<name>_0" before the matching binding is built. Each layout here is built
 * from a single root view, so the View[] variant only checks the tag and returns null. Ids that
 * are not in the lookup give null in both variants.
 */
package com.velsalia.mobile.alpha.branch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchBindingImpl;
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchDetailBindingImpl;
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchInputBindingImpl;
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchSearchBindingImpl;
import com.velsalia.mobile.alpha.branch.databinding.BottomSheetBranchDetailOtherBindingImpl;
import com.velsalia.mobile.alpha.branch.databinding.ItemBranchListBindingImpl;
import com.velsalia.mobile.alpha.branch.databinding.ItemSelectUserAccessBranchBindingImpl;
import com.velsalia.mobile.alpha.branch.databinding.ItemUserAccessBranchBindingImpl;
import com.velsalia.mobile.alpha.branch.databinding.ShimmerDetailBranchBindingImpl;
import com.facebook.shimmer.ShimmerFrameLayout;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which lets
     * 0 mean "not one of these layouts" in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYBRANCH = 1;
    private static final int LAYOUT_ACTIVITYBRANCHDETAIL = 2;
    private static final int LAYOUT_ACTIVITYBRANCHINPUT = 3;
    private static final int LAYOUT_BOTTOMSHEETBRANCHDETAILOTHER = 4;
    private static final int LAYOUT_ITEMBRANCHLIST = 5;
    private static final int LAYOUT_ITEMSELECTUSERACCESSBRANCH = 6;
    private static final int LAYOUT_ITEMUSERACCESSBRANCH = 7;
    private static final int LAYOUT_SHIMMERDETAILBRANCH = 8;
    private static final int LAYOUT_ACTIVITYBRANCHSEARCH = 9;
    /**
     * The 8 is only an initial capacity; SparseIntArray grows as keys are added, so all nine
     * entries from the static block are kept.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branch, LAYOUT_ACTIVITYBRANCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branch_detail, LAYOUT_ACTIVITYBRANCHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branch_input, LAYOUT_ACTIVITYBRANCHINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_branch_detail_other, LAYOUT_BOTTOMSHEETBRANCHDETAILOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_list, LAYOUT_ITEMBRANCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_user_access_branch, LAYOUT_ITEMSELECTUSERACCESSBRANCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_access_branch, LAYOUT_ITEMUSERACCESSBRANCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_detail_branch, LAYOUT_SHIMMERDETAILBRANCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branch_search, LAYOUT_ACTIVITYBRANCHSEARCH);
    }
    /**
     * Builds the binding only when the root tag names that layout's _0 variant; any other tag
     * throws IllegalArgumentException with the received tag in the message. For example,
     * R.layout.item_branch_list maps to 5, and a root tagged "layout/item_branch_list_0" yields a
     * new ItemBranchListBindingImpl. An id missing from the lookup returns null before the tag is
     * read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A missing key gives 0, so this test alone separates this module's layouts from all
        // others.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is checked before the switch, so an untagged view of a known layout fails
            // with RuntimeException rather than with the per-layout message.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBRANCH: {
                    if ("layout/activity_branch_0".equals(tag)) {
                        return new ActivityBranchBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_branch is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYBRANCHDETAIL: {
                    if ("layout/activity_branch_detail_0".equals(tag)) {
                        return new ActivityBranchDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_branch_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYBRANCHINPUT: {
                    if ("layout/activity_branch_input_0".equals(tag)) {
                        return new ActivityBranchInputBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_branch_input is invalid. Received: ", tag));
                }
                case  LAYOUT_BOTTOMSHEETBRANCHDETAILOTHER: {
                    if ("layout/bottom_sheet_branch_detail_other_0".equals(tag)) {
                        return new BottomSheetBranchDetailOtherBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_branch_detail_other is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMBRANCHLIST: {
                    if ("layout/item_branch_list_0".equals(tag)) {
                        return new ItemBranchListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_branch_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSELECTUSERACCESSBRANCH: {
                    if ("layout/item_select_user_access_branch_0".equals(tag)) {
                        return new ItemSelectUserAccessBranchBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_select_user_access_branch is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMUSERACCESSBRANCH: {
                    if ("layout/item_user_access_branch_0".equals(tag)) {
                        return new ItemUserAccessBranchBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_user_access_branch is invalid. Received: ", tag));
                }
                // Unlike the other cases, this binding is assembled here rather than by a
                // one-argument constructor. The root is mapped into ten slots with the class's
                // sViewsWithIds, and slot 0 must be the ShimmerFrameLayout handed to the
                // constructor. The binding is then reset and invalidated so that its first pass
                // runs in full.
                case  LAYOUT_SHIMMERDETAILBRANCH: {
                    if (!"layout/shimmer_detail_branch_0".equals(tag)) {
                        throw new IllegalArgumentException(ParcelHelper.concat("The tag for shimmer_detail_branch is invalid. Received: ", tag));
                    }
                    Object viewsWithIds = ShimmerDetailBranchBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBindings.mapBindings(null, view, 10, null, ShimmerDetailBranchBindingImpl.sViewsWithIds);
                    View placeholder4 = (View) bindings[4];
                    View placeholder7 = (View) bindings[7];
                    View placeholder5 = (View) bindings[5];
                    View placeholder6 = (View) bindings[6];
                    View placeholder8 = (View) bindings[8];
                    View placeholder9 = (View) bindings[9];
                    View placeholder1 = (View) bindings[1];
                    View placeholder2 = (View) bindings[2];
                    View placeholder3 = (View) bindings[3];
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
                    ShimmerDetailBranchBindingImpl binding = new ShimmerDetailBranchBindingImpl(null, view, shimmerLayout);
                    // -1 sets every dirty bit; invalidateAll then replaces them with its own value
                    // and requests a rebind.
                    binding.dirtyFlags = -1L;
                    binding.shimmerFrame.setTag(null);
                    // Stores the binding on the root under a separate tag key, so the plain string
                    // tag read earlier stays in place.
                    view.setTag(2131362898, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // Of the nine cases, only this one builds its binding through a two-argument
                // constructor, with null as the first argument.
                case  LAYOUT_ACTIVITYBRANCHSEARCH: {
                    if ("layout/activity_branch_search_0".equals(tag)) {
                        return new ActivityBranchSearchBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_branch_search is invalid. Received: ", tag));
                }
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Returns null for an empty array without looking at the id. For a known layout whose first
     * view has no tag it throws; otherwise it still returns null, because none of the nine layouts
     * is bound from several root views here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Builds a new list of five mapper instances on each call, the androidx base-adapters mapper
     * first and then four app modules' mappers, in this order.
     */
    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
        result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
        return result;
    }
}
