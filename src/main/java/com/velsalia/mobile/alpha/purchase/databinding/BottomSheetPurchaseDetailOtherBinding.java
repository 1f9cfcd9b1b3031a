/*
 * Base binding for the purchase invoice's other-actions sheet. It holds eleven views and the
 * PurchaseInvoiceViewModel they read. The implementation supplies setViewModel, and getViewModel
 * returns the public mViewModel field.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.purchase.detail.PurchaseInvoiceViewModel;

import com.velsalia.mobile.component.HeaderBasic;

/**
 * Base for the invoice's "other actions" sheet: delete, edit, approval history, cancel, share,
 * WhatsApp and print. The implementation shows the approval rows, the print action (extraView) and
 * the group from three combined LiveData fields of PurchaseInvoiceViewModel.
 */
public abstract class BottomSheetPurchaseDetailOtherBinding extends ViewDataBinding {
    public final View approvalView;
    public final AppCompatTextView extraView;
    public final AppCompatTextView buttonDeletePurchase;
    public final AppCompatTextView buttonEditPurchase;
    public final AppCompatTextView buttonApprovalHistory;
    public final AppCompatTextView buttonOrderCanceled;
    public final AppCompatTextView buttonPurchaseDetailShare;
    public final AppCompatTextView buttonPurchaseDetailWa;
    /**
     * approvalView2 and group are ConstraintLayout Groups, so setting their visibility shows or
     * hides all of their referenced views at once.
     */
    public final Group approvalView2;
    public final Group group;
    public final HeaderBasic headerBasic;
    public PurchaseInvoiceViewModel mViewModel;

    /**
     * Here the binding component comes last in the parameter list, after the root and the eleven
     * views.
     */
    public BottomSheetPurchaseDetailOtherBinding(View root, View approvalView, AppCompatTextView extraView,
            AppCompatTextView buttonDeletePurchase, AppCompatTextView buttonEditPurchase,
            AppCompatTextView buttonApprovalHistory, AppCompatTextView buttonOrderCanceled,
            AppCompatTextView buttonPurchaseDetailShare, AppCompatTextView buttonPurchaseDetailWa,
            Group approvalView2, Group group, HeaderBasic headerBasic, Object bindingComponent) {
        // Three local fields are reserved, one for each LiveData the implementation watches. The
        // observer array is sized by this count, so registering a fourth would fall outside it.
        super(bindingComponent, root, 3);
        this.approvalView = approvalView;
        this.extraView = extraView;
        this.buttonDeletePurchase = buttonDeletePurchase;
        this.buttonEditPurchase = buttonEditPurchase;
        this.buttonApprovalHistory = buttonApprovalHistory;
        this.buttonOrderCanceled = buttonOrderCanceled;
        this.buttonPurchaseDetailShare = buttonPurchaseDetailShare;
        this.buttonPurchaseDetailWa = buttonPurchaseDetailWa;
        this.approvalView2 = approvalView2;
        this.group = group;
        this.headerBasic = headerBasic;
    }

    public PurchaseInvoiceViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PurchaseInvoiceViewModel viewModel);
}
