/*
 * Base binding for a balance detail row. It exposes the ListAccountPercentage view and holds the
 * Child item whose values the subclass writes into that view. bind wraps an existing row view, and
 * inflate creates a new one.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListAccountPercentage;
import com.velsalia.mobile.core.repository.report.model.balancesheet.Child;

import app.databinding.internal.c_2;

public abstract class ItemBalanceDetailBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final ListAccountPercentage percentageView;
    /**
     * Set it through setItem. Assigning the field directly raises no dirty bit.
     */
    public Child mItem;

    public ItemBalanceDetailBinding(Object _bindingComponent, View _root,
                                       ListAccountPercentage percentageView) {
        // Zero observable slots are reserved, so the row redraws only when setItem is called, not
        // when the item's contents change.
        super(_bindingComponent, _root, 0);
        this.percentageView = percentageView;
    }

    public Child getItem() {
        return mItem;
    }

    public abstract void setItem(Child item);
    public static ItemBalanceDetailBinding bind(View v) {
        // reading the mapper makes sure its holder class is initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Looks up the binding for an existing view by the layout id shown.
        return (ItemBalanceDetailBinding) ViewDataBinding.bind(null, v, 2131559086);
      }

    public static ItemBalanceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, LayoutInflater uses the parent only for layout parameters,
        // and the caller adds the view itself.
        return (ItemBalanceDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559086, parent, attachToParent, null);
    }
}
