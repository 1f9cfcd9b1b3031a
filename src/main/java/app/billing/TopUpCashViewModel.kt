package app.billing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import java.math.BigDecimal

/**
 * Detail payment state: the top-up invoice shown, and which of its optional amount rows (before
 * tax, coupon, tax, unique number) the payment detail sheet shows, each when it has an amount.
 */
class TopUpCashViewModel : ViewModel() {

    @JvmField
    val topUpCash = MutableLiveData<TopUpCashModel?>()

    /** The same invoice, under the name the payment detail sheet's binding reads. */
    @JvmField
    val data = topUpCash

    @JvmField
    val flagState = rowShown { it.amountBeforeTax }

    @JvmField
    val depositFlag = rowShown { it.couponAmount }

    @JvmField
    val enableFlag = rowShown { it.taxAmount }

    @JvmField
    val dateFlag = rowShown { it.uniqueNumber }

    private fun rowShown(amount: (TopUpCashModel) -> BigDecimal?) = MediatorLiveData<Boolean>().apply {
        addSource(topUpCash) { value = it != null && (amount(it)?.signum() ?: 0) != 0 }
    }
}
