/*
 * Holds typed references to the views of an owings card and the two values shown on it: an amount
 * summary and a title. A subclass passes the views in through the constructor and implements both
 * setters. The getters return mOwings and mOwingsTitle as they stand. The static bind wraps an
 * already inflated view tree in a binding and casts it to this type, so callers reach the card's
 * text views, layouts and chart without looking them up one by one.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.amount.AmountSummary;

import com.velsalia.mobile.component.horizontal_bar_chart_multi.HorizontalBarChartMulti;

import app.databinding.internal.c_2;

public abstract class ItemPurchaseOwingsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * getOwings reads this back. It stays null until something assigns it.
     */
    public AmountSummary mOwings;

    /**
     * getOwingsTitle reads this back. It stays null until it is set, and its setter is annotated
     * to accept null.
     */
    public String mOwingsTitle;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HorizontalBarChartMulti chartView;

    @NonNull
    public final AppCompatTextView paidText;

    @NonNull
    public final AppCompatTextView dueText;

    @NonNull
    public final AppCompatTextView overdueText;

    @NonNull
    public final AppCompatTextView daysText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView balanceText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPurchaseOwingsBinding(Object _bindingComponent, View _root,
                                     AppCompatTextView amountText, CardView cardView,
                                     ConstraintLayout contentLayout, ConstraintLayout rootLayout,
                                     HorizontalBarChartMulti chartView, AppCompatTextView paidText,
                                     AppCompatTextView dueText, AppCompatTextView overdueText,
                                     AppCompatTextView daysText, AppCompatTextView countText,
                                     AppCompatTextView totalText, AppCompatTextView balanceText) {
        // The final 0 is the number of local observable fields, so this binding watches no
        // observable objects of its own.
        super(_bindingComponent, _root, 0);
        this.amountText = amountText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.chartView = chartView;
        this.paidText = paidText;
        this.dueText = dueText;
        this.overdueText = overdueText;
        this.daysText = daysText;
        this.countText = countText;
        this.totalText = totalText;
        this.balanceText = balanceText;
    }

    public AmountSummary getOwings() {
        return mOwings;
    }

    public abstract void setOwings(@Nullable AmountSummary value);

    public String getOwingsTitle() {
        return mOwingsTitle;
    }

    public abstract void setOwingsTitle(@Nullable String value);

    @NonNull
    public static ItemPurchaseOwingsBinding bind(@NonNull View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // A null binding component means no custom DataBindingComponent supplies adapters. The
        // cast holds only when the view tree comes from the layout id passed here; a binding built
        // for another layout would not be this type.
        return (ItemPurchaseOwingsBinding) ViewDataBinding.bind(null, view, 2131559283);
    }
}
