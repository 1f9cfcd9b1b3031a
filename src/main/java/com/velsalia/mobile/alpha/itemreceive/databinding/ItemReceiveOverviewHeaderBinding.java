/*
 * Declares the views and the OnReceiveUiModel variable for a header row: a
 * ListTwoLineWithCheckedBoxNewUi inside a ConstraintLayout. It offers bind for an already inflated
 * view and inflate for a new one, and both use the same layout resource id. setUiModel is left to
 * the generated implementation, which writes the public uiModel field that getUiModel returns.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.OnReceiveUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import bindingsupport.MapperHolder;

public abstract class ItemReceiveOverviewHeaderBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ListTwoLineWithCheckedBoxNewUi checkedBoxView;
    public final ConstraintLayout rootLayout;
    public OnReceiveUiModel uiModel;


    /**
     * Zero local observable fields are passed, so the row reacts only to setUiModel and not to
     * observable changes.
     */
    public ItemReceiveOverviewHeaderBinding(Object bindingComponent, View root, ListTwoLineWithCheckedBoxNewUi itemCheckBoxView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.checkedBoxView = itemCheckBoxView;
        this.rootLayout = rootLayout;
    }

    public static ItemReceiveOverviewHeaderBinding bind(View root) {
        // Reading the mapper makes sure its holder is initialised.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemReceiveOverviewHeaderBinding) ViewDataBinding.bind(null, root, 2131559305);
    }

    /**
     * attachToParent decides whether the inflated root is added to parent. The null component
     * means no custom binding component is supplied.
     */
    public static ItemReceiveOverviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemReceiveOverviewHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131559305, parent, attachToParent, null);
    }

    protected OnReceiveUiModel mUiModel;

    public OnReceiveUiModel getUiModel() {
        return uiModel;
    }

    public abstract void setUiModel(OnReceiveUiModel uiModel);
}
