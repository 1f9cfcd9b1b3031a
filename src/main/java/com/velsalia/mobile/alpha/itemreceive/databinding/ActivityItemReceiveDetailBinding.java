/*
 * Declares the typed view holder for the item receive detail screen. It holds twenty views from
 * the layout: two buttons, a root layout, three groups, two images, an attachment view, three
 * lists, seven text views and an app bar, plus the current ReceiveDetailViewModel. All binding
 * logic sits behind the abstract setViewModel, so this class only stores references and offers the
 * static bind and inflate entry points. Both entry points use one layout constant and cast to this
 * type.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.LayoutInflater;
import app.itemreceive.detail.ReceiveDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import bindingsupport.MapperHolder;

public abstract class ActivityItemReceiveDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatButton buttonPrimary;

  public final AppCompatButton buttonSecondary;

  public final ConstraintLayout rootLayout;

  public final Group groupFirst;

  public final AppCompatImageView imageFirst;

  public final AppCompatImageView imageSecond;

  public final MultiAttachment attachmentView;

  public final Group groupSecond;

  public final Group groupThird;

  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final RecyclerView recyclerThird;

  public final AppCompatTextView textFirst;

  public final AppCompatTextView textSecond;

  public final AppCompatTextView textThird;

  public final AppCompatTextView textFourth;

  public final AppCompatTextView textFifth;

  public final AppCompatTextView textSixth;

  public final AppCompatTextView textSeventh;

  public final AppBarWithOneButton appBar;

  public ReceiveDetailViewModel viewModel;

  public ActivityItemReceiveDetailBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonPrimary, AppCompatButton buttonSecondary,
      ConstraintLayout rootLayout, Group groupFirst, AppCompatImageView imageFirst,
      AppCompatImageView imageSecond, MultiAttachment attachmentView, Group groupSecond,
      Group groupThird, RecyclerView recyclerFirst, RecyclerView recyclerSecond,
      RecyclerView recyclerThird, AppCompatTextView textFirst, AppCompatTextView textSecond,
      AppCompatTextView textThird, AppCompatTextView textFourth, AppCompatTextView textFifth,
      AppCompatTextView textSixth, AppCompatTextView textSeventh, AppBarWithOneButton appBar) {
    // Twelve observed-field slots are reserved in the base class, and every slot id a subclass
    // registers must stay below 12.
    super(_bindingComponent, _root, 12);
    // The constructor only stores the references it is given; which view fills each parameter is
    // decided by the subclass that calls it.
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.rootLayout = rootLayout;
    this.groupFirst = groupFirst;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.attachmentView = attachmentView;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.appBar = appBar;
  }

  /**
   * Returns what the concrete setViewModel last stored, or null before any model is set.
   */
  public ReceiveDetailViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(ReceiveDetailViewModel viewModel);

  public static ActivityItemReceiveDetailBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // Binds an already inflated view without a binding component. The cast assumes that view's
    // layout maps to this class.
    return (ActivityItemReceiveDetailBinding)ViewDataBinding.bind(null, view, 2131558505);
  }

  public static ActivityItemReceiveDetailBinding inflate(LayoutInflater inflater) {
      // Inflated detached and without a parent, so the caller attaches the returned root.
      return (ActivityItemReceiveDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558505, null, false, null);
  }
}
