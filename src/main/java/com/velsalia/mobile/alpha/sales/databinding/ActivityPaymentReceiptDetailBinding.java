/*
 * Declares the typed holder for a receipt detail layout and keeps each view passed to the
 * constructor in a public final field of the same name. The layout's variable is a
 * SalesReceiptViewModel kept in mViewModel, and setViewModel is left abstract for a subclass to
 * implement. The static bind method returns the binding for a view inflated from this layout.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import bindingsupport.MapperHolder;

import app.sales.dispatch.SalesReceiptViewModel;

public abstract class ActivityPaymentReceiptDetailBinding extends ViewDataBinding {

    /**
     * Each argument is assigned to the field of the same name, so subclasses must pass the views
     * in exactly this parameter order.
     */
    public ActivityPaymentReceiptDetailBinding(Object _bindingComponent, View _root
            , ConstraintLayout constraintLayout6, AppCompatImageView ivIcon, AppCompatImageView ivBack
            , MultiAttachment multiAttachment, Group customGroup8, RecyclerView recyclerViewItems
            , RecyclerView rvPaidHistory, AppCompatTextView tvCollectedDate, AppCompatTextView tvCollectedRef
            , AppCompatTextView tvCollectedRefLabel, AppCompatTextView tvCollectedStaffLabel
            , AppCompatTextView tvPaidAmount, AppCompatTextView tvPaidAmountLabel, AppCompatTextView tvPaidStaff
            , AppBarWithOneButton app
    ) {
        // Six local observable field slots are reserved for the subclass to register the model's
        // observed sources against.
        super(_bindingComponent, _root, 6);
        this.constraintLayout6 = constraintLayout6;
        this.ivIcon = ivIcon;
        this.ivBack = ivBack;
        this.multiAttachment = multiAttachment;
        this.customGroup8 = customGroup8;
        this.recyclerViewItems = recyclerViewItems;
        this.rvPaidHistory = rvPaidHistory;
        this.tvCollectedDate = tvCollectedDate;
        this.tvCollectedRef = tvCollectedRef;
        this.tvCollectedRefLabel = tvCollectedRefLabel;
        this.tvCollectedStaffLabel = tvCollectedStaffLabel;
        this.tvPaidAmount = tvPaidAmount;
        this.tvPaidAmountLabel = tvPaidAmountLabel;
        this.tvPaidStaff = tvPaidStaff;
        this.app = app;
    }

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final MultiAttachment multiAttachment;

    @NonNull
    public final Group customGroup8;

    @NonNull
    public final RecyclerView recyclerViewItems;

    @NonNull
    public final RecyclerView rvPaidHistory;

    @NonNull
    public final AppCompatTextView tvCollectedDate;

    @NonNull
    public final AppCompatTextView tvCollectedRef;

    @NonNull
    public final AppCompatTextView tvCollectedRefLabel;

    @NonNull
    public final AppCompatTextView tvCollectedStaffLabel;

    @NonNull
    public final AppCompatTextView tvPaidAmount;

    @NonNull
    public final AppCompatTextView tvPaidAmountLabel;

    @NonNull
    public final AppCompatTextView tvPaidStaff;

    @NonNull
    public final AppBarWithOneButton app;


    /**
     * This stays null until a subclass's setViewModel assigns it; getViewModel only returns it.
     */
    public SalesReceiptViewModel mViewModel;

    public SalesReceiptViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SalesReceiptViewModel viewModel);

    /**
     * Use this for a view already inflated from this layout; the binding is resolved by the layout
     * resource id below and cast to this type.
     */
    @NonNull
    public static ActivityPaymentReceiptDetailBinding bind(@NonNull View view) {
            DataBinderMapperImpl dataBinderMapperImpl = MapperHolder.mapper;
        // The null first argument means no DataBindingComponent is supplied.
        return (ActivityPaymentReceiptDetailBinding) ViewDataBinding.bind(null, view, 2131558525);
    }

}
