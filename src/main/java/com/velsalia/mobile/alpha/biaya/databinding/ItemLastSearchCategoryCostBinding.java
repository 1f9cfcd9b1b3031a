/*
 * Declares the binding for a recent-search category row: one single-line list widget and a
 * bindable id-and-name model, with a static bind resolving against item_last_search_category_cost.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.biaya.R;
import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.databinding.internal.c_2;

public abstract class ItemLastSearchCategoryCostBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ListOneLine categoryView;
    @Bindable
    public GenericIdAndNameModel category;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * With 0 observable fields, changes inside the category model are not watched; only replacing
     * the variable leads to a rebind.
     */
    public ItemLastSearchCategoryCostBinding(Object obj, View view, ListOneLine listOneLine) {
        super(obj, view, 0);
        this.categoryView = listOneLine;
    }

    public static ItemLastSearchCategoryCostBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemLastSearchCategoryCostBinding) ViewDataBinding.bind(null, view, R.layout.item_last_search_category_cost);
    }
}
