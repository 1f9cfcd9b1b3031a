package alrario

import java.math.BigDecimal

/**
 * Observer of the payment receive screen's price field, chosen by kind: 0 hands the typed credit
 * amount to the view model.
 */
class AlraRioAmountObserver(
    @JvmField val viewModel: AlraRioViewModel2,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        viewModel.onCreditAmountChanged(input as BigDecimal?)
    }
}
