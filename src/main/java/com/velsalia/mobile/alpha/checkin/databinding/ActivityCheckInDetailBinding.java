/*
 * Declares the view fields and view-model slot for the check-in detail screen's binding, with one
 * final reference for each widget a subclass passes in. The static bind and inflate helpers use
 * the same layout id that DataBinderMapperImpl maps to case 1. That case requires the tag
 * layout/activity_check_in_detail_0 on the root view. setViewModel is abstract, so an
 * implementation stores the model and schedules the rebind.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import android.view.LayoutInflater;

import app.checkin.detail.CheckInDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;

public abstract class ActivityCheckInDetailBinding extends ViewDataBinding {
  public final AppBarWithOneButton appBar;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout summaryLayout;

  public final AppCompatImageView photoView;

  public final ConstraintLayout detailsLayout;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView locationText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView actionText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView hintText;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was stored last, null
   * included.
   */
  public CheckInDetailViewModel mViewModel;

  public ActivityCheckInDetailBinding(Object _bindingComponent, View _root,
      AppBarWithOneButton appBar, ConstraintLayout contentLayout, ConstraintLayout summaryLayout,
      AppCompatImageView photoView, ConstraintLayout detailsLayout, RecyclerView recyclerView,
      AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView timeText,
      AppCompatTextView locationText, AppCompatTextView noteText, AppCompatTextView statusText,
      AppCompatTextView amountText, AppCompatTextView emptyText, AppCompatTextView actionText,
      AppCompatTextView footerText, AppCompatTextView hintText) {
    // The 3 is the local field count that ViewDataBinding reserves for the observable
    // registrations the subclass makes.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.summaryLayout = summaryLayout;
    this.photoView = photoView;
    this.detailsLayout = detailsLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.emptyText = emptyText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  public CheckInDetailViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(CheckInDetailViewModel viewModel);

  public static ActivityCheckInDetailBinding bind(View view) {
    // The view passed here goes through the tag check of case 1 in DataBinderMapperImpl, so a view
    // from another layout throws there.
    return (ActivityCheckInDetailBinding) ViewDataBinding.bind(null, view, 2131558448);
  }

    public static ActivityCheckInDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and with attach set to false, so the caller must place the
        // returned root view itself.
        return (ActivityCheckInDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558448, null, false, null);
    }
}
