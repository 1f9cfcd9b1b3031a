/*
 * Abstract binding for the highlight item layout. It holds the title and value text views passed
 * by the subclass and the headerModel that getHeaderModel returns. It leaves setHeaderModel
 * abstract so the implementation can schedule a rebind. bind attaches the registered binding to an
 * inflated R.layout.item_highlight_type view.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;

public abstract class ItemHighlightTypeBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public ApprovalHeaderUiModel headerModel;
    public final AppCompatTextView headerTitle;
    public final AppCompatTextView headerValue;

    /**
     * Subclasses pass the views in this parameter order, taken from their mapped slots; only the
     * two text views are stored in fields.
     */
    public ItemHighlightTypeBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout containerLink, ConstraintLayout imageLink, AppCompatTextView headerTitle, AppCompatTextView headerValue) {
        super(bindingComponent, view, localFieldCount);
        this.headerTitle = headerTitle;
        this.headerValue = headerValue;
    }

    public static ItemHighlightTypeBinding bind(View view) {
        // touches DataBindingUtil so it is initialized before binding
        DataBinderMapper mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The cast assumes the view belongs to the highlight layout; no binding component is
        // supplied.
        return (ItemHighlightTypeBinding) ViewDataBinding.bind(null, view, R.layout.item_highlight_type);
    }

    protected ApprovalHeaderUiModel mHeaderModel;

    /**
     * Reads headerModel, which the implementation's setHeaderModel assigns, not mHeaderModel.
     */
    public ApprovalHeaderUiModel getHeaderModel() {
        return headerModel;
    }

    public abstract void setHeaderModel(ApprovalHeaderUiModel approvalHeaderUiModel);
}
