package app.itemhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel as BaseViewModel
import hpp.HppDataSource
import com.velsalia.mobile.alpha.hpp.domain.models.ItemHistoryListModel
import com.velsalia.mobile.alpha.hpp.presentation.models.ItemHistoryListUiModel
import app.deliveryorder3.DispatchingLambda
import hpp.ItemHistoryParser
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO

class HistoryViewModel(
    val dataSource: HppDataSource
) : BaseViewModel() {

  val mutableItem = MutableLiveData<ItemHistoryBottomSheetDomain>()
  /**
   * Same instance as mutableItem, so both names write the same data.
   */
  val item = mutableItem

  /**
   * Starts true so the loading state shows before the request is subscribed.
   */
  private val mutableLoading = MutableLiveData(true)
  @JvmField val loading = mutableLoading

  private val mutableHistoryList = MutableLiveData<MutableList<ItemHistoryListUiModel>>(arrayListOf())
  val historyList = mutableHistoryList

  private val mutableMessage = MutableLiveData<Event<Any>>()
  val message = mutableMessage

  /**
   * Recomputed on each new item; nothing is emitted until an item is set.
   */
  val summary = item.map { item -> item.calculateSummary() }
  val trend = item.map { item -> item.calculateTrend() }

  fun loadHistory(widgetId: Long, itemId: Long) {

    // The data source holds the module that posts and the API helper its parser checks with.
    val remote = dataSource

    val param = Param().apply {
      addLong("widgetId", widgetId)
      addLong("itemId", itemId)
    }

    val disposable = remote.accurateModule.postRequest(
        "/accurate/api/cogs-monitoring/history-purchase-cost.do", param)
      .map { response -> ItemHistoryParser(remote, 1).invoke(response) as List<ItemHistoryListModel> }
      .threadIO()
      .doOnSubscribe { mutableLoading.value = true }
      // The sheet's rows (DispatchingLambda 7: the newest flagged first).
      .map { responses -> (DispatchingLambda(7).invoke(responses) as List<ItemHistoryListUiModel>).toMutableList() }
      .subscribe({ items ->

        mutableLoading.value = false

        // Replaced only on success. On error the previous list stays and loading is cleared.
        mutableHistoryList.value = items

      }, { throwable ->

        mutableLoading.value = false
        errorEvent.value = Event(throwable)
        mutableMessage.value = Event(throwable.message ?: throwable)

      })

    compositeDisposable.add(disposable)
    compositeDisposable.add(disposable)
  }

  /** The rows of the history (the same list as historyList), as its result lambda stores them. */
  @JvmField val histories = mutableHistoryList

  /** A failed history load, as its result lambda posts it. */
  @JvmField val errorEvent = MutableLiveData<Event<Throwable>>()

  /** The loading state under its getter, as the shimmer binding reads it (the result lambda reads the field). */
  fun getLoading() = loading
}
