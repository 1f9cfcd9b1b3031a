package callbacks

import alrario.AlraRioViewModel3
import androidx.lifecycle.Observer

/**
 * A view model's observer, chosen by kind. 26: the payment receive screen's amount changed, so the
 * amount is spread over the invoices again and the remaining/overpaid message follows it.
 */
class ViewModelCallback(private val viewModel: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind != 26) return
        val receive = viewModel as AlraRioViewModel3
        receive.distributeAmounts()
        receive.updateMessage()
    }
}
