/*
 * Holds the state of a project's detail screen: loadDetail fetches the detail for projectId
 * through the data source, and deleteProject posts a delete request. Both requests show the
 * shimmer while they run, hide it on success and on failure alike, and pass failures to
 * handleError. Results reach the screen through LiveData: detail and the mappings derived from it,
 * shimmer events, deleteSuccess with the project's name, and error events. Each subscription is
 * added to the disposables of the base view model.
 */
package app.project

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.di.factory.ProjectDetailUseCase
import app.di.factory.ProjectUseCase
import app.di.factory.ThirdSourceFactory
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.prirevex.DispatchFunction
import livedata.LiveDataTransforms
import project.model.ProjectDetailUi

class ProjectDetailViewModel(
    private val dataSource: ThirdSourceFactory, @JvmField val projectUseCase: ProjectUseCase,
    private val detailUseCase: ProjectDetailUseCase
) : FilterSelectionViewModel() {
    val projectId = MutableLiveData<Long>()
    @JvmField val detail = MutableLiveData<ProjectDetailUi>()
    private val isLoading = MutableLiveData<Boolean>()
    @JvmField val deleteSuccess = MutableLiveData<Event<Any>>()
    val deleteSuccessLive: LiveData<Event<Any>> get() = deleteSuccess
    private val goToMarkSelling = MutableLiveData<Event<String>>()
    val goToMarkSellingLive: LiveData<Event<String>> get() = goToMarkSelling
    private val goToEditExpenseRevenu = MutableLiveData<Event<Any>>()
    val goToEditExpenseRevenuLive: LiveData<Event<Any>> get() = goToEditExpenseRevenu
    private val goToEditProjectAssignedWorker = MutableLiveData<Event<Any>>()
    val goToEditProjectAssignedWorkerLive: LiveData<Event<Any>> get() = goToEditProjectAssignedWorker
    private val error = MutableLiveData<Event<Pair<Throwable, Boolean>>>()
    /**
     * Reset when a new request starts, so each request reports at most one failure.
     */
    private var errorHandled = false

    private val showShimmering = MutableLiveData<Event<Boolean>>()

    /** A suspend or activate refused: the user lacks the project edit privilege (ActionTask 3). */
    @JvmField val messageSignal = MutableLiveData<Event<Unit>>()
    val showShimmeringLive: LiveData<Event<Boolean>> get() = showShimmering

    init {
        detail.map { it.suspended.orFalse() }
        detail.map { !it.suspended.orFalse() }
    }

    /**
     * True while the loaded project is suspended; a null suspended reads as false.
     */
    val detailLoadMediator = detail.map { it.suspended.orFalse() }

    /** The project's branch name, the detail's last row (ProjectViewModelCallback kind 6). */
    @JvmField
    val detailMediator = LiveDataTransforms.map<ProjectDetailUi, String>(detail) {
        ProjectViewModelCallback(this, 6).invoke(it) as String
    }

    /**
     * Null while no detail has been posted.
     */
    val currentDetail: ProjectDetailUi?
        get() = detail.value

    fun setShimmerVisible(visible: Boolean) {
        if (visible) {
            // Showing the shimmer marks the start of a request, which is where errorHandled is
            // cleared; hiding it leaves the flag as it is.
            errorHandled = false
        }
        showShimmering.value = Event(visible)
    }

    fun loadDetail() {
        // An unset projectId falls back to -1, and DispatchFunction kind 10 turns the response
        // into a ProjectDetailUi.
        val disposable = dataSource.loadDetail((projectId.value ?: -1L).orZero())
            .threadIO()
            .doOnSubscribe { setShimmerVisible(true) }
            .map { DispatchFunction(10).invoke(it) as ProjectDetailUi }
            .subscribe({
                // The shimmer is hidden before detail is set, so the content view is visible when
                // the new values are bound.
                setShimmerVisible(false)
                detail.value = it
            }, {
                setShimmerVisible(false)
                handleError(it)
            })

        disposables.add(disposable)
    }

    /**
     * Deletes the shown project (delete.do, an unset id goes as -1); the screen hears of it through
     * deleteSuccessLive with the project's name, and a failure goes to handleError.
     */
    fun deleteProject() {
        // The name is read before the request starts, so the success event carries the name shown
        // at that moment even if detail changes later.
        val name = currentDetail?.projectName.orEmpty()
        val disposable = AccurateModule.postRequest("/accurate/api/project/delete.do", Param(projectId.value ?: -1L))
            .map { APIUtil.validateResponse(it) }
            .threadIO()
            .doOnSubscribe { setShimmerVisible(true) }
            .subscribe({
                setShimmerVisible(false)
                deleteSuccess.value = Event(name)
            }, {
                setShimmerVisible(false)
                handleError(it)
            })
        disposables.add(disposable)
    }

    // Only the first error of each request is published.
    fun handleError(throwable: Throwable) {
        // For example, if loadDetail and deleteProject both fail with no new shimmer start in
        // between, only the first throwable is published; the Boolean in the pair is always true
        // here.
        if (!errorHandled) {
            errorHandled = true
            error.value = Event(Pair(throwable, true))
        }
    }
}
