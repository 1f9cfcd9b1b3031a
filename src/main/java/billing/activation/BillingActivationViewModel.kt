package billing.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import livedata.LiveDataTransforms
import androidx.lifecycle.map
import app.prepaid.PrepaidActivation
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.billing.BillingActivationRepository
import com.velsalia.mobile.core.repository.billing.BillingRepository
import com.velsalia.mobile.core.repository.billing.model.ActivateAgentCodeModel
import com.velsalia.mobile.core.repository.billing.model.AgentCodeModel
import com.velsalia.mobile.core.repository.billing.model.BillingActivateModel
import com.velsalia.mobile.core.repository.billing.model.BillingCalculateModel
import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel
import com.velsalia.mobile.core.repository.billing.model.BillingResultModel
import com.velsalia.mobile.core.repository.billing.model.DetailPayment
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo as disposeBy
import com.velsalia.mobile.core.utlis.extension.threadIO
import kotlin.random.Random
import app.livedata.CombinedLiveData

/**
 * Holds the form state, pack selection, payment methods and billing calculation of the activation
 * screen.
 */
class BillingActivationViewModel : FilterSelectionViewModel() {
  val agentCode = MutableLiveData(ActivateAgentCodeModel.createEmpty())

  val paymentDetails = MutableLiveData<List<DetailPayment>>(mutableListOf())
  val paymentDetailsView: LiveData<List<DetailPayment>>
    get() = paymentDetails

  val paymentMethods = MutableLiveData<List<PrepaidActivation>>(mutableListOf())
  val paymentMethodsView: LiveData<List<PrepaidActivation>>
    get() = paymentMethods

  val prepaidOptions = MutableLiveData<List<Any>?>(mutableListOf())
  val prepaidOptionsView: LiveData<List<Any>?>
    get() = prepaidOptions

  @JvmField val messageEvent = MutableLiveData<Event<String>>()
  val messageEventView: LiveData<Event<String>>
    get() = messageEvent

  private val isFormEnabled = MutableLiveData(true)
  val isFormEnabledView: LiveData<Boolean>
    get() = isFormEnabled

  val packSelections = MutableLiveData<MutableList<ValidateVoucherCodeModel>>(mutableListOf())
  /**
   * The summary is recomputed whenever packSelections changes.
   */
  @JvmField val packSummary: LiveData<String> = packSelections.map { it.calculateSelectionSummary() }

  val isCalculating = MutableLiveData(false)
  @JvmField val calculatingState: LiveData<Boolean> = isCalculating.map { it }

  /**
   * Recomputed whenever agentCode changes. A blank explanation becomes an empty string.
   */
  val packExplanation = agentCode.map { packExplanationOf(it) }

  val isPaymentLoading = MutableLiveData(false)

  @JvmField val isCheckingCode = MutableLiveData(false)
  val checkingState = isCheckingCode.map { it }

  @JvmField val isSubmitting = MutableLiveData(false)
  /** Whether the form is complete enough to activate; the screen re-evaluates it. */
  @JvmField val submitError = MutableLiveData<Boolean>()

  /**
   * Initial values come from StaticData with null turned into an empty string. companyEmail starts
   * with no value.
   */
  @JvmField val companyName = MutableLiveData(StaticData.company.name ?: "")
  @JvmField val companyPhone = MutableLiveData(StaticData.company.phone ?: "")
  @JvmField val companyEmail = MutableLiveData<String>()
  @JvmField val companyAddress = MutableLiveData(StaticData.company.address ?: "")
  @JvmField val companyCity = MutableLiveData(StaticData.company.city ?: "")
  @JvmField val companyProvince = MutableLiveData(StaticData.company.province ?: "")
  @JvmField val companyCountry = MutableLiveData(StaticData.company.country ?: "")
  @JvmField val companyZipCode = MutableLiveData(StaticData.company.zipCode ?: "")

  @JvmField val cardNumber = MutableLiveData("")
  @JvmField val cardHolder = MutableLiveData("")
  @JvmField val expiryDate = MutableLiveData("")
  @JvmField val cvv = MutableLiveData("")
  @JvmField val phoneNumber = MutableLiveData("")
  val email = MutableLiveData("")
  val voucherCode = MutableLiveData("")
  @JvmField val isInvoiceRequested = MutableLiveData(false)

  @JvmField val billingCalculation = MutableLiveData(BillingCalculateModel())

  init {
    // Mapped sources whose results are not kept.
    billingCalculation.map { it.detail.isEmpty() }
    billingCalculation.map { it.detail.size }
  }

  @JvmField val billingTotal = billingCalculation.map { it.calculateBillingTotal() }
  @JvmField val billingDetail = billingCalculation.map { it.validateBillingDetail() }
  /** The tax line shows only when the calculation carries a tax amount. */
  @JvmField val taxVisible: MediatorLiveData<Boolean> = LiveDataTransforms.map(billingCalculation) { it.taxAmount.signum() != 0 }
  val billingSummary = billingCalculation.map { it.calculateBillingSummary() }
  /**
   * True when the calculation's buyOrFalse is true or an invoice is requested. It recomputes when
   * either source changes.
   */
  @JvmField val billingReady = CombinedLiveData(billingCalculation, isInvoiceRequested)
    .map { (calculation, requestInvoice) -> calculation.buyOrFalse() || requestInvoice }

  val loginEvent = MutableLiveData<Event<BillingExtLoginModel>>()
  val loginEventView = loginEvent

  val errorEvent = MutableLiveData<Event<Throwable>>()
  val errorEventView = errorEvent

  /**
   * agentCode is read with !!, so setting it to null makes this throw. It starts from createEmpty.
   * Nothing runs until the returned Single is subscribed, and the values are set only on success.
   */
  fun calculateBilling(pageSource: Long) =
      BillingActivationRepository.billingCalculateActivate(
            agentCode.value!!.activationCode,
            agentCode.value!!.packetActivationModel.packName,
            packSelections.value as java.util.ArrayList<ValidateVoucherCodeModel>?,
            pageSource,
          )
          .threadIO()
          .doOnSuccess {
            // Same mapping as in BillingActivationFunction, so detail ids are random and change on
            // every recalculation.
            billingCalculation.value = it
            paymentDetails.value = it.detail.mapTo(ArrayList()) { item ->
              DetailPayment(Random.nextLong(), item.description, item.amount)
            }
          }

  fun performExtLogin() {
    // The subscription is added to disposables.
    BillingRepository.billingExtLogin()
        .subscribe(
            { loginEvent.value = Event(it) },
            { app.helpers.postErrorEvent(it, errorEvent) }
          )
        .disposeBy(disposables)
  }

  /**
   * Overwrites the StaticData values set at construction. companyEmail is left unchanged.
   */
  fun loadCompanyData() {
    companyName.value = BillingStaticData.companyName
    companyPhone.value = BillingStaticData.companyPhone
    companyAddress.value = BillingStaticData.companyAddress
    companyCity.value = BillingStaticData.companyCity
    companyProvince.value = BillingStaticData.companyProvince
    companyCountry.value = BillingStaticData.companyCountry
    companyZipCode.value = BillingStaticData.companyZipCode
  }

  /**
   * Returns the packId of the first method whose packId is neither zero nor null. It returns 0
   * when there is none or the list is null.
   */
  fun selectedPaymentId(): Long =
      paymentMethods.value?.find { it.packId.isNotZeroOrNull() }?.packId ?: 0L

  /**
   * Items are changed in place, then the list is reassigned so observers are notified. Only the
   * method with a matching id is expanded and takes the given texts and pack value, and all others
   * collapse. A null list becomes empty.
   */
  fun selectPaymentMethod(paymentMethod: PrepaidActivation) {
    paymentMethods.value =
        paymentMethods.value
            ?.map {
              when (it.id) {
                paymentMethod.id -> {
                  it.isExpand = true
                  it.headline = paymentMethod.headline
                  it.subHeadline = paymentMethod.subHeadline
                  it.explanation = paymentMethod.explanation
                  it.packValue = paymentMethod.packValue
                }
                else -> it.isExpand = false
              }
              it
            } ?: emptyList()
  }

  /** A payment method picked outside the list (the prepaid sheet); the screen selects it. */
  val paymentSelection = MutableLiveData<PrepaidActivation>()

  /** The prepare-activate answer: the agent code and the payment methods it allows. */
  fun handlePrepareActivate(model: AgentCodeModel) = BillingActivationFunction(this, 6).invoke(model)

  /**
   * Activates billing with the form's company data, the agent code and vouchers: the invoice to
   * pay is kept for the payment detail screen and the screen is told through messageEvent.
   */
  fun submitPayment() {
    val code = agentCode.value ?: ActivateAgentCodeModel.createEmpty()
    val address = listOf(companyAddress, companyCity, companyProvince, companyCountry, companyZipCode)
        .mapNotNull { it.value?.takeIf(String::isNotBlank) }
        .joinToString(", ")
    val model = BillingActivateModel(
        null, companyName.value.orEmpty(), address, null, "", companyName.value.orEmpty(),
        companyPhone.value.orEmpty(), companyEmail.value.orEmpty(), code.activationCode,
        code.packetActivationModel.packName, code.referer,
        packSelections.value?.joinToString(",") { it.key }, isCheckingCode.value ?: false,
        null, null, expiryDate.value, null,
    )
    @Suppress("UNCHECKED_CAST")
    (BillingActivationFunction(this, 2).invoke(model) as Single<BillingResultModel>)
        .threadIO()
        .doOnSubscribe { isPaymentLoading.value = true }
        .doFinally { isPaymentLoading.value = false }
        .subscribe({
          StaticData.billingActivationInvoice = it.invoice
          messageEvent.value = Event(it.invoice?.status.orEmpty())
        }, { BillingActivationFunction(this, 4).invoke(it) })
        .disposeBy(disposables)
  }

  companion object {
    /**
     * A whitespace-only explanation also yields an empty string.
     */
    fun packExplanationOf(agentCode: ActivateAgentCodeModel): String =
        if (agentCode.packetActivationModel.packExplanation.isBlank()) {
          ""
        } else {
          agentCode.packetActivationModel.packExplanation
        }
  }


  // ---- Under the names the activation form's callbacks (BillingActivationInputCallback) use ----

  /** Whether the picked payment method is prepaid (ids 0 and 1). */
  @JvmField val isPrepaidEnabled = MutableLiveData(false)

  /** The agent code's activation, as agentCode holds it. */
  @JvmField val activateAgentCode: MutableLiveData<ActivateAgentCodeModel> = agentCode

  /** Whether the payment detail is chosen over the prepaid methods (BillingActivationCheckedListener). */
  @JvmField val isDetailPaymentSelected = MutableLiveData(false)

  /** The payment details' loading, as isPaymentLoading holds it. */
  @JvmField val isLoading: MutableLiveData<Boolean> = isPaymentLoading

  /** An activation that left nothing to pay: the billing state is read again. */
  fun completeActivation() {
    BillingStaticData.init(AccurateModule.session, AccurateModule.host, AccurateModule.dataId)
        .threadIO()
        .subscribe({}, { BillingActivationFunction(this, 4).invoke(it) })
        .disposeBy(disposables)
  }

  /** The phone field's error text, as the phone input's observer sets it. */
  val errorMessage = MutableLiveData<String?>()
}

/** The applied voucher codes, as the activation form lists them. */
private fun List<ValidateVoucherCodeModel>.calculateSelectionSummary(): String =
    joinToString(", ") { it.key }

/** Whether the calculation carries a coupon payment, so the coupon line is shown. */
private fun BillingCalculateModel.calculateBillingTotal(): Boolean = couponPayment.signum() != 0

/** Whether the calculation itemises any payment line, so the subtotal rows are shown. */
private fun BillingCalculateModel.validateBillingDetail(): Boolean = detail.isNotEmpty()

/** The package and its total, as one line. */
private fun BillingCalculateModel.calculateBillingSummary(): String =
    "$packDescriptionString: ${totalAmount.formatCurrency()}"

/** Whether the calculation leaves an amount to buy. */
private fun BillingCalculateModel.buyOrFalse(): Boolean = totalAmount.signum() > 0
