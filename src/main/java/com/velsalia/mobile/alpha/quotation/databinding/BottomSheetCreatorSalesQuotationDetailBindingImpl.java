/*
 * Binds the creator and sales details bottom sheet to a QuotationDetailViewModel. It observes
 * three LiveData sources, each in its own slot: isStale, searchText and quotationDetail. A change
 * in one of them sets that source's bit in mDirtyFlags and returns true, so a rebind follows.
 * executeBindings then reads again only the sources whose bits are set, and writes the header
 * title, the visibility of rootContainer and four text views. mDirtyFlags is shared between the
 * change callbacks and executeBindings, and it is only read or changed under the object's lock.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import adapters.BindingAdapters;

import app.quotation.QuotationDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;
import com.velsalia.mobile.core.repository.quotation.model.SummarySalesInvoiceDetail;

import binding.TextBindingAdapter;

public class BottomSheetCreatorSalesQuotationDetailBindingImpl extends BottomSheetCreatorSalesQuotationDetailBinding {

    /**
     * Maps each key to a slot index from 7 to 13 in the array that mapBindings fills; the
     * constructor reads those views once, and they carry no binding expression.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131363648, 7);
        viewIndexMap.put(2131365228, 8);
        viewIndexMap.put(2131365230, 9);
        viewIndexMap.put(2131364163, 10);
        viewIndexMap.put(2131365775, 11);
        viewIndexMap.put(2131365777, 12);
        viewIndexMap.put(2131364165, 13);
    }

    // Each bit marks a binding expression that has to be evaluated again.
    public long mDirtyFlags = -1L;

    /**
     * Holds slot 4 of the bindings array; it stays as a field because executeBindings sets its
     * visibility from isStale.
     */
    public final ConstraintLayout rootContainer;

    public BottomSheetCreatorSalesQuotationDetailBindingImpl(final View componentRoot) {
        // Asks mapBindings for 14 slots, which covers indices 0 to 13, the highest being 13 in
        // viewIndexMap.
        this(componentRoot, ViewDataBinding.mapBindings(null, componentRoot, 14, null, viewIndexMap));
    }

    private BottomSheetCreatorSalesQuotationDetailBindingImpl(final View componentRoot, final Object[] bindings) {
        // Slots 1, 2, 3, 5 and 6 go to the superclass as the header and four text views; slot 0 is
        // the root layout.
        super(null, componentRoot, (HeaderBasic) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        // Views that are only looked up, not bound.
        final AppCompatImageView closeIcon = (AppCompatImageView) bindings[7];
        final View firstDivider = (View) bindings[10];
        final View secondDivider = (View) bindings[13];
        final AppCompatTextView firstLabel = (AppCompatTextView) bindings[8];
        final AppCompatTextView secondLabel = (AppCompatTextView) bindings[9];
        final AppCompatTextView thirdLabel = (AppCompatTextView) bindings[11];
        final AppCompatTextView fourthLabel = (AppCompatTextView) bindings[12];
        // Resets the tag on each bound view to null now that mapBindings has placed the view in
        // the array.
        header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootContainer = (ConstraintLayout) bindings[4];
        rootContainer.setTag(null);
        customerText.setTag(null);
        dateText.setTag(null);
        totalText.setTag(null);
        statusText.setTag(null);
        setRootTag(componentRoot);
        // Leaves only bit 0x10 set, and that bit lies inside every mask in executeBindings, so the
        // first pass reads all three sources and registers their observers.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives while bindings
        // run sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final QuotationDetailViewModel viewModel = this.viewModel;
        int rootContainerVisibility = View.VISIBLE;
        String headerTitle = null;
        String creatorName = null;
        String createDateWithSecond = null;
        String lastUpdaterName = null;
        String lastUpdateDateWithSecond = null;

        // Bits: 0x1 isStale, 0x2 searchText, 0x4 quotationDetail, 0x8 new view model, 0x10
        // invalidateAll. Each expression's mask is its own bit plus 0x8 and 0x10, such as 0x19 for
        // isStale, and 0x1f tests all three at once.
        if ((dirtyFlags & 0x1fL) != 0L) {
            final long isStaleFlags = dirtyFlags & 0x19L;
            if (isStaleFlags != 0L) {
                // read viewModel.isStale
                final MutableLiveData isStale = viewModel != null ? viewModel.isStale : null;
                // Registering before the read ties slot 0 to whatever source is current, so after
                // a view model swap the new source is the one observed.
                updateLiveDataRegistration(0, isStale);
                final boolean stale = ViewDataBinding.safeUnbox(isStale != null ? (Boolean) isStale.getValue() : null);
                if (isStaleFlags != 0L) {
                    dirtyFlags |= stale ? 64L : 32L;
                }
                // rootContainer is visible only while isStale holds true; false, a null value or a
                // null view model all unbox to false and give GONE.
                if (!stale) {
                    rootContainerVisibility = View.GONE;
                }
            }
            // Example: a searchText change sets only 0x2; 0x2 & 0x19 and 0x2 & 0x1c are both 0, so
            // only this branch runs and only the header title is rewritten below.
            if ((dirtyFlags & 0x1aL) != 0L) {
                // read viewModel.searchText
                final MutableLiveData searchText = viewModel != null ? viewModel.searchText : null;
                updateLiveDataRegistration(1, searchText);
                headerTitle = searchText != null ? (String) searchText.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                // read viewModel.quotationDetail
                final MutableLiveData quotationDetail = viewModel != null ? viewModel.quotationDetail : null;
                updateLiveDataRegistration(2, quotationDetail);
                final QuotationDetailModel quotationDetailViewModelQuotationDetail =
                        quotationDetail != null ? (QuotationDetailModel) quotationDetail.getValue() : null;
                final SummarySalesInvoiceDetail quotationDetailSummary =
                        quotationDetailViewModelQuotationDetail != null ? quotationDetailViewModelQuotationDetail.getSummary() : null;
                // With no view model, no detail or no summary, the four strings stay null and the
                // text views are given null.
                if (quotationDetailSummary != null) {
                    createDateWithSecond = quotationDetailSummary.getCreateDateWithSecond();
                    lastUpdateDateWithSecond = quotationDetailSummary.getLastUpdateDateWithSecond();
                    creatorName = quotationDetailSummary.getCreatorName();
                    lastUpdaterName = quotationDetailSummary.getLastUpdaterName();
                }
            }
        }
        // Each apply block tests the same mask as its read, so a view is written only when its
        // value was computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextBindingAdapter.setTitle(this.header, headerTitle);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.rootContainer.setVisibility(rootContainerVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Sends the creator name to customerText, the create date to dateText, the last
            // updater name to totalText and the last update date to statusText.
            BindingAdapters.setTextValue(this.customerText, creatorName);
            BindingAdapters.setTextValue(this.dateText, createDateWithSecond);
            BindingAdapters.setTextValue(this.totalText, lastUpdaterName);
            BindingAdapters.setTextValue(this.statusText, lastUpdateDateWithSecond);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x10 that the constructor leaves until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x10 alone already falls inside every mask.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isStale, 1 searchText, 2
        // quotationDetail. Only fieldId 0 sets a bit; other field ids and unknown slots return
        // false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 : {
                final MutableLiveData isStale = (MutableLiveData) object;
                return onChangeViewModelSummary(fieldId);
            }
            case 1 : {
                final MutableLiveData searchText = (MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 2 : {
                final LiveData quotationDetail = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Marks slot 1, searchText, with bit 0x2.
     */
    public final boolean onChangeViewModelTitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks slot 0, isStale, with bit 0x1.
     */
    public final boolean onChangeViewModelSummary(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 303; any other id returns false, so the caller knows nothing
        // was set.
        if (303 == variableId) {
            setViewModel((QuotationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final QuotationDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of all three masks, so the next pass reads every source again from
            // the new view model and registers it again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(303);
        requestRebind();
    }
}
