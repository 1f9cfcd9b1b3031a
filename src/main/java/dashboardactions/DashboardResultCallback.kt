package dashboardactions

import app.amount.DashboardViewModel

/**
 * The dashboard's error callback for the email-verification cancel (id 0): it keeps the error and
 * reports the cancel as not done, as DashboardCallback's error cases do for the other cancels.
 */
class DashboardResultCallback(private val viewModel: DashboardViewModel, private val id: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        viewModel.lastError = error as Throwable
        viewModel.emailVerificationCancelled.value = false
        return Unit
    }
}
