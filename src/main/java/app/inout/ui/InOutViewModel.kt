package app.inout.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velsalia.mobile.core.repository.inout.InOutModel
import com.velsalia.mobile.core.repository.inout.InOutRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The deposit sheet's balance and its in/out history, read from InOutRepository. */
class InOutViewModel : ViewModel() {
    /** The balance the sheet's binding shows. */
    @JvmField
    val inOutModel = MutableLiveData<InOutModel>()

    /** The history rows of the sheet's list. */
    val tabHistory = MutableLiveData<List<Any>>()

    val selectedTab = MutableLiveData(0)

    private val disposables = CompositeDisposable()

    fun loadBillingHistory() {
        disposables.add(
            InOutRepository.billingHistory().subscribe({ model ->
                inOutModel.value = model
                tabHistory.value = model.historyList
            }, {})
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
