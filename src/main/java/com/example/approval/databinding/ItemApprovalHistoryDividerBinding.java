/*
 * Declares the typed view holder for the approval history row variant that carries a divider. Like
 * the plain history row, it exposes a status image, a title text and a readable message text, and
 * holds the ApprovalHistoryModel to show. bind(View) binds an inflated view of the divider layout
 * through the data binding library. A subclass supplies setHistoryModel.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;

public abstract class ItemApprovalHistoryDividerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView statusImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView readableMessageText;

    /**
     * getHistoryModel returns this field. Update it through setHistoryModel so the view is marked
     * for a rebind.
     */
    public ApprovalHistoryModel historyModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The message text arrives as the fifth argument and the status image as the seventh; the
     * divider view sits between them.
     */
    public ItemApprovalHistoryDividerBinding(Object bindingComponent, View view, int fieldCount, AppCompatTextView appCompatTextView, AppCompatTextView messageText, View dividerView, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, fieldCount);
        this.titleText = appCompatTextView;
        this.readableMessageText = messageText;
        this.statusImage = appCompatImageView;
    }

    /**
     * The view must come from the history divider layout for the cast to this type to hold.
     */
    public static ItemApprovalHistoryDividerBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemApprovalHistoryDividerBinding) ViewDataBinding.bind(null, view, R.layout.item_approval_history_divider);
    }

    protected ApprovalHistoryModel mHistoryModel;

    public ApprovalHistoryModel getHistoryModel() {
        return historyModel;
    }

    /**
     * Implementations store the model and schedule the views to be refreshed from it.
     */
    public abstract void setHistoryModel(ApprovalHistoryModel approvalHistoryModel);
}
