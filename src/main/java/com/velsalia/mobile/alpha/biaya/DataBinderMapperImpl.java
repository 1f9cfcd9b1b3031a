/*
 * Resolves a layout id to a ViewDataBinding for this module. getDataBinder turns the id into a
 * local index 1 to 26 through sLayoutIds, checks that the root view's tag names the same layout,
 * and then builds the matching binding class. Most layouts are built by a one-argument constructor
 * taking the view. Four layouts (indexes 9, 12, 18 and 24) are assembled here: their views are
 * mapped into slots, child tags are cleared, and the binding is attached to the root view. The
 * array overload never yields a binding, and collectDependencies returns five further mappers.
 */
package com.velsalia.mobile.alpha.biaya;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.biaya.databinding.ActivityCostCategoryListBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ActivityDetailCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostDetailBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ActivityListCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ActivityPreviewAttachmentBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ActivitySearchCategoryCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ActivitySearchCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.BottomSheetCostDetailItemsBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.BottomSheetBrateRenCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.BottomSheetHistoryPaymentApprovalBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.DetailCostItemAttachmentBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.FragmentAddAttachmentOptionBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.FragmentAddCategoryCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.FragmentDetailCostOtherBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.FragmentOtherAttachmentsBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.FragmentPreviewAttachmentOtherBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ItemAttachmentBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ItemCategoryCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ItemChildCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ItemCostDetailBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ItemHeaderCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ItemLastSearchCategoryCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ItemLastSearchCostBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ItemPaymentApprovalHistoryBindingImpl;
import com.velsalia.mobile.alpha.biaya.databinding.ItemPaymentApprovalHistoryDividerBindingImpl;
import com.velsalia.mobile.component.HeaderBasic;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
    /**
     * Holds 26 entries, each mapping one layout id to a distinct local index from 1 to 26; the
     * switch below has exactly one case per index.
     */
    public static final SparseIntArray sLayoutIds = new SparseIntArray(26);

    static {
        sLayoutIds.put(2131558454, 1);
        sLayoutIds.put(2131558476, 2);
        sLayoutIds.put(2131558496, 3);
        sLayoutIds.put(2131558497, 4);
        sLayoutIds.put(2131558509, 5);
        sLayoutIds.put(2131558533, 6);
        sLayoutIds.put(2131558628, 7);
        sLayoutIds.put(2131558629, 8);
        sLayoutIds.put(2131558694, 9);
        sLayoutIds.put(2131558696, 10);
        sLayoutIds.put(2131558733, 11);
        sLayoutIds.put(2131558861, 12);
        sLayoutIds.put(2131558882, 13);
        sLayoutIds.put(2131558883, 14);
        sLayoutIds.put(2131558892, 15);
        sLayoutIds.put(2131558902, 16);
        sLayoutIds.put(2131558916, 17);
        sLayoutIds.put(2131559082, 18);
        sLayoutIds.put(2131559096, 19);
        sLayoutIds.put(2131559100, 20);
        sLayoutIds.put(2131559102, 21);
        sLayoutIds.put(2131559136, 22);
        sLayoutIds.put(2131559161, 23);
        sLayoutIds.put(2131559162, 24);
        sLayoutIds.put(2131559209, 25);
        sLayoutIds.put(2131559210, 26);
    }

    /**
     * The validation order matters: unknown ids are filtered out before the tag is read, so a
     * foreign layout returns null even when its view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and every stored index is at least 1. So
        // 0 here reliably means the id is not handled by this mapper.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The plain tag (getTag, not a keyed tag) must hold the layout's name. A view with no tag
        // at all is rejected with RuntimeException rather than IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: layoutId 2131558454 maps to index 1. The tag must then equal
        // "layout/activity_cost_category_list_0", otherwise IllegalArgumentException reports the
        // tag that was received. Every case compares against a string of the form
        // "layout/<name>_0".
        switch (localizedLayoutId) {
            case 1:
                if (!"layout/activity_cost_category_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_cost_category_list is invalid. Received: " + tag);
                }
                return new ActivityCostCategoryListBindingImpl(view);
            case 2:
                if (!"layout/activity_detail_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_detail_cost is invalid. Received: " + tag);
                }
                return new ActivityDetailCostBindingImpl(view);
            case 3:
                if (!"layout/activity_input_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_input_cost is invalid. Received: " + tag);
                }
                return new ActivityInputCostBindingImpl(view);
            case 4:
                if (!"layout/activity_input_cost_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_input_cost_detail is invalid. Received: " + tag);
                }
                return new ActivityInputCostDetailBindingImpl(view);
            case 5:
                if (!"layout/activity_list_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_list_cost is invalid. Received: " + tag);
                }
                return new ActivityListCostBindingImpl(view);
            case 6:
                if (!"layout/activity_preview_attachment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_preview_attachment is invalid. Received: " + tag);
                }
                return new ActivityPreviewAttachmentBindingImpl(view);
            case 7:
                if (!"layout/activity_search_category_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_search_category_cost is invalid. Received: " + tag);
                }
                return new ActivitySearchCategoryCostBindingImpl(view);
            case 8:
                if (!"layout/activity_search_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_search_cost is invalid. Received: " + tag);
                }
                return new ActivitySearchCostBindingImpl(view);
            case 9: {
                if (!"layout/bottom_sheet_cost_detail_items_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_cost_detail_items is invalid. Received: " + tag);
                }
                Object viewsWithIds = BottomSheetCostDetailItemsBindingImpl.sViewsWithIds;
                // Slots 0 to 6 are read below, so the count 7 equals the highest slot read plus
                // one. If the class's id map gains a slot, this count and the casts must change
                // with it.
                Object[] bindings = ViewDataBindings.mapBindings(null, view, 7, null, BottomSheetCostDetailItemsBindingImpl.sViewsWithIds);
                // Each cast reads a fixed slot. A slot holding a different view type throws
                // ClassCastException, and a null slot casts to null.
                HeaderBasic header = (HeaderBasic) bindings[4];
                ConstraintLayout root = (ConstraintLayout) bindings[0];
                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                RecyclerView itemsList = (RecyclerView) bindings[1];
                NestedScrollView scrollView = (NestedScrollView) bindings[5];
                AppCompatTextView extraText = (AppCompatTextView) bindings[6];
                AppCompatTextView text = (AppCompatTextView) bindings[2];
                // The constructor receives slot 2's text view, the root from slot 0, the list from
                // slot 1 and the header from slot 4, in that order, plus null. The argument order
                // differs from the slot order, so keep both in step when editing.
                BottomSheetCostDetailItemsBindingImpl binding = new BottomSheetCostDetailItemsBindingImpl(view,
                        text, root, itemsList, header, null);
                // -1L sets every bit of the 64-bit dirty word, so every flag tests as dirty before
                // the first binding pass.
                binding.mDirtyFlags = -1L;
                // Clears the plain tags on the bound child views. The root view's layout-name tag
                // checked above is not cleared here; the binding is stored under a separate keyed
                // tag instead.
                binding.container.setTag(null);
                binding.recyclerView.setTag(null);
                binding.header.setTag(null);
                // setTag with a key stores the binding alongside the plain tag and does not
                // replace it.
                view.setTag(2131362898, binding);
                // invalidateAll runs last, after the dirty word is set, the tags are cleared and
                // the binding is attached to the root view.
                binding.invalidateAll();
                return binding;
            }
            case 10:
                if (!"layout/bottom_sheet_creator_detail_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_creator_detail_cost is invalid. Received: " + tag);
                }
                return new BottomSheetBrateRenCostBindingImpl(view);
            case 11:
                if (!"layout/bottom_sheet_history_payment_approval_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_history_payment_approval is invalid. Received: " + tag);
                }
                return new BottomSheetHistoryPaymentApprovalBindingImpl(view);
            case 12: {
                if (!"layout/detail_cost_item_attachment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for detail_cost_item_attachment is invalid. Received: " + tag);
                }
                Object viewsWithIds = DetailCostItemAttachmentBindingImpl.sViewsWithIds;
                // Slots 0 to 3 are read, so the count is 4. Only the text view from slot 1 and the
                // root from slot 0 reach the constructor.
                Object[] bindings = ViewDataBindings.mapBindings(null, view, 4, null, DetailCostItemAttachmentBindingImpl.sViewsWithIds);
                ConstraintLayout root = (ConstraintLayout) bindings[0];
                View divider = (View) bindings[3];
                AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                AppCompatTextView text = (AppCompatTextView) bindings[1];
                DetailCostItemAttachmentBindingImpl binding = new DetailCostItemAttachmentBindingImpl(view, text,
                        root, null);
                // Same sequence as the bottom-sheet case above: mark every flag dirty, clear the
                // child tags, attach the binding under the fixed key, then invalidate.
                binding.mDirtyFlags = -1L;
                binding.nameText.setTag(null);
                binding.rootLayout.setTag(null);
                view.setTag(2131362898, binding);
                binding.invalidateAll();
                return binding;
            }
            case 13:
                if (!"layout/fragment_add_attachment_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_attachment_option is invalid. Received: " + tag);
                }
                return new FragmentAddAttachmentOptionBindingImpl(view);
            case 14:
                if (!"layout/fragment_add_category_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_category_cost is invalid. Received: " + tag);
                }
                return new FragmentAddCategoryCostBindingImpl(view);
            case 15:
                if (!"layout/fragment_detail_cost_other_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_detail_cost_other is invalid. Received: " + tag);
                }
                return new FragmentDetailCostOtherBindingImpl(view);
            case 16:
                if (!"layout/fragment_other_attachments_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_other_attachments is invalid. Received: " + tag);
                }
                return new FragmentOtherAttachmentsBindingImpl(view);
            case 17:
                if (!"layout/fragment_preview_attachment_other_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_preview_attachment_other is invalid. Received: " + tag);
                }
                return new FragmentPreviewAttachmentOtherBindingImpl(view);
            case 18: {
                if (!"layout/item_attachment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
                }
                Object viewsWithIds = ItemAttachmentBindingImpl.sViewsWithIds;
                // Slots 0 to 4 are read, so the count is 5. Here the constructor takes a null
                // component first, then the view, the root from slot 0 and the text from slot 1.
                Object[] bindings = ViewDataBindings.mapBindings(null, view, 5, null, ItemAttachmentBindingImpl.sViewsWithIds);
                AppCompatImageView actionIcon = (AppCompatImageView) bindings[3];
                ConstraintLayout root = (ConstraintLayout) bindings[0];
                View divider = (View) bindings[4];
                AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                AppCompatTextView text = (AppCompatTextView) bindings[1];
                ItemAttachmentBindingImpl binding = new ItemAttachmentBindingImpl(null, view, root, text);
                // This class names its dirty word dirtyFlags rather than mDirtyFlags, but it is
                // set to all bits in the same way.
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.nameView.setTag(null);
                view.setTag(2131362898, binding);
                binding.invalidateAll();
                return binding;
            }
            case 19:
                if (!"layout/item_category_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_category_cost is invalid. Received: " + tag);
                }
                return new ItemCategoryCostBindingImpl(view);
            case 20:
                if (!"layout/item_child_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_child_cost is invalid. Received: " + tag);
                }
                return new ItemChildCostBindingImpl(view);
            case 21:
                if (!"layout/item_cost_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_cost_detail is invalid. Received: " + tag);
                }
                return new ItemCostDetailBindingImpl(view);
            case 22:
                if (!"layout/item_header_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_header_cost is invalid. Received: " + tag);
                }
                return new ItemHeaderCostBindingImpl(view);
            case 23:
                if (!"layout/item_last_search_category_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_last_search_category_cost is invalid. Received: " + tag);
                }
                return new ItemLastSearchCategoryCostBindingImpl(view);
            case 24: {
                if (!"layout/item_last_search_cost_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_last_search_cost is invalid. Received: " + tag);
                }
                Object viewsWithIds = ItemLastSearchCostBindingImpl.viewIdMap;
                // Uses this class's viewIdMap as the id map. Slots 0 to 2 are read, so the count
                // is 3.
                Object[] bindings = ViewDataBindings.mapBindings(null, view, 3, null, ItemLastSearchCostBindingImpl.viewIdMap);
                AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                ConstraintLayout root = (ConstraintLayout) bindings[0];
                AppCompatTextView text = (AppCompatTextView) bindings[1];
                // All three mapped views go to the constructor: image from slot 2, root from slot
                // 0, text from slot 1.
                ItemLastSearchCostBindingImpl binding = new ItemLastSearchCostBindingImpl(null, view, imageView,
                        root, text);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                binding.textView.setTag(null);
                view.setTag(2131362898, binding);
                binding.invalidateAll();
                return binding;
            }
            case 25:
                if (!"layout/item_payment_approval_history_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_payment_approval_history is invalid. Received: " + tag);
                }
                return new ItemPaymentApprovalHistoryBindingImpl(view);
            case 26:
                if (!"layout/item_payment_approval_history_divider_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_payment_approval_history_divider is invalid. Received: " + tag);
                }
                return new ItemPaymentApprovalHistoryDividerBindingImpl(view);
            // Not reachable with the current table, since every stored index from 1 to 26 has its
            // own case.
            default:
                return null;
        }
    }

    /**
     * No path returns a binding: an empty array, an unmapped id and a tagged first view all give
     * null, and an untagged first view throws. Only the first view's tag is examined.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first, so views[0] is never read from an empty array.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Builds a fresh list of five mapper instances on each call. The list has room for exactly
     * those five.
     */
    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList<>(5);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
        list.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
        list.add(new com.velsalia.mobile.paging.DataBinderMapperImpl());
        list.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
        return list;
    }
}
