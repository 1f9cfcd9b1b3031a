/*
 * Base binding for a balance sheet name row built on ListPercentageContentArrow, holding the
 * BalanceSheetModel that its subclass reads. It declares no getter or setter for the model, so the
 * model is set through setVariable.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListPercentageContentArrow;
import com.velsalia.mobile.core.repository.report.model.balancesheet.BalanceSheetModel;

import app.databinding.internal.c_2;

public abstract class ItemBalanceSheetNameBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final ListPercentageContentArrow view;
    public BalanceSheetModel mModel;

    public ItemBalanceSheetNameBinding(Object _bindingComponent, View _root,
                                          ListPercentageContentArrow view) {
        // No observable slots are reserved, so the row updates only when a new model is set.
        super(_bindingComponent, _root, 0);
        this.view = view;
    }

    public static ItemBalanceSheetNameBinding bind(View v) {
        // reading the mapper makes sure its holder class is initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Looks up the binding for an existing view by the layout id shown.
        return (ItemBalanceSheetNameBinding) ViewDataBinding.bind(null, v, 2131559087);
      }

    public static ItemBalanceSheetNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, LayoutInflater uses root only for layout parameters, and the
        // caller adds the view itself.
        return (ItemBalanceSheetNameBinding) ViewDataBinding.inflateInternal(inflater, 2131559087, root, attachToRoot, null);
    }
}
