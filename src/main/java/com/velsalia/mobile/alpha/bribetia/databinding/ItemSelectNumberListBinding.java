/*
 * Abstract binding for a row with two AppCompatTextViews, one for a number and one for a
 * transaction date, backed by a SelectNumberListUiModel. bind and inflate map or inflate the
 * layout by id with no binding component. The subclass implements setUiModel, which writes the
 * public uiModel field that getUiModel returns.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSelectNumberListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SelectNumberListUiModel uiModel;
    public final AppCompatTextView transDateTextView;
    public final AppCompatTextView numberTextView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes the date view first and the number view second. The subclass passes slot 2 as the date
     * and slot 1 as the number, so swapping them here would swap what each view shows.
     */
    public ItemSelectNumberListBinding(Object bindingComponent, View root, AppCompatTextView transDateTextView,
            AppCompatTextView numberTextView) {
        super(bindingComponent, root, 0);
        this.transDateTextView = transDateTextView;
        this.numberTextView = numberTextView;
    }

    public static ItemSelectNumberListBinding bind(View root) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemSelectNumberListBinding) ViewDataBinding.bind(null, root, 2131559352);
    }

    public static ItemSelectNumberListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Passes a null binding component, as bind does.
        return (ItemSelectNumberListBinding) ViewDataBinding.inflateInternal(inflater, 2131559352, parent, attachToParent, null);
    }

    protected SelectNumberListUiModel mUiModel;

    /**
     * Returns the public uiModel field that setUiModel writes.
     */
    public SelectNumberListUiModel getUiModel() {
        return uiModel;
    }

    public abstract void setUiModel(SelectNumberListUiModel uiModel);
}
