package agentcode

import com.velsalia.mobile.core.repository.billing.BillingActivationRepository
import com.velsalia.mobile.core.utlis.Event

/*
 * The agent-code screen's two code buttons, on its view model: each asks the billing service about
 * the typed code for the open database; loading runs meanwhile and a failure's message goes to
 * errorMessage.
 */

/** The referral code: the agent's packets arrive in agentCodeResult. */
fun AgentCodeAddViewModel.checkAgentCode(code: String) {
    codeInput.value = code
    disposables.add(
        BillingActivationRepository.agentCode(code)
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({ agentCodeResult.value = Event(it) }, { errorMessage.value = it.message ?: it.toString() })
    )
}

/**
 * The activation code: the screen's own handler (ActivateCodeCallback kind 0) keeps the cleaned code
 * and its packet and enables the activation, which returns them; kind 1 shows a refusal.
 */
fun AgentCodeAddViewModel.checkActivationCode(code: String) {
    codeText.value = code
    disposables.add(
        BillingActivationRepository.activationCode(code)
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({ ActivateCodeCallback(this, 0).invoke(it) }, { ActivateCodeCallback(this, 1).invoke(it) })
    )
}
