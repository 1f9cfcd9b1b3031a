/*
 * Fills the product bottom sheet from a SalesInvoiceDetailViewModel. The header title follows
 * searchQuery, the amount texts come from the summary of the invoiceDetail value, and the two tax
 * labels are shown or hidden by summaryTitle. LiveData callbacks and setViewModel only set bits in
 * dirtyFlags. executeBindings takes those bits, recomputes the values whose inputs changed and
 * writes them to the views. Bit 1 is searchQuery, 2 is invoiceDetail, 4 is summaryTitle, 8 is the
 * view model and 16 a full refresh.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail;

import binding.TextBindingAdapter;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BottomSheetProductSalesInvoiceDetailBindingImpl extends BottomSheetProductSalesInvoiceDetailBinding  {

    /**
     * Maps view ids to binding slots 9 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0; invalidateAll sets 16 to mark everything dirty.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363648, 9);
        sViewsWithIds.put(2131364855, 10);
        sViewsWithIds.put(2131364765, 11);
        sViewsWithIds.put(2131361938, 12);
        sViewsWithIds.put(2131361925, 13);
        sViewsWithIds.put(2131361942, 14);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while the views are being updated are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SalesInvoiceDetailViewModel viewModelObj = viewModel;
        String acceptFilterZString = null;
        String productListViewModelSummaryCashDiscountText = null;
        String productListViewModelSummaryGetValueCashDiscountAmount = null;
        String productListViewModelSummaryTaxAmountText = null;
        String productListViewModelSummaryGetValueSubTotalValue = null;
        String productListViewModelSummaryTotalAmountText = null;
        String productListViewModelSummaryTax2AmountText = null;
        int productListViewModelSummaryVisibility = 0;
        // 31 is any input bit; masks 25, 26 and 28 each combine one LiveData bit (1, 2 or 4) with
        // the view-model and full-refresh bits 8 and 16.
        long dirtyFlagsA = dirtyFlags & 31L;
        if (dirtyFlagsA != 0) {
            if ((dirtyFlags & 25L) != 0) {
                MutableLiveData searchQuery = viewModelObj != null ? viewModelObj.searchQuery : null;
                // Slot 0; a change to this LiveData comes back through onFieldChange and sets bit
                // 1.
                updateLiveDataRegistration(0, searchQuery);
                acceptFilterZString = searchQuery != null ? (String) searchQuery.getValue() : null;
            }
            if ((dirtyFlags & 26L) != 0) {
                MutableLiveData invoiceDetail = viewModelObj != null ? viewModelObj.invoiceDetail : null;
                updateLiveDataRegistration(1, invoiceDetail);
                // Each step falls back to null, so a missing view model, LiveData value or summary
                // leaves every amount string null.
                SalesInvoiceDetailModel invoiceDetailGetValue = invoiceDetail != null ? (SalesInvoiceDetailModel) invoiceDetail.getValue() : null;
                SummarySalesInvoiceDetail productListViewModelSummary = invoiceDetailGetValue != null ? invoiceDetailGetValue.getSummary() : null;
                String productListViewModelSummaryCashDiscountPercentValue = null;
                if (productListViewModelSummary != null) {
                    // The converted getters already return display strings; no formatting is done
                    // here.
                    productListViewModelSummaryCashDiscountPercentValue = productListViewModelSummary.getCashDiscPercentConverted();
                    productListViewModelSummaryTax2AmountText = productListViewModelSummary.getTax2AmountConverted();
                    productListViewModelSummaryGetValueCashDiscountAmount = productListViewModelSummary.getCashDiscConverted();
                    productListViewModelSummaryTaxAmountText = productListViewModelSummary.getTax1AmountConverted();
                    productListViewModelSummaryTotalAmountText = productListViewModelSummary.getTotalAmountConverted();
                    productListViewModelSummaryGetValueSubTotalValue = productListViewModelSummary.getSubTotalConverted();
                }
                // Joins a string resource, a space and the percent; for example, a percent of
                // "2.5" gives the resource text followed by " 2.5".
                productListViewModelSummaryCashDiscountText = cashDiscView.getResources().getString(2132018680) + " " + productListViewModelSummaryCashDiscountPercentValue;
            }
            long dirtyFlagsB = dirtyFlags & 28L;
            if (dirtyFlagsB != 0) {
                MediatorLiveData productListViewModelSummaryVisible = viewModelObj != null ? viewModelObj.summaryTitle : null;
                // Slot 2; changes to this LiveData set bit 4.
                updateLiveDataRegistration(2, productListViewModelSummaryVisible);
                Boolean productListViewModelSummaryVisibleA = productListViewModelSummaryVisible != null ? (Boolean) productListViewModelSummaryVisible.getValue() : null;
                // A null or missing value unboxes to false, which hides both tax labels.
                boolean productListViewModelSummaryVisibleZero = ViewDataBinding.safeUnbox(productListViewModelSummaryVisibleA);
                if (dirtyFlagsB != 0) {
                    if (productListViewModelSummaryVisibleZero) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                // true leaves visibility at 0 (View.VISIBLE); anything else gives 8 (View.GONE).
                if (!productListViewModelSummaryVisibleZero) {
                    productListViewModelSummaryVisibility = 8;
                }
            }
        }
        if ((dirtyFlags & 26L) != 0) {
            TextViewBindingAdapter.setText(this.subTotalView, productListViewModelSummaryGetValueCashDiscountAmount);
            TextViewBindingAdapter.setText(this.cashDiscView, productListViewModelSummaryCashDiscountText);
            TextViewBindingAdapter.setText(this.tax1AmountView, productListViewModelSummaryTaxAmountText);
            TextViewBindingAdapter.setText(this.tax2AmountView, productListViewModelSummaryGetValueSubTotalValue);
            TextViewBindingAdapter.setText(this.totalAmountView, productListViewModelSummaryTotalAmountText);
            TextViewBindingAdapter.setText(this.tax2Label, productListViewModelSummaryTax2AmountText);
        }
        // Example: a search change alone leaves dirtyFlags at 1; 1 & 25 is nonzero so the title
        // updates, while 1 & 26 and 1 & 28 are 0, so amounts and labels stay as they are.
        if ((dirtyFlags & 25L) != 0) {
            TextBindingAdapter.setTitle(this.header, acceptFilterZString);
        }
        // Both labels share one visibility value, so they are always shown or hidden together.
        if ((dirtyFlags & 28L) != 0) {
            this.tax2Label.setVisibility(productListViewModelSummaryVisibility);
            this.tax1Label.setVisibility(productListViewModelSummaryVisibility);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies every mask, so the next pass refreshes every view.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 is searchQuery, 1 is invoiceDetail
        // and 2 is summaryTitle; each case sets only its own bit and ignores a nonzero fieldId.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchQuery(fieldId);
            case 1:
                return onChangeViewModelDetail(fieldId);
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSearchQuery(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeViewModelDetail(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 270 is handled; it matches the id setViewModel passes to
        // notifyPropertyChanged.
        if (270 == variableId) {
            setViewModel((SalesInvoiceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SalesInvoiceDetailViewModel viewModel) {
        // Stored before bit 8 is set, so the next pass reads all three LiveData sources from the
        // new model and moves the registrations to them.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(270);
        requestRebind();
    }

    /**
     * Takes views that already exist and passes them straight to the base class; it leaves
     * dirtyFlags at 0, so no pass is pending until invalidateAll or setViewModel is called.
     */
    public BottomSheetProductSalesInvoiceDetailBindingImpl(Object bindingComponent, View root, AppCompatTextView subTotalView, AppCompatTextView cashDiscView, AppCompatTextView tax1AmountView, AppCompatTextView tax2AmountView, AppCompatTextView totalAmountView, ConstraintLayout container, HeaderBasic header, RecyclerView itemList, AppCompatTextView tax2Label, AppCompatTextView tax1Label) {
        super(bindingComponent, root, subTotalView, cashDiscView, tax1AmountView, tax2AmountView, totalAmountView, container, header, itemList, tax2Label, tax1Label);
    }
}
