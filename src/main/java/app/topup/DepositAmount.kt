package app.topup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.math.BigDecimal

/**
 * The deposit amount of the top-up sheet: the amount typed, the sub-amount mode (1 while the promo
 * breakdown follows the amount, 2 once a voucher fixes it) and the amount paired with the minimum
 * deposit, which the amount must exceed before the sheet can submit.
 */
class DepositAmount {
    @JvmField val amount = MutableLiveData<BigDecimal>(BigDecimal.ZERO)
    @JvmField val subAmount = MutableLiveData(1)
    @JvmField val amountSummary: LiveData<Pair<BigDecimal?, BigDecimal>> = amount.map { it to MINIMUM_DEPOSIT }

    /** The amount as the sheet's price field reports it (DepositCallback 1). */
    fun setInput(value: BigDecimal?) {
        amount.value = value
    }

    companion object {
        /** The smallest deposit the billing service takes (its refusal reads "Minimum topup sebesar Rp. 10.000"). */
        @JvmField val MINIMUM_DEPOSIT: BigDecimal = BigDecimal(10000)
    }
}
