/*
 * Binds a purchase invoice view model to the product-detail bottom sheet. It shows six summary
 * amounts from the invoice data, and it shows or hides approval-related views from the approval
 * data. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the object's lock, reads the LiveData
 * values those bits call for, and writes text and visibility onto the views. The invoice data and
 * approval data are watched through listener slots 0 and 1, and each matching section of
 * executeBindings re-points its slot at the view model's current LiveData.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import app.purchase.detail.PurchaseInvoiceViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;

public class BottomSheetPurchaseDetailProductBindingImpl extends BottomSheetPurchaseDetailProductBinding  {

    /**
     * Places views that are found only by id at slots 8 to 14 of the bindings array. Slot 0 is the
     * root, and slots 1 to 7 are the text views that receive bound values.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363648, 8);
        sViewsWithIds.put(2131363536, 9);
        sViewsWithIds.put(2131364868, 10);
        sViewsWithIds.put(2131364693, 11);
        sViewsWithIds.put(2131365674, 12);
        sViewsWithIds.put(2131365549, 13);
        sViewsWithIds.put(2131365734, 14);
    }

    public BottomSheetPurchaseDetailProductBindingImpl(View root) {
        // Fifteen slots cover indices 0 to 14. The filled array goes to the private constructor,
        // which casts each slot to the view type the base constructor expects.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private BottomSheetPurchaseDetailProductBindingImpl(View root, Object[] bindings) {
        // The argument order must match the base constructor. Slot 9 is the header and slot 11 the
        // list, and the rest are text views, so moving a view to another slot in the layout means
        // changing this list with it.
        super(null, root
            , (com.velsalia.mobile.component.HeaderBasic) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags on the root and the bound views drops the lookup tags once the views
        // are captured. The root then gets the binding's own tag through setRootTag.
        this.cashDiscountText.setTag(null);
        this.cashDiscPercentText.setTag(null);
        this.tax1Text.setTag(null);
        this.tax2Text.setTag(null);
        this.approvalView.setTag(null);
        this.subTotalText.setTag(null);
        this.totalAmountText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone reaches every section: the
                // masks 0xf, 0xd and 0xe all include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due, including the 0x8 left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 270 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (270 == variableId) {
            setPurchaseDetailViewModel((PurchaseInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPurchaseDetailViewModel(PurchaseInvoiceViewModel PurchaseDetailViewModel) {
        this.mPurchaseDetailViewModel = PurchaseDetailViewModel;
        synchronized(this) {
            // Bit 0x4 is in both section masks, so a new view model refreshes the texts and the
            // visibility and re-points both LiveData registrations. A null view model leaves every
            // text null and the two approval-driven views GONE.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(270);
        requestRebind();
    }
        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the invoice LiveData and slot 1 the approval LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings. Returning true tells the framework
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInvoiceData(fieldId);
            case 1 :
                // Only fieldId 0 sets a flag. It marks just bit 0x2, so the next pass redoes the
                // visibility section and skips the texts.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeInvoiceData(int fieldId) {
        // Bit 0x1 makes the next pass rerun only the text section, leaving the visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by another thread during this pass
        // stays in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseInvoiceViewModel purchaseDetailViewModel = mPurchaseDetailViewModel;
        java.lang.String purchaseInvoiceDetailModelSummarySubTotalConverted = null;
        PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = null;
        java.lang.String purchaseSummaryModelTax2AmountConverted = null;
        java.lang.String purchaseSummaryModelTotalAmountConverted = null;
        PurchaseSummaryModel purchaseInvoiceDetailModelSummary = null;
        MutableLiveData mPurchaseDetailViewModelInvoiceDataData = null;
        int approvalViewVISIBLEApprovalViewGONE = 0;
        MediatorLiveData mPurchaseDetailViewModelApprovalData = null;
        java.lang.String purchaseSummaryModelTax1AmountConverted = null;
        java.lang.String purchaseSummaryModelCashDiscPercentConverted = null;
        java.lang.String purchaseSummaryModelCashDiscConverted = null;
        java.lang.String strconcccmcashDiscPercentTextAndroidResourcesGetStringRStringCashDisconumber = null;
        boolean approvalDataGetValue = false;
        java.lang.Boolean approvalDataGetValue1 = null;

        // Nothing below runs when none of the four flag bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the invoice data changed, the view model was replaced, or a
            // full rebind was requested. The chain from view model to LiveData to invoice model to
            // summary stops at the first null and leaves all six strings null.
            if((dirtyFlags & 0xdL) != 0) {

                    if (purchaseDetailViewModel != null) {
                        mPurchaseDetailViewModelInvoiceDataData = purchaseDetailViewModel.invoiceData;
                    }
                    // This runs even when the LiveData is null, so that slot 0 stops watching a
                    // replaced view model's data.
                    updateLiveDataRegistration(0, mPurchaseDetailViewModelInvoiceDataData);

                    if (mPurchaseDetailViewModelInvoiceDataData != null) {
                        purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) mPurchaseDetailViewModelInvoiceDataData.getValue();
                    }

                    if (purchaseInvoiceDetailModel != null) {
                        purchaseInvoiceDetailModelSummary = purchaseInvoiceDetailModel.getSummary();
                    }

                    if (purchaseInvoiceDetailModelSummary != null) {
                        purchaseSummaryModelTax2AmountConverted = purchaseInvoiceDetailModelSummary.getTax2AmountConverted();
                        purchaseSummaryModelTotalAmountConverted = purchaseInvoiceDetailModelSummary.getTotalAmountConverted();
                        purchaseSummaryModelTax1AmountConverted = purchaseInvoiceDetailModelSummary.getTax1AmountConverted();
                        purchaseSummaryModelCashDiscPercentConverted = purchaseInvoiceDetailModelSummary.getCashDiscPercentConverted();
                        purchaseInvoiceDetailModelSummarySubTotalConverted = purchaseInvoiceDetailModelSummary.getSubTotalConverted();
                        purchaseSummaryModelCashDiscConverted = purchaseInvoiceDetailModelSummary.getCashDiscConverted();
                    }

                    // The label comes from a string resource. When the summary is missing, the
                    // text null follows the label, because Java string concatenation renders a
                    // null reference that way.
                    strconcccmcashDiscPercentTextAndroidResourcesGetStringRStringCashDisconumber = cashDiscPercentText.getResources().getString(2132018680) + " " + purchaseSummaryModelCashDiscPercentConverted;
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, if only the approval LiveData fires, dirtyFlags
            // is 0x2. Then 0x2 & 0xd is 0, so the texts are left alone, while 0x2 & 0xe is 2, so
            // the visibility is recomputed.
            if((dirtyFlags & 0xeL) != 0) {

                    if (purchaseDetailViewModel != null) {
                        mPurchaseDetailViewModelApprovalData = purchaseDetailViewModel.approvalData;
                    }
                    updateLiveDataRegistration(1, mPurchaseDetailViewModelApprovalData);

                    if (mPurchaseDetailViewModelApprovalData != null) {
                        approvalDataGetValue1 = (java.lang.Boolean) mPurchaseDetailViewModelApprovalData.getValue();
                    }

                    // safeUnbox turns a null Boolean into false. No view model, no LiveData, or no
                    // value yet all end up as GONE.
                    approvalDataGetValue = ViewDataBinding.safeUnbox(approvalDataGetValue1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(approvalDataGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    approvalViewVISIBLEApprovalViewGONE = ((approvalDataGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Texts are written only when the invoice section ran above, so the null defaults never
        // overwrite text that is still current.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setText(this.cashDiscountText, purchaseSummaryModelCashDiscConverted);
            BindingAdapters.setText(this.cashDiscPercentText, strconcccmcashDiscPercentTextAndroidResourcesGetStringRStringCashDisconumber);
            BindingAdapters.setText(this.tax1Text, purchaseSummaryModelTax1AmountConverted);
            BindingAdapters.setText(this.tax2Text, purchaseSummaryModelTax2AmountConverted);
            BindingAdapters.setText(this.subTotalText, purchaseInvoiceDetailModelSummarySubTotalConverted);
            BindingAdapters.setText(this.totalAmountText, purchaseSummaryModelTotalAmountConverted);
        }
        // tax2Text and approvalView share one visibility value, taken from the approval data:
        // VISIBLE only when it holds true.
        if ((dirtyFlags & 0xeL) != 0) {
            this.tax2Text.setVisibility(approvalViewVISIBLEApprovalViewGONE);
            this.approvalView.setVisibility(approvalViewVISIBLEApprovalViewGONE);
        }
    }
    // bit 0x1: invoice data, 0x2: approval data, 0x4: view model, 0x8: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
