/*
 * Declares the abstract binding for the sales-return input screen. A subclass finds every view in
 * the inflated layout and passes it to the constructor, which stores each view in a public final
 * field for screen code to use directly. The subclass also implements setViewModel, which is the
 * only way mViewModel is set from here. The static bind asks ViewDataBinding to bind an already
 * inflated view by a fixed layout id and casts the result to this type.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;

import app.sales.mapping.SalesReturnViewModel;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base type for the input screen binding. It holds 30 views and the view model, all filled in by a
 * subclass.
 */
public abstract class ActivitySalesReturnInputBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatTextView titleText;

  public final AppCompatButton cancelButton;

  public final AppCompatImageButton clearButton;

  public final AppCompatCheckBox checkBox;

  public final DropSelectDouble discountDropSelect;

  public final AppCompatEditText editText;

  public final DropSelectBasic dropSelectFirst;

  public final DropSelectBasic dropSelectSecond;

  public final DropSelectBasic dropSelectThird;

  public final InputFieldDiscountPricePercent discountPricePercent;

  public final InputFieldOutline inputOutline;

  public final DropSelectBasic dropSelectFourth;

  public final MultiAttachment attachment;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerFirst;

  public final ShimmerFrameLayout shimmerSecond;

  public final ShimmerFrameLayout shimmerThird;

  public final ShimmerFrameLayout shimmerFourth;

  public final AppCompatTextView labelFirst;

  public final AppCompatTextView labelSecond;

  public final AppCompatTextView labelThird;

  public final AppCompatTextView labelFourth;

  public final AppCompatTextView labelFifth;

  public final AppCompatTextView labelSixth;

  public final AppBarBasic appBar;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references.
   */
  public final Group group;

  public final AppCompatButton buttonDiscount;

  public final AppCompatButton buttonSalesInputSeemore;

  public final AppCompatButton buttonSalesAddProduct;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  public SalesReturnViewModel mViewModel;

  /**
   * Each view arrives already found by the caller and is assigned as given, with no null check. A
   * view absent from the layout therefore leaves its field null.
   */
  public ActivitySalesReturnInputBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, AppCompatTextView titleText,
      AppCompatButton cancelButton, AppCompatImageButton clearButton, AppCompatCheckBox checkBox,
      DropSelectDouble discountDropSelect, AppCompatEditText editText,
      DropSelectBasic dropSelectFirst, DropSelectBasic dropSelectSecond,
      DropSelectBasic dropSelectThird, InputFieldDiscountPricePercent discountPricePercent,
      InputFieldOutline inputOutline, DropSelectBasic dropSelectFourth, MultiAttachment attachment,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerFirst, ShimmerFrameLayout shimmerSecond,
      ShimmerFrameLayout shimmerThird, ShimmerFrameLayout shimmerFourth, AppCompatTextView labelFirst,
      AppCompatTextView labelSecond, AppCompatTextView labelThird, AppCompatTextView labelFourth,
      AppCompatTextView labelFifth, AppCompatTextView labelSixth, AppBarBasic appBar, Group group,
      AppCompatButton buttonDiscount, AppCompatButton buttonSalesInputSeemore,
      AppCompatButton buttonSalesAddProduct) {
    // 29 is the number of observable slots that ViewDataBinding reserves for the subclass, so
    // usable local ids run from 0 to 28. It is not the count of views.
    super(_bindingComponent, _root, 29);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.checkBox = checkBox;
    this.discountDropSelect = discountDropSelect;
    this.editText = editText;
    this.dropSelectFirst = dropSelectFirst;
    this.dropSelectSecond = dropSelectSecond;
    this.dropSelectThird = dropSelectThird;
    this.discountPricePercent = discountPricePercent;
    this.inputOutline = inputOutline;
    this.dropSelectFourth = dropSelectFourth;
    this.attachment = attachment;
    this.recyclerView = recyclerView;
    this.shimmerFirst = shimmerFirst;
    this.shimmerSecond = shimmerSecond;
    this.shimmerThird = shimmerThird;
    this.shimmerFourth = shimmerFourth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.appBar = appBar;
    this.group = group;
    this.buttonDiscount = buttonDiscount;
    this.buttonSalesInputSeemore = buttonSalesInputSeemore;
    this.buttonSalesAddProduct = buttonSalesAddProduct;
  }

  public abstract void setViewModel(SalesReturnViewModel viewModel);

  /**
   * Returns whatever was last stored, which may be null before any model is set or after null is
   * passed in.
   */
  public SalesReturnViewModel getViewModel() {
      return mViewModel;
  }

  public static ActivitySalesReturnInputBinding bind(View view) {
    // Reading the mapper makes sure its holder class is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    // The null component means the default binding component is used. The fixed layout id means
    // this only fits views inflated from that one layout.
    return (ActivitySalesReturnInputBinding) ViewDataBinding.bind(null, view, 2131558613);
  }
}
