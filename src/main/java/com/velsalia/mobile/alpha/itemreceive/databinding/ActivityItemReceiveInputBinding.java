/*
 * Declares the typed view holder for the item receive input screen. It holds seventeen views from
 * the layout, among them a save button, two drop selects, two input fields, an attachment view,
 * two lists, a scanner switch, six text labels, an app bar and a group, plus the current
 * ItemReceiveCreateViewModel. Binding logic is left to a subclass through the abstract
 * setViewModel. The static bind calls ViewDataBinding with the layout constant and casts the
 * result to this type.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import app.file.importer.ItemReceiveCreateViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;

import bindingsupport.MapperHolder;

public abstract class ActivityItemReceiveInputBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatTextView labelTitle;

  public final MultiSaveButton saveButton;

  public final DropSelectDoubleNewUi dropSelectDouble;

  public final InputFieldCombinationNewUi inputCombination;

  public final InputFieldOutline inputOutline;

  public final DropSelectBasicNewUi dropSelectBasic;

  public final MultiAttachment attachment;

  public final RecyclerView listFirst;

  public final RecyclerView listSecond;

  public final ScannerSwitch scanner;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppBarBasic appBar;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final Group group;

  public ItemReceiveCreateViewModel viewModel;

  public ActivityItemReceiveInputBinding(Object _bindingComponent, View _root,
      AppCompatTextView labelTitle, MultiSaveButton saveButton,
      DropSelectDoubleNewUi dropSelectDouble, InputFieldCombinationNewUi inputCombination,
      InputFieldOutline inputOutline, DropSelectBasicNewUi dropSelectBasic,
      MultiAttachment attachment, RecyclerView listFirst, RecyclerView listSecond,
      ScannerSwitch scanner, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppBarBasic appBar, AppCompatTextView labelFour,
      AppCompatTextView labelFive, Group group) {
    // Sixteen observed-field slots are reserved, so every slot id passed to
    // updateLiveDataRegistration must stay below 16.
    super(_bindingComponent, _root, 16);
    // Stores references only; which view fills each parameter is decided by the calling subclass.
    this.labelTitle = labelTitle;
    this.saveButton = saveButton;
    this.dropSelectDouble = dropSelectDouble;
    this.inputCombination = inputCombination;
    this.inputOutline = inputOutline;
    this.dropSelectBasic = dropSelectBasic;
    this.attachment = attachment;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.scanner = scanner;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.appBar = appBar;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.group = group;
  }

  protected ItemReceiveCreateViewModel mViewModel;

  /**
   * Returns the model last stored by the concrete setViewModel, or null before any is set.
   */
  public ItemReceiveCreateViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(ItemReceiveCreateViewModel viewModel);

  public static ActivityItemReceiveInputBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // Binds an existing view with a null binding component. The cast assumes the view's layout
    // belongs to this class, so binding a view from another layout fails at the cast.
    return (ActivityItemReceiveInputBinding)ViewDataBinding.bind(null, view, 2131558506);
  }
}
