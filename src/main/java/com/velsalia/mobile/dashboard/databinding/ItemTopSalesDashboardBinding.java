/*
 * Holds references to the top sales card's views and the TopProduct model that drives them. The
 * views are a header layout with title, quantity, amount and percent texts, a RecyclerView and a
 * separate emptyText view. ItemTopSalesDashboardBindingImpl implements setSalesDashboard. In
 * executeBindings it derives the emptyText resource and the list visibility from the model.
 * Instances come from inflate, which builds the view tree from the layout id, or from bind, which
 * wraps an existing one.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;

import app.amount.TopProduct;

public abstract class ItemTopSalesDashboardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Written by setSalesDashboard and read in executeBindings. A null value leaves the list
     * hidden and the text resource id at 0.
     */
    public TopProduct mSalesDashboard;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatTextView quantityText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView percentText;

    @NonNull
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTopSalesDashboardBinding(Object _bindingComponent, View _root,
                                        AppCompatTextView emptyText, CardView cardView,
                                        RecyclerView recyclerView, ConstraintLayout headerLayout,
                                        AppCompatTextView quantityText, AppCompatTextView amountText,
                                        AppCompatTextView percentText, AppCompatTextView titleText) {
        // Zero local observable fields, so only the explicit setter and invalidateAll mark this
        // binding dirty.
        super(_bindingComponent, _root, 0);
        this.emptyText = emptyText;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.quantityText = quantityText;
        this.amountText = amountText;
        this.percentText = percentText;
        this.titleText = titleText;
    }

    public TopProduct getSalesDashboard() {
        return mSalesDashboard;
    }

    public abstract void setSalesDashboard(@Nullable TopProduct value);

    @NonNull
    public static ItemTopSalesDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated card is added to root at once. With false,
        // root is used only for layout params.
        return (ItemTopSalesDashboardBinding) ViewDataBinding.inflateInternal(inflater, 2131559399, root, attachToRoot, null);
    }

    public static ItemTopSalesDashboardBinding bind(@NonNull View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The cast depends on the view tree having come from this same layout id, which inflate
        // also uses.
        return (ItemTopSalesDashboardBinding) ViewDataBinding.bind(null, view, 2131559399);
    }
}
