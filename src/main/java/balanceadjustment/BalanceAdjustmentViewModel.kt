package balanceadjustment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.BalanceAdjustmentRepository
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.model.BalanceAdjustmentParam
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Form of the balance adjustment screen: the account's new balance, its date and remark, and the
 * result of the save.
 */
class BalanceAdjustmentViewModel : FilterSelectionViewModel() {

    /** The new balance, as shown in the price field and as the number that is saved. */
    class AmountField {
        val amountText = MutableLiveData<String>()
        val number = MutableLiveData<BigDecimal?>()
    }

    val amount = AmountField()
    val amountField = amount
    @JvmField val price = amount.amountText
    @JvmField val description = MutableLiveData<String>()
    val notes = description
    @JvmField val title = MutableLiveData<String>()
    @JvmField val date = MutableLiveData<LocalDate>()

    val isAmountValid = MutableLiveData(false)
    /** The remark is optional; the save sends an empty one when none is typed. */
    val isRemarkValid = MutableLiveData(true)
    val isErrorDialog = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val isSuccess = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()
    @JvmField val submitEnabled = MediatorLiveData<Boolean>()

    /** The price field reports the typed balance; a cleared field leaves nothing to save. */
    fun onRemarkChanged(value: BigDecimal?) {
        // The field's first report is the zero it starts with, shown before anything is typed.
        if (amount.amountText.value == null && value?.signum() == 0) return
        amount.number.value = value
        // Set only on a change: the field shows amountText, and showing it reports the value again.
        val text = value?.toPlainString().orEmpty()
        if (amount.amountText.value != text) amount.amountText.value = text
        val valid = value != null
        if (isAmountValid.value != valid) isAmountValid.value = valid
    }

    /** Submit is open when a balance and a date are set, the remark passes and no save runs. */
    fun validate() {
        val valid = isAmountValid.value == true && isRemarkValid.value == true &&
            date.value != null && isLoading.value != true
        if (submitEnabled.value != valid) submitEnabled.value = valid
    }

    fun submit(account: AccountListModel?) {
        val param = BalanceAdjustmentParam(
            account?.id ?: 0L,
            amount.number.value ?: BigDecimal.ZERO,
            date.value ?: LocalDate.now(),
            description.value.orEmpty()
        )
        val disposable = BalanceAdjustmentRepository.saveBalanceAdjustment(param)
            .doOnSubscribe {
                isLoading.value = true
                validate()
            }
            .doFinally {
                isLoading.value = false
                validate()
            }
            .subscribe(
                { isSuccess.value = it },
                {
                    error.value = it
                    isErrorDialog.value = true
                }
            )
        disposables.add(disposable)
    }
}
