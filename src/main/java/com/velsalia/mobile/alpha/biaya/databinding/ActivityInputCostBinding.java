/*
 * Holds typed references to the cost input screen's views, buttons and list, plus one bindable
 * CostInputViewModel. A subclass passes these views in and implements setInputViewModel. The
 * getter returns the public inputViewModel field that the setter writes. The static bind builds
 * the holder from an already inflated root view through the data binding library.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.attachment.handlers.CostInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityInputCostBinding extends ViewDataBinding {
  /**
   * Returned by getInputViewModel; assigning it directly bypasses setInputViewModel and whatever
   * change tracking the subclass does there.
   */
  public CostInputViewModel inputViewModel;

  public final AppBarBasic appBar;

  public final AppCompatTextView titleText;

  public final AppCompatButton saveButton;

  public final MultiSaveButton multiSaveButton;

  public final DropSelectBasic dropSelectOne;

  public final DropSelectBasic dropSelectTwo;

  public final InputFieldCombination combinationField;

  public final InputFieldOutline outlineFieldOne;

  public final InputFieldOutline outlineFieldTwo;

  public final MultiAttachment attachment;

  public final RecyclerView itemList;

  public final AppCompatTextView labelOneText;

  public final AppCompatTextView labelTwoText;

  public final Group contentGroup;

  public ActivityInputCostBinding(Object _bindingComponent, View _root,
      AppBarBasic appBar, AppCompatTextView titleText, AppCompatButton saveButton,
      MultiSaveButton multiSaveButton, DropSelectBasic dropSelectOne,
      DropSelectBasic dropSelectTwo, InputFieldCombination combinationField,
      InputFieldOutline outlineFieldOne, InputFieldOutline outlineFieldTwo,
      MultiAttachment attachment, RecyclerView itemList, AppCompatTextView labelOneText,
      AppCompatTextView labelTwoText, Group contentGroup) {
    // Eleven local field slots are reserved for observed values, numbered 0 to 10 in the
    // subclass's onFieldChange.
    super(_bindingComponent, _root, 11);
    this.appBar = appBar;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.multiSaveButton = multiSaveButton;
    this.dropSelectOne = dropSelectOne;
    this.dropSelectTwo = dropSelectTwo;
    this.combinationField = combinationField;
    this.outlineFieldOne = outlineFieldOne;
    this.outlineFieldTwo = outlineFieldTwo;
    this.attachment = attachment;
    this.itemList = itemList;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.contentGroup = contentGroup;
  }

  public static ActivityInputCostBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // The fixed third argument tells the library which layout's binding to create for this root;
    // the cast assumes that binding is this class.
    return (ActivityInputCostBinding) ViewDataBinding.bind(null, view, 2131558496);
  }

  protected CostInputViewModel mInputViewModel;

  public CostInputViewModel getInputViewModel() {
      return inputViewModel;
  }

  /**
   * Setting the model through this method lets the subclass record the change and rebind; it is
   * the only abstract member here.
   */
  public abstract void setInputViewModel(CostInputViewModel inputViewModel);
}
