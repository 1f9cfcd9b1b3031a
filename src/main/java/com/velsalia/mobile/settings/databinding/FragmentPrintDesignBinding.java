/*
 * Abstract data-binding class for a larger settings layout that holds its views as final public
 * fields. These are a check box, thirteen DropSelectBasic drop-downs, nineteen InputFieldOutline
 * fields, eight image-type views, three LinearLayoutCompat containers, a NestedScrollView and
 * three text views. It declares a bind factory but no inflate, so this file only offers wrapping a
 * view that has already been inflated. The PrinterSetupViewModel is kept in mViewModel and read
 * back by getViewModel, while setting it is left to the concrete subclass.
 */
package com.velsalia.mobile.settings.databinding;

import app.printer5.PrinterSetupViewModel;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldOutline;

import app.databinding.internal.c_2;

public abstract class FragmentPrintDesignBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final DropSelectBasic dropSelectEight;

  public final DropSelectBasic dropSelectEleven;

  public final DropSelectBasic dropSelectFive;

  public final DropSelectBasic dropSelectFour;

  public final DropSelectBasic dropSelectNine;

  public final DropSelectBasic dropSelectOne;

  public final DropSelectBasic dropSelectSeven;

  public final DropSelectBasic dropSelectSix;

  public final DropSelectBasic dropSelectTen;

  public final DropSelectBasic dropSelectThirteen;

  public final DropSelectBasic dropSelectThree;

  public final DropSelectBasic dropSelectTwelve;

  public final DropSelectBasic dropSelectTwo;

  public final ImageView imageOne;

  public final ImageView imageThree;

  /**
   * imageView1 is an AppCompatImageButton, and the other image fields mix ImageView and
   * AppCompatImageView. All of these are ImageView subclasses, so code that handles them together
   * can use ImageView as the common type.
   */
  public final AppCompatImageButton imageView1;

  public final AppCompatImageView imageView10;

  public final ImageView imageView2;

  public final AppCompatImageView imageView7;

  public final AppCompatImageView imageView8;

  public final AppCompatImageView imageView9;

  public final InputFieldOutline inputFieldEight;

  public final InputFieldOutline inputFieldEighteen;

  public final InputFieldOutline inputFieldEleven;

  public final InputFieldOutline inputFieldFifteen;

  public final InputFieldOutline inputFieldFive;

  public final InputFieldOutline inputFieldFour;

  public final InputFieldOutline inputFieldFourteen;

  public final InputFieldOutline inputFieldNine;

  public final InputFieldOutline inputFieldNineteen;

  public final InputFieldOutline inputFieldOne;

  public final InputFieldOutline inputFieldSeven;

  public final InputFieldOutline inputFieldSeventeen;

  public final InputFieldOutline inputFieldSix;

  public final InputFieldOutline inputFieldSixteen;

  public final InputFieldOutline inputFieldTen;

  public final InputFieldOutline inputFieldThirteen;

  public final InputFieldOutline inputFieldThree;

  public final InputFieldOutline inputFieldTwelve;

  public final InputFieldOutline inputFieldTwo;

  public final LinearLayoutCompat layout;

  public final LinearLayoutCompat layoutDeviceName;

  public final LinearLayoutCompat layoutPrinterName;

  public final NestedScrollView scrollView;

  public final AppCompatTextView tvOne;

  public final AppCompatTextView tvThree;

  public final AppCompatTextView tvTwo;

  /**
   * Public and mutable. getViewModel reads it directly, so it reflects the last write and is null
   * before any.
   */
  public PrinterSetupViewModel mViewModel;

  /**
   * The parameters are grouped by view type, starting with the images and ending with the text
   * views, which differs from the alphabetical order of the fields. Callers must pass views
   * positionally in exactly this order. Many neighbouring parameters share a type, so a swapped
   * pair still compiles and silently binds the wrong view to a field.
   */
  public FragmentPrintDesignBinding(Object _bindingComponent, View _root, ImageView imageOne,
      ImageView imageThree, ImageView imageView2, AppCompatImageButton imageView1, AppCompatCheckBox checkBox,
      LinearLayoutCompat layout, LinearLayoutCompat layoutDeviceName, LinearLayoutCompat layoutPrinterName,
      AppCompatImageView imageView7, AppCompatImageView imageView8, AppCompatImageView imageView9,
      AppCompatImageView imageView10, InputFieldOutline inputFieldEight, InputFieldOutline inputFieldEighteen,
      InputFieldOutline inputFieldEleven, InputFieldOutline inputFieldFifteen, InputFieldOutline inputFieldFive,
      InputFieldOutline inputFieldFour, InputFieldOutline inputFieldFourteen, InputFieldOutline inputFieldNine,
      InputFieldOutline inputFieldNineteen, InputFieldOutline inputFieldOne, InputFieldOutline inputFieldSeven,
      InputFieldOutline inputFieldSeventeen, InputFieldOutline inputFieldSix, InputFieldOutline inputFieldSixteen,
      InputFieldOutline inputFieldTen, InputFieldOutline inputFieldThirteen, InputFieldOutline inputFieldThree,
      InputFieldOutline inputFieldTwelve, InputFieldOutline inputFieldTwo, NestedScrollView scrollView,
      DropSelectBasic dropSelectEight, DropSelectBasic dropSelectEleven, DropSelectBasic dropSelectFive,
      DropSelectBasic dropSelectFour, DropSelectBasic dropSelectNine, DropSelectBasic dropSelectOne,
      DropSelectBasic dropSelectSeven, DropSelectBasic dropSelectSix, DropSelectBasic dropSelectTen,
      DropSelectBasic dropSelectThirteen, DropSelectBasic dropSelectThree, DropSelectBasic dropSelectTwelve,
      DropSelectBasic dropSelectTwo, AppCompatTextView tvOne, AppCompatTextView tvThree,
      AppCompatTextView tvTwo) {
    // 49 is given to ViewDataBinding as the local field count, the number of observable slots
    // tracked by the base class.
    super(_bindingComponent, _root, 49);
    this.checkBox = checkBox;
    this.dropSelectEight = dropSelectEight;
    this.dropSelectEleven = dropSelectEleven;
    this.dropSelectFive = dropSelectFive;
    this.dropSelectFour = dropSelectFour;
    this.dropSelectNine = dropSelectNine;
    this.dropSelectOne = dropSelectOne;
    this.dropSelectSeven = dropSelectSeven;
    this.dropSelectSix = dropSelectSix;
    this.dropSelectTen = dropSelectTen;
    this.dropSelectThirteen = dropSelectThirteen;
    this.dropSelectThree = dropSelectThree;
    this.dropSelectTwelve = dropSelectTwelve;
    this.dropSelectTwo = dropSelectTwo;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.inputFieldEight = inputFieldEight;
    this.inputFieldEighteen = inputFieldEighteen;
    this.inputFieldEleven = inputFieldEleven;
    this.inputFieldFifteen = inputFieldFifteen;
    this.inputFieldFive = inputFieldFive;
    this.inputFieldFour = inputFieldFour;
    this.inputFieldFourteen = inputFieldFourteen;
    this.inputFieldNine = inputFieldNine;
    this.inputFieldNineteen = inputFieldNineteen;
    this.inputFieldOne = inputFieldOne;
    this.inputFieldSeven = inputFieldSeven;
    this.inputFieldSeventeen = inputFieldSeventeen;
    this.inputFieldSix = inputFieldSix;
    this.inputFieldSixteen = inputFieldSixteen;
    this.inputFieldTen = inputFieldTen;
    this.inputFieldThirteen = inputFieldThirteen;
    this.inputFieldThree = inputFieldThree;
    this.inputFieldTwelve = inputFieldTwelve;
    this.inputFieldTwo = inputFieldTwo;
    this.layout = layout;
    this.layoutDeviceName = layoutDeviceName;
    this.layoutPrinterName = layoutPrinterName;
    this.scrollView = scrollView;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * No binding component is passed. If the layout id maps to another binding class, the cast
   * throws ClassCastException.
   */
  public static FragmentPrintDesignBinding bind(View view) {
    // reading the shared mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (FragmentPrintDesignBinding) ViewDataBinding.bind(null, view, 2131558917);
  }

  public PrinterSetupViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Abstract: the subclass decides how a new model reaches mViewModel and the views.
   */
  public abstract void setViewModel(PrinterSetupViewModel viewModel);
}
