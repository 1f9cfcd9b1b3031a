/*
 * Concrete data binding for the customer input screen, built around a 64-bit dirty mask. In that
 * mask, bit n (value 1 << n) marks a change of local field n for ids 0 to 18, bit 19 (0x80000) a
 * new view model and bit 20 (0x100000) a full invalidation. onFieldChange, setViewModel and
 * invalidateAll each set bits and request a rebind. executeBindings later takes and clears the
 * mask under the lock, reads only the view-model LiveData whose bits are set, re-registers each
 * one under its local id and writes the values to the widgets. The seven included section bindings
 * are invalidated, given the lifecycle owner and view model, and executed in step with this
 * binding.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.ui.customer.CustomerInputFieldListener;

import app.ui.customer.CustomerInputField2Listener;

import adapters.BindingAdapters;


import app.customer.input.CustomerInputViewModel;

import dropselect.DropSelectBindingAdapters;

import appbar.AppBarBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingInverseListener;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldDoubleNewUi;
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import java.util.Objects;

public class AvtCustomerInputBindingImpl extends AvtCustomerInputBinding {

  /**
   * Describes 22 binding slots; the view in slot 2 holds seven included layouts placed in slots 12
   * to 18, and each name's slot matches the cast used for that section in the private constructor.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(2,
            new String[] {"section_customer_bill_address", "section_customer_ship_address", "section_price_category", "section_customer_tax", "section_customer_limit", "section_customer_other", "section_customer_attachment"},
            new int[] {12, 13, 14, 15, 16, 17, 18},
            new int[] {com.velsalia.mobile.alpha.customer.R.layout.section_customer_bill_address,
                com.velsalia.mobile.alpha.customer.R.layout.section_customer_ship_address,
                com.velsalia.mobile.alpha.customer.R.layout.section_price_category,
                com.velsalia.mobile.alpha.customer.R.layout.section_customer_tax,
                com.velsalia.mobile.alpha.customer.R.layout.section_customer_limit,
                com.velsalia.mobile.alpha.customer.R.layout.section_customer_other,
                com.velsalia.mobile.alpha.customer.R.layout.section_customer_attachment});
    // Views that are only found by id get the remaining slots 19 to 21, after the included
    // sections.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velsalia.mobile.alpha.customer.R.id.scrollView, 19);
    sViewsWithIds.put(com.velsalia.mobile.alpha.customer.R.id.backIcon, 20);
    sViewsWithIds.put(com.velsalia.mobile.alpha.customer.R.id.centerGuideline, 21);
  }
  // listeners
  public final CustomerInputFieldListener nameClickCallback = new CustomerInputFieldListener(this, 0);
  /**
   * These listener fields are each built once with this binding and a small int; executeBindings
   * hands them to the input widgets only on a pass that carries the full-invalidation bit
   * 0x100000.
   */
  public final CustomerInputField2Listener phoneChangeCallback = new CustomerInputField2Listener(this, 0);
  public final BindingInverseListener emailFocusCallback = new BindingInverseListener(this, 2);
  public final CustomerInputFieldListener doubleInputCallbackOne = new CustomerInputFieldListener(this, 1);
  public final CustomerInputField2Listener doubleInputCallbackTwo = new CustomerInputField2Listener(this, 1);

  /**
   * Maps the inflated hierarchy into a 22-slot array using the include and id tables above, then
   * passes the array to the private constructor.
   */
  public AvtCustomerInputBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 22, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its field type; the indexes must stay in step with sIncludes and
   * sViewsWithIds, because a wrong index yields a ClassCastException or binds the wrong view.
   */
  private AvtCustomerInputBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppCompatButton) bindings[11]
        , (AppCompatImageView) bindings[20]
        , (InputFieldBasicNewUi) bindings[9]
        , (InputFieldBasicNewUi) bindings[3]
        , (InputFieldBasicNewUi) bindings[5]
        , (InputFieldDoubleNewUi) bindings[6]
        , (SectionCustomerAttachmentBinding) bindings[18]
        , (SectionCustomerBillAddressBinding) bindings[12]
        , (SectionCustomerLimitBinding) bindings[16]
        , (SectionCustomerOtherBinding) bindings[17]
        , (SectionPriceCategoryBinding) bindings[14]
        , (SectionCustomerShipAddressBinding) bindings[13]
        , (SectionCustomerTaxBinding) bindings[15]
        , (DropSelectBasicNewUi) bindings[4]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppBarWithOneButton) bindings[1]
        );
    ConstraintLayout layout = (ConstraintLayout) bindings[19];
    Guideline guideline = (Guideline) bindings[21];
    // The bound views' tags are cleared once mapping has located them; the root view gets its own
    // tag from setRootTag below.
    this.submitButton.setTag(null);
    this.nameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.emailInput.setTag(null);
    this.doubleInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    // mark the included section bindings as contained in this binding
    ViewDataBinding attachment = this.attachmentSection;
    // Each included section is registered as a child of this binding; the null checks skip a slot
    // that mapping left empty.
    if (attachment != null) {
      setContainedBinding(attachment);
    }
    ViewDataBinding billAddress = this.billAddressSection;
    if (billAddress != null) {
      setContainedBinding(billAddress);
    }
    ViewDataBinding limit = this.limitSection;
    if (limit != null) {
      setContainedBinding(limit);
    }
    ViewDataBinding other = this.otherSection;
    if (other != null) {
      setContainedBinding(other);
    }
    ViewDataBinding priceCategory = this.priceCategorySection;
    if (priceCategory != null) {
      setContainedBinding(priceCategory);
    }
    ViewDataBinding shipAddress = this.shipAddressSection;
    if (shipAddress != null) {
      setContainedBinding(shipAddress);
    }
    ViewDataBinding tax = this.taxSection;
    if (tax != null) {
      setContainedBinding(tax);
    }
    this.categoryDropSelect.setTag(null);
    this.helpTextOne.setTag(null);
    this.helpTextTwo.setTag(null);
    this.helpTextThree.setTag(null);
    this.appBar.setTag(null);
    // setRootTag links the root view to this binding, and invalidateAll then forces a first full
    // bind before the binding is used.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces the whole mask with bit 20 alone rather than OR-ing into it. This does not lose
   * pending bits, because every check in executeBindings includes bit 20, so the next pass
   * refreshes every view and reattaches the listeners. The sections are invalidated as well, and
   * requestRebind schedules the pass.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100000L;
    }
    billAddressSection.invalidateAll();
    shipAddressSection.invalidateAll();
    priceCategorySection.invalidateAll();
    taxSection.invalidateAll();
    limitSection.invalidateAll();
    otherSection.invalidateAll();
    attachmentSection.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work when this binding's own mask is nonzero, read under the same lock the
   * setters use, or when any of the seven sections has pending bindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (billAddressSection.hasPendingBindings()) {
      return true;
    }
    if (shipAddressSection.hasPendingBindings()) {
      return true;
    }
    if (priceCategorySection.hasPendingBindings()) {
      return true;
    }
    if (taxSection.hasPendingBindings()) {
      return true;
    }
    if (limitSection.hasPendingBindings()) {
      return true;
    }
    if (otherSection.hasPendingBindings()) {
      return true;
    }
    if (attachmentSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Accepts only variable id 357 and passes the value to setViewModel through a cast, so a value
   * of another type throws ClassCastException; any other id returns false and leaves the binding
   * untouched.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (357 == variableId) {
        setViewModel((CustomerInputViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the view model and sets bit 19, so on the next pass every view-model block re-reads its
   * LiveData and the sections receive the new model. It then notifies observers of property 357
   * and schedules a rebind.
   */
  @Override
  public final void setViewModel(CustomerInputViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(357);
    requestRebind();
  }

  /**
   * Turns a change report into a dirty bit: local field n sets 1 << n, so id 12 sets 0x1000, but
   * only when fieldId is 0. Any other fieldId, or a local id outside 0 to 18, returns false, and
   * then no rebind is requested.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        return onChangeAttachmentSection(fieldId);
      case 1 :
        return onChangeViewModelPriceVisible(fieldId);
      case 2 :
        return onChangeViewModelSubtitle(fieldId);
      case 3 :
        return onChangeTaxSection(fieldId);
      case 4 :
        return onChangeOtherSection(fieldId);
      case 5 :
        return onChangeViewModelTitle(fieldId);
      case 6 :
        return onChangeViewModelCategory(fieldId);
      case 7 :
        return onChangeShipAddressSection(fieldId);
      case 8 :
        return onChangeLimitSection(fieldId);
      case 9 :
        return onChangePriceCategorySection(fieldId);
      case 10 :
        return onChangeViewModelHasPhone(fieldId);
      case 11 :
        return onChangeViewModelName(fieldId);
      case 12 :
        return onChangeViewModelNote(fieldId);
      case 13 :
        return onChangeViewModelHasFax(fieldId);
      case 14 :
        return onChangeViewModelHasEmail(fieldId);
      case 15 :
        return onChangeViewModelText(fieldId);
      case 16 :
        return onChangeViewModelSaveEnabled(fieldId);
      case 17 :
        return onChangeBillAddressSection(fieldId);
      // Local field 18 is the view model's name LiveData, registered under id 18 in
      // executeBindings; its bit 0x40000 is set inline here rather than through a helper.
      case 18 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x40000L;
            changed = true;
          }
        }
        return changed;
    }
    return false;
  }
  /**
   * Ids 0, 3, 4, 7, 8, 9 and 17 belong to included sections; their bits lie outside the 0x1dfc66
   * gate in executeBindings, so they only cause a pass that runs the sections' own bindings.
   */
  public final boolean onChangeAttachmentSection(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * The view-model handlers follow the same pattern; each bit selects the one block in
   * executeBindings that re-reads that LiveData, for example 0x2 for canSave.
   */
  public final boolean onChangeViewModelPriceVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSubtitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTaxSection(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeOtherSection(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 leads to a re-read of customerCategoryOption and a new selected text on the category
   * drop select.
   */
  public final boolean onChangeViewModelCategory(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeShipAddressSection(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLimitSection(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePriceCategorySection(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelHasPhone(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelNote(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelHasFax(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelHasEmail(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSaveEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBillAddressSection(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Passes the owner on to every section as well, so the LiveData they register is observed under
   * the same lifecycle as this binding's own registrations.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    billAddressSection.setLifecycleOwner(lifecycleOwner);
    shipAddressSection.setLifecycleOwner(lifecycleOwner);
    priceCategorySection.setLifecycleOwner(lifecycleOwner);
    taxSection.setLifecycleOwner(lifecycleOwner);
    limitSection.setLifecycleOwner(lifecycleOwner);
    otherSection.setLifecycleOwner(lifecycleOwner);
    attachmentSection.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Snapshots the mask and clears it under the lock, so a change reported during the pass sets
   * fresh bits for the next pass instead of being wiped.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once into a local so the whole pass works with one view model even if setViewModel runs
    // meanwhile; a null model makes every read below yield null, 0 or false.
    CustomerInputViewModel viewModel = this.viewModel;
    int viewModelPriceVisibleGetValue;
    String viewModelCategoryGetValueName;
    String viewModelNameGetValue;
    String viewModelNoteGetValue;
    boolean viewModelSaveEnabledGetValue;
    Boolean viewModelHasFaxGetValue;
    Boolean viewModelHasPhoneGetValue;
    Boolean viewModelHasEmailGetValue;
    boolean appBarButtonVisible;
    String viewModelReferenceGetValue;
    String viewModelTitleGetValue;
    String viewModelTypeGetValue;
    String appBarTitle;

    // Outer gate over every view-model bit plus bits 19 and 20. When only section bits are set,
    // the else branch fills in defaults that are never written to views, because each later view
    // check tests a subset of this mask.
    if ((dirtyFlags & 0x1dfc66L) != 0L) {
        // Each block tests its own bit together with 0x180000, so a new view model or a full
        // invalidation re-reads every LiveData.
        if ((dirtyFlags & 0x180002L) != 0L) {
          CombinedLiveData.fromSix viewModelPriceVisible;
          if (viewModel != null) {
            viewModelPriceVisible = viewModel.canSave;
          } else {
            viewModelPriceVisible = null;
          }
          // updateLiveDataRegistration moves the observer for local id 1 onto the current
          // LiveData, or drops it when that is null; later changes come back through onFieldChange
          // as bit 0x2.
          updateLiveDataRegistration(1, viewModelPriceVisible);
          // safeUnbox turns a missing value into 0; the Integer from canSave is then passed to
          // setImeOptions on nameInput.
          viewModelPriceVisibleGetValue = ViewDataBinding.safeUnbox(viewModelPriceVisible != null ? (Integer) viewModelPriceVisible.getValue() : null);
        } else {
          viewModelPriceVisibleGetValue = 0;
        }
        long hasChangedAddressesDirty = dirtyFlags & 0x180004L;
        if (hasChangedAddressesDirty != 0L) {
          MediatorLiveData viewModelHasChangedAddresses;
          if (viewModel != null) {
            viewModelHasChangedAddresses = viewModel.hasChangedAddresses;
          } else {
            viewModelHasChangedAddresses = null;
          }
          updateLiveDataRegistration(2, viewModelHasChangedAddresses);
          // A null view model or an unset LiveData value unboxes to false here.
          boolean viewModelHasChangedAddressesGetValue = ViewDataBinding.safeUnbox(viewModelHasChangedAddresses != null ? (Boolean) viewModelHasChangedAddresses.getValue() : null);
          if (hasChangedAddressesDirty != 0L) {
            dirtyFlags |= viewModelHasChangedAddressesGetValue ? 20971520L : 10485760L;
          }
          // Picks one of two fixed string resources for the app bar title from the flag, and the
          // negated flag becomes the button visibility; for example, true selects the first id and
          // passes false to setButtonOneVisibility.
          appBarTitle = this.appBar.getResources().getString(viewModelHasChangedAddressesGetValue ? 2132018122 : 2132017734);
          appBarButtonVisible = !viewModelHasChangedAddressesGetValue;
        } else {
          appBarButtonVisible = false;
          appBarTitle = null;
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
          MutableLiveData viewModelTitle;
          if (viewModel != null) {
            // viewModel.code, registered as local id 5, supplies the label text of phoneInput.
            viewModelTitle = viewModel.code;
          } else {
            viewModelTitle = null;
          }
          updateLiveDataRegistration(5, viewModelTitle);
          if (viewModelTitle != null) {
            viewModelTitleGetValue = (String) viewModelTitle.getValue();
          } else {
            viewModelTitleGetValue = null;
          }
        } else {
          viewModelTitleGetValue = null;
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
          MutableLiveData viewModelCategory;
          if (viewModel != null) {
            // The drop select shows getName() of the selected CustomerCategoryModel; with no
            // selection the name stays null.
            viewModelCategory = viewModel.customerCategoryOption;
          } else {
            viewModelCategory = null;
          }
          updateLiveDataRegistration(6, viewModelCategory);
          CustomerCategoryModel viewModelCategoryGetValue;
          if (viewModelCategory != null) {
            viewModelCategoryGetValue = (CustomerCategoryModel) viewModelCategory.getValue();
          } else {
            viewModelCategoryGetValue = null;
          }
          if (viewModelCategoryGetValue != null) {
            viewModelCategoryGetValueName = viewModelCategoryGetValue.getName();
          } else {
            viewModelCategoryGetValueName = null;
          }
        } else {
          viewModelCategoryGetValueName = null;
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
          LiveData viewModelHasPhone;
          if (viewModel != null) {
            // The Boolean from getDescriptionLabel stays boxed, so a null value reaches
            // viewVisible for helpTextTwo as it is.
            viewModelHasPhone = viewModel.getDescriptionLabel();
          } else {
            viewModelHasPhone = null;
          }
          updateLiveDataRegistration(10, viewModelHasPhone);
          if (viewModelHasPhone != null) {
            viewModelHasPhoneGetValue = (Boolean) viewModelHasPhone.getValue();
          } else {
            viewModelHasPhoneGetValue = null;
          }
        } else {
          viewModelHasPhoneGetValue = null;
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
          MutableLiveData viewModelName;
          if (viewModel != null) {
            // getDescription, local id 11, supplies the first text of doubleInput.
            viewModelName = viewModel.getDescription();
          } else {
            viewModelName = null;
          }
          updateLiveDataRegistration(11, viewModelName);
          if (viewModelName != null) {
            viewModelNameGetValue = (String) viewModelName.getValue();
          } else {
            viewModelNameGetValue = null;
          }
        } else {
          viewModelNameGetValue = null;
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
          MutableLiveData viewModelNote;
          if (viewModel != null) {
            // viewModel.type, local id 12, supplies the label text of emailInput.
            viewModelNote = viewModel.type;
          } else {
            viewModelNote = null;
          }
          updateLiveDataRegistration(12, viewModelNote);
          if (viewModelNote != null) {
            viewModelNoteGetValue = (String) viewModelNote.getValue();
          } else {
            viewModelNoteGetValue = null;
          }
        } else {
          viewModelNoteGetValue = null;
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
          LiveData viewModelHasFax;
          if (viewModel != null) {
            // getReferenceLabel, local id 13, drives the visibility call for helpTextThree.
            viewModelHasFax = viewModel.getReferenceLabel();
          } else {
            viewModelHasFax = null;
          }
          updateLiveDataRegistration(13, viewModelHasFax);
          if (viewModelHasFax != null) {
            viewModelHasFaxGetValue = (Boolean) viewModelHasFax.getValue();
          } else {
            viewModelHasFaxGetValue = null;
          }
        } else {
          viewModelHasFaxGetValue = null;
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
          LiveData viewModelHasEmail;
          if (viewModel != null) {
            // getTypeLabel, local id 14, drives the visibility call for helpTextOne.
            viewModelHasEmail = viewModel.getTypeLabel();
          } else {
            viewModelHasEmail = null;
          }
          updateLiveDataRegistration(14, viewModelHasEmail);
          if (viewModelHasEmail != null) {
            viewModelHasEmailGetValue = (Boolean) viewModelHasEmail.getValue();
          } else {
            viewModelHasEmailGetValue = null;
          }
        } else {
          viewModelHasEmailGetValue = null;
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
          MutableLiveData viewModelReference;
          if (viewModel != null) {
            // viewModel.reference, local id 15, supplies the second text of doubleInput.
            viewModelReference = viewModel.reference;
          } else {
            viewModelReference = null;
          }
          updateLiveDataRegistration(15, viewModelReference);
          if (viewModelReference != null) {
            viewModelReferenceGetValue = (String) viewModelReference.getValue();
          } else {
            viewModelReferenceGetValue = null;
          }
        } else {
          viewModelReferenceGetValue = null;
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
          CombinedLiveData.fromSix viewModelSaveEnabled;
          if (viewModel != null) {
            // getCanSubmit, local id 16, sets submitButton's enabled state; a missing value
            // unboxes to false, which disables the button.
            viewModelSaveEnabled = viewModel.getCanSubmit();
          } else {
            viewModelSaveEnabled = null;
          }
          updateLiveDataRegistration(16, viewModelSaveEnabled);
          viewModelSaveEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? (Boolean) viewModelSaveEnabled.getValue() : null);
        } else {
          viewModelSaveEnabledGetValue = false;
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
          MutableLiveData viewModelType;
          if (viewModel != null) {
            // viewModel.name, local id 18, supplies the label text of nameInput.
            viewModelType = viewModel.name;
          } else {
            viewModelType = null;
          }
          updateLiveDataRegistration(18, viewModelType);
          if (viewModelType != null) {
            viewModelTypeGetValue = (String) viewModelType.getValue();
          } else {
            viewModelTypeGetValue = null;
          }
        } else {
          viewModelTypeGetValue = null;
        }
    } else {
        viewModelSaveEnabledGetValue = false;
        viewModelTitleGetValue = null;
        viewModelPriceVisibleGetValue = 0;
        appBarTitle = null;
        viewModelTypeGetValue = null;
        viewModelReferenceGetValue = null;
        viewModelCategoryGetValueName = null;
        viewModelHasEmailGetValue = null;
        viewModelNameGetValue = null;
        viewModelNoteGetValue = null;
        viewModelHasPhoneGetValue = null;
        viewModelHasFaxGetValue = null;
        appBarButtonVisible = false;
    }

    if ((dirtyFlags & 0x190000L) != 0L) {
      this.submitButton.setEnabled(viewModelSaveEnabledGetValue);
    }
    if ((dirtyFlags & 0x180002L) != 0L) {
      BindingAdapters.setImeOptions(this.nameInput, viewModelPriceVisibleGetValue);
    }
    if ((dirtyFlags & 0x1c0000L) != 0L) {
      BindingAdapters.setLabelText(this.nameInput, viewModelTypeGetValue);
    }
    // Listeners are set only when bit 20 is present, that is after invalidateAll, and never on a
    // plain view-model change.
    if ((dirtyFlags & 0x100000L) != 0L) {
      BindingAdapters.setTextChangedListener(this.nameInput, this.nameClickCallback);
      BindingAdapters.setTextChangedListener(this.phoneInput, this.phoneChangeCallback);
      BindingAdapters.setTextChangedListener(this.emailInput, this.emailFocusCallback);
      adapters.BindingAdapters.setFirstInputListener(this.doubleInput, this.doubleInputCallbackOne);
      adapters.BindingAdapters.setSecondInputListener(this.doubleInput, this.doubleInputCallbackTwo);
    }
    if ((dirtyFlags & 0x180020L) != 0L) {
      BindingAdapters.setLabelText(this.phoneInput, viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x181000L) != 0L) {
      BindingAdapters.setLabelText(this.emailInput, viewModelNoteGetValue);
    }
    if ((dirtyFlags & 0x180800L) != 0L) {
      InputFieldDoubleNewUi doubleInput = this.doubleInput;
      // Writes only when the text differs, so an equal value leaves the field untouched; a null
      // value replaces non-null text.
      if (!Objects.equals(viewModelNameGetValue, doubleInput.getTextInput1())) {
        doubleInput.setTextInput1(viewModelNameGetValue);
      }
    }
    if ((dirtyFlags & 0x188000L) != 0L) {
      InputFieldDoubleNewUi doubleInput = this.doubleInput;
      if (!Objects.equals(viewModelReferenceGetValue, doubleInput.getTextInput2())) {
        doubleInput.setTextInput2(viewModelReferenceGetValue);
      }
    }
    // Runs on bit 19 or 20: every section receives the same view model, the attachment section
    // through setAttachmentModel.
    if ((dirtyFlags & 0x180000L) != 0L) {
      this.attachmentSection.setAttachmentModel(viewModel);
      this.billAddressSection.setViewModel(viewModel);
      this.limitSection.setViewModel(viewModel);
      this.otherSection.setViewModel(viewModel);
      this.priceCategorySection.setViewModel(viewModel);
      this.shipAddressSection.setViewModel(viewModel);
      this.taxSection.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x180040L) != 0L) {
      DropSelectBindingAdapters.setSelectedText(this.categoryDropSelect, viewModelCategoryGetValueName);
    }
    if ((dirtyFlags & 0x184000L) != 0L) {
      ViewExtensionKt.viewVisible(this.helpTextOne, viewModelHasEmailGetValue, false);
    }
    if ((dirtyFlags & 0x180400L) != 0L) {
      ViewExtensionKt.viewVisible(this.helpTextTwo, viewModelHasPhoneGetValue, false);
    }
    if ((dirtyFlags & 0x182000L) != 0L) {
      ViewExtensionKt.viewVisible(this.helpTextThree, viewModelHasFaxGetValue, false);
    }
    // Title and button visibility are set together from the single hasChangedAddresses read above.
    if ((dirtyFlags & 0x180004L) != 0L) {
      AppBarBindingAdapters.setTitle(this.appBar, appBarTitle);
      this.appBar.setButtonOneVisibility(appBarButtonVisible);
    }
    // Sections run their own pending bindings after this binding's views are written, in the same
    // order that invalidateAll uses.
    executeBindingsOn(this.billAddressSection);
    executeBindingsOn(this.shipAddressSection);
    executeBindingsOn(this.priceCategorySection);
    executeBindingsOn(this.taxSection);
    executeBindingsOn(this.limitSection);
    executeBindingsOn(this.otherSection);
    executeBindingsOn(this.attachmentSection);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
