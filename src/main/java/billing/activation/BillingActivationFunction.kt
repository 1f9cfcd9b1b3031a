/*
 * Handles the billing activation screen's callbacks as one function object, where the
 * constructor's index picks the branch that `invoke` runs against the owning view model. Most
 * branches write results into the owner's LiveData fields, such as the loading flag, the login and
 * error events, the billing calculation or the agent code and payment methods. Index 2 instead
 * builds the activation request from the owner's current payment selection and returns it
 * unsubscribed.
 */
package billing.activation

import app.prepaid.PrepaidActivation
import com.velsalia.mobile.core.repository.billing.BillingActivationRepository
import com.velsalia.mobile.core.repository.billing.model.ActivateAgentCodeModel
import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel
import com.velsalia.mobile.core.repository.billing.model.AgentCodeModel
import com.velsalia.mobile.core.repository.billing.model.BillingActivateModel
import com.velsalia.mobile.core.repository.billing.model.BillingCalculateModel
import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel
import com.velsalia.mobile.core.repository.billing.model.DetailPayment
import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel
import com.velsalia.mobile.core.repository.billing.model.asUiModels
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.settings.R
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random

/** Callbacks of the billing activation screen and its view model, selected by [caseIndex]. */
class BillingActivationFunction(
    private val owner: BillingActivationViewModel,
    private val caseIndex: Int,
) : (Any) -> Any {
    /**
     * Branches that only write state return Unit, so the caller always gets an `Any` back. Any
     * index other than 0 to 5 falls to the agent-code branch; `handlePrepareActivate` passes 6.
     */
    override fun invoke(input: Any): Any = when (caseIndex) {
        0 -> {
            // The flag is true exactly when the string is empty: "" gives true and "x" gives
            // false.
            owner.isPaymentLoading.value = (input as String).isEmpty()
            Unit
        }
        1 -> {
            BillingActivationViewModel.packExplanationOf(input as ActivateAgentCodeModel)
        }
        2 -> {
            // `isPrepaidMode` is true only when the method with id 2 is expanded and a nonzero
            // pack id is selected. With method 2 expanded and pack 5 selected it is true; with
            // method 2 collapsed it is false whatever is selected.
            BillingActivationRepository.billingActivate(
                input as BillingActivateModel,
                packId = owner.selectedPaymentId(),
                isPrepaidMode = owner.paymentMethods.value
                    ?.firstOrNull { it.id == 2L }
                    ?.isExpand.orFalse() && owner.selectedPaymentId().isNotZeroOrNull(),
            ).subscribeOn(Schedulers.io())
        }
        3 -> {
            owner.loginEvent.value = Event(input as BillingExtLoginModel)
            Unit
        }
        4 -> {
            app.helpers.postErrorEvent(input as Throwable, owner.errorEvent)
            Unit
        }
        5 -> {
            (input as BillingCalculateModel).let {
                // Each call replaces the whole detail list, and every item gets a fresh random id.
                // An empty `detail` leaves an empty list.
                owner.billingCalculation.value = it
                owner.paymentDetails.value = it.detail.mapTo(ArrayList()) { item ->
                    DetailPayment(Random.nextLong(), item.description, item.amount)
                }
            }
        }
        else -> {
            (input as AgentCodeModel).let {
                // The referer and pack list come from the answer, while the activation code starts
                // blank.
                owner.agentCode.value = ActivateAgentCodeModel(
                    it.referer,
                    "",
                    it.packList as ArrayList<PacketAgentModel>,
                    ActivationCodeModel(),
                )
                // This replaces any earlier methods. The third entry's second argument is whether
                // the answer has any prepaid item, and a null list counts as none.
                owner.paymentMethods.value = mutableListOf(
                    // The last argument is the defaults mask: 0x4 isEnable, 0x20 headline, 0x40
                    // subHeadline and 0x100 packValue take their defaults (true, "", "", "").
                    PrepaidActivation(0, null, true, R.string.lbl_with_payment_method, null, null, null, 0x164),
                    PrepaidActivation(1, null, false, R.string.lbl_use_prepaid_code, "Gunakan Kode", null, null, 0x144),
                    PrepaidActivation(
                        2,
                        it.prepaidList.orEmpty().isNotEmpty(),
                        false,
                        R.string.lbl_use_user_prepaid,
                        "Pilih Prepaid",
                        null,
                        null,
                        0x140,
                    ),
                )
                // A null prepaid list leaves the options null rather than empty.
                owner.prepaidOptions.value = it.prepaidList?.asUiModels()
            }
        }
    }
}
