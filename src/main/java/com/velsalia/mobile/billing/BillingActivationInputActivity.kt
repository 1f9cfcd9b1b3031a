/*
 * Drives a billing activation form. The user enters company details, card data and a payment
 * method, may apply an activation code or vouchers, and then submits through the view model.
 * onCreate reads the billing mode and source id from the intent, binds the layout and starts
 * prepareActivation. It also attaches observers to nearly every form field, and each of them
 * reruns updateActivateButton, which writes the button's enabled state into viewModel.submitError.
 * Codes and vouchers picked on other screens come back through handleResult, which stores them and
 * reloads the payment details with loadDetails. View-model events lead to the browser sign-in, the
 * error sheet, or the hand-off to the payment detail screen.
 */
package com.velsalia.mobile.billing

import billing.activation.BillingActivationViewModel
import billing.activation.BillingActivationInputCallback
import billing.activation.ClickableSpanListener
import app.ui.adapter.DetailPaymentAdapter
import app.ui.adapter.PrepaidActivationAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.appmodule.AccurateConstants
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.repository.billing.BillingActivationRepository
import com.velsalia.mobile.core.repository.billing.model.ActivateAgentCodeModel
import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.navigateToBrowser
import com.velsalia.mobile.informationservice.detailpayment.detailpayment.DetailPaymentActivity
import app.ui.base.showCustomToast
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationInputBinding
import app.notification.NotificationSheet
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.prepaid.PrepaidActivation
import java.util.concurrent.TimeUnit

/**
 * isDatabaseBilling is fixed in onCreate before any load starts, and it decides for the whole
 * screen whether reloads use BillingStaticData.databaseId or AccurateModule.dataId.
 */
class BillingActivationInputActivity : BaseActivity() {

    lateinit var binding: ActivityBillingActivationInputBinding

    lateinit var detailPaymnetAdapter: DetailPaymentAdapter

    lateinit var prepaidActivationAdapter: PrepaidActivationAdapter

    /**
     * viewModels() scopes this to the activity, so the form state it holds survives configuration
     * changes while the activity instance is recreated.
     */
    val viewModel: BillingActivationViewModel by viewModels()

    /**
     * Stays false unless onCreate finds the deep link's query flag or the "INTENT_KEY" extra.
     */
    var isDatabaseBilling = false
    /**
     * Read from the launching intent on first access. A missing extra yields 0L, and onCreate then
     * falls back to BillingStaticData.databaseId whenever this value fails isNotZeroOrNull.
     */
    val sourceId by lazy {
        intent.getLongExtra(ActivityKeyExtra.INTENT_KEY_SOURCE_ID, 0L)
    }

    /**
     * Both branches act only on RESULT_OK; any other request code or result is ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of picking an activation code
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Because of data!!, a RESULT_OK for request 2 must carry an intent holding the
            // serialized code model, or this throws.
            val agentCodeModel =
                data!!.getSerializableExtra("com.velsalia.mobile.alpha.extra.INTENT_KEY_ACTIVATION_CODE") as ActivateAgentCodeModel

            viewModel.agentCode.value = agentCodeModel

            // The row's label is chosen in order: the activation code if it is non-empty, else the
            // pack description if that is non-empty, else the fixed fallback text. For example,
            // code "" with description "Pack A" gives "Pack A". The row's explanation is then
            // overwritten with the pack name.
            viewModel.selectPaymentMethod(
                PrepaidActivation(
                    1L, null, false,
                    2132020439,
                    if (agentCodeModel.activationCode.isNotEmpty()) {
                        agentCodeModel.activationCode
                    } else if (agentCodeModel.activationCode.isEmpty() && agentCodeModel.packetActivationModel.packDescription.isNotEmpty()) {
                        agentCodeModel.packetActivationModel.packDescription
                    } else {
                        "Gunakan Kode"
                    },
                    BillingActivationViewModel.packExplanationOf(agentCodeModel),
                    null, 0x104,
                ).apply { explanation = agentCodeModel.packetActivationModel.packName }
            )
            // Runs after the code is stored, so the voucher clearing and the reload both see the
            // new selection; the button is rechecked last.
            handleActivationResult(agentCodeModel)
            updateActivateButton()
        }

        // Result of picking voucher codes
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The returned list replaces packSelections as a whole, then the details are reloaded
            // with the id for the current billing mode.
            val packDType =
                data!!.getParcelableArrayListExtra<ValidateVoucherCodeModel>("com.velsalia.mobile.alpha.extra.INTENT_KEY_VOUCHER_CODE")
            viewModel.packSelections.value = packDType
            if (isDatabaseBilling) {
                loadDetails(BillingStaticData.databaseId)
            } else {
                loadDetails(AccurateModule.dataId)
            }
        }
    }

    fun prepareActivation(sourceId: Long) {
        // Both requests are subscribed on IO threads and run side by side. zip waits for both and
        // discards their values, so their effects must land in the view model, the preparation
        // through handlePrepareActivate. The first error from either one ends the pair and its
        // message reaches showActivationError; a null message becomes "", which gets the generic
        // wording.
        val calculation = viewModel.calculateBilling(sourceId)
            .subscribeOn(Schedulers.io())
        val preparation = BillingActivationRepository.getBillingPrepareActivate(sourceId)
            .map(viewModel::handlePrepareActivate)
            .subscribeOn(Schedulers.io())
        disposables.add(
            Single.zip(calculation, preparation) { _, _ -> }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { error -> showActivationError(error.message.orEmpty()) }
                )
        )
    }

    /**
     * Any non-blank code empties the stored voucher list in place. The clear changes the list
     * object without setting a new value, so it does not notify packSelections observers, and the
     * reload follows either way. packSelections must already hold a list here.
     */
    fun handleActivationResult(agentCode: ActivateAgentCodeModel) {
        // An activation code replaces any selected vouchers
        if (!agentCode.activationCode.isBlank()) {
            if (viewModel.packSelections.value!!.isNotEmpty()) {
                viewModel.packSelections.value!!.clear()
            }
        }

        if (isDatabaseBilling) {
            loadDetails(BillingStaticData.databaseId)
        } else {
            loadDetails(AccurateModule.dataId)
        }
    }

    /**
     * clear() disposes every subscription the activity holds in disposables, including a
     * prepareActivation zip still in flight, before this calculation is added. Loading shows on
     * subscribe, and doFinally hides it on success, error or disposal.
     */
    fun loadDetails(sourceId: Long) {
        disposables.apply {
            clear()
            add(
                viewModel.calculateBilling(sourceId)
                    .threadIO()
                    .doFinally { hideLoading() }
                    .doOnSubscribe { showLoading() }
                    .subscribe(
                        { },
                        { error -> showActivationError(error.message.orEmpty()) }
                    )
            )
        }
    }

    fun updateActivateButton() {
        // The result goes into viewModel.submitError. It is true only when every check below
        // passes, and false on each early exit and at the end.
        val activateEnabled = viewModel.submitError
        // A blank or null company name skips every check and leaves the button disabled. The
        // address fields are read with !!, so they must hold non-null values once a company name
        // is set.
        if (!viewModel.companyName.value.orEmpty().isBlank()) {
            // At least one address field must be filled in
            if (viewModel.companyAddress.value!!.isBlank()
                && viewModel.companyCity.value!!.isBlank()
                && viewModel.companyProvince.value!!.isBlank()
                && viewModel.companyCountry.value!!.isBlank()
                && viewModel.companyZipCode.value!!.isBlank()
            ) {
                activateEnabled.value = false
                return
            }

            // The phone needs 10 or more characters and the email must pass Utils.isEmail.
            if (viewModel.companyPhone.getString().length > 9 && Utils.isEmail(viewModel.companyEmail.getString())) {
                // The two flags must agree. Both true also needs expiry, cvv and phone number
                // filled; both false needs no card fields; one true and one false disables the
                // button.
                val completeCardData = viewModel.isCheckingCode.getBoolean() && viewModel.isSubmitting.getBoolean()
                        && viewModel.expiryDate.getString().isNotEmpty()
                        && viewModel.cvv.getString().isNotEmpty()
                        && viewModel.phoneNumber.getString().isNotEmpty()
                val noCardData = !viewModel.isCheckingCode.getBoolean() && !viewModel.isSubmitting.getBoolean()

                if (completeCardData || noCardData) {
                    // The expected card number length is 15 while isCalculating is true, else 16.
                    // For example, a 16-digit number passes only when isCalculating is false or
                    // null.
                    val cardLength = if (viewModel.isCalculating.value.orFalse()) 15 else 16
                    if (viewModel.cardNumber.value.orEmpty().length == cardLength) {
                        // A null list disables the button, and so does a list with no expanded
                        // method. For example, an expanded id 1 followed by an expanded id 2 whose
                        // packId is 0 ends false.
                        val paymentMethods = viewModel.paymentMethods.value
                        if (paymentMethods != null) {
                            // The last expanded method decides; id 2 additionally needs a pack
                            var hasValidMethod = false
                            for (method in paymentMethods) {
                                if (method.isExpand && method.id != 2L) {
                                    hasValidMethod = true
                                    continue
                                }
                                if (method.isExpand && method.id == 2L) {
                                    hasValidMethod = method.packId.isNotZeroOrNull()
                                }
                            }
                            if (hasValidMethod) {
                                activateEnabled.value = true
                                return
                            }
                        }
                    }
                }
            }
        }
        activateEnabled.value = false
    }

    /** The billing service's sign-in page, opened in the browser with the session it handed out. */
    private fun auth(login: BillingExtLoginModel) {
        navigateToBrowser(this, AccurateConstants.BASE_URL + "integration/ext-login.do?d=" + login.dParam + "&t=" + login.tParam)
    }

    /** Billing was activated: the invoice's state is shown and its payment detail opens. */
    private fun showMessageResult(status: String) {
        // A blank status shows no toast. Calling finish() after starting the detail screen drops
        // this form from the back stack, so going back does not return to it.
        if (status.isNotBlank()) showCustomToast(status)
        startActivity(Intent(this, DetailPaymentActivity::class.java))
        finish()
    }

    fun showActivationError(errorCode: String) {
        // Only the exact code "BILLING_UNAVAILABLE_ERROR" selects the first title and message
        // pair; every other value, including an empty string, gets the second pair.
        val title = getString(if (errorCode == "BILLING_UNAVAILABLE_ERROR") 2132020435 else 2132020437)
        val encodedTitle = HtmlTextUtil.encode(title, "title", "black")
        val sheetTitle = getString(2132020433)
        // The encoded title is passed as the format argument of whichever message string is
        // chosen.
        val message = if (errorCode == "BILLING_UNAVAILABLE_ERROR") {
            getString(2132020434, encodedTitle)
        } else {
            getString(2132020436, encodedTitle)
        }
        val buttonText = getString(2132017607)
        val sheet = NotificationSheet.newInstance(2131231465, sheetTitle, message, buttonText)
        // The sheet's only button just dismisses it; no retry is started.
        sheet.onApplyClicked = { sheet.dismiss() }
        sheet.show(supportFragmentManager, sheet.tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Under ACTION_VIEW the mode comes from the deep link's "database_billing" query flag, and
        // the URI must be present. Otherwise it comes from the boolean extra. It must be set
        // before the branch below picks which id to prepare.
        if (intent.action == Intent.ACTION_VIEW) {
            val pageUri = intent.data!!
            isDatabaseBilling = pageUri.getBooleanQueryParameter("database_billing", false)
        } else if (intent.hasExtra("INTENT_KEY")) {
            isDatabaseBilling = intent.getBooleanExtra("INTENT_KEY", false)
        }

        // Setting lifecycleOwner lets layout expressions that read the view model's LiveData
        // refresh as those values change.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_billing_activation_input)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        detailPaymnetAdapter = DetailPaymentAdapter(DetailPaymentAdapter.DIFF_CALLBACK)
        binding.detailPaymentBinding.paymentList.apply {
            layoutManager = LinearLayoutManager(this@BillingActivationInputActivity)
            adapter = detailPaymnetAdapter
        }

        // A checked row goes straight to selectPaymentMethod; a coupon tap hands the row to
        // BillingActivationInputCallback.
        prepaidActivationAdapter = PrepaidActivationAdapter(
            onChecked = { paymentMethod ->
                viewModel.selectPaymentMethod(paymentMethod)
            },
            // The row's coupon opens the agent code screen (id 1) or the prepaid info (id 2).
            onCouponClicked = { paymentMethod ->
                BillingActivationInputCallback(this, 2).invoke(paymentMethod)
            }
        )
        binding.paymentMethodList.apply {
            layoutManager = LinearLayoutManager(this@BillingActivationInputActivity)
            adapter = prepaidActivationAdapter
        }

        viewModel.apply {
            loginEventView.observe(
                this@BillingActivationInputActivity,
                EventObserver { sessionFlow ->
                    auth(sessionFlow)
                }
            )

            errorEventView.observe(
                this@BillingActivationInputActivity,
                EventObserver { error ->
                    showActivationError(error.message.orEmpty())
                }
            )

            // LiveData delivers the current value once the activity starts, so each observer like
            // this one also runs updateActivateButton once for the initial state.
            isCalculating.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }

            // Both modes prepare with the intent's source id when it passes isNotZeroOrNull, else
            // with BillingStaticData.databaseId. Database mode also calls loadCompanyData first
            // and takes the prefilled name from billingInfoModel; the other mode takes it from
            // BillingStaticData.companyName. A blank stored name leaves companyName untouched.
            if (isDatabaseBilling) {
                val hasSourceId = sourceId.isNotZeroOrNull()
                loadCompanyData()
                if (!hasSourceId) {
                    prepareActivation(BillingStaticData.databaseId)
                } else {
                    prepareActivation(sourceId)
                    val name = BillingStaticData.billingInfoModel?.name.orEmpty()
                    if (!name.isBlank()) {
                        companyName.value = name
                    }
                }
            } else if (!sourceId.isNotZeroOrNull()) {
                prepareActivation(BillingStaticData.databaseId)
            } else {
                prepareActivation(sourceId)
                val name = BillingStaticData.companyName
                if (!name.isBlank()) {
                    companyName.value = name
                }
            }

            companyName.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }
            companyAddress.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }
            companyCity.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }
            companyProvince.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }
            companyCountry.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }
            companyZipCode.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }

            // The first emission is the initial value and is skipped
            var firstLoadPhone = true
            companyPhone.observe(this@BillingActivationInputActivity) {
                if (firstLoadPhone) {
                    firstLoadPhone = false
                } else {
                    updateActivateButton()
                }
            }

            var firstLoadEmail = true
            companyEmail.observe(this@BillingActivationInputActivity) {
                if (firstLoadEmail) {
                    firstLoadEmail = false
                } else {
                    updateActivateButton()
                }
            }

            // Each selection the view model publishes is fed back into its own
            // selectPaymentMethod.
            paymentSelection.observe(
                this@BillingActivationInputActivity,
                viewModel::selectPaymentMethod
            )

            // The counter starts at 0, so an empty initial cvv triggers nothing, and afterwards
            // only length changes count. For example, "12" to "123" rechecks, but replacing a
            // digit keeps length 3 and does not.
            var cvvPrevOldLength = 0
            cvv.observe(this@BillingActivationInputActivity) { cvv ->
                val cvvNewLength = cvv.length
                if (cvvPrevOldLength != cvvNewLength) {
                    cvvPrevOldLength = cvvNewLength
                    updateActivateButton()
                }
            }

            var expiryPrevOldLength = 0
            expiryDate.observe(this@BillingActivationInputActivity) { expiry ->
                val expiryNewLength = expiry.length
                if (expiryPrevOldLength != expiryNewLength) {
                    expiryPrevOldLength = expiryNewLength
                    updateActivateButton()
                }
            }

            isCheckingCode.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }
            isSubmitting.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }
            expiryDate.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }
            cvv.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }
            phoneNumber.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }
            cardNumber.observe(this@BillingActivationInputActivity) {
                updateActivateButton()
            }

            paymentDetailsView.observe(this@BillingActivationInputActivity) {
                detailPaymnetAdapter.submitList(it)
            }
            paymentMethodsView.observe(this@BillingActivationInputActivity) {
                prepaidActivationAdapter.submitList(it)
            }

            // A message event ends the form through showMessageResult, which opens the payment
            // details and finishes this activity.
            messageEventView.observe(
                this@BillingActivationInputActivity,
                EventObserver {
                    showMessageResult(it)
                }
            )
        }

        binding.headerView.setHeaderListener { finish() }

        // The voucher row opens the voucher screen; what it returns comes back under request code 3.
        binding.couponVoucherCode.clicks { BillingActivationInputCallback(this, 0).invoke(Unit) }

        // Typing is debounced to one recheck 500 ms after the last change; for example, three
        // keystrokes 200 ms apart yield one recheck. debounce emits on a background scheduler, so
        // observeOn moves the recheck back to the main thread before it writes LiveData.
        binding.couponVoucherCode
            .onChangesObservable()
            .map { it.toString() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateActivateButton()
            }

        // Switching between company and person rechecks the button from either radio's listener.
        binding.billingInfoBinding.radioCompany
            .setOnCheckedChangeListener { _, _ ->
                updateActivateButton()
            }
        binding.billingInfoBinding.radioPerson
            .setOnCheckedChangeListener { _, _ ->
                updateActivateButton()
            }

        // Taps go straight to submitPayment; the outcome returns through the message or error
        // events observed above.
        binding.buttonActivateBilling.clicks {
            viewModel.submitPayment()
        }

        val checkbox = binding.creditCardBinding.checkboxAgreementTermsCreditcard
        // Part 1 gets a trailing space and part 3 a leading one, so the three pieces read as one
        // sentence around the link.
        val agreementPart1 = "${resources.getString(R.string.text_billing_software_license_agreement_part1)} "
        val agreementPart2 = resources.getString(R.string.text_billing_software_license_agreement_part2)
        val agreementPart3 = " ${resources.getString(R.string.text_billing_software_license_agreement_part3)}"

        val spannable = SpannableStringBuilder(agreementPart1)
        // The receiver's append runs before setSpan's arguments are evaluated, so the span runs
        // from the new length minus part 2's length to the end, covering exactly part 2. For
        // example, part 1 of 8 characters and part 2 of 10 give 8 to 18. EXCLUSIVE_EXCLUSIVE keeps
        // text appended next to it, such as part 3, out of the span.
        spannable.append(agreementPart2)
            .setSpan(
                ClickableSpanListener(this),
                spannable.length - agreementPart2.length,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        spannable.append(agreementPart3)

        checkbox.text = spannable
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the checkbox text.
        checkbox.movementMethod = LinkMovementMethod.getInstance()

        binding.billingInfoBinding.phoneInput.setMaximumLength(13)
        binding.creditCardBinding.cardNumberInput.setMaximumLength(19)
        binding.creditCardBinding.expiryDateInput.setMaxLengthRight(4)
        binding.creditCardBinding.expiryDateInput.setMaxLengthLeft(5)
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }

    /** The activation's error dialog under the name its callbacks use (BillingActivationInputCallback 18). */
    fun showErrorDialog(errorCode: String) = showActivationError(errorCode)

    /** The activate button's state under the name the phone input's observer calls. */
    fun checkButtonState() = updateActivateButton()
}
