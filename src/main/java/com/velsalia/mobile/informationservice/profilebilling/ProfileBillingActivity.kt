/*
 * Shows and edits the user's billing profile. onCreate inflates the layout, has
 * ProfileBillingViewModel load the profile, attaches listeners to the form controls, and observes
 * view-model LiveData to update the screen. loadBillingData uses an intent extra to pick which
 * stored id the profile is loaded for.
 */
package com.velsalia.mobile.informationservice.profilebilling

import billing.activation.ClickableSpanListener
import app.amount.FunctionObserverAdapter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityProfileBillingBinding
import app.databinding.internal.BindingInflater
import kotlin.jvm.internal.Ref
import navigation.AppBarNavigationListener
import app.observer.ChangeObserver
import app.presentation.observers.BranchInputCheckedListener
import app.billing.profile.BillingInputObserver
import app.billing.profile.ProfileBillingClickListener
import app.billing.profile.ProfileBillingObserver
import app.billing.profile.ProfileBillingSaveAction
import app.billing.profile.ProfileBillingViewModel

/**
 * View of the billing profile.
 *
 * user can view profile billing.
 *
 */
class ProfileBillingActivity : BaseActivity() {

  companion object {
    const val INITIAL_FLAG = 0
  }

  /**
   * Scoped to this activity by viewModels(), so one instance survives configuration changes and
   * backs every observer registered in onCreate.
   */
  val viewModel: ProfileBillingViewModel by viewModels()

  lateinit var binding: ActivityProfileBillingBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = BindingInflater.setContentView(this, R.layout.activity_profile_billing)
    // This runs before the observers are registered, which works because LiveData hands its latest
    // value to an observer once the activity is active.
    loadBillingData()
    binding.firstRadio.setOnClickListener(ProfileBillingClickListener(this, 0))
    binding.secondRadio.setOnClickListener(ProfileBillingClickListener(this, 1))
    binding.appBar.listener = AppBarNavigationListener(this, 1)

    binding.buttonSaveBilling.clicks(action = { ProfileBillingSaveAction(this, 0).invoke() })

    binding.autoRenewSwitch.setOnCheckedChangeListener(BranchInputCheckedListener(this, 5))

    binding.buttonStopAutoBilling.clicks(action = { ProfileBillingSaveAction(this, 1).invoke() })
    viewModel.isCorporate.observe(this, FunctionObserverAdapter(9, ProfileBillingObserver(this, 0)))
    viewModel.isLoading.observe(this, FunctionObserverAdapter(9, ProfileBillingObserver(this, 1)))
    viewModel.error.observe(this, FunctionObserverAdapter(9, ProfileBillingObserver(this, 2)))
    viewModel.updateSuccess.observe(this, ChangeObserver(this, 9))
    viewModel.profileBilling.observe(this, FunctionObserverAdapter(9, ProfileBillingObserver(this, 3)))
    // Each formatted field gets its own IntRef, a mutable int its BillingInputObserver keeps
    // across emissions, so the two fields never share one position.
    val numberCursorPosition = Ref.IntRef()
    viewModel.formattedCardNumber.observe(this, BillingInputObserver(numberCursorPosition, this, 0))
    val expiryCursorPosition = Ref.IntRef()
    viewModel.cardExpiry.observe(this, BillingInputObserver(expiryCursorPosition, this, 1))
    viewModel.cardSecurityCode.observe(this, FunctionObserverAdapter(9, ProfileBillingObserver(this, 4)))
    viewModel.isLoaded.observe(this, FunctionObserverAdapter(9, ProfileBillingObserver(this, 5)))

    binding.viewModel = viewModel
    binding.lifecycleOwner = this

    binding.phoneField.setMaximumLength(15)
    binding.nameField.setMaximumLength(19)
    binding.doubleField.setMaxLengthRight(4)
    binding.doubleField.setMaxLengthLeft(5)

    val text = binding.noteText.text.toString()
    val spannableContent = SpannableString.valueOf(text)
    // The clickable span covers characters 37 through 56 of noteText, and SpannableString throws
    // if the text is shorter than 57 characters, so the note string and these bounds must change
    // together.
    spannableContent.setSpan(
      ClickableSpanListener(this, 2),
      37,
      57,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.noteText.text = spannableContent
    // Without LinkMovementMethod, taps on the text never reach the clickable span.
    binding.noteText.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * Reads the boolean extra "INTENT_KEY" into isBillingStatic, then loads by
   * BillingStaticData.databaseId when it is true and by AccurateModule.dataId otherwise; an intent
   * without the extra yields false and so uses AccurateModule.dataId.
   */
  fun loadBillingData() {
    viewModel.isBillingStatic.value = intent.getBooleanExtra(
      "INTENT_KEY",
      false
    )

    if (viewModel.isBillingStatic.getBoolean()) {
      viewModel.loadProfileBilling(BillingStaticData.databaseId)
    } else {
      viewModel.loadProfileBilling(AccurateModule.dataId)
    }
  }
}
