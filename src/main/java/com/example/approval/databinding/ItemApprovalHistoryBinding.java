/*
 * Declares the typed view holder for an approval history row, exposing a status image, a title
 * text and a readable message text, and carrying the ApprovalHistoryModel the row shows.
 * bind(View) binds an inflated view of the history layout through the data binding library. The
 * subclass implements setHistoryModel, which drives the texts, the message colour and visibility,
 * and the image.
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

public abstract class ItemApprovalHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView statusImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView readableMessageText;

    /**
     * Read by getHistoryModel and by the subclass's binding pass. Write it through setHistoryModel
     * so the row is marked dirty.
     */
    public ApprovalHistoryModel historyModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemApprovalHistoryBinding(Object bindingComponent, View view, int fieldCount, AppCompatTextView appCompatTextView, AppCompatTextView messageText, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, fieldCount);
        this.titleText = appCompatTextView;
        this.readableMessageText = messageText;
        this.statusImage = appCompatImageView;
    }

    /**
     * Casting to this type needs a view inflated from the approval history layout.
     */
    public static ItemApprovalHistoryBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemApprovalHistoryBinding) ViewDataBinding.bind(null, view, R.layout.item_approval_history);
    }

    protected ApprovalHistoryModel mHistoryModel;

    public ApprovalHistoryModel getHistoryModel() {
        return historyModel;
    }

    public abstract void setHistoryModel(ApprovalHistoryModel approvalHistoryModel);
}
