/*
 * Holds the typed views of the sales invoice options sheet, which a generated implementation looks
 * up and binds from a SalesInvoiceDetailViewModel. The views are fixed at construction. The view
 * model arrives later through the abstract setViewModel and is read back through getViewModel. The
 * superclass is given two observed slots, so the implementation's observed values use local ids 0
 * and 1.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

/**
 * Base binding for the sales invoice options sheet: the header, the seven action rows and the
 * groups that show or hide them. The view model stays null until setViewModel is called.
 */
public abstract class BottomSheetOtherOptionsSalesInvoiceDetailBinding extends ViewDataBinding {
    /**
     * The header is declared first but is the tenth view the constructor takes; the implementation
     * must follow the parameter order, not this list.
     */
    @NonNull
    public final HeaderBasic header;

    @NonNull
    public final AppCompatTextView buttonProductDetailEdit;

    @NonNull
    public final AppCompatTextView buttonProductDetailDelete;

    @NonNull
    public final AppCompatTextView buttonApprovalHistory;

    @NonNull
    public final AppCompatTextView buttonCancelUnapproved;

    @NonNull
    public final AppCompatTextView buttonProductDetailShare;

    @NonNull
    public final AppCompatTextView buttonProductDetailShareWa;

    @NonNull
    public final AppCompatTextView buttonProductDetailPrint;

    /**
     * Only three of the seven buttons have a group field here: approval history, cancel unapproved
     * and print. The edit, delete, share and buttonProductDetailShareWa rows have none.
     */
    @NonNull
    public final Group approvalHistoryGroup;

    @NonNull
    public final Group cancelUnapprovedGroup;

    @NonNull
    public final Group printGroup;

    /** Set only through setViewModel, which also schedules the rebind. */
    protected SalesInvoiceDetailViewModel viewModel;

    /**
     * The parameters follow the order in which the Impl passes its looked-up views. Two values
     * are observed: the print menu state and the header title.
     */
    public BottomSheetOtherOptionsSalesInvoiceDetailBinding(Object _bindingComponent, View _root,
                                                             Group approvalHistoryGroup,
                                                             AppCompatTextView buttonCancelUnapproved,
                                                             AppCompatTextView buttonProductDetailShare,
                                                             AppCompatTextView buttonProductDetailPrint,
                                                             AppCompatTextView buttonProductDetailShareWa,
                                                             AppCompatTextView buttonProductDetailEdit,
                                                             AppCompatTextView buttonApprovalHistory,
                                                             AppCompatTextView buttonProductDetailDelete,
                                                             Group cancelUnapprovedGroup, HeaderBasic header,
                                                             Group printGroup) {
        // The count bounds the local field ids: an id of 2 or more would fall outside the slots
        // the superclass sets aside.
        super(_bindingComponent, _root, 2);
        // These assignments follow the parameter order rather than the declaration order; each
        // final field is set only here.
        this.approvalHistoryGroup = approvalHistoryGroup;
        this.buttonCancelUnapproved = buttonCancelUnapproved;
        this.buttonProductDetailShare = buttonProductDetailShare;
        this.buttonProductDetailPrint = buttonProductDetailPrint;
        this.buttonProductDetailShareWa = buttonProductDetailShareWa;
        this.buttonProductDetailEdit = buttonProductDetailEdit;
        this.buttonApprovalHistory = buttonApprovalHistory;
        this.buttonProductDetailDelete = buttonProductDetailDelete;
        this.cancelUnapprovedGroup = cancelUnapprovedGroup;
        this.header = header;
        this.printGroup = printGroup;
    }

    public abstract void setViewModel(SalesInvoiceDetailViewModel viewModel);

    public SalesInvoiceDetailViewModel getViewModel() {
        return viewModel;
    }
}
