/*
 * Holds the views of the purchase create-and-save layout as final fields, along with memo and view
 * model binding variables whose setters a subclass must supply. The constructor only stores the
 * views it is given, and it stores the attachment view under two names. bind attaches an already
 * inflated view of that layout and returns the resulting binding cast to this type.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.invoice.print.PurchaseInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.databinding.internal.c_2;

public abstract class ActivityPurchaseCreateAndSaveBinding extends ViewDataBinding {

    /**
     * getMemo reads this public field, not the protected mMemo declared below, so what it returns
     * depends on which field the subclass's setMemo writes.
     */
    public String memo;
    /**
     * getViewModel reads this field rather than mViewModel.
     */
    public PurchaseInputViewModel viewModel;
    public final Group group;
    public final AppCompatImageButton backButton;
    public final AppCompatButton saveButton;
    public final DropSelectDouble accountSelect;
    public final DropSelectBasic paymentSelect;
    public final InputFieldCombination branchField;
    public final InputFieldOutline invoiceField;
    public final InputFieldPrice amountField;
    public final DropSelectBasic methodSelect;
    public final MultiAttachment attachments;
    /** The attachments under the name the save action reads them by. */
    public final MultiAttachment multiAttachmentPurchaseCreateAndSave;
    public final AppCompatTextView labelDate;
    public final AppCompatTextView labelAmount;
    public final AppCompatTextView labelMemo;
    public final AppCompatTextView labelCheque;
    public final AppCompatTextView labelTotal;
    public final AppBarBasic appBar;

    public ActivityPurchaseCreateAndSaveBinding(Object _bindingComponent, View _root,
                                                Group group, AppCompatImageButton backButton,
                                                AppCompatButton saveButton, DropSelectDouble accountSelect,
                                                DropSelectBasic paymentSelect, InputFieldCombination branchField,
                                                InputFieldOutline invoiceField, InputFieldPrice amountField,
                                                DropSelectBasic methodSelect, MultiAttachment attachments,
                                                AppCompatTextView labelDate, AppCompatTextView labelAmount,
                                                AppCompatTextView labelMemo, AppCompatTextView labelCheque,
                                                AppCompatTextView labelTotal, AppBarBasic appBar) {
        // 17 is the number of observable slots reserved for the subclass's LiveData or field
        // registrations.
        super(_bindingComponent, _root, 17);
        this.group = group;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.accountSelect = accountSelect;
        this.paymentSelect = paymentSelect;
        this.branchField = branchField;
        this.invoiceField = invoiceField;
        this.amountField = amountField;
        this.methodSelect = methodSelect;
        this.attachments = attachments;
        // Both fields refer to the same MultiAttachment instance, so a change made through either
        // name affects one view.
        this.multiAttachmentPurchaseCreateAndSave = attachments;
        this.labelDate = labelDate;
        this.labelAmount = labelAmount;
        this.labelMemo = labelMemo;
        this.labelCheque = labelCheque;
        this.labelTotal = labelTotal;
        this.appBar = appBar;
    }

    /**
     * Binds a view already inflated from activity_purchase_create_and_save, with no binding
     * component.
     */
    public static ActivityPurchaseCreateAndSaveBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // The framework looks up the generated binding class by the layout id, and the cast
        // assumes that class extends this one.
        return (ActivityPurchaseCreateAndSaveBinding) ViewDataBinding.bind(null, view, R.layout.activity_purchase_create_and_save);
    }

    protected String mMemo;

    public String getMemo() {
        return memo;
    }

    /**
     * The subclass decides how a memo value reaches the views and whether it marks the binding
     * dirty.
     */
    public abstract void setMemo(String memo);

    protected PurchaseInputViewModel mViewModel;

    public PurchaseInputViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass stores the model and schedules the rebind that applies it to the views.
     */
    public abstract void setViewModel(PurchaseInputViewModel viewModel);
}
