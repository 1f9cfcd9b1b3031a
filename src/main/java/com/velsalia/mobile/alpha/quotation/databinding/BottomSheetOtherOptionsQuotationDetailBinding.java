/*
 * Holds the views of the quotation detail's other-options sheet and the QuotationDetailViewModel
 * the implementation reads. The implementation passes the header, the eight action rows and the
 * five groups in one constructor call. setViewModel supplies the model, and getViewModel returns
 * mViewModel.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.quotation.QuotationDetailViewModel;

/**
 * The quotation detail's other-options sheet: its header, the eight action rows the sheet wires
 * (edit, delete, share, WhatsApp share, reopen, close, approval history, cancel unapproved) and
 * the groups the implementation shows or hides, in the order the implementation passes them.
 */
public abstract class BottomSheetOtherOptionsQuotationDetailBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once, so rows
     * are shown or hidden through these groups rather than one by one.
     */
    public final Group groupPrimary;
    public final AppCompatTextView buttonProductDetailShare;
    public final AppCompatTextView buttonProductDetailShareWa;
    public final AppCompatTextView buttonProductDetailEdit;
    public final AppCompatTextView buttonProductReopenQuotation;
    public final AppCompatTextView buttonApprovalHistory;
    public final AppCompatTextView buttonProductCloseQuotation;
    public final AppCompatTextView buttonCancelUnapproved;
    public final AppCompatTextView buttonProductDetailDelete;
    public final Group groupSecondary;
    public final HeaderBasic headerBasic;
    public final Group filteredGroup;
    public final Group reopenGroup;
    public final Group approvalNoteGroup;

    /**
     * Protected and read by getViewModel; nothing in this class writes it, so it stays null until
     * the implementation does.
     */
    protected QuotationDetailViewModel mViewModel;

    /**
     * Eight parameters share the type AppCompatTextView and five the type Group, so swapped
     * arguments compile yet store the wrong views; keep the order in step with the
     * implementation's call.
     */
    public BottomSheetOtherOptionsQuotationDetailBinding(Object bindingComponent, View root, Group groupPrimary,
            AppCompatTextView buttonProductDetailShare, AppCompatTextView buttonProductDetailShareWa,
            AppCompatTextView buttonProductDetailEdit, AppCompatTextView buttonProductReopenQuotation,
            AppCompatTextView buttonApprovalHistory, AppCompatTextView buttonProductCloseQuotation,
            AppCompatTextView buttonCancelUnapproved, AppCompatTextView buttonProductDetailDelete,
            Group groupSecondary, HeaderBasic headerBasic, Group filteredGroup, Group reopenGroup,
            Group approvalNoteGroup) {
        // Four LiveData fields of the view model are observed (the implementation's cases 0 to 3).
        super(bindingComponent, root, 4);
        // Each field is final, so the sheet keeps these views for the binding's whole life.
        this.groupPrimary = groupPrimary;
        this.buttonProductDetailShare = buttonProductDetailShare;
        this.buttonProductDetailShareWa = buttonProductDetailShareWa;
        this.buttonProductDetailEdit = buttonProductDetailEdit;
        this.buttonProductReopenQuotation = buttonProductReopenQuotation;
        this.buttonApprovalHistory = buttonApprovalHistory;
        this.buttonProductCloseQuotation = buttonProductCloseQuotation;
        this.buttonCancelUnapproved = buttonCancelUnapproved;
        this.buttonProductDetailDelete = buttonProductDetailDelete;
        this.groupSecondary = groupSecondary;
        this.headerBasic = headerBasic;
        this.filteredGroup = filteredGroup;
        this.reopenGroup = reopenGroup;
        this.approvalNoteGroup = approvalNoteGroup;
    }

    /**
     * Returns null before any model is stored in mViewModel.
     */
    public QuotationDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(QuotationDetailViewModel viewModel);
}
