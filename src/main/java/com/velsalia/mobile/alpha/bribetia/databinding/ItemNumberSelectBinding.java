/*
 * Abstract binding for a selectable number row: a check box, a number label and the
 * SelectNumberItemListUiModel they show. bind and inflate resolve the same fixed layout id and
 * cast the generic binding. setItem is left to a subclass, and getItem returns the stored field.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel;

import app.databinding.internal.c_2;

public abstract class ItemNumberSelectBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    public SelectNumberItemListUiModel mItem;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView numberText;

    static {
        EMPTY_FLAGS = 0;
    }

    public ItemNumberSelectBinding(Object bindingComponent, View root, AppCompatCheckBox checkBox,
            AppCompatTextView numberText) {
        // No observable fields: the row refreshes only when the item is set again.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.numberText = numberText;
    }

    public static ItemNumberSelectBinding bind(View view) {
        // Reads the shared binder mapper so its holder class is initialized.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemNumberSelectBinding) ViewDataBinding.bind(null, view, 2131559191);
    }

    public SelectNumberItemListUiModel getItem() {
        return mItem;
    }

    public abstract void setItem(SelectNumberItemListUiModel item);

    public static ItemNumberSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemNumberSelectBinding) ViewDataBinding.inflateInternal(inflater, 2131559191, parent, attachToParent, null);
    }
}
