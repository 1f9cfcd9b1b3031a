/*
 * Base binding for the report menu screen. It holds the six views of the activity_report layout
 * and a ReportMenuViewModel, which a subclass applies through setViewModel. bind(View) returns the
 * binding the data binding library builds or finds for a view inflated from that layout.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.menu.ReportMenuViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;

import bindingmapper.BinderMapperHolder;

public abstract class ActivityReportBinding extends ViewDataBinding {


    public ReportMenuViewModel viewModel;

    public ActivityReportBinding(Object obj, View view, ConstraintLayout
            constraintLayout, ConstraintLayout
                                     bottomConstraintLayout, RecyclerView recyclerView,
                                 AppCompatTextView appCompatTextView, AppCompatTextView subtitleTextView,
                                 AppBarWithOneButton appBarWithOneButton) {
        // The 2 is the number of observable local field slots a concrete binding may register and
        // later receive as ids in onFieldChange.
        super(obj, view, 2);

        this.topLayout = constraintLayout;

        this.bottomLayout = bottomConstraintLayout;

        this.recyclerView = recyclerView;

        this.titleText = appCompatTextView;

        this.subtitleText = subtitleTextView;

        this.appBar = appBarWithOneButton;
    }

    /**
     * Looks the binding up by layout id; the cast assumes the view was inflated from
     * activity_report.
     */
    public static ActivityReportBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BinderMapperHolder.mapper;
        return (ActivityReportBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.report.R.layout.activity_report);
    }

    public ReportMenuViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ReportMenuViewModel reportMenuViewModel);



    public final RecyclerView recyclerView;

    public final AppBarWithOneButton appBar;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout topLayout;
}
