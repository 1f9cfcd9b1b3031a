/*
 * Abstract data-binding class for a layout of twelve DropSelectBasic drop-downs and ten
 * InputFieldOutline fields, each exposed as a final public field that callers reach directly. The
 * constructor only stores the views it is given. bind wraps a view that has already been inflated,
 * and inflate creates the view from the same layout id. Both cast the ViewDataBinding result to
 * this abstract type, so what they return is always a concrete subclass, and that subclass
 * supplies setViewModel. The bound PrinterSetupViewModel lives in mViewModel, which getViewModel
 * reads back.
 */
package com.velsalia.mobile.settings.databinding;

import app.printer5.PrinterSetupViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldOutline;

import app.databinding.internal.c_2;

public abstract class FragmentInformationShareBinding extends ViewDataBinding {
  public final DropSelectBasic dropSelectEight;

  public final DropSelectBasic dropSelectEleven;

  public final DropSelectBasic dropSelectFive;

  public final DropSelectBasic dropSelectFour;

  public final DropSelectBasic dropSelectNine;

  public final DropSelectBasic dropSelectOne;

  public final DropSelectBasic dropSelectSeven;

  public final DropSelectBasic dropSelectSix;

  public final DropSelectBasic dropSelectTen;

  public final DropSelectBasic dropSelectThree;

  public final DropSelectBasic dropSelectTwelve;

  public final DropSelectBasic dropSelectTwo;

  public final InputFieldOutline inputFieldEight;

  public final InputFieldOutline inputFieldFive;

  public final InputFieldOutline inputFieldFour;

  public final InputFieldOutline inputFieldNine;

  public final InputFieldOutline inputFieldOne;

  public final InputFieldOutline inputFieldSeven;

  public final InputFieldOutline inputFieldSix;

  public final InputFieldOutline inputFieldTen;

  public final InputFieldOutline inputFieldThree;

  public final InputFieldOutline inputFieldTwo;

  /**
   * Public and not final. getViewModel returns whatever was last written here, which is null until
   * something assigns it.
   */
  public PrinterSetupViewModel mViewModel;

  public FragmentInformationShareBinding(Object _bindingComponent, View _root,
      DropSelectBasic dropSelectEight, DropSelectBasic dropSelectEleven, DropSelectBasic dropSelectFive,
      DropSelectBasic dropSelectFour, DropSelectBasic dropSelectNine, DropSelectBasic dropSelectOne,
      DropSelectBasic dropSelectSeven, DropSelectBasic dropSelectSix, DropSelectBasic dropSelectTen,
      DropSelectBasic dropSelectThree, DropSelectBasic dropSelectTwelve, DropSelectBasic dropSelectTwo,
      InputFieldOutline inputFieldEight, InputFieldOutline inputFieldFive, InputFieldOutline inputFieldFour,
      InputFieldOutline inputFieldNine, InputFieldOutline inputFieldOne, InputFieldOutline inputFieldSeven,
      InputFieldOutline inputFieldSix, InputFieldOutline inputFieldTen, InputFieldOutline inputFieldThree,
      InputFieldOutline inputFieldTwo) {
    // The third argument is the local field count handed to the ViewDataBinding base class, here
    // 24. It is the number of observable slots the base class keeps listeners for.
    super(_bindingComponent, _root, 24);
    this.dropSelectEight = dropSelectEight;
    this.dropSelectEleven = dropSelectEleven;
    this.dropSelectFive = dropSelectFive;
    this.dropSelectFour = dropSelectFour;
    this.dropSelectNine = dropSelectNine;
    this.dropSelectOne = dropSelectOne;
    this.dropSelectSeven = dropSelectSeven;
    this.dropSelectSix = dropSelectSix;
    this.dropSelectTen = dropSelectTen;
    this.dropSelectThree = dropSelectThree;
    this.dropSelectTwelve = dropSelectTwelve;
    this.dropSelectTwo = dropSelectTwo;
    this.inputFieldEight = inputFieldEight;
    this.inputFieldFive = inputFieldFive;
    this.inputFieldFour = inputFieldFour;
    this.inputFieldNine = inputFieldNine;
    this.inputFieldOne = inputFieldOne;
    this.inputFieldSeven = inputFieldSeven;
    this.inputFieldSix = inputFieldSix;
    this.inputFieldTen = inputFieldTen;
    this.inputFieldThree = inputFieldThree;
    this.inputFieldTwo = inputFieldTwo;
  }

  public static FragmentInformationShareBinding bind(View view) {
    // reading the shared mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = c_2.a;
    // A null binding component is passed. The cast requires the object built for this layout id to
    // be a FragmentInformationShareBinding, otherwise a ClassCastException is thrown.
    return (FragmentInformationShareBinding) ViewDataBinding.bind(null, view, 2131558896);
  }

  public PrinterSetupViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Abstract, so the concrete binding returned by bind or inflate decides how a new view model is
   * stored and pushed to the views.
   */
  public abstract void setViewModel(PrinterSetupViewModel viewModel);

  public static FragmentInformationShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent. Otherwise parent is only
    // used for layout parameters, as with LayoutInflater. No binding component is supplied.
    return (FragmentInformationShareBinding) ViewDataBinding.inflateInternal(inflater, 2131558896, parent, attachToParent, null);
  }
}
