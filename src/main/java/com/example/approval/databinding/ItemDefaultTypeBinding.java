/*
 * Abstract binding for the default item layout. It holds the title and value text views passed in
 * by the subclass and the headerModel field that getHeaderModel returns. It leaves setHeaderModel
 * abstract so the implementation can mark itself dirty. bind wraps an already inflated view in the
 * binding registered for R.layout.item_default_type.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;

public abstract class ItemDefaultTypeBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public ApprovalHeaderUiModel headerModel;
    public final AppCompatTextView headerTitle;
    public final AppCompatTextView headerValue;

    public ItemDefaultTypeBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView headerTitle, AppCompatTextView headerValue) {
        super(bindingComponent, view, localFieldCount);
        this.headerTitle = headerTitle;
        this.headerValue = headerValue;
    }

    public static ItemDefaultTypeBinding bind(View view) {
        // touches DataBindingUtil so it is initialized before binding
        DataBinderMapper mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The result is cast to this type, so the view must come from the layout this binding was
        // made for; no binding component is supplied.
        return (ItemDefaultTypeBinding) ViewDataBinding.bind(null, view, R.layout.item_default_type);
    }

    protected ApprovalHeaderUiModel mHeaderModel;

    /**
     * Returns headerModel, the field the implementation's setHeaderModel writes; mHeaderModel is a
     * separate field that this getter does not read.
     */
    public ApprovalHeaderUiModel getHeaderModel() {
        return headerModel;
    }

    public abstract void setHeaderModel(ApprovalHeaderUiModel approvalHeaderUiModel);
}
