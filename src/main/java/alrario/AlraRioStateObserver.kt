package alrario

import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioActivity
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel

/**
 * The payment receive screen's state observers, chosen by kind. 0: manual deposit lets the cash
 * account (the double select's right half) be picked, else it stays the one given. 1: an error
 * status shows the view model's error message. 2 (the two-argument form): a picked payment method
 * shows its name, shows the cheque fields for a cheque and updates the amount message.
 */
class AlraRioStateObserver(
    private val activity: AlraRioActivity,
    private val viewModel: AlraRioViewModel3,
    private val kind: Int,
) : (Any?) -> Unit {

    constructor(viewModel: AlraRioViewModel3, activity: AlraRioActivity) : this(activity, viewModel, 2)

    override fun invoke(value: Any?) {
        val binding = activity.activityAlraRioBinding
        when (kind) {
            0 -> if (value == true) binding.dropSelectDouble.enableLabels() else binding.dropSelectDouble.disableRightLabel()
            1 -> if (value == true) activity.showThrowableError(Throwable(viewModel.errorMessage.value))
            else -> {
                val method = value as PaymentMethodModel? ?: return
                val isCheque = method.name == "BANK_CHEQUE"
                binding.dropSelectDouble.setTextLeft(method.description)
                viewModel.isChequeVisible.value = isCheque
                viewModel.isChequeEnabled.value = isCheque
                viewModel.updateMessage()
            }
        }
    }
}
