/*
 * Declares typed handles for the dashboard screen's views: a floating button, header texts and
 * icons, a search field, a scroll area holding five RecyclerViews, a SwipeRefresh and two status
 * texts. The constructor only stores the views it is handed, and a concrete subclass must
 * implement setViewModel. Callers get an instance from bind(View), which passes the view to
 * ViewDataBinding.bind and casts the result. They read the model back with getViewModel.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindingmapper.BinderMapperHolder;

import app.amount.DashboardViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
    /**
     * getViewModel reads this field. mViewModel below is a different field, so only the subclass's
     * setViewModel decides which one actually holds the model.
     */
    public DashboardViewModel viewModel;
    public final FloatingActionButton fab;
    public final AppCompatTextView titleText;
    public final View divider;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView firstLabel;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView secondLabel;
    public final View separator;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final CardView summaryCard;
    public final AppCompatEditText searchInput;
    public final NestedScrollView scrollView;
    public final RecyclerView listOverdue;
    public final RecyclerView listOwing;
    public final RecyclerView listPurchases;
    public final RecyclerView listReceivables;
    public final RecyclerView listSales;
    public final SwipeRefresh swipeRefresh;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView footerText;

    protected DashboardViewModel mViewModel;

    public DashboardViewModel getViewModel() {
        return viewModel;
    }

    /**
     * This is the only abstract member here, so every concrete dashboard binding has to supply it.
     */
    public abstract void setViewModel(DashboardViewModel viewModel);

    public ActivityDashboardBinding(Object obj, View view, FloatingActionButton fab, AppCompatTextView titleText, View divider, AppCompatTextView subtitleText, AppCompatImageView firstIcon, AppCompatTextView firstLabel, AppCompatImageView secondIcon, AppCompatTextView secondLabel, View separator, ConstraintLayout headerLayout, ConstraintLayout contentLayout, CardView summaryCard, AppCompatEditText searchInput, NestedScrollView scrollView, RecyclerView listOverdue, RecyclerView listOwing, RecyclerView listPurchases, RecyclerView listReceivables, RecyclerView listSales, SwipeRefresh swipeRefresh, AppCompatTextView emptyText, AppCompatTextView footerText) {
        // The 17 goes to ViewDataBinding as the count of locally observed fields. It sizes the
        // observer slots that a subclass can register into by local id.
        super(obj, view, 17);
        this.fab = fab;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.separator = separator;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.summaryCard = summaryCard;
        this.searchInput = searchInput;
        this.scrollView = scrollView;
        this.listOverdue = listOverdue;
        this.listOwing = listOwing;
        this.listPurchases = listPurchases;
        this.listReceivables = listReceivables;
        this.listSales = listSales;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    /**
     * Binds an already inflated view with no binding component. The cast assumes
     * ViewDataBinding.bind resolves this view to this binding type; any other type fails here with
     * a ClassCastException.
     */
    public static ActivityDashboardBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ActivityDashboardBinding) ViewDataBinding.bind(null, view, 2131558463);
    }
}
