/*
 * Binds the sales invoice creator bottom sheet to a SalesInvoiceDetailViewModel through three
 * observed LiveData. isBusy sets the content layout's visibility, invoiceDetail supplies the four
 * creator and updater texts, and searchQuery becomes the header title. setVariable and the change
 * handlers only set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits under the lock and, per mask, re-registers the matching LiveData, reads its value and
 * updates only the views tied to that mask.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

import binding.TextBindingAdapter;

public class BottomSheetCreatorSalesInvoiceDetailBindingImpl extends BottomSheetCreatorSalesInvoiceDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 13 hold views without binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363648, 7);
        sViewsWithIds.put(2131365228, 8);
        sViewsWithIds.put(2131365230, 9);
        sViewsWithIds.put(2131364163, 10);
        sViewsWithIds.put(2131365775, 11);
        sViewsWithIds.put(2131365777, 12);
        sViewsWithIds.put(2131364165, 13);
    }
    /**
     * Kept in this class because the base constructor has no parameter for it; executeBindings
     * sets its visibility.
     */
    public final ConstraintLayout contentLayout;

    public BottomSheetCreatorSalesInvoiceDetailBindingImpl(View root) {
        // Collects the layout's views into a 14-slot array that the private constructor unpacks by
        // index.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private BottomSheetCreatorSalesInvoiceDetailBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the header, slots 2 and 3 the creator name and create date, and slots 5 and 6
        // the last updater and last update date; slot 4, the content layout, is taken below.
        super(null, root
            , (HeaderBasic) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.creatorNameView.setTag(null);
        this.createDateView.setTag(null);
        this.lastUpdaterView.setTag(null);
        this.lastUpdateDateView.setTag(null);
        setRootTag(root);
        // Forces a first full rebind so every view is written once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings, so this one bit rebuilds all
                // views.
                this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 206 is the only accepted id; the view model is stored and flagged here directly rather
        // than through a setter.
        if (206 == variableId) {
            this.viewModel = (SalesInvoiceDetailViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(206);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isBusy, slot 1 invoiceDetail and slot 2 searchQuery; for each, only fieldId 0
        // sets that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIsBusy(fieldId);
            case 1 :
                return onChangeInvoiceDetail(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeIsBusy(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeInvoiceDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SalesInvoiceDetailViewModel viewModel = this.viewModel;
        // Defaults to 0, which is View.VISIBLE, and is switched to GONE only when isBusy reads
        // false.
        int isBusyGetValueViewVISIBLEViewGONE = 0;
        String invoiceDetailSummaryCreatorName;
        String searchQueryGetValue;
        String invoiceDetailSummaryLastUpdateDateWithSecond;
        String invoiceDetailSummaryLastUpdaterName;
        String invoiceDetailSummaryCreateDateWithSecond;

        // 0x1f is the union of all five input bits.
        if ((dirtyFlags & 0x1fL) != 0L) {
                // Example: isBusy turns false, so dirtyFlags is 0x1. This mask matches, the value
                // unboxes to false and the content layout becomes GONE. The summary and title
                // masks do not match, so those views keep their text.
                long busyFlags = dirtyFlags & 0x19L;
                if (busyFlags != 0L) {
                    MutableLiveData isBusy = (viewModel != null) ? viewModel.isBusy : null;

                    updateLiveDataRegistration(0, isBusy);

                    // safeUnbox maps a missing value to false, so having no view model also leads
                    // to GONE.
                    boolean isBusyGetValueBoxed = ViewDataBinding.safeUnbox(isBusy != null ? (Boolean) isBusy.getValue() : null);
                    if (busyFlags != 0L) {
                        dirtyFlags |= isBusyGetValueBoxed ? 0x40L : 0x20L;
                    }
                    if (!isBusyGetValueBoxed) {
                        isBusyGetValueViewVISIBLEViewGONE = View.GONE;
                    }
                }
                // The labelled block lets a found summary break out past the null assignments
                // below, so every path leaves all four strings assigned.
                readSummary: {
                    // 0x1a fires on an invoiceDetail change, a new view model or a full rebind.
                    if ((dirtyFlags & 0x1aL) != 0L) {
                        MutableLiveData invoiceDetail1 = (viewModel != null) ? viewModel.invoiceDetail : null;

                        updateLiveDataRegistration(1, invoiceDetail1);

                        SalesInvoiceDetailModel invoiceDetail;
                        if (invoiceDetail1 != null) {
                            invoiceDetail = (SalesInvoiceDetailModel) invoiceDetail1.getValue();
                        } else {
                            invoiceDetail = null;
                        }

                        SummarySalesInvoiceDetail invoiceDetailSummary;
                        // Each step passes null forward, so a missing detail or summary ends at
                        // the null assignments after this block.
                        if (invoiceDetail != null) {
                            invoiceDetailSummary = invoiceDetail.getSummary();
                        } else {
                            invoiceDetailSummary = null;
                        }

                        if (invoiceDetailSummary != null) {
                            invoiceDetailSummaryLastUpdateDateWithSecond = invoiceDetailSummary.getLastUpdateDateWithSecond();
                            invoiceDetailSummaryLastUpdaterName = invoiceDetailSummary.getLastUpdaterName();
                            invoiceDetailSummaryCreateDateWithSecond = invoiceDetailSummary.getCreateDateWithSecond();
                            invoiceDetailSummaryCreatorName = invoiceDetailSummary.getCreatorName();
                            break readSummary;
                        }
                    }
                    invoiceDetailSummaryCreatorName = null;
                    invoiceDetailSummaryLastUpdateDateWithSecond = null;
                    invoiceDetailSummaryLastUpdaterName = null;
                    invoiceDetailSummaryCreateDateWithSecond = null;
                }
                // 0x1c fires on a searchQuery change, a new view model or a full rebind; the query
                // string becomes the header title.
                if ((dirtyFlags & 0x1cL) != 0L) {
                        MutableLiveData searchQuery = (viewModel != null) ? viewModel.searchQuery : null;

                        updateLiveDataRegistration(2, searchQuery);

                        if (searchQuery != null) {
                            searchQueryGetValue = (String) searchQuery.getValue();
                        } else {
                            searchQueryGetValue = null;
                        }
                } else {
                    searchQueryGetValue = null;
                }
        } else {
            // These values are never written to views, because each view update below is guarded
            // by a mask inside 0x1f.
            invoiceDetailSummaryCreateDateWithSecond = null;
            invoiceDetailSummaryCreatorName = null;
            searchQueryGetValue = null;
            invoiceDetailSummaryLastUpdaterName = null;
            invoiceDetailSummaryLastUpdateDateWithSecond = null;
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextBindingAdapter.setTitle(this.header, searchQueryGetValue);
        }
        // Shares mask 0x19 with the isBusy read above, so the visibility applied here was always
        // computed in this pass.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.contentLayout.setVisibility(isBusyGetValueViewVISIBLEViewGONE);
        }
        // All four texts update together from the same summary.
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.bindText(this.creatorNameView, invoiceDetailSummaryCreatorName);
            BindingAdapters.bindText(this.createDateView, invoiceDetailSummaryCreateDateWithSecond);
            BindingAdapters.bindText(this.lastUpdaterView, invoiceDetailSummaryLastUpdaterName);
            BindingAdapters.bindText(this.lastUpdateDateView, invoiceDetailSummaryLastUpdateDateWithSecond);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.invoiceDetail
        flag 2 (0x4L): viewModel.searchQuery
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): everything
        flag 5 (0x20L): viewModel.isBusy.getValue() false
        flag 6 (0x40L): viewModel.isBusy.getValue() true
    flag mapping end*/
}
