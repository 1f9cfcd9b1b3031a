/*
 * Binds a CreateUserAccessViewModel to a user-access form with a name input, a switch, a checkbox,
 * two chip groups and a save button. Four LiveData fields use bits 0x1 to 0x8: saveEnabled, alias,
 * allPrivilegesAgain and allPrivileges. A new view model sets 0x10 and a full refresh sets 0x20.
 * executeBindings consumes these bits under the lock, reads only the affected LiveData, and
 * updates the button's enabled state, the checked states, visibility and the input text. The
 * checkbox writes its state back into allPrivilegesAgain, so that value travels both ways between
 * view and model.
 */
package com.velsalia.mobile.settings.databinding

import androidx.databinding.InverseBindingListener

import app.binding.listener.MultiBindingListener

import app.useraccess.CreateUserAccessViewModel

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import agentcode.ActionCallback

import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.component.InputFieldBasic
import com.velsalia.mobile.component.chip.LabeledChipGroupView
import com.velsalia.mobile.settings.R

import adapters.BindingAdapters


/**
 * Slots 1 to 9 and 11 go to the base binding. Slot 0 is the root, and slots 10 and 12 hold views
 * that init only type-checks.
 */
open class ActivityCreateUserAccessBindingImpl private constructor(
        view: View,
        bindings: Array<Any?>
) : ActivityCreateUserAccessBinding(
        null,
        view,
        bindings[8] as AppCompatButton?,
        bindings[6] as AppCompatCheckBox?,
        bindings[4] as ConstraintLayout?,
        bindings[7] as LabeledChipGroupView?,
        bindings[3] as LabeledChipGroupView?,
        bindings[1] as InputFieldBasic?,
        bindings[2] as SwitchCompat?,
        bindings[5] as AppCompatTextView?,
        bindings[11] as AppCompatTextView?,
        bindings[9] as HeaderBasic?
) {

  // The checkbox writes back to allPrivilegesAgain, which it shows.
  @JvmField val firstListener = InverseBindingListener { mViewModel?.allPrivilegesAgain?.setValue(checkBox.isChecked) }
  /**
   * secondListener goes to nameInput and thirdListener to enabledSwitch, both attached once on a
   * full refresh.
   */
  @JvmField val secondListener = MultiBindingListener(this, 21)
  @JvmField val thirdListener = ActionCallback(this, 20)

  /**
   * Starts at -1 until invalidateAll in init sets it to 0x20.
   */
  @JvmField var dirtyFlags: Long = -1L

  /**
   * mapBindings fills 13 slots, with slots 9 to 12 placed through sViewsWithIds.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds))

  /**
   * Clears the layout tags on the bound views, links the root view to this binding and schedules
   * the first full bind.
   */
  init {
      // Views not kept by the base binding still have their types checked.
      bindings[10] as NestedScrollView?
      bindings[12] as AppCompatTextView?
      this.buttonSaveUserAccess.setTag(null)
      this.checkBox.setTag(null)
      this.contentLayout.setTag(null)
      this.roleChipGroup.setTag(null)
      this.permissionChipGroup.setTag(null)
      this.nameInput.setTag(null)
      (bindings[0] as ConstraintLayout).setTag(null)
      this.enabledSwitch.setTag(null)
      this.labelText.setTag(null)
      setRootTag(view)
      invalidateAll()
  }

  @Override
  public final override fun executeBindings() {
      var dirtyFlags = 0L
      synchronized(this) {
          dirtyFlags = this.dirtyFlags
          this.dirtyFlags = 0
      }
      // The model is read once. A null model leaves every LiveData null, so save is disabled, both
      // checked states are false, every visibility value is 0 and the name input gets null.
      val viewModel = this.mViewModel
      var viewModelAlias: MutableLiveData<*>? = null
      var viewModelSaveEnabledGetValue = false
      var viewModelAlias2GetValue: String? = null
      var viewModelAllPrivilegesAgainGetValue = false
      var viewModelSaveEnabled: MutableLiveData<*>? = null
      var viewModelAllPrivilegesGetValue = false
      var viewModelAllPrivilegesGetValueInt = 0
      var viewModelAllPrivilegesAgain: MutableLiveData<*>? = null
      var viewModelAllPrivilegesAgainGetValueInt = 0
      var viewModelAllPrivileges: MutableLiveData<*>? = null

      // 0x3f covers the four field bits plus 0x10 and 0x20. Each inner mask adds 0x30 to one field
      // bit, so a new model or a full refresh re-reads all four fields.
      if (dirtyFlags and 0x3fL != 0L) {
        if (dirtyFlags and 0x31L != 0L) {
          if (viewModel != null) {
            viewModelSaveEnabled = viewModel.saveEnabled
          }
          updateLiveDataRegistration(0, viewModelSaveEnabled)

          // The LiveData here are untyped, so each value is cast to Boolean? before safeUnbox
          // turns null into false.
          viewModelSaveEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSaveEnabled?.getValue() as Boolean?)
        }
        if (dirtyFlags and 0x32L != 0L) {
          if (viewModel != null) {
            viewModelAlias = viewModel.alias
          }
          updateLiveDataRegistration(1, viewModelAlias)


          if (viewModelAlias != null) {
            // alias is cast to String? and later passed to setInputText unchanged, null included.
            viewModelAlias2GetValue = viewModelAlias.getValue() as String?
          }
        }
        if (dirtyFlags and 0x34L != 0L) {
          if (viewModel != null) {
            viewModelAllPrivilegesAgain = viewModel.allPrivilegesAgain
          }
          updateLiveDataRegistration(2, viewModelAllPrivilegesAgain)

          // This one value drives both the checkbox's checked state and roleChipGroup's
          // visibility.
          viewModelAllPrivilegesAgainGetValue = ViewDataBinding.safeUnbox(viewModelAllPrivilegesAgain?.getValue() as Boolean?)
          if(dirtyFlags and 0x34L !=0L) {
              if(viewModelAllPrivilegesAgainGetValue) {
                  dirtyFlags = dirtyFlags or 0x80L
              } else {
                  dirtyFlags = dirtyFlags or 0x40L
              }
          }
          // Unlike a plain visibility flag, true hides here. When allPrivilegesAgain is true,
          // roleChipGroup becomes GONE (8). When it is false, the group stays VISIBLE (0).
          viewModelAllPrivilegesAgainGetValueInt = if (viewModelAllPrivilegesAgainGetValue) 8 else 0
        }
        if (dirtyFlags and 0x38L != 0L) {
          if (viewModel != null) {
            viewModelAllPrivileges = viewModel.allPrivileges
          }
          updateLiveDataRegistration(3, viewModelAllPrivileges)

          viewModelAllPrivilegesGetValue = ViewDataBinding.safeUnbox(viewModelAllPrivileges?.getValue() as Boolean?)
          if(dirtyFlags and 0x38L !=0L) {
              if(viewModelAllPrivilegesGetValue) {
                  dirtyFlags = dirtyFlags or 0x200L
              } else {
                  dirtyFlags = dirtyFlags or 0x100L
              }
          }
          // When allPrivileges is true, the checkbox, constraintLayout, permissionChipGroup and
          // textView become GONE, while the switch shows checked.
          viewModelAllPrivilegesGetValueInt = if (viewModelAllPrivilegesGetValue) 8 else 0
        }
      }
      if (dirtyFlags and 0x31L != 0L) {
          // The save button is enabled only while saveEnabled holds true, and null or false
          // disables it.
          this.buttonSaveUserAccess.setEnabled(viewModelSaveEnabledGetValue)
      }
      // CompoundButtonBindingAdapter.setChecked changes the view only when the value differs, so
      // the checkbox round trip through firstListener and allPrivilegesAgain settles instead of
      // repeating.
      if (dirtyFlags and 0x34L != 0L) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelAllPrivilegesAgainGetValue)
        this.roleChipGroup.setVisibility(viewModelAllPrivilegesAgainGetValueInt)
      }
      if (dirtyFlags and 0x38L != 0L) {
        this.checkBox.setVisibility(viewModelAllPrivilegesGetValueInt)
        this.contentLayout.setVisibility(viewModelAllPrivilegesGetValueInt)
        this.permissionChipGroup.setVisibility(viewModelAllPrivilegesGetValueInt)
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, viewModelAllPrivilegesGetValue)
        this.labelText.setVisibility(viewModelAllPrivilegesGetValueInt)
      }
      // Listeners are wired only on a full refresh (0x20), not when only the model changes (0x10).
      if (dirtyFlags and 0x20L != 0L) {
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, firstListener)
          BindingAdapters.setTextInputListener(this.nameInput, secondListener)
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enabledSwitch, null, thirdListener)
      }
      if (dirtyFlags and 0x32L != 0L) {
          BindingAdapters.setInputText(this.nameInput, viewModelAlias2GetValue)
      }
  }

  @Override
  public final override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          if (this.dirtyFlags != 0L) {
              return true
          }
      }
      return false
  }

  @Override
  public final override fun invalidateAll() {
      synchronized(this) {
          // This assigns 0x20 and replaces pending bits. Every mask in executeBindings includes
          // 0x20, so a full pass follows.
          this.dirtyFlags = 32L
      }
      requestRebind()
  }

  @Override
  public final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
      // Slots 0 to 3 follow the registration order in executeBindings. With fieldId 0, slot n sets
      // bit 1 shl n (slot 3 sets 0x8) and returns true; otherwise the method returns false.
      when (localFieldId) {
          0 -> {
              observable as MutableLiveData<*>?
              return this.onChangeViewModelSaveEnabled(fieldId)
          }
          1 -> {
              observable as MutableLiveData<*>?
              return this.onChangeViewModelAlias(fieldId)
          }
          2 -> {
              observable as MutableLiveData<*>?
              return this.onChangeViewModelAllPrivilegesAgain(fieldId)
          }
          3 -> {
              observable as MutableLiveData<*>?
              when (fieldId) {
                  0 -> {
                      synchronized(this) {
                          this.dirtyFlags = this.dirtyFlags or 0x8L
                      }
                      return true
                  }
              }
              return false
          }
      }
      return false
  }

  @Override
  public final override fun setVariable(variableId: Int, variable: Any?): Boolean {
      var variableSet = true
      when (variableId) {
          // 205 is the only variable id accepted here.
          205 -> this.setViewModel(variable as CreateUserAccessViewModel?)
          else -> variableSet = false
      }
      return variableSet
  }

  @Override
  public final override fun setViewModel(viewModel: CreateUserAccessViewModel?) {
      // Bit 0x10 is in every field mask, so the next pass moves all four registrations to the new
      // model's LiveData.
      this.mViewModel = viewModel
      synchronized(this) {
          this.dirtyFlags = this.dirtyFlags or 0x10L
      }
      notifyPropertyChanged(205)
      requestRebind()
  }

  /**
   * This and the next two helpers are called only from onFieldChange, and they mark a bit only for
   * fieldId 0.
   */
  fun onChangeViewModelSaveEnabled(fieldId: Int): Boolean {
      when (fieldId) {
          0 -> {
              synchronized(this) {
                  this.dirtyFlags = this.dirtyFlags or 0x1L
              }
              return true
          }
      }
      return false
  }

  fun onChangeViewModelAlias(fieldId: Int): Boolean {
      when (fieldId) {
          0 -> {
              synchronized(this) {
                  this.dirtyFlags = this.dirtyFlags or 0x2L
              }
              return true
          }
      }
      return false
  }

  fun onChangeViewModelAllPrivilegesAgain(fieldId: Int): Boolean {
      when (fieldId) {
          0 -> {
              synchronized(this) {
                  this.dirtyFlags = this.dirtyFlags or 0x4L
              }
              return true
          }
      }
      return false
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
        // Slots 9 to 12 are resolved by view id: the header goes to 9, and scrollView, titleText
        // and depositText go to 10 to 12.
        sViewsWithIds.put(2131365921, 9)
        sViewsWithIds.put(R.id.scrollView, 10)
        sViewsWithIds.put(R.id.titleText, 11)
        sViewsWithIds.put(R.id.depositText, 12)
    }
  }
}
