/*
 * Holds typed references to the views of a sales order card and the order amount it shows. The
 * views are an order number text, a menu button, a card, two constraint layouts, a multi-bar
 * chart, a date text and an amount text. A subclass passes them in through the constructor and
 * implements setSalesOrder, while getSalesOrder returns mSalesOrder as it stands. The static bind
 * wraps an inflated view tree in a binding and casts it to this type.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.amount.OrderAmount;

import com.velsalia.mobile.component.horizontal_bar_chart_multi.HorizontalBarChartMulti;

import app.databinding.internal.c_2;

public abstract class ItemSalesOrderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * getSalesOrder returns this unchanged. It is null until a value is assigned.
     */
    public OrderAmount mSalesOrder;

    @NonNull
    public final AppCompatTextView orderNumberText;

    @NonNull
    public final AppCompatImageButton menuButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HorizontalBarChartMulti chartView;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView amountText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSalesOrderBinding(Object _bindingComponent, View _root,
                                 AppCompatTextView orderNumberText,
                                 AppCompatImageButton menuButton, CardView cardView,
                                 ConstraintLayout contentLayout, ConstraintLayout rootLayout,
                                 HorizontalBarChartMulti chartView, AppCompatTextView dateText,
                                 AppCompatTextView amountText) {
        // Zero local observable fields, so nothing outside the setter marks this binding dirty.
        super(_bindingComponent, _root, 0);
        this.orderNumberText = orderNumberText;
        this.menuButton = menuButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.chartView = chartView;
        this.dateText = dateText;
        this.amountText = amountText;
    }

    public OrderAmount getSalesOrder() {
        return mSalesOrder;
    }

    public abstract void setSalesOrder(@Nullable OrderAmount value);

    @NonNull
    public static ItemSalesOrderBinding bind(@NonNull View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // With a null binding component only the default adapters apply. The cast relies on the
        // view tree having been inflated from the layout id given here.
        return (ItemSalesOrderBinding) ViewDataBinding.bind(null, view, 2131559323);
    }
}
