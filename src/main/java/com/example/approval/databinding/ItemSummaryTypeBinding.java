/*
 * Abstract binding for the summary item layout. It holds the title and value text views passed by
 * the subclass and the headerModel returned by getHeaderModel. It leaves setHeaderModel abstract
 * so the implementation can mark itself dirty. bind wraps an inflated R.layout.item_summary_type
 * view in its registered binding.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;

public abstract class ItemSummaryTypeBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public ApprovalHeaderUiModel headerModel;
    public final AppCompatTextView headerTitle;
    public final AppCompatTextView headerValue;

    /**
     * The subclass passes slot 1 as the title view and slot 2 as the value view.
     */
    public ItemSummaryTypeBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView headerTitle, AppCompatTextView headerValue) {
        super(bindingComponent, view, localFieldCount);
        this.headerTitle = headerTitle;
        this.headerValue = headerValue;
    }

    public static ItemSummaryTypeBinding bind(View view) {
        // touches DataBindingUtil so it is initialized before binding
        DataBinderMapper mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The cast assumes the view comes from the summary layout; no binding component is
        // supplied.
        return (ItemSummaryTypeBinding) ViewDataBinding.bind(null, view, R.layout.item_summary_type);
    }

    protected ApprovalHeaderUiModel mHeaderModel;

    public ApprovalHeaderUiModel getHeaderModel() {
        // Returns headerModel, the field assigned by the implementation's setHeaderModel.
        return headerModel;
    }

    public abstract void setHeaderModel(ApprovalHeaderUiModel approvalHeaderUiModel);
}
