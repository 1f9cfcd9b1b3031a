/*
 * Abstract data binding for the bottom_sheet_item_history layout. It exposes the container,
 * header, list, seven text views and a Group of that layout. It also keeps a HistoryViewModel
 * reference that a concrete subclass sets through setViewModel. bind wraps an inflated view and
 * inflate builds a new one, optionally inside a parent. Both read the mapper holder field first
 * and then delegate to ViewDataBinding.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.hpp.R;
import com.velsalia.mobile.component.HeaderBasic;

import app.itemhistory.HistoryViewModel;

import app.databinding.internal.c_2;

public abstract class BottomSheetItemHistoryBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel runs, and getViewModel returns it as is.
   */
  public HistoryViewModel mViewModel;

  public final ConstraintLayout container;

  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  public final AppCompatTextView dateText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView quantityText;

  public final AppCompatTextView unitText;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references at once.
   */
  public final Group detailsGroup;

  public BottomSheetItemHistoryBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, HeaderBasic header, RecyclerView recyclerView,
      AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView amountText,
      AppCompatTextView noteText, AppCompatTextView nameText, AppCompatTextView quantityText,
      AppCompatTextView unitText, Group detailsGroup) {
    // Four observable local field slots are reserved, the same count as the home screen binding.
    super(_bindingComponent, _root, 4);
    this.container = container;
    this.header = header;
    this.recyclerView = recyclerView;
    this.dateText = dateText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.detailsGroup = detailsGroup;
  }

  public HistoryViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(HistoryViewModel viewModel);

  public static BottomSheetItemHistoryBinding bind(View view) {
    // Reading the mapper forces its holder class to initialize first.
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetItemHistoryBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_item_history);
  }

  /**
   * Unlike the activity bindings, callers choose the parent and whether to attach. Passing a
   * parent with false still lets the root's layout params be resolved against that parent.
   */
  public static BottomSheetItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Same mapper read as in bind, made before the layout is inflated.
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetItemHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_item_history, parent, attachToParent, null);
  }
}
