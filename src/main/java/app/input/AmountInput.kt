package app.input

import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

/** An amount field's two sides: source holds what is typed, target what the screen shows back. */
class AmountInput(
    val source: MutableLiveData<BigDecimal>,
    val target: MutableLiveData<BigDecimal>
) {
    /** A typed amount, as the withdrawal's amount field reports it. */
    fun setInput(value: BigDecimal?) {
        source.value = value
    }
}
