package app.input

import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

/** An amount field's two sides: source holds what is typed, target what the screen shows back. */
class AmountInput(
    val source: MutableLiveData<BigDecimal>,
    val target: MutableLiveData<BigDecimal>
)
