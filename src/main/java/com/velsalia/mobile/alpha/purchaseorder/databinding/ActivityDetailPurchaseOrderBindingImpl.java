/*
 * Keeps the purchase order detail screen in step with its view model. The constructor maps the
 * inflated layout into view fields and the included shimmer binding, then requests a full pass.
 * Each LiveData change reaches onFieldChange, which routes by slot to a small handler that sets
 * that slot's dirty bit; setViewModel and invalidateAll set the view-model and full-rebind bits.
 * executeBindings takes and clears the flags, re-reads values and re-registers each LiveData,
 * writes text, drawables and visibility to the views, and finally runs the shimmer binding. After
 * construction, every change to the shared flags happens under a lock on the instance.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;


import app.ui.dispatch.DispatchClickListener;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.SummaryPurchaseOrderDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import callbacks.OnIndexSelectedListener;

import java.util.List;

import app.purchaseorder.detail.PurchaseOrderDetailViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the purchase order detail screen to PurchaseOrderDetailViewModel. Each observed LiveData
 * has a slot number n, and a change in slot n sets bit 1 << n in mDirtyFlags. executeBindings then
 * recomputes only the views whose mask hits a set bit. The class also handles clicks on the
 * printed-flag toggle through OnIndexSelectedListener (DispatchClickListener kind 4).
 */
public class ActivityDetailPurchaseOrderBindingImpl extends ActivityDetailPurchaseOrderBinding implements OnIndexSelectedListener {

    /**
     * Table of included layouts for 50 binding slots, the same count later passed to mapBindings;
     * the static block registers its one include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(50);
    /**
     * Maps a view id to its slot for views that are found only by id and carry no binding
     * expressions; the static block fills slots 27 to 49.
     */
    public static final SparseIntArray sViewsWithIds;
    // bits 0-10: observed view model fields, bit 11: view model, bit 12: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included shimmer layout, taken from slot 26. Invalidation, pending checks,
     * the lifecycle owner and execution are all passed on to it, so it updates together with this
     * binding.
     */
    public final ShimmerPurchaseOrderDetailBinding includedShimmer;
    /**
     * One click listener built once with this binding as its target. executeBindings attaches it
     * to itemTextTwo only on passes that carry the full-rebind bit.
     */
    public final DispatchClickListener mCallback1;

    static {
        String[] includedLayoutNames = {"shimmer_purchase_order_detail"};
        // The view in slot 25 holds an include of shimmer_purchase_order_detail whose binding is
        // stored in slot 26; the last array gives that layout's resource id.
        sIncludes.setIncludes(25, includedLayoutNames, new int[]{26}, new int[]{2131559580});
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with a slot index; executeBindings writes to none of these
        // slots.
        sViewsWithIds.put(2131361951, 27);
        sViewsWithIds.put(2131364869, 28);
        sViewsWithIds.put(2131363448, 29);
        sViewsWithIds.put(2131365927, 30);
        sViewsWithIds.put(2131363018, 31);
        sViewsWithIds.put(2131365422, 32);
        sViewsWithIds.put(2131363019, 33);
        sViewsWithIds.put(2131365380, 34);
        sViewsWithIds.put(2131365402, 35);
        sViewsWithIds.put(2131366068, 36);
        sViewsWithIds.put(2131365274, 37);
        sViewsWithIds.put(2131364766, 38);
        sViewsWithIds.put(2131366069, 39);
        sViewsWithIds.put(2131365275, 40);
        sViewsWithIds.put(2131361939, 41);
        sViewsWithIds.put(2131361926, 42);
        sViewsWithIds.put(2131361943, 43);
        sViewsWithIds.put(2131366099, 44);
        sViewsWithIds.put(2131365565, 45);
        sViewsWithIds.put(2131364811, 46);
        sViewsWithIds.put(2131366070, 47);
        sViewsWithIds.put(2131364351, 48);
        sViewsWithIds.put(2131362224, 49);
    }

    public ActivityDetailPurchaseOrderBindingImpl(View root) {
        // mapBindings walks the view tree under root and fills an Object[50] with views, found by
        // their binding tags and by the id table, plus the binding of the included layout.
        this(root, ViewDataBinding.mapBindings(null, root, 50, sIncludes, sViewsWithIds));
    }

    private ActivityDetailPurchaseOrderBindingImpl(View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order; a view placed at
        // the wrong index fails here with a ClassCastException.
        super(null, root
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (com.velsalia.mobile.component.AppBarWithOneButton) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (androidx.appcompat.widget.AppCompatButton) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.velsalia.mobile.component.attachment.multi.MultiAttachment) bindings[48]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // tags are free once the views are stored in fields.
        this.detailGroup.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        this.itemTextEight.setTag(null);
        this.itemTextFive.setTag(null);
        this.itemTextFour.setTag(null);
        this.itemTextOne.setTag(null);
        this.itemTextSeven.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyGroup.setTag(null);
        this.iconView.setTag(null);
        this.secondIconView.setTag(null);
        this.detailLayout.setTag(null);
        this.includedShimmer = (ShimmerPurchaseOrderDetailBinding) bindings[26];
        // Only a present included binding is registered as contained, which ties its rebinds to
        // this parent.
        if (this.includedShimmer != null) {
            setContainedBinding(this.includedShimmer);
        }
        this.headerGroup.setTag(null);
        this.itemsGroup.setTag(null);
        this.listView.setTag(null);
        this.itemTextSix.setTag(null);
        this.itemTextThree.setTag(null);
        this.itemTextTwo.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.supplierText.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new DispatchClickListener(1, 4, this);
        // mCallback1 is already assigned when this first full pass is requested, so that pass
        // attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 alone is enough because every mask tested in
                // executeBindings includes it; for example 0x1802 & 0x1000 is nonzero, so every
                // value is recomputed and every view written.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated as well, since executeBindings ends by running it.
        includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included binding has pending work
            // of its own.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeCanShareStateLive(int index) {
        // Only fieldId 0, a change of the LiveData value itself, marks slot 9 dirty with bit
        // 0x200; any other id returns false, so no rebind is requested.
        switch (index) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrintedFlagView(int index) {
        switch (index) {
            case 0: {
                synchronized(this) {
                    // Slots 1 and 8 both observe the LiveData from getPrintedFlagView, so one
                    // value change sets 0x2 here and 0x100 in onChangePrintedFlagViewIcon. 0x2
                    // drives secondIconView and listView visibility, and 0x100 drives the toggle
                    // icon.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemListView(int index) {
        switch (index) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrintedFlagViewIcon(int index) {
        switch (index) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCanPrintLive(int index) {
        switch (index) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShowTax2Live(int index) {
        switch (index) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCheckPrintedThenRun(int index) {
        switch (index) {
            case 0: {
                synchronized(this) {
                    // Slot 7 holds the registration of getDetailModelLive, so bit 0x80 recomputes
                    // every summary text, the status drawable, the background and the text color.
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCombinedGroupVisible(int index) {
        switch (index) {
            case 0: {
                synchronized(this) {
                    // Slot 0 holds the LiveData from getCanShareLive, and its bit 0x1 drives
                    // headerGroup visibility.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCanShareCombinedLive(int index) {
        switch (index) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCanPrintCombinedLive(int index) {
        switch (index) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCombinedGroupVisible(fieldId);
            case 1 :
                return onChangePrintedFlagView(fieldId);
            case 2 :
                return onChangeCanPrintCombinedLive(fieldId);
            case 3 :
                return onChangeCanPrintLive(fieldId);
            case 4 :
                return onChangeShowTax2Live(fieldId);
            case 5 :
                return onChangeItemListView(fieldId);
            case 6 :
                return onChangeCanShareCombinedLive(fieldId);
            case 7 :
                return onChangeCheckPrintedThenRun(fieldId);
            case 8 :
                return onChangePrintedFlagViewIcon(fieldId);
            case 9 :
                return onChangeCanShareStateLive(fieldId);
            case 10 :
                return onChangeCanPrintStateLive(fieldId);
        }
        return false;
    }

    private boolean onChangeCanPrintStateLive(int index) {
        switch (index) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner on lets the included binding's LiveData observers follow the same
        // lifecycle as this binding's.
        includedShimmer.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 218 is the only variable id this binding accepts. Any other id reports false, so the
        // caller learns the variable was not set here.
        if (218 == variableId) {
            setViewModel((PurchaseOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PurchaseOrderDetailViewModel viewModel) {
        // The model is stored before bit 0x800 is set, so the next pass reads every LiveData from
        // the new model and moves each slot's registration to it. With null, each slot is
        // unregistered, texts get null and the status color 0, and the unboxed flags hide their
        // buttons.
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding that variable 218 changed, before the pass is
        // scheduled.
        notifyPropertyChanged(218);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        PurchaseOrderDetailViewModel viewModel = mViewModel;
        // With no view model, the click is ignored.
        if (viewModel != null) {
            MutableLiveData toggled = viewModel.getPrintedFlagView();
            // Flips the flag: TRUE becomes false, while false or null become true, so an unset
            // flag turns on at the first click. The new value then reaches slots 1 and 8 through
            // their observers.
            toggled.setValue(!Intrinsics.areEqual(toggled.getValue(), Boolean.TRUE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PurchaseOrderDetailViewModel viewModel = mViewModel;
        String subTotalConverted;
        String tax2AmountConverted;
        Boolean canPrintStateValue;
        Drawable toggleDrawable;
        Boolean canShareStateValue;
        int printButtonVisibility;
        Boolean canPrintValue;
        List itemList;
        Drawable getStatusBg;
        String cashDiscountTitle;
        String name;
        String totalAmountConverted;
        String tax1AmountConverted;
        String address;
        int getStatusColor;
        String no;
        int shareButtonVisibility;
        Boolean combinedGroupValue;
        Drawable drawableImageInvoiceStatus;
        String cashDiscConverted;
        String number;
        String description;
        int tax2Visibility;
        Boolean printedFlagValue;
        // 0x1fff covers bits 0 to 12. When none is set, every value keeps its default, and because
        // each write below tests a subset of these bits, no view is touched.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // Each block tests its own slot bit plus 0x1800 (view model and full rebind), so a new
            // view model re-reads every LiveData. For example, setViewModel leaves 0x800, and
            // 0x800 & 0x1801 is nonzero, so slot 0 is registered again on the new model.
            if ((dirtyFlags & 0x1801L) != 0L) {
                CombinedLiveData.fromTwo combinedGroupLive;
                if (viewModel != null) {
                    combinedGroupLive = viewModel.getCanShareLive();
                } else {
                    combinedGroupLive = null;
                }
                // Points slot 0's observer at this LiveData, dropping any earlier one; with null,
                // the slot is only unregistered.
                updateLiveDataRegistration(0, combinedGroupLive);
                if (combinedGroupLive != null) {
                    combinedGroupValue = (Boolean) combinedGroupLive.getValue();
                } else {
                    combinedGroupValue = null;
                }
            } else {
                combinedGroupValue = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                MutableLiveData printedFlagLive;
                if (viewModel != null) {
                    printedFlagLive = viewModel.getPrintedFlagView();
                } else {
                    printedFlagLive = null;
                }
                updateLiveDataRegistration(1, printedFlagLive);
                if (printedFlagLive != null) {
                    printedFlagValue = (Boolean) printedFlagLive.getValue();
                } else {
                    printedFlagValue = null;
                }
            } else {
                printedFlagValue = null;
            }
            long canPrintCombinedDirty = dirtyFlags & 0x1804L;
            if (canPrintCombinedDirty != 0L) {
                CombinedLiveData.fromTwo canPrintCombinedLive;
                if (viewModel != null) {
                    canPrintCombinedLive = viewModel.getCanPrintCombinedLive();
                } else {
                    canPrintCombinedLive = null;
                }
                updateLiveDataRegistration(2, canPrintCombinedLive);
                // safeUnbox turns null into false, so a missing model or an unset value hides
                // secondaryButton.
                boolean canPrintCombined = ViewDataBinding.safeUnbox(canPrintCombinedLive != null ? (Boolean) canPrintCombinedLive.getValue() : null);
                if (canPrintCombinedDirty != 0L) {
                    dirtyFlags |= canPrintCombined ? 1048576L : 524288L;
                }
                if (!canPrintCombined) {
                    // 8 and 0 are View.GONE and View.VISIBLE.
                    printButtonVisibility = 8;
                } else {
                    printButtonVisibility = 0;
                }
            } else {
                printButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                CombinedLiveData.fromTwo canPrintLive;
                if (viewModel != null) {
                    canPrintLive = viewModel.getCanPrintLive();
                } else {
                    canPrintLive = null;
                }
                updateLiveDataRegistration(3, canPrintLive);
                if (canPrintLive != null) {
                    canPrintValue = (Boolean) canPrintLive.getValue();
                } else {
                    canPrintValue = null;
                }
            } else {
                canPrintValue = null;
            }
            long showTax2Dirty = dirtyFlags & 0x1810L;
            if (showTax2Dirty != 0L) {
                MediatorLiveData showTax2Live;
                if (viewModel != null) {
                    // Read from the public field showTax2Live. A true value shows both
                    // itemTextFive and itemTextFour, while false or null makes both GONE.
                    showTax2Live = viewModel.showTax2Live;
                } else {
                    showTax2Live = null;
                }
                updateLiveDataRegistration(4, showTax2Live);
                boolean showTax2 = ViewDataBinding.safeUnbox(showTax2Live != null ? (Boolean) showTax2Live.getValue() : null);
                if (showTax2Dirty != 0L) {
                    dirtyFlags |= showTax2 ? 65536L : 32768L;
                }
                if (!showTax2) {
                    tax2Visibility = 8;
                } else {
                    tax2Visibility = 0;
                }
            } else {
                tax2Visibility = 0;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                MutableLiveData itemListLive;
                if (viewModel != null) {
                    itemListLive = viewModel.getItemListView();
                } else {
                    itemListLive = null;
                }
                updateLiveDataRegistration(5, itemListLive);
                if (itemListLive != null) {
                    itemList = (List) itemListLive.getValue();
                } else {
                    itemList = null;
                }
            } else {
                itemList = null;
            }
            long canShareCombinedDirty = dirtyFlags & 0x1840L;
            if (canShareCombinedDirty != 0L) {
                CombinedLiveData.from canShareCombinedLive;
                if (viewModel != null) {
                    canShareCombinedLive = viewModel.getCanShareCombinedLive();
                } else {
                    canShareCombinedLive = null;
                }
                updateLiveDataRegistration(6, canShareCombinedLive);
                boolean canShareCombined = ViewDataBinding.safeUnbox(canShareCombinedLive != null ? (Boolean) canShareCombinedLive.getValue() : null);
                if (canShareCombinedDirty != 0L) {
                    dirtyFlags |= canShareCombined ? 16384L : 8192L;
                }
                if (!canShareCombined) {
                    shareButtonVisibility = 8;
                } else {
                    shareButtonVisibility = 0;
                }
            } else {
                shareButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                MutableLiveData detailLive;
                if (viewModel != null) {
                    detailLive = viewModel.getDetailModelLive();
                } else {
                    detailLive = null;
                }
                updateLiveDataRegistration(7, detailLive);
                PurchaseOrderDetailModel detailModel;
                if (detailLive != null) {
                    detailModel = (PurchaseOrderDetailModel) detailLive.getValue();
                } else {
                    detailModel = null;
                }
                SummaryPurchaseOrderDetailModel summary;
                // The chain from detail model to summary to vendor stops at the first null. Every
                // string below then becomes null and the status color 0, and those are the values
                // written to the views.
                if (detailModel != null) {
                    summary = detailModel.getSummary();
                } else {
                    summary = null;
                }
                VendorDetailPurchase vendor;
                String cashDiscPercentConverted;
                if (summary != null) {
                    getStatusBg = summary.getGetStatusBg();
                    subTotalConverted = summary.getSubTotalConverted();
                    number = summary.getNumber();
                    vendor = summary.getVendor();
                    cashDiscPercentConverted = summary.getCashDiscPercentConverted();
                    tax2AmountConverted = summary.getTax2AmountConverted();
                    totalAmountConverted = summary.getTotalAmountConverted();
                    cashDiscConverted = summary.getCashDiscConverted();
                    description = summary.getDescription();
                    tax1AmountConverted = summary.getTax1AmountConverted();
                    address = summary.getAddress();
                    getStatusColor = summary.getGetStatusColor();
                    drawableImageInvoiceStatus = summary.getDrawableImageInvoiceStatus();
                } else {
                    drawableImageInvoiceStatus = null;
                    getStatusBg = null;
                    cashDiscPercentConverted = null;
                    tax2AmountConverted = null;
                    subTotalConverted = null;
                    number = null;
                    vendor = null;
                    totalAmountConverted = null;
                    cashDiscConverted = null;
                    description = null;
                    tax1AmountConverted = null;
                    address = null;
                    getStatusColor = 0;
                }
                if (vendor != null) {
                    no = vendor.getNo();
                    name = vendor.getName();
                } else {
                    name = null;
                    no = null;
                }
                // Example: with a percent string of "5%", the text is the resource string, a space
                // and "5%". The resource is looked up through dateText, which is also the view
                // that shows the result.
                cashDiscountTitle = dateText.getResources().getString(2132018680) + " " + cashDiscPercentConverted;
            } else {
                cashDiscountTitle = null;
                drawableImageInvoiceStatus = null;
                getStatusBg = null;
                tax2AmountConverted = null;
                subTotalConverted = null;
                number = null;
                name = null;
                totalAmountConverted = null;
                cashDiscConverted = null;
                description = null;
                tax1AmountConverted = null;
                address = null;
                getStatusColor = 0;
                no = null;
            }
            long printedFlagIconDirty = dirtyFlags & 0x1900L;
            if (printedFlagIconDirty != 0L) {
                MutableLiveData printedFlagLive;
                if (viewModel != null) {
                    printedFlagLive = viewModel.getPrintedFlagView();
                } else {
                    printedFlagLive = null;
                }
                updateLiveDataRegistration(8, printedFlagLive);
                // A true flag picks one icon resource, and false or null picks the other. Both are
                // loaded with the context of itemTextTwo, the view that shows the drawable.
                boolean printedFlag = ViewDataBinding.safeUnbox(printedFlagLive != null ? (Boolean) printedFlagLive.getValue() : null);
                if (printedFlagIconDirty != 0L) {
                    dirtyFlags |= printedFlag ? 262144L : 131072L;
                }
                Context context;
                int iconRes;
                if (printedFlag) {
                    context = itemTextTwo.getContext();
                    iconRes = 2131231325;
                } else {
                    context = itemTextTwo.getContext();
                    iconRes = 2131231317;
                }
                toggleDrawable = AppCompatResources.getDrawable(context, iconRes);
            } else {
                toggleDrawable = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                androidx.lifecycle.LiveData canShareStateLive;
                if (viewModel != null) {
                    canShareStateLive = viewModel.getCanShareStateLive();
                } else {
                    canShareStateLive = null;
                }
                updateLiveDataRegistration(9, canShareStateLive);
                if (canShareStateLive != null) {
                    canShareStateValue = (Boolean) canShareStateLive.getValue();
                } else {
                    canShareStateValue = null;
                }
            } else {
                canShareStateValue = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                androidx.lifecycle.LiveData canPrintStateLive;
                if (viewModel != null) {
                    canPrintStateLive = viewModel.getCanPrintStateLive();
                } else {
                    canPrintStateLive = null;
                }
                updateLiveDataRegistration(10, canPrintStateLive);
                if (canPrintStateLive != null) {
                    canPrintStateValue = (Boolean) canPrintStateLive.getValue();
                } else {
                    canPrintStateValue = null;
                }
            } else {
                canPrintStateValue = null;
            }
        } else {
            number = null;
            cashDiscountTitle = null;
            cashDiscConverted = null;
            tax1AmountConverted = null;
            totalAmountConverted = null;
            canPrintValue = null;
            drawableImageInvoiceStatus = null;
            name = null;
            no = null;
            address = null;
            description = null;
            tax2AmountConverted = null;
            subTotalConverted = null;
            getStatusBg = null;
            canShareStateValue = null;
            printedFlagValue = null;
            combinedGroupValue = null;
            canPrintStateValue = null;
            itemList = null;
            toggleDrawable = null;
            getStatusColor = 0;
            tax2Visibility = 0;
            shareButtonVisibility = 0;
            printButtonVisibility = 0;
        }
        // Writes use the same masks as the reads above, so a view is set only when a value it
        // shows was recomputed in this pass.
        if ((dirtyFlags & 0x1808L) != 0L) {
            ViewExtensionKt.viewVisible(this.detailGroup, canPrintValue, false);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            BindingAdapters.bindText(this.dateText, cashDiscountTitle);
            BindingAdapters.bindText(this.noteText, cashDiscConverted);
            BindingAdapters.bindText(this.itemTextEight, tax1AmountConverted);
            BindingAdapters.bindText(this.itemTextFour, tax2AmountConverted);
            BindingAdapters.bindText(this.itemTextOne, subTotalConverted);
            BindingAdapters.bindText(this.itemTextSeven, totalAmountConverted);
            this.iconView.setImageDrawable(drawableImageInvoiceStatus);
            BindingAdapters.bindText(this.itemTextSix, name);
            BindingAdapters.bindText(this.itemTextThree, no);
            BindingAdapters.bindText(this.statusText, address);
            BindingAdapters.bindText(this.subtitleText, description);
            BindingAdapters.bindText(this.supplierText, number);
            // totalAmountConverted appears twice, in itemTextSeven and in titleText.
            BindingAdapters.bindText(this.titleText, totalAmountConverted);
            this.totalText.setBackground(getStatusBg);
            this.totalText.setTextColor(getStatusColor);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // itemTextFour takes its text under bit 0x80 and its visibility under bit 0x10, so the
            // two can change in separate passes.
            this.itemTextFive.setVisibility(tax2Visibility);
            this.itemTextFour.setVisibility(tax2Visibility);
        }
        if ((0x1840L & dirtyFlags) != 0L) {
            this.primaryButton.setVisibility(shareButtonVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.secondaryButton.setVisibility(printButtonVisibility);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            ViewExtensionKt.viewVisible(this.emptyGroup, canShareStateValue, false);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            ViewExtensionKt.viewVisible(this.secondIconView, printedFlagValue, false);
            ViewExtensionKt.viewVisible(this.listView, printedFlagValue, false);
        }
        if ((0x1800L & dirtyFlags) != 0L) {
            // The included binding receives the view model only when the model changed or on a
            // full pass.
            includedShimmer.setShimmerModel(viewModel);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            ViewExtensionKt.viewVisible(this.headerGroup, combinedGroupValue, false);
        }
        if ((0x1c00L & dirtyFlags) != 0L) {
            ViewExtensionKt.viewVisible(this.itemsGroup, canPrintStateValue, false);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            // c_2.X receives listView and the item list, which is null when there is no model or
            // no value.
            c_2.X(this.listView, itemList);
        }
        if ((0x1900L & dirtyFlags) != 0L) {
            BindingAdapters.bindDrawable(this.itemTextTwo, toggleDrawable);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // The listener never changes after construction, so it is attached only on full
            // passes.
            this.itemTextTwo.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending work last, after this binding's views have been
        // written.
        executeBindingsOn(includedShimmer);
    }
}
