/*
 * Binds a CodePinViewModel to a pin screen by keeping pinSwitch's checked state in step with the
 * view model's pinEnabled LiveData. setViewModel sets bit 0x2, a pinEnabled change reported
 * through onFieldChange sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears
 * these bits under the lock. If any bit is set, it re-registers pinEnabled and copies its value to
 * the switch. This binding attaches no listener to the switch.
 */
package com.velsalia.mobile.settings.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.settings.R

import androidx.databinding.adapters.CompoundButtonBindingAdapter

import codepin.CodePinViewModel

/**
 * mapBindings fills 4 slots: 0 is the root, 1 the switch, 2 the header and 3 the title view.
 */
open class ActivityCodePinBindingImpl private constructor(
        view: View,
        bindings: Array<Any?>
) : ActivityCodePinBinding(
        null,
        view,
        bindings[1] as SwitchCompat?,
        bindings[2] as HeaderBasic?
) {

  /**
   * Starts at -1, and init replaces it with 0x4 through invalidateAll.
   */
  @JvmField var dirtyFlags: Long = -1L

  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

  /**
   * Clears the layout tags on the bound views, links the root view to this binding and schedules
   * the first bind.
   */
  init {
      // The title view is not kept by the base binding, but its type is still checked.
      bindings[3] as AppCompatTextView?
      (bindings[0] as ConstraintLayout).setTag(null)
      this.pinSwitch.setTag(null)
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
      val viewModel = this.viewModel
      var viewModelPinEnabledGetValue = false
      var viewModelPinEnabled: MutableLiveData<Boolean>? = null


      // 0x7 covers all three bits, so a field change, a new model or a full refresh all re-read
      // pinEnabled. With a null model, safeUnbox yields false and the switch is unchecked.
      if (dirtyFlags and 0x7L != 0L) {
        if (viewModel != null) {
          viewModelPinEnabled = viewModel.pinEnabled
        }
        updateLiveDataRegistration(0, viewModelPinEnabled)

        viewModelPinEnabledGetValue = ViewDataBinding.safeUnbox(viewModelPinEnabled?.getValue())
      }
      // The mask is the same as above, so the switch is updated exactly when the value was read.
      if (dirtyFlags and 0x7L != 0L) {
        CompoundButtonBindingAdapter.setChecked(this.pinSwitch, viewModelPinEnabledGetValue)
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
          // This assigns 0x4 and drops other pending bits, which is enough because 0x4 lies inside
          // the 0x7 mask.
          this.dirtyFlags = 4L
      }
      requestRebind()
  }

  @Override
  public final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
      // Only slot 0 (pinEnabled) with fieldId 0 marks a change and returns true. Anything else
      // returns false, and no rebind is requested.
      when (localFieldId) {
          0 -> {
              observable as MutableLiveData<*>?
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
      }
      return false
  }

  @Override
  public final override fun setVariable(variableId: Int, variable: Any?): Boolean {
      var variableSet = true
      when (variableId) {
          // 265 is the only variable id handled here.
          265 -> this.setViewModel(variable as CodePinViewModel?)
          else -> variableSet = false
      }
      return variableSet
  }

  @Override
  public final override fun setViewModel(viewModel: CodePinViewModel?) {
      // The model is stored before bit 0x2 is set, so the next pass registers the new model's
      // pinEnabled.
      this.viewModel = viewModel
      synchronized(this) {
          this.dirtyFlags = this.dirtyFlags or 0x2L
      }
      notifyPropertyChanged(265)
      requestRebind()
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
        // Slots 2 and 3 are resolved by view id: the header goes to slot 2 and pinTitle to slot 3.
        sViewsWithIds.put(2131365834, 2)
        sViewsWithIds.put(R.id.pinTitle, 3)
    }
  }
}
