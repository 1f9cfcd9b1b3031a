/*
 * Keeps the detail screen's views in step with BribeTiaDetailViewModel by watching six LiveData
 * fields and recording each change as a bit in mDirtyFlags. executeBindings then applies only the
 * view updates those bits call for. A change arrives through onFieldChange, which dispatches on
 * the local field id to a handler that sets one bit and returns true so the framework schedules a
 * rebind. setViewModel and invalidateAll set bits that make every group re-run. The included
 * shimmer binding follows this one for invalidation, lifecycle owner, pending-work checks and
 * execution, and every later read or update of mDirtyFlags holds this object's lock.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import adapters.BindingAdapters;


import app.veltarex.BribeTiaDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.Summary;
import com.velsalia.mobile.core.repository.bribetia.model.WarehouseDetailModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the product transfer detail screen to BribeTiaDetailViewModel, with the shimmer
 * layout bound as a nested binding. Each observed field marks bit 1 << its local field id, so
 * field 6 (detail) marks 0x40.
 */
public class ActivityDetailBribeTiaBindingImpl extends ActivityDetailBribeTiaBinding {

    /**
     * Slot plan for mapBindings: 43 entries, with tagged views in slots 0–18, the included shimmer
     * layout in slot 19 and the views listed in sViewsWithIds in slots 20–42.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
    /**
     * Maps a view id to the bindings slot that receives it; these views get a reference in the
     * superclass but no expression of their own in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1..0x40 observed fields in registration order, 0x80 view model, 0x100 full rebind.
    public long mDirtyFlags = -1L;
    /**
     * View from slot 3, held here rather than in the superclass; its visibility is driven by
     * isLoading, opposite to shimmerLayout.
     */
    public final ConstraintLayout mboundView3;

    static {
        // Slot 19 set here is the slot the constructor casts to
        // ShimmerDetailBribeTiaBinding, so the two must change together.
        sIncludes.setIncludes(2, new String[]{"shimmer_detail_product_transfer"}, new int[]{19}, new int[]{2131559555});
        // Each put pairs a view id with a slot from 20 upward, and the constructor casts by those
        // slot numbers, for example slot 20 becoming the app bar passed last to the superclass, so
        // renumbering here needs matching changes there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365839, 20);
        sViewsWithIds.put(2131364853, 21);
        sViewsWithIds.put(2131362968, 22);
        sViewsWithIds.put(2131363693, 23);
        sViewsWithIds.put(2131365313, 24);
        sViewsWithIds.put(2131365710, 25);
        sViewsWithIds.put(2131362972, 26);
        sViewsWithIds.put(2131363427, 27);
        sViewsWithIds.put(2131363659, 28);
        sViewsWithIds.put(2131365667, 29);
        sViewsWithIds.put(2131365167, 30);
        sViewsWithIds.put(2131365249, 31);
        sViewsWithIds.put(2131365248, 32);
        sViewsWithIds.put(2131365210, 33);
        sViewsWithIds.put(2131364345, 34);
        sViewsWithIds.put(2131362750, 35);
        sViewsWithIds.put(2131364706, 36);
        sViewsWithIds.put(2131365365, 37);
        sViewsWithIds.put(2131363607, 38);
        sViewsWithIds.put(2131362976, 39);
        sViewsWithIds.put(2131362688, 40);
        sViewsWithIds.put(2131365743, 41);
        sViewsWithIds.put(2131363428, 42);
    }

    /**
     * Maps the inflated tree into a 43-entry array using the include and id tables above, then
     * hands it to the private constructor, which casts each slot to its view type.
     */
    public ActivityDetailBribeTiaBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 43, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBribeTiaBindingImpl(View root, Object[] bindings) {
        // Slot indices here must agree with the tags and tables mapBindings used; a mismatched
        // index makes a cast throw during construction.
        super(null, root, (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13],
                (ShimmerDetailBribeTiaBinding) bindings[19], (View) bindings[15], (View) bindings[17],
                (AppCompatImageView) bindings[38], (MultiAttachment) bindings[34], (Group) bindings[11],
                (RecyclerView) bindings[16], (RecyclerView) bindings[36], (ShimmerFrameLayout) bindings[1],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[18], (AppBarWithOneButton) bindings[20]);
        // Clearing each bound view's tag removes the layout marker mapBindings matched on, leaving
        // the tag free for other use.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Registering the shimmer binding as contained makes it a child of this binding; the step
        // is skipped if slot 19 held no binding.
        if (this.shimmerDetailBribeTia != null) {
            setContainedBinding(this.shimmerDetailBribeTia);
        }
        this.dividerView.setTag(null);
        this.separatorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.contentGroup.setTag(null);
        this.itemsRecyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.senderText.setTag(null);
        this.receiverText.setTag(null);
        this.dateText.setTag(null);
        this.productNameText.setTag(null);
        this.quantityText.setTag(null);
        this.sourceText.setTag(null);
        this.destinationText.setTag(null);
        this.noteText.setTag(null);
        this.referenceText.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll then replaces the
        // initial -1 flags with only the full-rebind bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every group in this pass works from the same view model; a null view model
        // leaves each LiveData reference null.
        BribeTiaDetailViewModel viewModel = this.viewModel;
        int contentVisibility = 0;
        int shimmerVisibility = 0;
        Boolean infoVisible = null;
        int itemsVisibility = 0;
        int itemsHeaderVisibility = 0;
        int subHeaderVisibility = 0;
        String branchName = null;
        String creatorName = null;
        String createDate = null;
        String warehouseName = null;
        String number = null;
        String typeName = null;
        String statusName = null;
        String referenceWarehouseName = null;
        String totalInvoiceReturnConverted = null;

        // 0x1df is the union of every group mask below (field bits 0x1–0x10 and 0x40, view model
        // 0x80, full rebind 0x100), so a change flagged only for field 5, the shimmer binding,
        // computes nothing here.
        if ((dirtyFlags & 0x1dfL) != 0L) {
            // Each group runs when its own field bit, the view-model bit 0x80 or the full-rebind
            // bit 0x100 is set; for isLoading that is 0x1|0x80|0x100 = 0x181.
            if ((dirtyFlags & 0x181L) != 0L) {
                MutableLiveData isLoading = viewModel != null ? viewModel.isLoading : null;
                // Registering under local id 0 routes later changes of this LiveData to
                // onChangeIsLoading; repeating it each run moves the observer onto the current
                // view model's LiveData.
                updateLiveDataRegistration(0, isLoading);
                // safeUnbox turns a null value into false, so with no view model or no value the
                // content shows and the shimmer hides.
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                dirtyFlags |= loading ? 0x44000L : 0x22000L;
                // Example: loading true gives content 8 (GONE) and shimmer 0 (VISIBLE); false
                // swaps them, so exactly one of the two is shown.
                contentVisibility = loading ? 8 : 0;
                shimmerVisibility = loading ? 0 : 8;
            }

            if ((dirtyFlags & 0x182L) != 0L) {
                MediatorLiveData isInfoVisible = viewModel != null ? viewModel.isInfoVisible : null;
                updateLiveDataRegistration(1, isInfoVisible);
                // Left boxed, unlike the other flags, so a null value reaches viewVisible as null
                // rather than false.
                infoVisible = isInfoVisible != null ? (Boolean) isInfoVisible.getValue() : null;
            }

            if ((dirtyFlags & 0x184L) != 0L) {
                MutableLiveData hasItems = viewModel != null ? viewModel.hasItems : null;
                updateLiveDataRegistration(2, hasItems);
                // No items or a null value gives 8 (GONE) for both the separator and the item
                // list.
                boolean itemsPresent = ViewDataBinding.safeUnbox(hasItems != null ? (Boolean) hasItems.getValue() : null);
                dirtyFlags |= itemsPresent ? 0x400L : 0x200L;
                itemsVisibility = itemsPresent ? 0 : 8;
            }

            if ((dirtyFlags & 0x188L) != 0L) {
                MediatorLiveData isItemsHeaderVisible = viewModel != null ? viewModel.isItemsHeaderVisible : null;
                updateLiveDataRegistration(3, isItemsHeaderVisible);
                boolean itemsHeaderShown = ViewDataBinding.safeUnbox(
                        isItemsHeaderVisible != null ? (Boolean) isItemsHeaderVisible.getValue() : null);
                dirtyFlags |= itemsHeaderShown ? 0x10000L : 0x8000L;
                itemsHeaderVisibility = itemsHeaderShown ? 0 : 8;
            }

            if ((dirtyFlags & 0x190L) != 0L) {
                MediatorLiveData isSubHeaderVisible = viewModel != null ? viewModel.isSubHeaderVisible : null;
                updateLiveDataRegistration(4, isSubHeaderVisible);
                boolean subHeaderShown = ViewDataBinding.safeUnbox(
                        isSubHeaderVisible != null ? (Boolean) isSubHeaderVisible.getValue() : null);
                dirtyFlags |= subHeaderShown ? 0x1000L : 0x800L;
                subHeaderVisibility = subHeaderShown ? 0 : 8;
            }

            // 0x1c0 is 0x40|0x80|0x100, so a new invoiceData value refreshes all nine detail texts
            // together.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                MutableLiveData detailData = viewModel != null ? viewModel.invoiceData : null;
                updateLiveDataRegistration(6, detailData);
                BribeTiaDetailModel detail = detailData != null
                        ? (BribeTiaDetailModel) detailData.getValue() : null;

                // Each lookup step is null-guarded: a missing detail leaves every text null, and a
                // missing summary leaves all but the total null.
                Summary summary = null;
                if (detail != null) {
                    summary = detail.getSummary();
                    totalInvoiceReturnConverted = detail.getTotalInvoiceReturnConverted();
                }

                WarehouseDetailModel referenceWarehouse = null;
                WarehouseDetailModel warehouse = null;
                GenericIdAndNameModel branch = null;
                if (summary != null) {
                    creatorName = summary.getCreatorName();
                    referenceWarehouse = summary.getReferenceWarehouse();
                    warehouse = summary.getWarehouse();
                    statusName = summary.getItemTransferOutStatusName();
                    number = summary.getNumber();
                    typeName = summary.getTypeName();
                    branch = summary.getBranch();
                    createDate = summary.convertCreateDate();
                }

                // With a summary present, a missing warehouse, reference warehouse or branch nulls
                // only that one name.
                if (referenceWarehouse != null) {
                    referenceWarehouseName = referenceWarehouse.getName();
                }
                if (warehouse != null) {
                    warehouseName = warehouse.getName();
                }
                if (branch != null) {
                    branchName = branch.getName();
                }
            }
        }

        // The apply phase reuses each compute mask, so a view is written only when its value was
        // recomputed in this pass; the blocks write distinct views, so their order does not
        // matter.
        if ((dirtyFlags & 0x190L) != 0L) {
            this.titleText.setVisibility(subHeaderVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.subtitleText.setVisibility(itemsHeaderVisibility);
            this.dividerView.setVisibility(itemsHeaderVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.separatorView.setVisibility(itemsVisibility);
            this.itemsRecyclerView.setVisibility(itemsVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.mboundView3.setVisibility(contentVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // viewVisible receives the possibly null Boolean with false as its third argument.
            ViewExtensionKt.viewVisible(this.contentGroup, infoVisible, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // setText is called even with null values, for example for every text when invoiceData
            // holds null.
            BindingAdapters.setText(this.senderText, branchName);
            BindingAdapters.setText(this.receiverText, creatorName);
            BindingAdapters.setText(this.dateText, createDate);
            BindingAdapters.setText(this.productNameText, warehouseName);
            BindingAdapters.setText(this.quantityText, number);
            BindingAdapters.setText(this.sourceText, typeName);
            BindingAdapters.setText(this.destinationText, statusName);
            BindingAdapters.setText(this.noteText, referenceWarehouseName);
            BindingAdapters.setText(this.referenceText, totalInvoiceReturnConverted);
        }
        // Runs the included shimmer binding's pending work on every pass, whatever the dirty bits,
        // so its updates happen in the same pass as this one.
        executeBindingsOn(this.shimmerDetailBribeTia);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included shimmer binding counts.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (shimmerDetailBribeTia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: the full-rebind bit alone suffices because every compute and
            // apply mask includes 0x100, making any other pending bit redundant.
            mDirtyFlags = 256L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the shimmer
        // views.
        shimmerDetailBribeTia.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings, with id 6 handled inline;
        // only fieldId 0, the whole-value change LiveData reports, sets a bit, and any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading(fieldId);
            case 1:
                return onChangeIsInfoVisible(fieldId);
            case 2:
                return onChangeHasItems(fieldId);
            case 3:
                return onChangeIsItemsHeaderVisible(fieldId);
            case 4:
                return onChangeIsSubHeaderVisible(fieldId);
            case 5:
                return onChangeShimmerDetail(fieldId);
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the shimmer binding observe its own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerDetailBribeTia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 221 is recognised; returning false for any other id tells the caller
        // this layout has no such variable.
        if (221 == variableId) {
            setViewModel((BribeTiaDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(BribeTiaDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every group mask, so the next pass recomputes every value and
            // re-registers every observer against the new view model; a null view model empties
            // all fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(221);
        requestRebind();
    }

    public final boolean onChangeShimmerDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each handler records its field's bit only for fieldId 0 and returns true, which asks the
     * framework for a rebind; the bit must match the mask of the group that reads that field.
     */
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsInfoVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsSubHeaderVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsItemsHeaderVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHasItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
