/*
 * Declares the binding for a correction list row: a single ListTwoLineWithIconNewUi view and the
 * CorrectionListUiModel item shown in it. bind attaches an existing view and inflate creates one
 * from the same layout id, both with a null binding component. setItem is left to the subclass,
 * which stores the item and schedules a rebind.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;

import app.databinding.internal.BindingMapperHolder;

import app.correction.uimodel.CorrectionListUiModel;

public abstract class ItemRalraRenBinding extends ViewDataBinding {
    /**
     * Set to zero once, when the class loads.
     */
    public static final int INITIAL_VALUE;
    public CorrectionListUiModel mItem;
    public final ListTwoLineWithIconNewUi listItem;
    static {
        INITIAL_VALUE = 0;
    }
    public ItemRalraRenBinding(Object _bindingComponent, View _root, ListTwoLineWithIconNewUi listItem) {
        super(_bindingComponent, _root, 0);
        this.listItem = listItem;
    }
    public static ItemRalraRenBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemRalraRenBinding) ViewDataBinding.bind(null, view, 2131559395);
    }

    public static ItemRalraRenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemRalraRenBinding) ViewDataBinding.inflateInternal(inflater, 2131559395, parent, attachToParent, null);
    }
    public CorrectionListUiModel getItem() {
        return mItem;
    }

    public abstract void setItem(CorrectionListUiModel item);
}
