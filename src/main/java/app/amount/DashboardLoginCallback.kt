package app.amount

import io.reactivex.rxjava3.functions.Consumer

/**
 * The dashboard's billing login results: kind 1 keeps the answer, any other kind the failure and
 * its message.
 */
class DashboardLoginCallback(
    private val viewModel: DashboardViewModel,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        if (kind == 1) {
            viewModel.billingLoginData.value = value
        } else {
            val error = value as Throwable
            viewModel.billingLoginMessage = error.message.orEmpty()
            viewModel.billingLoginFailure.value = error
        }
    }
}
