/*
 * Abstract binding for a card that holds title and value text views, plus a DashboardViewModel
 * field that the concrete subclass reads when it fills them.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import app.amount.DashboardViewModel;

public abstract class ActivityDashboardSalesReceiveablesFeatureBinding extends ViewDataBinding {
    public final CardView card;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public DashboardViewModel viewModel;

    public static ActivityDashboardSalesReceiveablesFeatureBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ActivityDashboardSalesReceiveablesFeatureBinding) ViewDataBinding.bind(null, view, 2131558466);
    }

    /**
     * Takes view, valueText, titleText, card, obj and reorders them for ViewDataBinding. The 2
     * reserves one observed-field slot for each of the two LiveData the subclass registers.
     */
    public ActivityDashboardSalesReceiveablesFeatureBinding(View view, AppCompatTextView valueText, AppCompatTextView titleText, CardView card, Object obj) {
        super(obj, view, 2);
        this.valueText = valueText;
        this.titleText = titleText;
        this.card = card;
    }
}
