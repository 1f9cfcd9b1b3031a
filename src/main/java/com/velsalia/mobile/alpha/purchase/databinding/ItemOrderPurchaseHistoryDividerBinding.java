/*
 * Defines the views of an approval-history row that has a divider, together with the
 * OrderApprovalHistoryModel that drives them. The views are a description text, a reason text and
 * an icon image. The subclass implements setHistory, and getHistory returns what was stored. The
 * static bind method fetches the binding for an inflated view. Because zero observable fields are
 * registered, changes inside the model do not refresh the row; only a new setHistory call does.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemOrderPurchaseHistoryDividerBinding extends ViewDataBinding {

    /**
     * A public constant set to 0 in the static block below.
     */
    public static final int NONE;
    /**
     * Assigned by the subclass's setHistory and read at the start of each binding pass.
     */
    public OrderApprovalHistoryModel mHistory;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView reasonText;
    public final AppCompatImageView iconImage;

    static {
        NONE = 0;
    }

    public ItemOrderPurchaseHistoryDividerBinding(Object bindingComponent, View root, AppCompatTextView descriptionText,
            AppCompatTextView reasonText, AppCompatImageView iconImage) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.reasonText = reasonText;
        this.iconImage = iconImage;
    }

    /**
     * Calls ViewDataBinding.bind with a null binding component and the fixed int 2131559202. A
     * binding of another type makes the cast throw.
     */
    public static ItemOrderPurchaseHistoryDividerBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemOrderPurchaseHistoryDividerBinding) ViewDataBinding.bind(null, view, 2131559202);
    }

    /**
     * Returns the model last passed to setHistory, or null if none was passed.
     */
    public OrderApprovalHistoryModel getHistory() {
        return mHistory;
    }

    /**
     * Implementations must keep the model and schedule a refresh of the three views.
     */
    public abstract void setHistory(OrderApprovalHistoryModel history);
}
