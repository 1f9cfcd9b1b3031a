package app.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velsalia.mobile.core.repository.billing.historydatabase.HistoryDatabaseRepository
import com.velsalia.mobile.core.repository.billing.historydatabase.model.HistoryDatabaseModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The open database's usage log for HistoryDatabaseBottomSheet. The sheet observes the loaded
 * value as items and the log adapter reads it as historyDatabase: one value under both names.
 */
class HistoryDatabaseViewModel : ViewModel() {

    @JvmField
    val historyDatabase = MutableLiveData<HistoryDatabaseModel>()

    @JvmField
    val items = historyDatabase

    @JvmField
    val errors = MutableLiveData<Throwable>()

    private val disposables = CompositeDisposable()

    fun loadData() {
        disposables.add(
            HistoryDatabaseRepository.getHistoryDatabase()
                .subscribe({ historyDatabase.value = it }, { errors.value = it })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
