/*
 * Abstract binding for a card that holds title and value text views, plus a DashboardViewModel
 * field that the concrete subclass reads when it binds.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import app.amount.DashboardViewModel;

public abstract class ActivityDashboardPurchaseOwingFeatureBinding extends ViewDataBinding {
    public final CardView card;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public DashboardViewModel viewModel;

    public static ActivityDashboardPurchaseOwingFeatureBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ActivityDashboardPurchaseOwingFeatureBinding) ViewDataBinding.bind(null, view, 2131558465);
    }

    /**
     * The parameter order is view, valueText, titleText, card, obj, and obj is moved to the front
     * for ViewDataBinding. The 2 is the observed-field count, one slot for each LiveData the
     * subclass watches.
     */
    public ActivityDashboardPurchaseOwingFeatureBinding(View view, AppCompatTextView valueText, AppCompatTextView titleText, CardView card, Object obj) {
        super(obj, view, 2);
        this.valueText = valueText;
        this.titleText = titleText;
        this.card = card;
    }
}
