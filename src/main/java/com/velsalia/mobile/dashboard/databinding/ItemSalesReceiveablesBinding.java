/*
 * Holds typed references to the views of a receivables card and the two values shown on it: an
 * amount summary and a title. A subclass passes the views in through the constructor and
 * implements both setters. The getters return mReceivables and mReceivablesTitle without change.
 * The static bind wraps an already inflated view tree in a binding and casts it to this type, so
 * callers reach the paid, due, overdue, days, count, total and balance texts and the chart
 * directly.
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

public abstract class ItemSalesReceiveablesBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * getReceivables reads this back. It remains null until something assigns it.
     */
    public AmountSummary mReceivables;

    /**
     * getReceivablesTitle reads this back. Its setter is annotated to accept null, so callers must
     * allow a null title.
     */
    public String mReceivablesTitle;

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

    public ItemSalesReceiveablesBinding(Object _bindingComponent, View _root,
                                        AppCompatTextView amountText, CardView cardView,
                                        ConstraintLayout contentLayout, ConstraintLayout rootLayout,
                                        HorizontalBarChartMulti chartView, AppCompatTextView paidText,
                                        AppCompatTextView dueText, AppCompatTextView overdueText,
                                        AppCompatTextView daysText, AppCompatTextView countText,
                                        AppCompatTextView totalText, AppCompatTextView balanceText) {
        // The trailing 0 tells ViewDataBinding there are no local observable fields to track for
        // this binding.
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

    public AmountSummary getReceivables() {
        return mReceivables;
    }

    public abstract void setReceivables(@Nullable AmountSummary value);

    public String getReceivablesTitle() {
        return mReceivablesTitle;
    }

    public abstract void setReceivablesTitle(@Nullable String value);

    @NonNull
    public static ItemSalesReceiveablesBinding bind(@NonNull View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // A null binding component means no custom DataBindingComponent is involved. The cast
        // assumes the view tree belongs to the layout id passed here; any other layout yields a
        // binding of a different type.
        return (ItemSalesReceiveablesBinding) ViewDataBinding.bind(null, view, 2131559345);
    }
}
