/*
 * Declares the typed views of the payment receipt options sheet's binding, so callers can reach
 * the header, the six buttons and the five groups through final fields. A generated implementation
 * looks the views up and passes them once to the constructor. After that nothing changes, since
 * the superclass is told of no observed fields.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

/**
 * Base binding for the payment receipt options sheet: the header, the six action rows and the
 * groups that show or hide them. The layout has no variables.
 */
public abstract class BottomSheetOptionPaymentReceiptDetailBinding extends ViewDataBinding {
    /**
     * The header view is declared first but is the ninth view the constructor takes, so the
     * implementation matches the parameter order, not this list.
     */
    @NonNull
    public final HeaderBasic container;

    @NonNull
    public final AppCompatTextView buttonApprovalHistory;

    @NonNull
    public final AppCompatTextView buttonCancelUnapproved;

    /**
     * The delete row is the only button with no group field of its own; each of the other five
     * buttons has one.
     */
    @NonNull
    public final AppCompatTextView buttonPaymentReceiptDetailDelete;

    @NonNull
    public final AppCompatTextView buttonShareWa;

    @NonNull
    public final AppCompatTextView buttonShare;

    @NonNull
    public final AppCompatTextView buttonPrint;

    @NonNull
    public final Group approvalHistoryGroup;

    @NonNull
    public final Group cancelUnapprovedGroup;

    @NonNull
    public final Group shareWaGroup;

    @NonNull
    public final Group shareGroup;

    @NonNull
    public final Group printGroup;

    /**
     * The parameters follow the order in which the Impl passes its looked-up views.
     */
    public BottomSheetOptionPaymentReceiptDetailBinding(Object _bindingComponent, View _root, Group shareGroup,
                                                         AppCompatTextView buttonShareWa, AppCompatTextView buttonShare,
                                                         AppCompatTextView buttonPrint, AppCompatTextView buttonApprovalHistory,
                                                         AppCompatTextView buttonPaymentReceiptDetailDelete,
                                                         AppCompatTextView buttonCancelUnapproved, Group printGroup,
                                                         HeaderBasic container, Group approvalHistoryGroup, Group shareWaGroup,
                                                         Group cancelUnapprovedGroup) {
        // Nothing is observed, so no observation slots are reserved.
        super(_bindingComponent, _root, 0);
        // The assignments follow the parameter order, not the declaration order, and each final
        // field gets its value only here.
        this.shareGroup = shareGroup;
        this.buttonShareWa = buttonShareWa;
        this.buttonShare = buttonShare;
        this.buttonPrint = buttonPrint;
        this.buttonApprovalHistory = buttonApprovalHistory;
        this.buttonPaymentReceiptDetailDelete = buttonPaymentReceiptDetailDelete;
        this.buttonCancelUnapproved = buttonCancelUnapproved;
        this.printGroup = printGroup;
        this.container = container;
        this.approvalHistoryGroup = approvalHistoryGroup;
        this.shareWaGroup = shareWaGroup;
        this.cancelUnapprovedGroup = cancelUnapprovedGroup;
    }
}
