package sales.input

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * The sales invoice form's state as the other version's handlers (SalesEventHandler,
 * SalesResultObserver) keep it: the products, the recalculated header's figures and the save's
 * signals.
 */
class SalesProductSelectViewModel : ViewModel() {
    var salesData = SalesProductSelectModel()
    val productList = MutableLiveData<ArrayList<SalesProductDetailModel>>(arrayListOf())
    val customer = MutableLiveData<CustomerListModel?>()

    val isCalculated = MutableLiveData<Boolean?>(false)
    val percentEdited = MutableLiveData<Boolean?>(false)
    val enableEdit = MutableLiveData<Boolean?>(false)
    val pricingBusy = MutableLiveData(false)
    val taxSelected = MutableLiveData(false)
    val priceInclusive = MutableLiveData(false)
    /** Tax forces price-inclusive only on its first recalculation. */
    var isFirstLoad = true

    val dialogTitle = MutableLiveData<Event<BigDecimal>>()
    val formattedSubTotal = MutableLiveData<String>()
    val formattedSubtotal = formattedSubTotal
    val messageSignal = MutableLiveData<BigDecimal?>()
    val subTotal = MutableLiveData<BigDecimal?>()
    val totalAmount = MutableLiveData<BigDecimal?>()
    val taxTotal = MutableLiveData<BigDecimal?>()
    val discountValue = MutableLiveData<BigDecimal?>()
    val discountBase = MutableLiveData<BigDecimal?>()

    val saveError = MutableLiveData<Throwable>()
    val errorEvent = MutableLiveData<Event<Throwable>>()
    val saveSignal = MutableLiveData<Event<Pair<SalesSaveModel, CustomerListModel>>>()
    val confirmSignal = MutableLiveData<Event<Boolean>>()
    val noticeSignal = MutableLiveData<SalesResultSaveModel?>()
    val salesNumber = MutableLiveData<String?>()

    /** The subtotal that the discount percent is taken of. */
    fun updateDiscountPercent(subTotal: BigDecimal?) {
        messageSignal.value = subTotal
    }

    /** One figure as text: [value], or [fallback] where the other handler filled that one. */
    fun formatAmount(value: MutableLiveData<BigDecimal?>, fallback: MutableLiveData<BigDecimal?>): String =
        (value.value ?: fallback.value).orZero().formatCurrency()
}
