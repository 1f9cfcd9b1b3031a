/*
 * Abstract data-binding class for a selling-price list row. It exposes the ListTwoLineWithIcon
 * view and a TordaNiaListUiModel item, and leaves setItem to the generated subclass. Callers get
 * an instance through bind, for a view that is already inflated, or through inflate; both use the
 * same layout id and cast the result to this type.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.tordania.presentation.models.TordaNiaListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

public abstract class ItemSellingPriceListBinding extends ViewDataBinding {
    public final ListTwoLineWithIcon binding;

    public TordaNiaListUiModel item;

    public ItemSellingPriceListBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon binding) {
        // No observable slots are reserved, so a change inside the item is not seen until setItem
        // or invalidateAll marks the binding dirty.
        super(_bindingComponent, _root, 0);
        this.binding = binding;
    }

    protected TordaNiaListUiModel mItem;

    public TordaNiaListUiModel getItem() {
        return item;
    }

    public abstract void setItem(TordaNiaListUiModel item);

    public static ItemSellingPriceListBinding bind(View view) {
        // The default mapper is read here but its value is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSellingPriceListBinding) ViewDataBinding.bind(null, view, 2131559357);
    }

    public static ItemSellingPriceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSellingPriceListBinding) ViewDataBinding.inflateInternal(inflater, 2131559357, parent, attachToParent, null);
    }
}
