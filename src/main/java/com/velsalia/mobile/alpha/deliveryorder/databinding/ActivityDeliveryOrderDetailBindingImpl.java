/*
 * Binds the delivery order detail screen to a DeliveryOrderDetailViewModel. The view model's live
 * data fields are observed in eleven local slots, 0 to 10. When one of them changes, onFieldChange
 * sets that slot's bit in mDirtyFlags. The next executeBindings takes a copy of the flags, clears
 * them, rereads only the sections whose bits are set and writes the results into the views.
 * setViewModel and invalidateAll mark every section dirty and schedule a rebind, and the included
 * shimmer binding is invalidated, given the view model and executed with this one. Taps on
 * creatorText come back through onClick, which flips the view model's showItems flag.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import app.ui.dispatch.DispatchClickListener;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.CustomerDeliveryOrderDetail;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SummaryDeliveryOrderDetailModel;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import adapters.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

import callback.ClickTarget;

import java.util.List;

import app.deliveryorder.detail.DeliveryOrderDetailViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityDeliveryOrderDetailBindingImpl extends ActivityDeliveryOrderDetailBinding implements ClickTarget {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(38);
    public static final SparseIntArray viewsWithIds;
    static {
        // Declares that the view in slot 18 hosts an include whose binding is stored in slot 19,
        // so mapBindings places a ShimmerDeliveryOrderDetailBinding there.
        String[] layouts = {"shimmer_delivery_order_detail"};
        includedLayouts.setIncludes(18, layouts, new int[]{19}, new int[]{2131559549});
        // Each put maps a view id to its slot in the bindings array for views that take part in no
        // binding expression; of these, only slots 20, 31, 34 and 36 are handed on to the
        // superclass constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131361948, 20);
        viewsWithIds.put(2131364850, 21);
        viewsWithIds.put(2131363448, 22);
        viewsWithIds.put(2131365927, 23);
        viewsWithIds.put(2131363018, 24);
        viewsWithIds.put(2131365422, 25);
        viewsWithIds.put(2131363019, 26);
        viewsWithIds.put(2131365380, 27);
        viewsWithIds.put(2131365402, 28);
        viewsWithIds.put(2131366068, 29);
        viewsWithIds.put(2131365274, 30);
        viewsWithIds.put(2131364766, 31);
        viewsWithIds.put(2131366069, 32);
        viewsWithIds.put(2131365565, 33);
        viewsWithIds.put(2131364811, 34);
        viewsWithIds.put(2131366070, 35);
        viewsWithIds.put(2131364336, 36);
        viewsWithIds.put(2131362224, 37);
    }
    // Bits 0x1 to 0x400 mark changed live data, 0x800 the view model, 0x1000 a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ShimmerDeliveryOrderDetailBinding mboundView18;
    // listeners
    public final DispatchClickListener mCallback2;

    /**
     * Maps the inflated view tree into a 38-slot array and passes it to the private constructor.
     */
    public ActivityDeliveryOrderDetailBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 38, includedLayouts, viewsWithIds));
    }
    /**
     * Slots 0 to 17 are bound views. Slot 18 holds the include and slot 19 its binding. Slots 20
     * to 37 are views found by id. The count 38 passed to ViewDataBinding.IncludedLayouts and g0 must equal this
     * slot count.
     */
    private ActivityDeliveryOrderDetailBindingImpl(View view, Object[] bindings) {
        // Passes the typed views in the order of the base constructor's parameters, so each cast
        // slot must hold the layout's view of that type, or the cast throws ClassCastException
        // here.
        super(null, view
            , (Group) bindings[10]
            , (AppBarWithOneButton) bindings[20]
            , (AppCompatButton) bindings[17]
            , (AppCompatButton) bindings[16]
            , (ConstraintLayout) bindings[18]
            , (Group) bindings[15]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (MultiAttachment) bindings[36]
            , (Group) bindings[12]
            , (Group) bindings[14]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[34]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.infoGroup.setTag(null);
        this.approveButton.setTag(null);
        this.rejectButton.setTag(null);
        this.headerLayout.setTag(null);
        this.actionGroup.setTag(null);
        this.expandIcon.setTag(null);
        this.collapseIcon.setTag(null);
        this.contentLayout.setTag(null);
        // setContainedBinding makes the include a child of this binding, so its rebinds are driven
        // from here.
        this.mboundView18 = (ShimmerDeliveryOrderDetailBinding) bindings[19];
        if (this.mboundView18 != null) {
            setContainedBinding(this.mboundView18);
        }
        this.remarkGroup.setTag(null);
        this.detailGroup.setTag(null);
        this.itemList.setTag(null);
        this.customerText.setTag(null);
        this.totalText.setTag(null);
        this.creatorText.setTag(null);
        this.addressText.setTag(null);
        this.remarkText.setTag(null);
        this.numberText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // listeners
        mCallback2 = new DispatchClickListener(1, 2, this);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit rather than ORing it in; every section's mask
     * contains that bit, so the next pass rereads all live data. The include is invalidated too
     * and a rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView18.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included shimmer binding still has pending
     * work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an observable registered in local slot localFieldId changes; only fieldId 0, the
     * whole value, is acted on. Each slot sets its own dirty bit; for example, slot 3 (items) sets
     * 0x8. A true result, returned only when a bit was set, tells the framework to schedule a
     * rebind, and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelDescriptionVisible(fieldId);
                }
            case 1 :
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelDetailVisible(fieldId);
                }
            case 2 :
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelItemsExpanded(fieldId);
                }
            case 3 :
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelItems(fieldId);
                }
            case 4 :
                {
                    CombinedLiveData.fromTwo combined = (CombinedLiveData.fromTwo) object;
                    return onChangeViewModelSecondaryActionVisible(fieldId);
                }
            case 5 :
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelDetail(fieldId);
                }
            case 6 :
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelItemsExpandedIcon(fieldId);
                }
            case 7 :
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelInfo(fieldId);
                }
            case 8 :
                {
                    CombinedLiveData.from combined = (CombinedLiveData.from) object;
                    return onChangeViewModelActionVisible(fieldId);
                }
            case 9 :
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeViewModelAddressVisible(fieldId);
                }
            // Slot 10 is buttonsVisible and is handled inline, setting bit 0x400.
            case 10 :
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x400L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }
    /**
     * Each handler below ORs one bit under the lock and ignores every field id but 0;
     * executeBindings reads the bit through a mask that pairs it with 0x1800. Bit 0x1 drives
     * remarkGroup's visibility.
     */
    public final boolean onChangeViewModelDescriptionVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 drives only detailGroup's visibility.
     */
    public final boolean onChangeViewModelDetailVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of both collapseIcon and itemList.
     */
    public final boolean onChangeViewModelItemsExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass hand the current list to itemList.
     */
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes rejectButton's visibility.
     */
    public final boolean onChangeViewModelSecondaryActionVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes every text, image and status style taken from the detail summary.
     */
    public final boolean onChangeViewModelDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 picks the toggle drawable again for creatorText; it watches the same itemsExpanded
     * live data as slot 2, registered under its own slot.
     */
    public final boolean onChangeViewModelItemsExpandedIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 updates dateText from info.
     */
    public final boolean onChangeViewModelInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes approveButton's visibility.
     */
    public final boolean onChangeViewModelActionVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 drives infoGroup's visibility.
     */
    public final boolean onChangeViewModelAddressVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to the include as well, so its live data is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 212, the view model, is accepted; any other id is ignored and false is
        // returned.
        if (212 == variableId) {
            setViewModel((DeliveryOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(DeliveryOrderDetailViewModel ViewModel) {
        // Bit 0x800 makes every section reread its live data and register its observers against
        // the new instance; id 212 is then notified and a rebind scheduled.
        this.viewModel = ViewModel;
        // Uses the same lock as executeBindings, so this bit cannot be lost while a pass copies
        // and clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(212);
        requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * schedules another pass. A live data field is read only when its own bit, 0x800 or 0x1000 is
     * set, and its observer is then registered again. Each view write below uses the same mask as
     * its section, so the null or 0 defaults of a skipped section are never written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeliveryOrderDetailViewModel viewModel = this.viewModel;
        String description;
        String customerNo;
        Drawable toggleDrawable;
        String info;
        Boolean descriptionVisible;
        Boolean detailVisible;
        List items;
        int secondaryActionVisibility;
        int actionVisibility;
        Boolean addressVisible;
        String address;
        String number;
        Drawable drawableImageInvoiceStatus;
        Drawable getStatusBg;
        String name;
        Boolean buttonsVisible;
        int getStatusColor;
        String readableOrderStatus;
        Boolean itemsExpanded;
        // 0x1fff covers bits 0x1 to 0x1000. When none of them is set, every local gets a default
        // and no view write below runs, since each write's mask lies inside 0x1fff; the include is
        // still executed.
        if ((0x1fffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                CombinedLiveData.fromTwo descriptionVisibleData;
                if (viewModel != null) {
                    descriptionVisibleData = viewModel.descriptionVisible;
                } else {
                    descriptionVisibleData = null;
                }
                // Registering a null live data leaves slot 0 with no observer, which happens when
                // the view model is null.
                updateLiveDataRegistration(0, descriptionVisibleData);
                if (descriptionVisibleData != null) {
                    descriptionVisible = (Boolean) descriptionVisibleData.getValue();
                } else {
                    descriptionVisible = null;
                }
            } else {
                descriptionVisible = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                MediatorLiveData detailVisibleData;
                if (viewModel != null) {
                    detailVisibleData = viewModel.detailVisible;
                } else {
                    detailVisibleData = null;
                }
                updateLiveDataRegistration(1, detailVisibleData);
                if (detailVisibleData != null) {
                    detailVisible = (Boolean) detailVisibleData.getValue();
                } else {
                    detailVisible = null;
                }
            } else {
                detailVisible = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                MutableLiveData itemsExpandedData;
                if (viewModel != null) {
                    itemsExpandedData = viewModel.itemsExpanded;
                } else {
                    itemsExpandedData = null;
                }
                updateLiveDataRegistration(2, itemsExpandedData);
                if (itemsExpandedData != null) {
                    itemsExpanded = (Boolean) itemsExpandedData.getValue();
                } else {
                    itemsExpanded = null;
                }
            } else {
                itemsExpanded = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                MutableLiveData itemsData;
                if (viewModel != null) {
                    itemsData = viewModel.items;
                } else {
                    itemsData = null;
                }
                updateLiveDataRegistration(3, itemsData);
                if (itemsData != null) {
                    items = (List) itemsData.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
            long secondaryActionFlags = dirtyFlags & 0x1810L;
            if (secondaryActionFlags != 0L) {
                CombinedLiveData.fromTwo secondaryActionVisibleData;
                if (viewModel != null) {
                    secondaryActionVisibleData = viewModel.secondaryActionVisible;
                } else {
                    secondaryActionVisibleData = null;
                }
                updateLiveDataRegistration(4, secondaryActionVisibleData);
                // safeUnbox turns a null value into false, so rejectButton gets 8 (GONE) unless
                // the value is true; a null view model, for example, gives GONE.
                boolean secondaryActionShown = ViewDataBinding.safeUnbox(secondaryActionVisibleData != null ? (Boolean) secondaryActionVisibleData.getValue() : null);
                if (secondaryActionFlags != 0L) {
                    dirtyFlags |= secondaryActionShown ? 262144L : 131072L;
                }
                if (!secondaryActionShown) {
                    secondaryActionVisibility = 8;
                } else {
                    secondaryActionVisibility = 0;
                }
            } else {
                secondaryActionVisibility = 0;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                MutableLiveData detailData;
                if (viewModel != null) {
                    detailData = viewModel.detail;
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(5, detailData);
                ItemDeliveryDetailModel detail;
                if (detailData != null) {
                    detail = (ItemDeliveryDetailModel) detailData.getValue();
                } else {
                    detail = null;
                }
                // Walks from detail to its summary and then to the customer; a null at any step
                // leaves every later value null and the status color 0, and these are still
                // written to the views below.
                SummaryDeliveryOrderDetailModel summary;
                if (detail != null) {
                    summary = detail.getSummary();
                } else {
                    summary = null;
                }
                CustomerDeliveryOrderDetail customer;
                if (summary != null) {
                    customer = summary.getCustomer();
                    getStatusColor = summary.getGetStatusColor();
                    address = summary.getAddress();
                    number = summary.getNumber();
                    readableOrderStatus = summary.getReadableOrderStatus();
                    drawableImageInvoiceStatus = summary.getDrawableImageInvoiceStatus();
                    getStatusBg = summary.getGetStatusBg();
                    description = summary.getDescription();
                } else {
                    description = null;
                    customer = null;
                    getStatusColor = 0;
                    address = null;
                    number = null;
                    readableOrderStatus = null;
                    drawableImageInvoiceStatus = null;
                    getStatusBg = null;
                }
                if (customer != null) {
                    name = customer.getName();
                    customerNo = customer.getCustomerNo();
                } else {
                    customerNo = null;
                    name = null;
                }
            } else {
                description = null;
                customerNo = null;
                getStatusColor = 0;
                address = null;
                number = null;
                readableOrderStatus = null;
                drawableImageInvoiceStatus = null;
                getStatusBg = null;
                name = null;
            }
            // Chooses one of two drawables by itemsExpanded, with null treated as false;
            // creatorText's context is used only to load the resource.
            long toggleIconFlags = dirtyFlags & 0x1840L;
            if (toggleIconFlags != 0L) {
                MutableLiveData itemsExpandedData;
                if (viewModel != null) {
                    itemsExpandedData = viewModel.itemsExpanded;
                } else {
                    itemsExpandedData = null;
                }
                updateLiveDataRegistration(6, itemsExpandedData);
                boolean expanded = ViewDataBinding.safeUnbox(itemsExpandedData != null ? (Boolean) itemsExpandedData.getValue() : null);
                if (toggleIconFlags != 0L) {
                    dirtyFlags |= expanded ? 65536L : 32768L;
                }
                Context context;
                int drawableId;
                if (expanded) {
                    context = creatorText.getContext();
                    drawableId = 2131231325;
                } else {
                    context = creatorText.getContext();
                    drawableId = 2131231317;
                }
                toggleDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                toggleDrawable = null;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                MediatorLiveData infoData;
                if (viewModel != null) {
                    infoData = viewModel.info;
                } else {
                    infoData = null;
                }
                updateLiveDataRegistration(7, infoData);
                if (infoData != null) {
                    info = (String) infoData.getValue();
                } else {
                    info = null;
                }
            } else {
                info = null;
            }
            // Starts at 8 (GONE) and switches to 0 only when actionVisible holds true, so null
            // data or a null view model hides approveButton.
            long actionFlags = dirtyFlags & 0x1900L;
            if (actionFlags != 0L) {
                CombinedLiveData.from actionVisibleData;
                if (viewModel != null) {
                    actionVisibleData = viewModel.actionVisible;
                    actionVisibility = 8;
                } else {
                    actionVisibility = 8;
                    actionVisibleData = null;
                }
                updateLiveDataRegistration(8, actionVisibleData);
                boolean actionShown = ViewDataBinding.safeUnbox(actionVisibleData != null ? (Boolean) actionVisibleData.getValue() : null);
                if (actionFlags != 0L) {
                    dirtyFlags |= actionShown ? 16384L : 8192L;
                }
                if (actionShown) {
                    actionVisibility = 0;
                }
            } else {
                actionVisibility = 0;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                CombinedLiveData.fromTwo addressVisibleData;
                if (viewModel != null) {
                    addressVisibleData = viewModel.addressVisible;
                } else {
                    addressVisibleData = null;
                }
                updateLiveDataRegistration(9, addressVisibleData);
                if (addressVisibleData != null) {
                    addressVisible = (Boolean) addressVisibleData.getValue();
                } else {
                    addressVisible = null;
                }
            } else {
                addressVisible = null;
            }
            // buttonsVisible stays a nullable Boolean and goes to viewVisible without unboxing,
            // like the other Boolean visibilities here.
            if ((dirtyFlags & 0x1c00L) != 0L) {
                MediatorLiveData buttonsVisibleData;
                if (viewModel != null) {
                    buttonsVisibleData = viewModel.buttonsVisible;
                } else {
                    buttonsVisibleData = null;
                }
                updateLiveDataRegistration(10, buttonsVisibleData);
                if (buttonsVisibleData != null) {
                    buttonsVisible = (Boolean) buttonsVisibleData.getValue();
                } else {
                    buttonsVisible = null;
                }
            } else {
                buttonsVisible = null;
            }
        } else {
            secondaryActionVisibility = 0;
            buttonsVisible = null;
            drawableImageInvoiceStatus = null;
            name = null;
            address = null;
            addressVisible = null;
            number = null;
            getStatusBg = null;
            description = null;
            customerNo = null;
            readableOrderStatus = null;
            getStatusColor = 0;
            actionVisibility = 0;
            descriptionVisible = null;
            itemsExpanded = null;
            detailVisible = null;
            items = null;
            toggleDrawable = null;
            info = null;
        }
        // viewVisible receives the nullable Boolean with false as its third argument; how a null
        // is shown is left to that extension.
        if ((dirtyFlags & 0x1a00L) != 0L) {
            ViewExtensionKt.viewVisible(this.infoGroup, addressVisible, false);
        }
        if ((0x1900L & dirtyFlags) != 0L) {
            this.approveButton.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.rejectButton.setVisibility(secondaryActionVisibility);
        }
        if ((0x1c00L & dirtyFlags) != 0L) {
            ViewExtensionKt.viewVisible(this.actionGroup, buttonsVisible, false);
        }
        // All detail-derived views update together under 0x20, so any new detail value rewrites
        // every one of them.
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.expandIcon.setImageDrawable(drawableImageInvoiceStatus);
            BindingAdapters.setText(this.customerText, name);
            BindingAdapters.setText(this.totalText, customerNo);
            BindingAdapters.setText(this.addressText, address);
            BindingAdapters.setText(this.remarkText, description);
            BindingAdapters.setText(this.numberText, number);
            // Background, text and text color of statusText all come from the summary; the color
            // falls back to 0 when there is no summary.
            this.statusText.setBackground(getStatusBg);
            BindingAdapters.setText(this.statusText, readableOrderStatus);
            this.statusText.setTextColor(getStatusColor);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // collapseIcon and itemList get the same itemsExpanded value here, so they are shown
            // or hidden together.
            ViewExtensionKt.viewVisible(this.collapseIcon, itemsExpanded, false);
            ViewExtensionKt.viewVisible(this.itemList, itemsExpanded, false);
        }
        // The include gets the current view model only when the view model is replaced or on a
        // full rebind, not when live data changes.
        if ((0x1800L & dirtyFlags) != 0L) {
            this.mboundView18.setLoadingState(viewModel);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            ViewExtensionKt.viewVisible(this.remarkGroup, descriptionVisible, false);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            ViewExtensionKt.viewVisible(this.detailGroup, detailVisible, false);
        }
        // The list goes to itemList only when items changed or on a full rebind.
        if ((dirtyFlags & 0x1808L) != 0L) {
            c_2.X(this.itemList, items);
        }
        if ((0x1840L & dirtyFlags) != 0L) {
            BindingAdapters.setDrawable(this.creatorText, toggleDrawable);
        }
        // The listener depends on no live data, so it is attached only on a full rebind.
        if ((0x1000L & dirtyFlags) != 0L) {
            this.creatorText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            BindingAdapters.setText(this.dateText, info);
        }
        // The include's pending bindings run after this binding's own views are updated.
        executeBindingsOn(this.mboundView18);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // Toggles showItems: any value other than TRUE, including null, becomes true, and TRUE
        // becomes false. With no view model the click does nothing, and sourceId is not consulted.
        DeliveryOrderDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            MutableLiveData showItems = viewModel.showItems;
            showItems.setValue(!Intrinsics.areEqual(showItems.getValue(), Boolean.TRUE));
        }
    }
}
