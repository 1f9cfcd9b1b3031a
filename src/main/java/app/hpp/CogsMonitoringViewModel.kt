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
import hpp.HppDataSource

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

    private val mutableLoading = MutableLiveData<Boolean>()

    val loading: MutableLiveData<Boolean> = mutableLoading

    private val mutableError = MutableLiveData<Throwable>()

    val error: MutableLiveData<Throwable> = mutableError

    private val mutableSelection = MutableLiveData<List<GenericIdAndNameModel>>()

    val selection: MutableLiveData<List<GenericIdAndNameModel>> = mutableSelection

    private val mutableItems = MutableLiveData<List<HppListUiModel>>(arrayListOf())

    val items: MutableLiveData<List<HppListUiModel>> = mutableItems

    private val mutableNavigation = MutableLiveData<TekNavigator<CogsMonitoringRouteEvent>>()

    val navigation: MutableLiveData<TekNavigator<CogsMonitoringRouteEvent>> = mutableNavigation

    fun loadCogsMonitoring() {
        // The list is fetched for whatever widget is in widgetState, so set it before calling.
        val widgetId = widgetState.value?.id.orZero()
        // Throws ClassCastException if the wrapped source is not an HppDataSource.
        val dataSource = repository.source as HppDataSource
        val param = Param()
        param.addLong("widgetId", widgetId)
        val disposable = dataSource.accurateModule.postRequest("/accurate/api/cogs-monitoring/list.do", param)
            .map {
                it.data
            }
            .threadIO()
            .doOnSubscribe {
                mutableLoading.postValue(true)
            }.map {
                mutableLoading.postValue(false)
                it
            }
            .subscribe({
                mutableItems.postValue(it)
            }, {
                mutableError.postValue(it)
            })
        disposables.add(disposable)
        disposables.add(disposable)
    }


}
