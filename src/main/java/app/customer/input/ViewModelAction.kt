package app.customer.input

import io.reactivex.rxjava3.functions.Action

/**
 * The finally step of the customer form's requests (CustomerInputLambda's tax-number lookup): once
 * the request ends, either way, the flag that its subscribe step raised (CustomerInputCallback2 kind 7) goes down.
 */
class ViewModelAction(private val viewModel: CustomerInputViewModel, private val kind: Int) : Action {
    override fun run() {
        viewModel.setCloseEvent(false)
    }
}
