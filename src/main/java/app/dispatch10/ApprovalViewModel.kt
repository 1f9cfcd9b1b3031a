/*
 * Shared state and remote calls for the approval screens: fragments read and write the LiveData
 * fields, and the methods post to the approval endpoints and report back through them. Each call
 * casts one holder's source to ApprovalRemoteSource and sends currentApprovalId; saves also send
 * the current remark. Loading is turned on in doOnSubscribe (except in loadDetail) and off when
 * the response arrives, and every subscription goes into disposables. A page change runs
 * selectFilter, then loadDetail(index), which maps the page to an id from items, then
 * loadDetail(), which fetches the approval and hands the parsed model on. approve, reject and
 * pending all run through act.
 */
package app.dispatch10

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel
import androidx.lifecycle.map
import livedata.LiveDataTransforms
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.approval.domain.models.CancelApprovalModel
import com.velsalia.mobile.alpha.approval.domain.models.SaveApprovalModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.isMissingApproval
import com.velsalia.mobile.core.utlis.extension.isSaveRejectedApproval
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.helpers.ApprovalActionResult
import helpers.ApprovalStatusCodes
import app.helpers.ApproveActionResult
import app.helpers.DraftActionResult
import app.helpers.EmptyActionResult
import app.helpers.RejectedActionResult
import app.helpers.SubmitActionResult
import app.helpers.SuccessActionResult
import app.helpers.ErrorActionResult
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import app.filter2.GenericFilterSelected
import approval.data.ApprovalParser
import approval.data.ApprovalRemoteSource
import app.holder3.RepositoryHolder as ApprovalHolder
import app.holder3.ManagerHolder
import app.holder3.ServiceHolder
import app.callbacks3.DiModuleLambda

/**
 * Each holder is used only through its source cast to ApprovalRemoteSource, and the cast throws
 * ClassCastException when the source is of another type.
 */
class ApprovalViewModel(
    val detailRepository: ServiceHolder,
    val saveRepository: ManagerHolder,
    val cancelRepository: ApprovalHolder
) : FilterSelectionViewModel() {

    // ===== INPUT =====
    @JvmField val approvalId: MutableLiveData<Long> = MutableLiveData(0L)
    /**
     * Records the id at the start of each loadDetail() call; unlike approvalId it does not change
     * when the id is set elsewhere.
     */
    val approvalIdLive: MutableLiveData<Long> = MutableLiveData(0L)
    @JvmField val pageIndex: MutableLiveData<Int> = MutableLiveData(0)
    val title = MutableLiveData("")
    @JvmField val subtitle = MutableLiveData("")
    val message = MutableLiveData("")
    val keyword = MutableLiveData("")
    @JvmField val filter = MutableLiveData("")
    val refreshTrigger = MutableLiveData(0L)
    /**
     * Plain list rather than LiveData: entry i is the approval of pager page i, and
     * loadDetail(index) reads its id from it.
     */
    val items: ArrayList<GenericIdAndNameModel> = ArrayList()

    // ===== REQUEST =====
    val approvalDetail: MutableLiveData<ApprovalDetailListModel?> = MutableLiveData()
    val historyItem: MutableLiveData<Any?> = MutableLiveData()
    @JvmField val remark: MutableLiveData<String?> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Same MutableLiveData object as loadingState, not a copy, so a write through either name
     * reaches the observers of both; the paired fields below follow this pattern.
     */
    val loading: MutableLiveData<Boolean?> = loadingState
    val eventMessage: MutableLiveData<Event<Boolean>?> = MutableLiveData()
    val eventMessageView = eventMessage

    // ===== RESPONSE =====
    val successState: MutableLiveData<Any?> = MutableLiveData()
    val success = successState
    val errorState: MutableLiveData<Any?> = MutableLiveData()
    val error = errorState
    @JvmField val dialogState: MutableLiveData<Any?> = MutableLiveData()
    val dialog = dialogState
    val navigationState: MutableLiveData<Any?> = MutableLiveData()
    val navigation = navigationState
    val cancelState = MutableLiveData<ApprovalDetailUiModel?>()
    val cancelResult = cancelState
    /**
     * Starts as EmptyActionResult, like the three per-action states further down.
     */
    @JvmField val statusHolder = MutableLiveData<ApprovalActionResult>(EmptyActionResult())
    val statusValue = statusHolder
    val saveState = MutableLiveData<Any?>()
    val saveResult = saveState
    val detailState = MutableLiveData<Any?>()
    val detailResult = detailState

    // ===== EVENTS =====
    @JvmField val actionEvent = MutableLiveData<Any?>()
    val saveEvent = MutableLiveData<Any?>()
    val saveEventView = saveEvent
    @JvmField val cancelEvent = MutableLiveData<Any?>()
    val cancelEventView = cancelEvent
    val reloadEvent = MutableLiveData<Event<Unit>>()
    val reloadEventView = reloadEvent
    val dismissEvent = MutableLiveData<Any?>()
    val dismissEventView = dismissEvent
    val toastEvent = MutableLiveData<Event<String>>()
    val toastEventView = toastEvent
    @JvmField val refreshEvent = MutableLiveData<Any?>()
    val refreshEventView = refreshEvent
    @JvmField val errorEvent = MutableLiveData<Any?>()
    val errorEventView = errorEvent

    // ===== UI =====
    @JvmField val approvalIdDisplay: LiveData<String> = approvalId.map { it.toString() }
    val actionPending = MutableLiveData(false)
    val actionPendingView = actionPending.map { it }
    /** The pager's overlay shows while an approval action is pending. */
    @JvmField val showOverlay: MediatorLiveData<Boolean> = LiveDataTransforms.map(actionPending) { it == true }
    /** The app bar's second button hides while no approval detail is loaded. */
    @JvmField val hideButton: MediatorLiveData<Boolean> = LiveDataTransforms.map(approvalDetail) { it == null }
    @JvmField val pendingNavigation = MutableLiveData<Any?>()
    val pendingEvent = MutableLiveData<Event<Unit>>()
    val pendingEventView = pendingEvent

    // ===== DETAIL PAGER (ApprovalDetailPagerFragment) =====
    /** The page's approve, reject and pending buttons ask for the action on the shown approval. */
    val approveEvent = MutableLiveData<Event<Unit>>()
    val rejectEvent = MutableLiveData<Event<Unit>>()
    /** An attachment of the shown approval to open. */
    val attachmentEvent = MutableLiveData<Event<Attachment>>()
    /** Leaves the detail (the screen's back handling decides whether the list reloads). */
    val backEvent = MutableLiveData<Event<Unit>>()
    /** Shows or hides the page switcher. */
    val swipeVisibilityEvent = MutableLiveData<Event<Boolean>>()
    /** Whether the attachment permission has been asked for. */
    val permissionEvent = MutableLiveData<Event<Boolean>>()
    /** Marks the next page-switcher selection as the screen's own first one. */
    val firstLoadEvent = MutableLiveData<Event<Boolean>>()
    /** Moves the pager to a page. */
    val swipeEvent = MutableLiveData<Event<Int>>()
    /** Opens the other-actions sheet. */
    val otherApprovalEvent = MutableLiveData<Event<Unit>>()
    /** Each action's outcome (EmptyActionResult until it finishes); the screen shows a result dialog. */
    val approveState = MutableLiveData<ApprovalActionResult>(EmptyActionResult())
    val approveResult: LiveData<ApprovalActionResult> = approveState
    val rejectState = MutableLiveData<ApprovalActionResult>(EmptyActionResult())
    val rejectResult: LiveData<ApprovalActionResult> = rejectState
    val pendingState = MutableLiveData<ApprovalActionResult>(EmptyActionResult())
    val pendingResult: LiveData<ApprovalActionResult> = pendingState
    /**
     * Read-only view of loadingState, so the pager observes loading without being able to write
     * it.
     */
    val isLoading: LiveData<Boolean?> = loadingState

    /**
     * ApproveActionResult makes act send codes[4]; the outcome lands in approveState.
     */
    fun approve(id: Long?) = act(id, ApproveActionResult(), approveState)

    fun reject(id: Long?) = act(id, RejectedActionResult(), rejectState)

    /** Puts the approval back to waiting. */
    fun pending(id: Long?) = act(id, EmptyActionResult(), pendingState)

    /**
     * Saves the action's status for the approval (the shown one when id is null), as saveApproval
     * does, and keeps the outcome in state for the result dialog.
     */
    private fun act(id: Long?, status: ApprovalActionResult, state: MutableLiveData<ApprovalActionResult>) {
        // A null id keeps the current approval; otherwise the shared approvalId is overwritten
        // before the model is built, so later loadDetail() calls use the new id.
        if (id != null) approvalId.value = id
        // Same index mapping as saveApproval for these statuses, so a pending action sends
        // codes[2], just as saving an EmptyActionResult does.
        val codeStatus = when (status) {
            is ApproveActionResult -> ApprovalStatusCodes.codes[4]
            is RejectedActionResult -> ApprovalStatusCodes.codes[5]
            else -> ApprovalStatusCodes.codes[2]
        }
        val model = SaveApprovalModel(currentApprovalId(), codeStatus, remark.value)
        val source = saveRepository.source as ApprovalRemoteSource
        // Unlike saveApproval, success does not touch eventMessage or navigation; only the
        // per-action state changes.
        source.accurateModule.postRequest("/accurate/api/approval/alpha2/save.do", Param.create(model))
            .threadIO()
            .doOnSubscribe { setLoading(true) }
            .subscribe({
                setLoading(false)
                // The state gets SuccessActionResult or ErrorActionResult, not the requested
                // status; the status only chose the code.
                state.value = SuccessActionResult()
            }, {
                setLoading(false)
                state.value = ErrorActionResult()
                handleError(it)
            })
            .apply { disposables.add(this) }
    }

    /** The app bar's second button: the shown approval's history (tracker logs) in the other-actions sheet. */
    fun seeTrackerLogs(id: Long) {
        // The id is set before the event fires, so whatever opens on otherApprovalEvent reads the
        // new approvalId.
        approvalId.value = id
        otherApprovalEvent.value = Event(Unit)
    }

    /** A page picked in the page switcher: the pager moves there and that approval loads. */
    fun selectFilter(selected: GenericFilterSelected) {
        // The pager moves first, then the approval at that same page index is fetched.
        swipeEvent.value = Event(selected.pos)
        loadDetail(selected.pos)
    }

    /** Loads the approval of page [index] of the pager. */
    fun loadDetail(index: Int) {
        // An index outside items, or an entry with a null id, leaves approvalId unchanged and the
        // previous approval is fetched again. For example, with 3 items, index 5 keeps the old id
        // while pageIndex becomes 5.
        items.getOrNull(index)?.id?.let { approvalId.value = it }
        pageIndex.value = index
        loadDetail()
    }

    fun cancelApproval(status: ApprovalActionResult) {
        // Only the current id is sent; the remark is not part of a cancel.
        val model = CancelApprovalModel(currentApprovalId())

        val source = cancelRepository.source as ApprovalRemoteSource
        source.accurateModule.postRequest("/accurate/api/approval/alpha2/cancel.do", Param.create(model))
            .map { it }
            .threadIO()
            .doOnSubscribe { setLoading(true) }
            .subscribe({
                setLoading(false)
                eventMessage.value = Event(true)
                // Navigation always gets EmptyActionResult here, whatever status was passed in.
                navigation.value = EmptyActionResult()
            }, {
                setLoading(false)
                // Errors are only stored here; handleError is not run, so detailState does not
                // change on a failed cancel.
                error.value = it
            })
            .apply {
                disposables.add(this)
                disposables.add(this)
            }
    }

    /**
     * No doOnSubscribe here, so this call never turns loading on itself. doOnNext clears it before
     * the page's model (DiModuleLambda 5) reaches cancelResult through ApprovalDetailHandler 3.
     */
    fun loadDetail() {
        approvalIdLive.value = currentApprovalId()
        // With no id set the request still goes out, with 0.
        val id = currentApprovalId().orZero()

        val source = detailRepository.source as ApprovalRemoteSource
        source.accurateModule.postRequest("/accurate/api/approval/alpha2/detail.do", Param(id))
            .map { ApprovalParser(source, 0).invoke(it)!! }
            .threadIO()
            .doOnNext { setLoading(false) }
            .map { DiModuleLambda(5).invoke(it) as ApprovalDetailUiModel }
            .subscribe({
                ApprovalDetailHandler(this, 3).invoke(it)
            }, {
                // Any failure, including a parse or cast error, is published in error and then
                // checked by handleError for the two known messages.
                error.value = it
                handleError(it)
            })
            .apply {
                disposables.add(this)
                disposables.add(this)
            }
    }

    /**
     * A null approvalId reads as 0.
     */
    fun currentApprovalId(): Long = approvalId.value.orZero()

    fun saveApproval(status: ApprovalActionResult) {
        val id = currentApprovalId()

        // Statuses map to fixed indices of ApprovalStatusCodes.codes; for example,
        // SubmitActionResult sends codes[1].
        val codeStatus = when (status) {
            is DraftActionResult -> ApprovalStatusCodes.codes[0]
            is SubmitActionResult -> ApprovalStatusCodes.codes[1]
            is EmptyActionResult -> ApprovalStatusCodes.codes[2]
            is ApproveActionResult -> ApprovalStatusCodes.codes[4]
            is RejectedActionResult -> ApprovalStatusCodes.codes[5]
            // Outcomes of an action, not statuses: nothing is sent.
            is SuccessActionResult, is ErrorActionResult -> return
        }

        // The remark is read when the call is made, and a null remark is sent as is.
        val remarkValue = remark.value

        val model = SaveApprovalModel(id, codeStatus, remarkValue)

        val source = saveRepository.source as ApprovalRemoteSource
        source.accurateModule.postRequest("/accurate/api/approval/alpha2/save.do", Param.create(model))
            .map { it }
            .threadIO()
            .doOnSubscribe { setLoading(true) }
            .subscribe({
                setLoading(false)
                eventMessage.value = Event(true)
                // Navigation receives the requested status, so observers know which action just
                // finished.
                navigation.value = status
            }, {
                setLoading(false)
                error.value = it

                handleError(it)
            })
            .apply {
                disposables.add(this)
                disposables.add(this)
            }
    }

    fun setLoading(isLoading: Boolean) {
        // Any setLoading call, starting or stopping, clears actionPending, so showOverlay turns
        // false once a request starts.
        if (actionPending.value.orFalse()) {
            actionPending.value = false
        }

        // MutableLiveData notifies even when the same value is set again, so this guard keeps
        // observers from being told twice.
        if (loadingState.value == isLoading) return
        loadingState.value = isLoading
    }

    fun postMessage(showMessage: Boolean) {
        eventMessage.value = Event(showMessage)
    }

    fun handleError(it: Throwable) {
        val message = it.message.orEmpty()
        // Only these two message kinds are acted on, and any other error leaves detailState
        // unchanged.
        val isHandledJsonError = message.isMissingApproval()
                || message.isSaveRejectedApproval()

        when {
            isHandledJsonError -> {
                // Both message kinds set the same RejectedActionResult, so observers of
                // detailState cannot tell them apart.
                detailState.value = RejectedActionResult()
            }
        }
    }

    /** The shown approval's id, as the pager's page change dispatcher compares it. */
    fun getApprovalId(): Long = currentApprovalId()
}
