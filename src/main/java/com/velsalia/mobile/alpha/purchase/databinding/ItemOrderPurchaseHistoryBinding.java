/*
 * Defines the three views of an approval-history row and the OrderApprovalHistoryModel that feeds
 * them. The row has a description text, a reason text and an icon image. The subclass implements
 * setHistory, and getHistory returns the field it stores. The static bind method looks up the
 * binding for an inflated view. The superclass is told there are zero observable fields, so only
 * setHistory triggers an update.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemOrderPurchaseHistoryBinding extends ViewDataBinding {

    /**
     * A public constant set to 0 in the static block below.
     */
    public static final int NONE;
    /**
     * Written by the subclass's setHistory and read by its executeBindings.
     */
    public OrderApprovalHistoryModel mHistory;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView reasonText;
    public final AppCompatImageView iconImage;

    static {
        NONE = 0;
    }

    public ItemOrderPurchaseHistoryBinding(Object bindingComponent, View root, AppCompatTextView descriptionText,
            AppCompatTextView reasonText, AppCompatImageView iconImage) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.reasonText = reasonText;
        this.iconImage = iconImage;
    }

    /**
     * Calls ViewDataBinding.bind with a null binding component and the fixed int 2131559201. The
     * cast throws if the binding found is of another type.
     */
    public static ItemOrderPurchaseHistoryBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemOrderPurchaseHistoryBinding) ViewDataBinding.bind(null, view, 2131559201);
    }

    /**
     * Returns whatever setHistory last stored, including a null.
     */
    public OrderApprovalHistoryModel getHistory() {
        return mHistory;
    }

    /**
     * Implementations must store the model and schedule the views to be refreshed.
     */
    public abstract void setHistory(OrderApprovalHistoryModel history);
}
