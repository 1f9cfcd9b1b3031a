/*
 * Sends the code typed on the agent-code screen to the billing activation repository for checking.
 * It shows a loading indicator, reads the code from the activity's view model, trims it and
 * subscribes to the repository request. The result or error goes back to the view model's matching
 * success or error handler, and the observer is registered in the view model's disposables.
 */
package agentcode

import app.ui.callbacks.Refreshable
import com.velsalia.mobile.billing.agentcode.AgentCodeAddActivity
import com.velsalia.mobile.core.repository.billing.BillingActivationRepository
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel
import com.velsalia.mobile.core.repository.billing.model.AgentCodeModel

/**
 * Submits the agent code (type 0) or the activation code (any other type) entered in [activity].
 */
class ActivationSubmitAction(
    val activity: AgentCodeAddActivity,
    val type: Int
) : Refreshable {

    override fun refresh() {
        when (type) {
            0 -> {
                activity.showLoading("", "loading.json")
                val viewModel = activity.viewModel
                // The cast throws if the agent code is null or not a String, so the field must
                // already hold text when the action runs.
                val agentCode = viewModel.agentCode.value as String
                val request = BillingActivationRepository.agentCode(agentCode.trim())
                // ConsumerSingleObserver calls exactly one of its two lambdas: success with the
                // model, or error with the throwable. It is itself a Disposable, which is why it
                // can be added to the view model's disposables.
                val observer = ConsumerSingleObserver<AgentCodeModel>(
                    { result -> viewModel.onAgentCodeSuccess(result) },
                    { error -> viewModel.onAgentCodeError(error) }
                )
                request.subscribe(observer)
                val disposables = viewModel.disposables
                disposables.add(observer)
                disposables.add(observer)
            }
            else -> {
                activity.showLoading("", "loading.json")
                val viewModel = activity.viewModel
                // The !! throws if the code text has never been set, so this branch needs the
                // field filled before the action runs.
                val activationCode = viewModel.codeText.value!!
                val request = BillingActivationRepository.activationCode(activationCode.trim())
                val observer = ConsumerSingleObserver<ActivationCodeModel>(
                    { result -> viewModel.onActivationCodeSuccess(result) },
                    { error -> viewModel.onActivationCodeError(error) }
                )
                request.subscribe(observer)
                val disposables = viewModel.disposables
                disposables.add(observer)
                disposables.add(observer)
            }
        }
    }
}
