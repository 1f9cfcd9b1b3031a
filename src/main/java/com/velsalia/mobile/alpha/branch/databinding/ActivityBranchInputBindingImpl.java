/*
 * Turns changes in BranchInputViewModel's LiveData into updates on the input screen's views,
 * driven by one long of dirty bits. setViewModel, invalidateAll and the LiveData observers
 * (through onFieldChange) set bits under this object's lock and request a rebind. executeBindings
 * then takes the bits, clears them, and for each set bit re-reads and re-registers only that
 * LiveData. It pushes the values into the address field, name field, confirm button and app bar.
 * Six listener objects are built once per binding and attached to the fields only on a full
 * rebind.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import listeners.AddressTextListener;
import listeners.NameTextListener;
import listeners.NameClickListener;

import addressbinding.AddressInputBindings;

import app.presentation.observers.BranchInputViewModel;

import adapters.BindingAdapters;

import binding.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputfieldAddressNewUi;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

/**
 * Dirty bits are 0x1 nameInput, 0x2 province (toastMessage), 0x4 saveEnabled, 0x8 zip code
 * (showProgress), 0x10 street (errorMessage), 0x20 country (showBranchPicker), 0x40 city
 * (showDialogEvent), 0x80 new view model and 0x100 full rebind. Each read
 * mask in Y is one field bit plus 0x180, e.g. 0x181 = 0x100 | 0x80 | 0x1.
 */
public class ActivityBranchInputBindingImpl extends ActivityBranchInputBinding {
  /**
   * Maps layout view ids to indexes in the bindings array that the constructor unpacks. Only
   * indexes 5 to 11 are found through this map; indexes 0 to 4 are not listed here.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Each listener class is built twice, with 0 and with 1. Each instance is attached exactly once
   * in executeBindings under the 0x100 bit, so check those attach calls rather than the field
   * names to see which field a listener ends up on.
   */
  public final AddressTextListener addressTextListener = new AddressTextListener(this, 0);

  public final NameTextListener addressFocusListener = new NameTextListener(this, 0);

  public final NameClickListener addressClickListener = new NameClickListener(this, 0);

  public final AddressTextListener nameTextListener = new AddressTextListener(this, 1);

  public final NameTextListener nameFocusListener = new NameTextListener(this, 1);

  public final NameClickListener nameClickListener = new NameClickListener(this, 1);

  /**
   * Starts with every bit set so the binding counts as pending. The constructor's invalidateAll
   * then narrows this to 0x100.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(2131364393, 5);
    viewIdMap.put(2131365327, 6);
    viewIdMap.put(2131362962, 7);
    viewIdMap.put(2131365784, 8);
    viewIdMap.put(2131362559, 9);
    viewIdMap.put(2131366049, 10);
    viewIdMap.put(2131366050, 11);
  }

  public ActivityBranchInputBindingImpl(View root) {
    // The 12 is the length of the bindings array, so indexes 0 to 11 are valid; 11 is the highest
    // one unpacked below.
    this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIdMap));
  }

  private ActivityBranchInputBindingImpl(View root, Object[] bindings) {
    super(null, root, (AppCompatButton) bindings[4],
        (AppCompatCheckBox) bindings[9],
        (InputfieldAddressNewUi) bindings[3],
        (InputFieldBasicNewUi) bindings[2],
        (AppCompatTextView) bindings[6],
        (AppBarBasic) bindings[1],
        (LabeledChipGroupView) bindings[10],
        (LabeledChipGroupView) bindings[11]);
    // Clears the tags mapBindings used to locate these views, so the views carry no layout markers
    // once they are bound.
    this.confirmButton.setTag(null);
    this.addressField.setTag(null);
    this.nameField.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.appBar.setTag(null);
    // setRootTag links the root to this binding. invalidateAll must come last because it schedules
    // executeBindings, which reads the fields set above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because 0x100 appears in every read mask, so 0x100 alone
        // already forces every value to be recomputed.
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock every writer of dirtyFlags takes, so bits set from an observer
    // callback are seen here.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. Only
    // slots 0 to 6 with fieldId 0 mark a bit and return true; any other pair returns false, which
    // tells the caller no rebind is needed.
    boolean changed = false;
    switch (localFieldId) {
      case 0: {
        MutableLiveData liveData = (MutableLiveData) observable;
        return onNameInputChanged(fieldId);
      }
      case 1: {
        MutableLiveData liveData = (MutableLiveData) observable;
        return onAddressChanged(fieldId);
      }
      case 2: {
        LiveData liveData = (LiveData) observable;
        return onEmailChanged(fieldId);
      }
      case 3: {
        MutableLiveData liveData = (MutableLiveData) observable;
        return onIsLoadingChanged(fieldId);
      }
      case 4: {
        MutableLiveData liveData = (MutableLiveData) observable;
        return onErrorMessageChanged(fieldId);
      }
      case 5: {
        MutableLiveData liveData = (MutableLiveData) observable;
        return onShowBranchPickerChanged(fieldId);
      }
      case 6: {
        MutableLiveData liveData = (MutableLiveData) observable;
        // Slot 6 (showDialogEvent) is handled inline and sets 0x40, the bit tested by the city
        // label update.
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x40L;
            changed = true;
          }
        }
        return changed;
      }
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 199 is the only variable id this binding accepts, and it is the same id passed to
    // notifyPropertyChanged in setViewModel. Any other id returns false so the caller knows the
    // variable does not belong to this layout.
    if (199 == variableId) {
      setViewModel((BranchInputViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(BranchInputViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The 0x80 bit matches every read mask, so the next pass reads every LiveData from the new
      // model and re-registers each slot, replacing the observers on the old model's LiveData.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(199);
    requestRebind();
  }

  /**
   * Each on*Changed helper sets one bit when fieldId is 0 and returns true. The bit follows the
   * slot, not the method name: onAddressChanged handles slot 1 (toastMessage, 0x2) and
   * onEmailChanged handles slot 2 (saveEnabled, 0x4).
   */
  public final boolean onNameInputChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onShowBranchPickerChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  public final boolean onAddressChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onEmailChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onErrorMessageChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 3 (showProgress) and sets 0x8, the bit behind the zip code label.
   */
  public final boolean onIsLoadingChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Takes the bits and zeroes them in one locked step. A change that arrives while the rest of
    // this method runs sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BranchInputViewModel viewModel = mViewModel;
    String viewModelNameInputGet;
    String viewModelIsLoadingGet;
    String viewModelErrorMessageGet;
    String appBarTitle;
    String viewModelShowBranchPickerGet;
    String viewModelShowDialogEventGet;
    String viewModelAddressGet;
    boolean viewModelEmailUnboxed;

    // 0x1ff covers all nine bits. With none set, every value stays at its null or false default
    // and none of the view writes below run.
    if ((dirtyFlags & 0x1ffL) != 0) {
        // Example: only nameInput changed, so the bits are 0x1. 0x1 & 0x181 is nonzero, so only
        // this block and setNameValue run; 0x1 & 0x182 is 0, so the province value stays null and
        // its write is skipped.
        if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData viewModelNameInput;
                if (viewModel != null) {
                  viewModelNameInput = viewModel.nameInput;
                } else {
                  viewModelNameInput = null;
                }
                // Runs even when viewModel is null. Registering null for slot 0 stops this binding
                // from observing the old LiveData.
                updateLiveDataRegistration(0, viewModelNameInput);
                if (viewModelNameInput != null) {
                  viewModelNameInputGet = (String) viewModelNameInput.getValue();
                } else {
                  viewModelNameInputGet = null;
                }
        } else {
                viewModelNameInputGet = null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData viewModelAddress;
                if (viewModel != null) {
                  viewModelAddress = viewModel.toastMessage;
                } else {
                  viewModelAddress = null;
                }
                updateLiveDataRegistration(1, viewModelAddress);
                if (viewModelAddress != null) {
                  viewModelAddressGet = (String) viewModelAddress.getValue();
                } else {
                  viewModelAddressGet = null;
                }
        } else {
                viewModelAddressGet = null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData viewModelEmail;
                if (viewModel != null) {
                  viewModelEmail = viewModel.getSaveEnabled();
                } else {
                  viewModelEmail = null;
                }
                updateLiveDataRegistration(2, viewModelEmail);
                // safeUnbox turns a null Boolean (no model, no LiveData or no value yet) into
                // false, so the confirm button stays disabled until saveEnabled holds true.
                viewModelEmailUnboxed = ViewDataBinding.safeUnbox(viewModelEmail != null ? (Boolean) viewModelEmail.getValue() : null);
        } else {
                viewModelEmailUnboxed = false;
        }
        if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData viewModelIsLoading;
                if (viewModel != null) {
                  viewModelIsLoading = viewModel.showProgress;
                } else {
                  viewModelIsLoading = null;
                }
                updateLiveDataRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                  viewModelIsLoadingGet = (String) viewModelIsLoading.getValue();
                } else {
                  viewModelIsLoadingGet = null;
                }
        } else {
                viewModelIsLoadingGet = null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData viewModelErrorMessage;
                if (viewModel != null) {
                  viewModelErrorMessage = viewModel.getErrorMessage();
                } else {
                  viewModelErrorMessage = null;
                }
                updateLiveDataRegistration(4, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                  viewModelErrorMessageGet = (String) viewModelErrorMessage.getValue();
                } else {
                  viewModelErrorMessageGet = null;
                }
        } else {
                viewModelErrorMessageGet = null;
        }
        // 0x180 contains no LiveData bit, so isEditing() is read only for a new view model or a
        // full rebind. A change to editing state alone does not retitle the app bar.
        long editingFlags = dirtyFlags & 0x180L;
        if (editingFlags != 0) {
                boolean viewModelIsEditing;
                if (viewModel != null) {
                  viewModelIsEditing = viewModel.isEditing();
                } else {
                  viewModelIsEditing = false;
                }
                if (editingFlags != 0) {
                  dirtyFlags |= viewModelIsEditing ? 1024L : 512L;
                }
                // With a null view model, isEditing counts as false and the second string resource
                // is used.
                appBarTitle = this.appBar.getResources().getString(viewModelIsEditing ? 2132018118 : 2132017199);
        } else {
                appBarTitle = null;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData viewModelShowBranchPicker;
                if (viewModel != null) {
                  viewModelShowBranchPicker = viewModel.showBranchPicker;
                } else {
                  viewModelShowBranchPicker = null;
                }
                updateLiveDataRegistration(5, viewModelShowBranchPicker);
                if (viewModelShowBranchPicker != null) {
                  viewModelShowBranchPickerGet = (String) viewModelShowBranchPicker.getValue();
                } else {
                  viewModelShowBranchPickerGet = null;
                }
        } else {
                viewModelShowBranchPickerGet = null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData viewModelShowDialogEvent;
                if (viewModel != null) {
                  viewModelShowDialogEvent = viewModel.showDialogEvent;
                } else {
                  viewModelShowDialogEvent = null;
                }
                updateLiveDataRegistration(6, viewModelShowDialogEvent);
                if (viewModelShowDialogEvent != null) {
                  viewModelShowDialogEventGet = (String) viewModelShowDialogEvent.getValue();
                } else {
                  viewModelShowDialogEventGet = null;
                }
        } else {
                viewModelShowDialogEventGet = null;
        }
    } else {
        viewModelAddressGet = null;
        viewModelNameInputGet = null;
        viewModelEmailUnboxed = false;
        viewModelShowDialogEventGet = null;
        viewModelIsLoadingGet = null;
        viewModelErrorMessageGet = null;
        appBarTitle = null;
        viewModelShowBranchPickerGet = null;
    }

    // Each write below uses the same mask as its read block, so a view is only written when its
    // value was recomputed in this pass and is never overwritten with the null default.
    if ((dirtyFlags & 0x184L) != 0) {
        this.confirmButton.setEnabled(viewModelEmailUnboxed);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        AddressInputBindings.setCityLabel(this.addressField, viewModelShowDialogEventGet);
    }
    // Listeners are attached only when 0x100 is set, which happens after construction or
    // invalidateAll. Swapping the view model leaves them in place, because they belong to this
    // binding rather than to the model.
    if ((dirtyFlags & 0x100L) != 0) {
        AddressInputBindings.bindSecondaryAltListener(this.addressField, addressTextListener);
        AddressInputBindings.bindAltListener(this.addressField, addressFocusListener);
        AddressInputBindings.bindSecondaryListener(this.addressField, addressClickListener);
        AddressInputBindings.bindSecondListener(this.addressField, nameTextListener);
        AddressInputBindings.bindSecondarySecondListener(this.addressField, nameFocusListener);
        BindingAdapters.setTextChangedListener(this.nameField, nameClickListener);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        AddressInputBindings.setCountryLabel(this.addressField, viewModelShowBranchPickerGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        AddressInputBindings.setProvinceLabel(this.addressField, viewModelAddressGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        AddressInputBindings.setStreetLabel(this.addressField, viewModelErrorMessageGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        AddressInputBindings.setZipCodeLabel(this.addressField, viewModelIsLoadingGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        BindingAdapters.setNameValue(this.nameField, viewModelNameInputGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // Uses the title computed under the 0x180 mask, so the app bar updates only when a model
        // is set or on a full rebind.
        TextBindingAdapter.setAppBarTitle(this.appBar, appBarTitle);
    }
  }
}
