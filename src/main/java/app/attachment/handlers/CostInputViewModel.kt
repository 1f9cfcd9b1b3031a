package app.attachment.handlers

import app.save.dialog.AdditionToSave
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.callbacks3.CallbackWrapper
import app.callbacks3.DiModuleLambda
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.cost.input.CostInputRepository
import com.velsalia.mobile.core.repository.cost.input.CreateCostParam
import com.velsalia.mobile.core.repository.cost.input.DetailAccount
import com.velsalia.mobile.core.repository.cost.input.model.CostResultModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.common.ErrorConsumer
import app.webview.LiveDataFunction
import kotlin.jvm.internal.Ref
import app.dispatch10.CallbackLambda
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.LocalDate
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import app.callbacks.CostDetailUiModel
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.utlis.Event

class CostInputViewModel : FilterSelectionViewModel() {

    var isSaving = false
    /**
     * Holds -1 while no existing cost is being edited. The save code treats both -1 and 0 as "no
     * id".
     */
    var editingId: Long = -1
    val approvalPayment = StaticData.approvalPayment

    val _saveState = MutableLiveData<Any?>()
    val saveState = _saveState

    val _paymentFlag = MutableLiveData(false)
    val paymentFlag: LiveData<Boolean> = _paymentFlag

    // ===== CONTEXT UTAMA =====
    val _selectedAccount = MutableLiveData(GlAccountCashList())
    val _date = MutableLiveData(LocalDate.now())
    val dateLabel = _date.map(DiModuleLambda(29))

    val _branch = MutableLiveData<BranchSelectionModel?>()
    val _reference = MutableLiveData<String?>()
    val _note = MutableLiveData<String?>()
    val _memo = MutableLiveData<String?>()

    // ===== DETAIL =====
    val _categories = MutableLiveData<List<CostDetailUiModel>>(emptyList())
    val categories = _categories
    /** The rows under the save callback's name (the same holder). */
    val costDetailsOutput get() = _categories
    val categoryNames = categories.map(ModuleLambda(0))

    val selectedCategories = mutableListOf<CostDetailUiModel>()

    val costDetails = CombinedLiveData.fromTwo(
        _selectedAccount,
        categories,
        transform = LiveDataFunction(12)
    )

    val _approvalEnabled = MutableLiveData(false)

    init {
        _approvalEnabled.map(ModuleLambda(1))
    }

    val _attachments = MutableLiveData<Any?>()
    val attachments = _attachments
    val _loadingState = MutableLiveData<Any?>()
    val loadingState = _loadingState
    val _uploadState = MutableLiveData<Any?>()
    val uploadState = _uploadState
    val _errorEvent = MutableLiveData<String>()
    @JvmField val errorEvent = _errorEvent
    val successEvent = MutableLiveData<Any?>()

    // ===== SCREEN EVENTS =====
    /** A detail row to open for editing. */
    val openDetailEvent = MutableLiveData<Event<CostDetailUiModel>>()
    /** The saved cost: the screen closes with its result. */
    val finishEvent = MutableLiveData<Event<CostResultModel?>>()
    /** Progress while the save runs: true when it starts, false when it ends. */
    @JvmField val loadingEvent = MutableLiveData<Event<Boolean>>()
    val cashEvent: LiveData<Event<Boolean>> = loadingEvent
    /** A stored attachment to open. */
    val attachmentEvent = MutableLiveData<Event<Attachment>>()
    /** The cost was removed: the screen reports it to its caller. */
    val resultEvent = MutableLiveData<Event<Unit>>()
    /** The attachments the attachment field shows (the same holder as attachments). */
    val attachmentUpdate = attachments
    /** A failed save's message (the same holder as errorEvent). */
    val messageEvent = errorEvent

    /** The attachment field's list is let go with the screen. */
    fun dropAttachment() {
        _attachments.value = null
    }

    fun saveCost(
        approved: Boolean,
        multiAttachment: MultiAttachment,
        memo: AdditionToSave?,
        downPayment: Boolean?
    ) {
        // When approval is enabled, saving requires `approved`. Otherwise the categories, each
        // passed through ModuleLambda(2) and joined with ";", go to the error event and nothing is
        // sent.
        if (_approvalEnabled.value.orFalse() && !approved) {
            _errorEvent.value =
                (_categories.value ?: emptyList()).joinToString(";") { ModuleLambda(2).invoke(it) as String }
            return
        }

        // selectedCategories come first, then the current categories. Nothing is deduplicated, so
        // a detail in both lists is sent twice.
        val details = (selectedCategories + (_categories.value ?: emptyList()))
            .map { detail ->
                val deleted = detail.isDeleted.orFalse()
                // An id of -1 marks a detail with no stored id, so it is sent as null. Deleted
                // details are still sent, with the "delete" action.
                val detailId = if (detail.id == -1L) null else detail.id
                val accountId = detail.category.id.orZero()
                val departmentId = detail.department?.id.orZero()
                val projectId = detail.project.id.orZero()
                DetailAccount(
                    detailId,
                    accountId,
                    departmentId,
                    projectId,
                    detail.amount,
                    if (deleted) "delete" else null,
                    detail.notes,
                    detail.categoryName
                )
            }
        // This flag reflects the attachment list at the moment of saving, and a null list counts
        // as empty.
        val hasAttachment = (multiAttachment.getAttachmentList ?: emptyList()).isNotEmpty()
        // For example, editingId -1 or 0 gives a null costId, while 42 gives 42.
        val costId: Long? = if (editingId == -1L || editingId == 0L) null else editingId
        // A missing account or branch is sent as -1, and missing note, memo and reference are sent
        // as empty strings.
        val accountCashId = _selectedAccount.value?.id ?: -1L
        val date = _date.value ?: LocalDate.now()
        val branchId = _branch.value?.id ?: -1L
        val note = _note.value ?: ""
        val memoText = _memo.value ?: ""
        val reference = _reference.value ?: ""
        val request = CreateCostParam(
            costId,
            details,
            accountCashId,
            date,
            branchId,
            note,
            reference,
            memoText,
            memo?.saveAsType,
            memo?.notes,
            memo?.isUrgent.orFalse(),
            hasAttachment
        )

        // The same Ref is passed to AttachmentSaveLambda and CallbackLambda 7, so both use one
        // shared slot. It starts as an empty CostResultModel, so the slot is never null.
        val costResult = Ref.ObjectRef<CostResultModel>()
        costResult.element = CostResultModel()
        val createRequest = CostInputRepository.createCost("INPUT", request, null).singleOrError()
        val resultHandler = AttachmentSaveLambda(costResult as Ref.ObjectRef<Any?>, multiAttachment, downPayment, 0)
        // The steps are chained in this order: createCost, then AttachmentSaveLambda, then attachment
        // handling, then threadIO. Reordering changes which step sees which result.
        val uploadRequest = createRequest.flatMap { (resultHandler(it) as Observable<Boolean>).firstOrError() }
        // Kind 0 selects the cost-input attachment key in AttachmentResultHandler.
        val attachmentHandler = AttachmentResultHandler(multiAttachment, 0)
        val saveRequest = uploadRequest.flatMap { (attachmentHandler(it) as Observable<Boolean>).firstOrError() }.threadIO()
        val subscribeHandler = InputCostViewModelCallback(this, 0)
        val onSubscribe = CallbackWrapper(28, subscribeHandler)
        val subscribedRequest = SingleDoOnSubscribe(saveRequest, onSubscribe)
        val finishAction = ErrorConsumer(this, 2)
        val finishedRequest = SingleDoFinally(subscribedRequest, finishAction)
        val successListener = CallbackLambda(7, this, costResult)
        val onSuccess = CallbackWrapper(29, successListener)
        // The same handler class handles both the subscribe step (kind 0) and errors (kind 1). The
        // kind value decides which behavior runs.
        val errorHandler = InputCostViewModelCallback(this, 1)
        val onError = CallbackWrapper(27, errorHandler)
        val observer = ConsumerSingleObserver(onSuccess, onError)
        finishedRequest.subscribe(observer)
        disposables.add(observer)
        disposables.add(observer)
    }
}
