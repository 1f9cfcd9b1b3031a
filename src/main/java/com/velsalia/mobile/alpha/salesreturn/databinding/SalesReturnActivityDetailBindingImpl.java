/*
 * Binds a sales return detail screen to a SalesReturnDetailViewModel. It reads the view model's
 * LiveData values in executeBindings and pushes them into text views, the visibility of groups and
 * layouts, an image, and the click state and color of one label. Each observed source owns one bit
 * in mDirtyFlags. Change callbacks and setViewModel set bits and request a rebind; executeBindings
 * then snapshots and clears the flags and refreshes only the views whose mask matches. An included
 * shimmer binding, held in loadingView, gets the same view model, lifecycle owner and
 * invalidation, and it is executed at the end of every pass.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import adapters.BindingAdapters;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.callbacks7.SalesReturnDetailViewModel;

public class SalesReturnActivityDetailBindingImpl extends SalesReturnActivityDetailBinding {

    /**
     * Declares one included layout for mapBindings: where it sits in the view tree and which array
     * slot receives its binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to array slots for views that mapBindings finds by id rather than by binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work: 1 tax2Visible, 2 included shimmer binding, 4 headerVisible, 8 data,
     * 16 secondGroupVisible, 32 firstGroupVisible, 64 viewModel, 128 full invalidation. It is read
     * and written under synchronized(this) everywhere except the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags;

    public SalesReturnActivityDetailBindingImpl(View view) {
        // mapBindings walks the view tree into an array of 47 slots, using INCLUDES for the
        // included layout and sViewsWithIds for the views reached by id.
        this(view, ViewDataBinding.mapBindings(null, view, 47, INCLUDES, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class.
    private SalesReturnActivityDetailBindingImpl(View root, Object[] bindings) {
        // Each cast must match the slot that the layout and the static tables give that view; slot
        // 25 is the included shimmer binding, and slots 0 and 24 are layouts kept only in the
        // array.
        super(null, root, (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[20], (AppCompatButton) bindings[46], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[21], (AppCompatImageView) bindings[1], (MultiAttachment) bindings[37], (Group) bindings[9], (Group) bindings[10], (RecyclerView) bindings[41], (ShimmerInvoiceReturnDetailSalesReturnBinding) bindings[25], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[6], (AppBarWithOneButton) bindings[26]);
        // All bits set until invalidateAll at the end of the constructor replaces them with the
        // single full-invalidation bit.
        this.mDirtyFlags = -1L;
        // The bound views' tags are cleared here so that only the root carries a tag, which
        // setRootTag sets below.
        this.amountTextView.setTag(null);
        this.contentLayout.setTag(null);
        this.customerTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.firstGroup.setTag(null);
        this.headerLayout.setTag(null);
        this.logoImageView.setTag(null);
        this.label1TextView.setTag(null);
        this.label10TextView.setTag(null);
        this.label11TextView.setTag(null);
        this.label12TextView.setTag(null);
        this.label2TextView.setTag(null);
        this.label4TextView.setTag(null);
        this.label6TextView.setTag(null);
        this.label7TextView.setTag(null);
        this.label8TextView.setTag(null);
        this.label9TextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[24]).setTag(null);
        this.numberTextView.setTag(null);
        this.remarkTextView.setTag(null);
        this.secondGroup.setTag(null);
        // loadingView is null-checked before it is registered as a contained binding, so the base
        // class tracks it as a child of this binding.
        ViewDataBinding viewDataBinding = this.loadingView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.statusTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so that every view receives its initial value.
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(47);
        INCLUDES = includedLayouts;
        // Slot 24 holds one included layout whose binding is placed in slot 25; the layout name
        // and resource id given here must match the included layout.
        includedLayouts.setIncludes(24, new String[]{"shimmer_invoice_return_detail_sales_return"}, new int[]{25}, new int[]{2131559561});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 26 to 46 hold views that have ids but no expression in executeBindings; several of
        // them are still handed to the base class as typed fields.
        sparseIntArray.put(2131365854, 26);
        sViewsWithIds.put(2131364855, 27);
        sViewsWithIds.put(2131365408, 28);
        sViewsWithIds.put(2131365643, 29);
        sViewsWithIds.put(2131365316, 30);
        sViewsWithIds.put(2131365386, 31);
        sViewsWithIds.put(2131365430, 32);
        sViewsWithIds.put(2131365402, 33);
        sViewsWithIds.put(2131365401, 34);
        sViewsWithIds.put(2131365415, 35);
        sViewsWithIds.put(2131365394, 36);
        sViewsWithIds.put(2131364370, 37);
        sViewsWithIds.put(2131362805, 38);
        sViewsWithIds.put(2131365422, 39);
        sViewsWithIds.put(2131362962, 40);
        sViewsWithIds.put(2131364765, 41);
        sViewsWithIds.put(2131361938, 42);
        sViewsWithIds.put(2131361925, 43);
        sViewsWithIds.put(2131361942, 44);
        sViewsWithIds.put(2131361935, 45);
        sViewsWithIds.put(2131362367, 46);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SalesReturnDetailViewModel salesReturnDetailViewModel = this.viewModel;
        boolean visibleButtonAndRemaining;
        String itemDiscountText;
        Boolean firstGroupVisible;
        String totalInvoiceReturnConverted;
        Boolean secondGroupVisible;
        String customerNo;
        String warehouseConverted;
        String customerName;
        int headerVisibility;
        String tax2AmountConverted;
        String tax1AmountConverted;
        Drawable drawableImageInvoiceStatus;
        String cashDiscConverted;
        String number;
        String transDateConverted;
        String subTotalConverted;
        String formattedInvoiceNumber;
        String primeOwingConverted;
        String creatorName;
        String projectConverted;
        int colorInvoiceNumber;
        String branchName;
        boolean invoiceNumber;
        String totalAmountConverted;
        int tax2Visibility;
        // 0xfd is every low bit except 2, the included binding, so any change other than one
        // reported by the shimmer binding recomputes values here.
        if ((0xfdL & dirtyFlags) != 0L) {
            // Each mask is the source's own bit plus 0xc0, the viewModel and full-invalidation
            // bits. For example, flags of 1 after a tax2Visible change match 0xc1 but not 0xc8, so
            // the data block is skipped.
            long tax2Dirty = dirtyFlags & 0xc1L;
            // Starts as GONE (8), so a recomputed header whose value is not true stays hidden.
            headerVisibility = 8;
            if (tax2Dirty != 0L) {
                MediatorLiveData tax2VisibleData;
                if (salesReturnDetailViewModel != null) {
                    tax2VisibleData = salesReturnDetailViewModel.tax2Visible;
                } else {
                    tax2VisibleData = null;
                }
                // Slot 0 matches case 0 in onFieldChange, which sets bit 1 when this LiveData
                // changes.
                updateLiveDataRegistration(0, tax2VisibleData);
                // safeUnbox turns a missing LiveData or a null value into false, which hides both
                // tax2 views.
                boolean isTax2Visible = ViewDataBinding.safeUnbox(tax2VisibleData != null ? (Boolean) tax2VisibleData.getValue() : null);
                if (tax2Dirty != 0L) {
                    // The 512 and 256 bits only record the branch taken in the local copy; every
                    // later mask stays within the low byte, so these bits decide nothing.
                    dirtyFlags |= isTax2Visible ? 512L : 256L;
                }
                if (!isTax2Visible) {
                    tax2Visibility = 8;
                } else {
                    tax2Visibility = 0;
                }
            } else {
                // Not dirty: this default is never applied, because the later 0xc1 check fails as
                // well.
                tax2Visibility = 0;
            }
            long headerDirty = dirtyFlags & 0xc4L;
            if (headerDirty != 0L) {
                MediatorLiveData headerVisibleData;
                if (salesReturnDetailViewModel != null) {
                    headerVisibleData = salesReturnDetailViewModel.headerVisible;
                } else {
                    headerVisibleData = null;
                }
                // Slot 2 matches onChangeObservable2, which sets bit 4.
                updateLiveDataRegistration(2, headerVisibleData);
                boolean isHeaderVisible = ViewDataBinding.safeUnbox(headerVisibleData != null ? (Boolean) headerVisibleData.getValue() : null);
                if (headerDirty != 0L) {
                    dirtyFlags |= isHeaderVisible ? 2048L : 1024L;
                }
                if (isHeaderVisible) {
                    headerVisibility = 0;
                }
            } else {
                // Not dirty: this default is never applied, because the later 0xc4 check fails as
                // well.
                headerVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                MutableLiveData detailData;
                if (salesReturnDetailViewModel != null) {
                    detailData = salesReturnDetailViewModel.data;
                } else {
                    detailData = null;
                }
                // Slot 3 matches onChangeObservable3, which sets bit 8; every text in the content
                // block depends on this one LiveData.
                updateLiveDataRegistration(3, detailData);
                SalesReturnDetailModel detail;
                if (detailData != null) {
                    detail = (SalesReturnDetailModel) detailData.getValue();
                } else {
                    detail = null;
                }
                SalesReturnDetailModel.SummarySalesInvoiceDetail summary;
                if (detail != null) {
                    summary = detail.getSummary();
                    totalInvoiceReturnConverted = detail.getTotalInvoiceReturnConverted();
                } else {
                    totalInvoiceReturnConverted = null;
                    summary = null;
                }
                GenericIdAndNameModel branch;
                SalesReturnDetailModel.SummarySalesInvoiceDetail.CustomerSalesInvoiceDetail customer;
                String itemDiscPercentConverted;
                // A null LiveData, value or summary leaves every derived text null, the flags
                // false and the color 0, so the views are overwritten rather than left with old
                // values.
                if (summary != null) {
                    warehouseConverted = summary.getWarehouseConverted();
                    tax2AmountConverted = summary.getTax2AmountConverted();
                    tax1AmountConverted = summary.getTax1AmountConverted();
                    drawableImageInvoiceStatus = summary.getDrawableImageInvoiceStatus();
                    colorInvoiceNumber = summary.getColorInvoiceNumber();
                    cashDiscConverted = summary.getCashDiscConverted();
                    itemDiscPercentConverted = summary.getItemDiscPercentConverted();
                    projectConverted = summary.getProjectConverted();
                    number = summary.getNumber();
                    invoiceNumber = summary.isInvoiceNumber();
                    branch = summary.getBranch();
                    transDateConverted = summary.getTransDateConverted();
                    customer = summary.getCustomer();
                    subTotalConverted = summary.getSubTotalConverted();
                    totalAmountConverted = summary.getTotalAmountConverted();
                    formattedInvoiceNumber = summary.getFormattedInvoiceNumber();
                    visibleButtonAndRemaining = summary.isVisibleButtonAndRemaining();
                    primeOwingConverted = summary.getPrimeOwingConverted();
                    creatorName = summary.getCreatorName();
                } else {
                    colorInvoiceNumber = 0;
                    invoiceNumber = false;
                    visibleButtonAndRemaining = false;
                    creatorName = null;
                    warehouseConverted = null;
                    itemDiscPercentConverted = null;
                    projectConverted = null;
                    tax2AmountConverted = null;
                    tax1AmountConverted = null;
                    drawableImageInvoiceStatus = null;
                    cashDiscConverted = null;
                    number = null;
                    branch = null;
                    transDateConverted = null;
                    customer = null;
                    subTotalConverted = null;
                    totalAmountConverted = null;
                    formattedInvoiceNumber = null;
                    primeOwingConverted = null;
                }
                // Prepends a localized label and a space to the item discount percent.
                itemDiscountText = this.subtitleTextView.getResources().getString(2132018680) + " " + itemDiscPercentConverted;
                branchName = branch != null ? branch.getName() : null;
                // A missing customer blanks both the customer number and the customer name.
                if (customer != null) {
                    customerNo = customer.getCustomerNo();
                    customerName = customer.getName();
                } else {
                    customerNo = null;
                    customerName = null;
                }
            } else {
                itemDiscountText = null;
                totalInvoiceReturnConverted = null;
                branchName = null;
                customerNo = null;
                creatorName = null;
                warehouseConverted = null;
                customerName = null;
                projectConverted = null;
                tax2AmountConverted = null;
                tax1AmountConverted = null;
                drawableImageInvoiceStatus = null;
                colorInvoiceNumber = 0;
                cashDiscConverted = null;
                number = null;
                invoiceNumber = false;
                transDateConverted = null;
                subTotalConverted = null;
                totalAmountConverted = null;
                formattedInvoiceNumber = null;
                visibleButtonAndRemaining = false;
                primeOwingConverted = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                MediatorLiveData secondGroupVisibleData;
                if (salesReturnDetailViewModel != null) {
                    secondGroupVisibleData = salesReturnDetailViewModel.secondGroupVisible;
                } else {
                    secondGroupVisibleData = null;
                }
                // Slot 4 matches onChangeObservable4, which sets bit 16.
                updateLiveDataRegistration(4, secondGroupVisibleData);
                // The raw Boolean, null included, is kept and later passed to viewVisible
                // unchanged, unlike the tax2 and header values, which are unboxed.
                if (secondGroupVisibleData != null) {
                    secondGroupVisible = (Boolean) secondGroupVisibleData.getValue();
                } else {
                    secondGroupVisible = null;
                }
            } else {
                secondGroupVisible = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                MediatorLiveData firstGroupVisibleData;
                if (salesReturnDetailViewModel != null) {
                    firstGroupVisibleData = salesReturnDetailViewModel.firstGroupVisible;
                } else {
                    firstGroupVisibleData = null;
                }
                // Slot 5 matches case 5 in onFieldChange, which sets bit 32.
                updateLiveDataRegistration(5, firstGroupVisibleData);
                if (firstGroupVisibleData != null) {
                    firstGroupVisible = (Boolean) firstGroupVisibleData.getValue();
                } else {
                    firstGroupVisible = null;
                }
            } else {
                firstGroupVisible = null;
            }
        } else {
            // No source bit in 0xfd means that only the shimmer binding changed: defaults are
            // assigned, but none of the masked view updates below will run.
            invoiceNumber = false;
            tax1AmountConverted = null;
            tax2AmountConverted = null;
            colorInvoiceNumber = 0;
            itemDiscountText = null;
            cashDiscConverted = null;
            primeOwingConverted = null;
            subTotalConverted = null;
            totalAmountConverted = null;
            drawableImageInvoiceStatus = null;
            branchName = null;
            creatorName = null;
            formattedInvoiceNumber = null;
            tax2Visibility = 0;
            warehouseConverted = null;
            projectConverted = null;
            visibleButtonAndRemaining = false;
            customerNo = null;
            customerName = null;
            number = null;
            totalInvoiceReturnConverted = null;
            transDateConverted = null;
            firstGroupVisible = null;
            secondGroupVisible = null;
            headerVisibility = 0;
        }
        // Each view's content is set by this mapping, not by its name. For example, titleTextView
        // gets the cash discount, dateTextView and statusTextView the two tax amounts, and
        // customerTextView the total amount.
        if ((dirtyFlags & 0xc8L) != 0L) {
            BindingAdapters.setText(this.titleTextView, cashDiscConverted);
            BindingAdapters.setText(this.subtitleTextView, itemDiscountText);
            BindingAdapters.setText(this.dateTextView, tax1AmountConverted);
            BindingAdapters.setText(this.statusTextView, tax2AmountConverted);
            BindingAdapters.setText(this.amountTextView, primeOwingConverted);
            BindingAdapters.setText(this.remarkTextView, subTotalConverted);
            BindingAdapters.setText(this.customerTextView, totalAmountConverted);
            // contentLayout visibility follows the summary's visibleButtonAndRemaining flag and is
            // false when no summary exists.
            ViewExtensionKt.viewVisible(this.contentLayout, visibleButtonAndRemaining, false);
            this.logoImageView.setImageDrawable(drawableImageInvoiceStatus);
            BindingAdapters.setText(this.label1TextView, branchName);
            BindingAdapters.setText(this.label2TextView, creatorName);
            // label4TextView is clickable only when the summary's isInvoiceNumber is true. Its
            // color comes from the summary, and with no summary it is 0, which as an ARGB color is
            // fully transparent.
            this.label4TextView.setClickable(invoiceNumber);
            BindingAdapters.setText(this.label4TextView, formattedInvoiceNumber);
            this.label4TextView.setTextColor(colorInvoiceNumber);
            BindingAdapters.setText(this.label6TextView, projectConverted);
            BindingAdapters.setText(this.label7TextView, warehouseConverted);
            BindingAdapters.setText(this.label8TextView, customerNo);
            BindingAdapters.setText(this.label9TextView, customerName);
            BindingAdapters.setText(this.label10TextView, number);
            BindingAdapters.setText(this.label11TextView, totalInvoiceReturnConverted);
            BindingAdapters.setText(this.label12TextView, transDateConverted);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // tax2Visible drives both numberTextView and statusTextView, and statusTextView also
            // carries the second tax amount set above.
            this.numberTextView.setVisibility(tax2Visibility);
            this.statusTextView.setVisibility(tax2Visibility);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // Applies VISIBLE only when headerVisible held true, and GONE in every other
            // recomputed case.
            this.headerLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            ViewExtensionKt.viewVisible(this.firstGroup, firstGroupVisible, false);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            ViewExtensionKt.viewVisible(this.secondGroup, secondGroupVisible, false);
        }
        // Only a view model swap or a full invalidation forwards the view model to the included
        // binding, which then marks its own bit 2.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.loadingView.setViewModel(salesReturnDetailViewModel);
        }
        // Runs the included binding on every pass, even when no bit here matched, so its own
        // pending changes are applied together with this binding's.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports work if this binding or the included one has dirty flags; the child is checked
        // outside this binding's lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 128 alone is enough: every view mask includes it,
            // so the next pass recomputes everything.
            this.mDirtyFlags = 128;
        }
        // The child is invalidated too, so both bindings refresh in the same pass.
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // dirty bit (0→1, 1→2, 2→4, 3→8, 4→16, 5→32). Only fieldId 0 counts as a change; any other
        // id returns false and no bit is set.
        switch (localFieldId) {
            case 0:
                return onChangeObservable0(fieldId);
            case 1:
                return onChangeShimmerBinding(fieldId);
            case 2:
                return onChangeObservable2(fieldId);
            case 3:
                return onChangeObservable3(fieldId);
            case 4:
                return onChangeObservable4(fieldId);
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        // Only variable id 314 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged; an object of another type makes the cast throw.
        if (314 != i10) {
            return false;
        }
        setViewModel((SalesReturnDetailViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(SalesReturnDetailViewModel salesReturnDetailViewModel) {
        this.viewModel = salesReturnDetailViewModel;
        synchronized (this) {
            // Bit 64 is part of every view mask through 0xc0, so a new view model recomputes and
            // reapplies every value, including the one forwarded to loadingView.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(314);
        requestRebind();
    }

    /**
     * Sets bit 2, which lies outside 0xfd and every view mask, so such a change leads
     * executeBindings only to executeBindingsOn for the child.
     */
    public final boolean onChangeShimmerBinding(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks headerVisible dirty (bit 4), which refreshes headerLayout through mask 0xc4.
     */
    public final boolean onChangeObservable2(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks secondGroupVisible dirty (bit 16), which refreshes secondGroup through mask 0xd0.
     */
    public final boolean onChangeObservable4(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Marks tax2Visible dirty (bit 1), which refreshes numberTextView and statusTextView through
     * mask 0xc1.
     */
    public final boolean onChangeObservable0(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marks the detail data dirty (bit 8), which rewrites every text, the image, and the label
     * state through mask 0xc8.
     */
    public final boolean onChangeObservable3(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
