package app.hpp

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import app.wrapper.SourceWrapper
import com.velsalia.mobile.alpha.hpp.presentation.models.HppListUiModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.Widget
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.alpha.hpp.domain.models.HppModel
import com.velsalia.mobile.core.utlis.Event
import hpp.HppDataSource
import hpp.ItemHistoryParser

@SuppressLint("CheckResult")
class CogsMonitoringViewModel(private val repository: SourceWrapper) : FilterSelectionViewModel() {

    val widgetState = MutableLiveData(Widget())
    val selectedItem = MutableLiveData(GenericIdAndNameModel())

    /**
     * Re-emits the title whenever widgetState changes.
     */
    val widgetTitle = widgetState.map {
        it.title
    }

    /** The widget list for the screen's widget picker (its drop select posts it, ActionRouter 1). */
    @JvmField val mutableLoading = MutableLiveData<Event<List<Widget>>>()

    val loading: MutableLiveData<Event<List<Widget>>> = mutableLoading

    /** True while the list loads: the binding's shimmer and pull-to-refresh (HppHomeDataHandler). */
    @JvmField val mutableError = MutableLiveData<Boolean>()

    val error: MutableLiveData<Boolean> = mutableError

    /** A reload the error dialog's retry asks for. */
    @JvmField val mutableSelection = MutableLiveData<Event<Unit>>()

    val selection: MutableLiveData<Event<Unit>> = mutableSelection

    /** The branch of the loaded list (HppHomeDataHandler 3). */
    @JvmField val mutableSelectedItem = selectedItem

    @JvmField val mutableItems = MutableLiveData<List<HppListUiModel>>(arrayListOf())

    val items: MutableLiveData<List<HppListUiModel>> = mutableItems

    /** Failures of the list load, each shown once (HppHomeDataHandler posts them). */
    @JvmField val mutableNavigation = MutableLiveData<Event<Throwable>>()

    val navigation: MutableLiveData<Event<Throwable>> = mutableNavigation

    fun loadCogsMonitoring() {
        // The list is fetched for whatever widget is in widgetState, so set it before calling.
        val widgetId = widgetState.value?.id.orZero()
        // Throws ClassCastException if the wrapped source is not an HppDataSource.
        val dataSource = repository.source as HppDataSource
        val param = Param()
        param.addLong("widgetId", widgetId)
        // The answer is read as the branch's COGS list (ItemHistoryParser 0); HppHomeDataHandler
        // maps it to rows on the main thread, flags loading and posts rows or the failure.
        val disposable = dataSource.accurateModule.postRequest("/accurate/api/cogs-monitoring/list.do", param)
            .map { ItemHistoryParser(dataSource, 0).invoke(it) as HppModel }
            .threadIO()
            .map { HppHomeDataHandler(this, 3).invoke(it) as List<*> }
            .doOnSubscribe {
                HppHomeDataHandler(this, 2).invoke(it)
            }
            .subscribe({
                HppHomeDataHandler(this, 4).invoke(it)
            }, {
                HppHomeDataHandler(this, 5).invoke(it)
            })
        disposables.add(disposable)
        disposables.add(disposable)
    }


}
