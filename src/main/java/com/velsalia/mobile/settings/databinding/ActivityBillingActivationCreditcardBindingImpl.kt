/*
 * Binds a BillingActivationViewModel to a credit-card activation screen made of a checkbox, a
 * two-part input, a single input and a switch. A change arrives through setViewModel, or through
 * onFieldChange when one of six LiveData fields fires. Either path sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, re-registers
 * and reads only the LiveData whose bits are set, and pushes those values into the views.
 * Listeners are attached only on a full refresh, which invalidateAll starts from init.
 */
package com.velsalia.mobile.settings.databinding

import app.binding.listeners.CreditCardInputListener
import app.binding.listeners.CreditCardSwitchListener

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import billing.activation.BillingActivationViewModel

import com.bumptech.glide.d_2
import com.velsalia.mobile.component.InputFieldBasic
import com.velsalia.mobile.component.InputFieldDouble
import com.velsalia.mobile.settings.R


/**
 * The private constructor gets the views that mapBindings found, indexed by slot: slots 1 to 4 go
 * to the base binding, slot 0 is the root layout and slot 5 is the title view.
 */
open class ActivityBillingActivationCreditcardBindingImpl private constructor(
        view: View,
        bindings: Array<Any?>
) : ActivityBillingActivationCreditcardBinding(
        null,
        view,
        bindings[4] as AppCompatCheckBox?,
        bindings[3] as InputFieldDouble?,
        bindings[2] as InputFieldBasic?,
        bindings[1] as SwitchCompat?
) {

  /**
   * These five listeners are created once and attached only in the full-refresh branch of
   * executeBindings, so later rebinds never replace them. The first goes to the checkbox, the
   * second and third to expiryDateInput, the fourth to cardNumberInput and the fifth to
   * autoRenewSwitch.
   */
  @JvmField val firstListener = CreditCardSwitchListener(this, 0)
  @JvmField val secondListener = CreditCardInputListener(this, 0)
  @JvmField val thirdListener = CreditCardInputListener(this, 2)
  @JvmField val fourthListener = CreditCardSwitchListener(this, 1)
  @JvmField val fifthListener = CreditCardInputListener(this, 1)

  /**
   * Dirty bits: 0x1 isCheckingCode, 0x2 checkingState, 0x4 cvv, 0x8 phoneNumber, 0x10
   * isSubmitting, 0x20 expiryDate, 0x40 the view model and 0x80 a full refresh. It starts with
   * every bit set, and e0 in init then narrows it to 0x80.
   */
  @JvmField var dirtyFlags: Long = -1L

  /**
   * mapBindings walks the view tree into an array of 6 slots and uses sViewsWithIds to place the
   * title view, which is found by its id.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds))

  /**
   * Clearing the tags on the bound views removes the markers that mapBindings used, and setRootTag
   * links the root view to this binding. invalidateAll then schedules the first full bind.
   */
  init {
      // The title view is not kept by the base binding, but its type is still checked.
      bindings[5] as AppCompatTextView?
      this.checkboxAgreementTermsCreditcard.setTag(null)
      this.expiryDateInput.setTag(null)
      this.cardNumberInput.setTag(null)
      (bindings[0] as ConstraintLayout).setTag(null)
      this.autoRenewSwitch.setTag(null)
      setRootTag(view)
      // This sets dirtyFlags to exactly 0x80. Every mask in executeBindings (0xc1, 0xc2, 0xc4,
      // 0xc8, 0xd0, 0xe0 and 0x80) contains that bit, so the first pass reads every LiveData and
      // attaches the listeners.
      invalidateAll()
  }

  @Override
  public final override fun executeBindings() {
      // The flags are copied and zeroed inside one lock, so a change flagged while this pass runs
      // is kept for the next pass instead of being lost.
      var dirtyFlags = 0L
      synchronized(this) {
          dirtyFlags = this.dirtyFlags
          this.dirtyFlags = 0
      }
      // The view model is read once. If it is null, every LiveData stays null and its registration
      // is cleared: the checked states become false, the texts null, and the three inputs get
      // visibility 8.
      val viewModel = this.viewModel
      var viewModelIsCheckingPhoneGetValue = false
      var viewModelCheckingStateGetValueInt = 0
      var viewModelIsAutoRenewGetValue = false
      var viewModelCardNumberGetValue: String? = null
      var viewModelPhoneNumberGetValue: String? = null
      var viewModelExpiryDateGetValue: String? = null

      // 0xff covers the six field bits plus 0x40 and 0x80. Each inner mask pairs one field bit
      // with 0xc0, so a new view model or a full refresh re-reads every field.
      if (dirtyFlags and 0xffL != 0L) {
        var viewModelIsCheckingPhone: MutableLiveData<Boolean>? = null
        var viewModelCheckingState: LiveData<Boolean>? = null
        var viewModelCardNumber: MutableLiveData<String>? = null
        var viewModelPhoneNumber: MutableLiveData<String>? = null
        var viewModelIsAutoRenew: MutableLiveData<Boolean>? = null
        var viewModelIsSubmitting: MutableLiveData<String>? = null
        if (dirtyFlags and 0xc1L != 0L) {
          if (viewModel != null) {
            viewModelIsCheckingPhone = viewModel.isCheckingCode
          }
          // Registration slot 0 ties this LiveData to onFieldChange id 0. Passing a different or
          // null object replaces the observer held in that slot.
          updateLiveDataRegistration(0, viewModelIsCheckingPhone)

          // safeUnbox turns a null Boolean into false, so an unset isCheckingCode leaves
          // autoRenewSwitch unchecked.
          viewModelIsCheckingPhoneGetValue = ViewDataBinding.safeUnbox(viewModelIsCheckingPhone?.getValue())
        }
        if (dirtyFlags and 0xc2L != 0L) {
          if (viewModel != null) {
            viewModelCheckingState = viewModel.checkingState
          }
          updateLiveDataRegistration(1, viewModelCheckingState)

          val checkingStateGetValue = ViewDataBinding.safeUnbox(viewModelCheckingState?.getValue())
          if(dirtyFlags and 0xc2L !=0L) {
              if(checkingStateGetValue) {
                  dirtyFlags = dirtyFlags or 0x200L
              } else {
                  dirtyFlags = dirtyFlags or 0x100L
              }
          }
          // Visibility is 0 (VISIBLE) when checkingState is true and 8 (GONE) otherwise, and a
          // null value counts as false.
          viewModelCheckingStateGetValueInt = if (!checkingStateGetValue) 8 else 0
        }
        if (dirtyFlags and 0xc4L != 0L) {
          if (viewModel != null) {
            // The cvv LiveData is held in viewModelCardNumber, and its value ends up in
            // expiryDateInput.textInput1.
            viewModelCardNumber = viewModel.cvv
          }
          updateLiveDataRegistration(2, viewModelCardNumber)


          if (viewModelCardNumber != null) {
            viewModelCardNumberGetValue = viewModelCardNumber.getValue()
          }
        }
        if (dirtyFlags and 0xc8L != 0L) {
          if (viewModel != null) {
            // The phoneNumber value ends up in expiryDateInput.textInput2.
            viewModelPhoneNumber = viewModel.phoneNumber
          }
          updateLiveDataRegistration(3, viewModelPhoneNumber)


          if (viewModelPhoneNumber != null) {
            viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue()
          }
        }
        if (dirtyFlags and 0xd0L != 0L) {
          if (viewModel != null) {
            // The isSubmitting value becomes the checkbox's checked state.
            viewModelIsAutoRenew = viewModel.isSubmitting
          }
          updateLiveDataRegistration(4, viewModelIsAutoRenew)

          viewModelIsAutoRenewGetValue = ViewDataBinding.safeUnbox(viewModelIsAutoRenew?.getValue())
        }
        if (dirtyFlags and 0xe0L != 0L) {
          if (viewModel != null) {
            // The expiryDate value is passed to setInputText on cardNumberInput.
            viewModelIsSubmitting = viewModel.expiryDate
          }
          updateLiveDataRegistration(5, viewModelIsSubmitting)


          if (viewModelIsSubmitting != null) {
            viewModelExpiryDateGetValue = viewModelIsSubmitting.getValue()
          }
        }
      }
      if (dirtyFlags and 0xd0L != 0L) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxAgreementTermsCreditcard, viewModelIsAutoRenewGetValue)
      }
      // All three fields take one visibility value, so they show or hide together.
      if (dirtyFlags and 0xc2L != 0L) {
        this.checkboxAgreementTermsCreditcard.setVisibility(viewModelCheckingStateGetValueInt)
        this.expiryDateInput.setVisibility(viewModelCheckingStateGetValueInt)
        this.cardNumberInput.setVisibility(viewModelCheckingStateGetValueInt)
      }
      // Only bit 0x80 attaches listeners, so a new view model alone (0x40) keeps the ones already
      // set.
      if (dirtyFlags and 0x80L != 0L) {
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxAgreementTermsCreditcard, null, this.firstListener)
          d_2.observeFirstField(this.expiryDateInput, this.secondListener)
          d_2.observeSecondField(this.expiryDateInput, this.thirdListener)
          BindingAdapters.setTextInputListener(this.cardNumberInput, this.fourthListener)
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoRenewSwitch, null, this.fifthListener)
      }
      if (dirtyFlags and 0xc4L != 0L) {
          val inputFieldDouble = this.expiryDateInput
          // The text is written only when it differs from the current one, which leaves a field
          // alone when it already holds the value. A null value differs from any non-null text and
          // is written as the empty string.
          if (viewModelCardNumberGetValue != inputFieldDouble.textInput1) {
              inputFieldDouble.textInput1 = viewModelCardNumberGetValue.orEmpty()
          }
      }
      if (dirtyFlags and 0xc8L != 0L) {
          val inputFieldDouble = this.expiryDateInput
          // phoneNumber gets the same compare-then-write treatment for textInput2.
          if (viewModelPhoneNumberGetValue != inputFieldDouble.textInput2) {
              inputFieldDouble.textInput2 = viewModelPhoneNumberGetValue.orEmpty()
          }
      }
      // The expiry date is the text shown in the card number field.
      if (dirtyFlags and 0xe0L != 0L) {
          // setInputText receives the raw value, null included, and BindingAdapters decides how to
          // handle null.
          BindingAdapters.setInputText(this.cardNumberInput, viewModelExpiryDateGetValue)
      }
      if (dirtyFlags and 0xc1L != 0L) {
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoRenewSwitch, viewModelIsCheckingPhoneGetValue)
      }
  }

  @Override
  public final override fun hasPendingBindings(): Boolean {
      // Any nonzero flag reports pending work, including bits set by onFieldChange that no pass
      // has consumed yet. The read holds the same lock as the writers.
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
          // This assigns rather than ORs, so pending field bits are replaced by 0x80, which still
          // makes every branch run.
          this.dirtyFlags = 128L
      }
      requestRebind()
  }

  @Override
  public final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
      // localFieldId is the slot number passed to updateLiveDataRegistration. For each of the six
      // slots only fieldId 0 sets the slot's bit, 1 shl n (slot 5 sets 0x20), and returns true so
      // a rebind is requested. Any other fieldId or slot returns false.
      when (localFieldId) {
          0 -> {
              observable as MutableLiveData<*>?
              return this.onChangeBit0(fieldId)
          }
          1 -> {
              observable as LiveData<*>?
              return this.onChangeBit1(fieldId)
          }
          2 -> {
              observable as MutableLiveData<*>?
              return this.onChangeBit2(fieldId)
          }
          3 -> {
              observable as MutableLiveData<*>?
              return this.onChangeBit3(fieldId)
          }
          4 -> {
              observable as MutableLiveData<*>?
              return this.onChangeBit4(fieldId)
          }
          5 -> {
              observable as MutableLiveData<*>?
              when (fieldId) {
                  0 -> {
                      synchronized(this) {
                          this.dirtyFlags = this.dirtyFlags or 0x20L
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
          // 196 is the only variable id this binding accepts. Any other id returns false, telling
          // the caller the variable does not belong here.
          196 -> this.setViewModel(variable as BillingActivationViewModel?)
          else -> variableSet = false
      }
      return variableSet
  }

  @Override
  public final override fun setViewModel(viewModel: BillingActivationViewModel?) {
      // The field is set before the bit, so the next executeBindings sees the new model. Bit 0x40
      // is in every field mask, so all six LiveData are re-registered against it.
      this.viewModel = viewModel
      synchronized(this) {
          this.dirtyFlags = this.dirtyFlags or 0x40L
      }
      notifyPropertyChanged(196)
      requestRebind()
  }

  /**
   * This and the other onChangeBit helpers are called only from onFieldChange. Each marks its
   * field's bit for fieldId 0 and ignores any other id.
   */
  fun onChangeBit3(fieldId: Int): Boolean {
      when (fieldId) {
          0 -> {
              synchronized(this) {
                  this.dirtyFlags = this.dirtyFlags or 8L
              }
              return true
          }
      }
      return false
  }

  fun onChangeBit2(fieldId: Int): Boolean {
      when (fieldId) {
          0 -> {
              synchronized(this) {
                  this.dirtyFlags = this.dirtyFlags or 4L
              }
              return true
          }
      }
      return false
  }

  fun onChangeBit0(fieldId: Int): Boolean {
      when (fieldId) {
          0 -> {
              synchronized(this) {
                  this.dirtyFlags = this.dirtyFlags or 1L
              }
              return true
          }
      }
      return false
  }

  fun onChangeBit1(fieldId: Int): Boolean {
      when (fieldId) {
          0 -> {
              synchronized(this) {
                  this.dirtyFlags = this.dirtyFlags or 2L
              }
              return true
          }
      }
      return false
  }

  fun onChangeBit4(fieldId: Int): Boolean {
      when (fieldId) {
          0 -> {
              synchronized(this) {
                  this.dirtyFlags = this.dirtyFlags or 0x10L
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
        // This maps the title view, which is found by id rather than by a binding tag, to slot 5
        // of the array that mapBindings fills.
        sViewsWithIds.put(R.id.layout_tittle, 5)
    }
  }
}
