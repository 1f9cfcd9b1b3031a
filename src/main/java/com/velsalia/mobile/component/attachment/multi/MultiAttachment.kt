/*
 * Shows a list of attachments inside a custom layout, lets the user add, view and delete them, and
 * sends additions and deletions to AttachmentRepository. configure has to run first: it sets the
 * mode, ids and adapter, and ties LiveData observers to the host activity. Those observers redraw
 * the list and open or close a loading dialog as events arrive. In Check and Input modes the full
 * list lives in attachmentListUi, and the drawn list attachmentList is derived from it by the
 * expanded state; other modes edit attachmentList directly. Local removals of saved files collect
 * in deletedIdList, and the Observable-returning methods let the host upload or delete in bulk
 * later.
 */
package com.velsalia.mobile.component.attachment.multi

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.content.ContextWrapper
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import app.ui.base.showCustomToast
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.attachment.preview.AttachmentActivity
import com.velsalia.mobile.component.databinding.MultiAttachmentBinding
import com.velsalia.mobile.core.databinding.PopupLoadingBinding
import com.velsalia.mobile.core.repository.attachment.AttachmentRepository
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParamUi
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentUiModel
import com.velsalia.mobile.core.utlis.AttachmentViewer
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.toBase64
import com.velsalia.mobile.core.utlis.extension.toByteArray
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import attachment.AttachmentMode as InputMode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.attachment2.AddAttachmentBottomSheet
import app.attachment2.AttachmentListener
import app.attachment2.AttachmentMenuDomain
import app.attachment.CameraMenuItem
import app.attachment.DocumentMenuItem
import app.attachment.GalleryMenuItem
import attachment2.AttachmentAdapter
import attachment2.ConstantProviderC as Check
import attachment2.ConstantProviderB as Input
import attachment2.ConstantProviderA as Update
import app.attachment3.AttachmentBottomSheet
import app.attachment3.AttachmentSheetListener

/**
 * Built from XML with context and attrs. init sets up the layout, the styled logo and the loading
 * dialog, but mode, attachmentViewer and the adapter are lateinit, so configure must run before
 * anything that touches them.
 */
class MultiAttachment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {


    /**
     * Holds the subscriptions made by uploadAttachment and deleteAttachment; onViewRemoved
     * disposes them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * The list the adapter draws; its observer in configure resubmits and toggles the headline on
     * every change.
     */
    internal val attachmentList = MutableLiveData<List<AttachmentParam>>()
    private val attachmentListSource : LiveData<List<AttachmentParam>> = attachmentList

    /**
     * Full list in Check and Input modes, from which setUpdatedAttachmentShow derives
     * attachmentList; starts as an empty list, not null.
     */
    @JvmField val attachmentListUi = MutableLiveData<List<AttachmentParam>>(listOf())

    /**
     * Each value opens the loading dialog through its observer in configure.
     */
    private val loadingEvent = MutableLiveData<Event<Unit>>()

    /**
     * Set when uploadAttachment succeeds; its observer closes the loading dialog and sends
     * onResultCallback the uploaded message.
     */
    internal val uploadedEvent = MutableLiveData<Event<Any>>()
    private val uploadedEventSource: LiveData<Event<Any>> = uploadedEvent

    /**
     * Its observer only closes the loading dialog.
     */
    internal val deleteEvent = MutableLiveData<Event<Any>>()
    private val deleteEventSource: LiveData<Event<Any>> = deleteEvent

    /**
     * Fired by removeAttachment; its observer rechecks the headline and, in Check mode, hands the
     * list to resultCallback.
     */
    private val selectEvent = MutableLiveData<Event<Unit>>()
    private val selectEventSource: LiveData<Event<Unit>> = selectEvent

    /**
     * In Check mode its observer hides the add button and shows the list.
     */
    @JvmField internal val attachmentEvent = MutableLiveData<Event<Unit>>()
    private val attachmentEventSource: LiveData<Event<Unit>> = attachmentEvent

    /**
     * Its observer only closes the loading dialog; the public LiveData lets the host watch the
     * same event.
     */
    private val filePrepareEvent = MutableLiveData<Event<Unit>>()
    val onFilePrepareEvent: LiveData<Event<Unit>> = filePrepareEvent

    /**
     * Set when a single upload or delete fails; the host reads it through errorStateShare.
     */
    @JvmField internal val errorState = MutableLiveData<Event<Unit>>()

    val errorStateShare: LiveData<Event<Unit>>
        get() = errorState

    /**
     * Ids of saved attachments removed locally, waiting for getDeletedAttachmentIdList() to delete
     * them on the server.
     */
    private val deletedIdList = MutableLiveData<List<Long>>()

    lateinit var binding: MultiAttachmentBinding

    private lateinit var attachmentAdapter: AttachmentAdapter

    /**
     * Last attachment picked from the add sheet, set by setImageAttachment before it is added to a
     * list.
     */
    var attachmentImageParam = MutableLiveData<AttachmentParam>()

    internal lateinit var mode: InputMode

    /**
     * Owner id for uploadAttachment; configure turns a null parent id into 0.
     */
    private var parentId: Long = 0

    /**
     * Handed to the attachment options sheet as EXTRA_APP_KEY.
     */
    private var appKey: String? = null

    /**
     * Sent as transactionType with every upload from this view.
     */
    internal var transactionKey: String = ""
    /**
     * Owner for the observers and dialogs; most user actions do nothing while it is null.
     */
    var hostActivity: BaseActivity? = null

    /**
     * Receives the list, with contents emptied, after each add or remove, but only in Check mode.
     */
    var resultCallback: (List<AttachmentParam>) -> Unit = {  }

    /** Told with a message each time one attachment has been uploaded from here. */
    var onResultCallback: ((String) -> Unit)? = null

    /**
     * Expanded flag in Check and Input modes; configure starts it at false and both header buttons
     * flip it.
     */
    val showedState = MutableLiveData<Boolean>()
    /**
     * Non-null copy of showedState's last value, read by toggles and by list re-derivation after
     * adds and removes.
     */
    private var attachmentShowed = false

    private lateinit var attachmentViewer: AttachmentViewer

    /**
     * One dialog reused for every load; showLoadingDialog replaces its content each time it opens.
     */
    private lateinit var loadingDialog: Dialog

    val getAttachmentList: List<AttachmentParam>?
        get() = attachmentList.value

    /**
     * A null hasDraftSaved counts as not saved: flags [true, null, false] keep the second and
     * third entries.
     */
    val getAttachmentListDraft: List<AttachmentParam>?
        get() = attachmentList.value?.filter { it.hasDraftSaved.orFalse().not() }

    /**
     * Entries added on this device, that is those not from the server.
     */
    val getUpdateAttachmentList: List<AttachmentParam>?
        get() = attachmentList.value?.filter { it.isFromServer.not() }

    /**
     * Only reads the pending ids; the function of the same name below deletes them.
     */
    val getDeletedAttachmentIdList: List<Long>?
        get() = deletedIdList.value

    init {
        // Inflates into this layout and binds the views, so binding is ready before configure.
        val view = inflate(getContext(), R.layout.multi_attachment, this)
        binding = MultiAttachmentBinding.bind(view)

        // Reads the logo from the XML attributes; the typed array is recycled only after the
        // drawable has been read from it.
        val attr = getContext().obtainStyledAttributes(attrs, R.styleable.MultiAttachment, 0, DEFAULT_FLAGS)

        val attributeLogo = attr.getDrawable(R.styleable.MultiAttachment_logo)

        attr.recycle()

        // Created once here so dismissLoadingDialog can run before any load has been shown.
        loadingDialog = Dialog(getContext())
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


        setAttribute(attributeLogo)
    }

    /**
     * Sets state, builds the adapter and registers all observers with activity as lifecycle owner;
     * a second call builds a new adapter and registers the observers again.
     */
    fun configure(
        value: List<AttachmentParam>,
        activity: BaseActivity,
        mode: InputMode,
        parentId: Long? = 0L,
        transactionKey: String,
        isEditMode: Boolean? = false,
        appKey: String? = null
    ) {
        this.mode = mode
        this.parentId = parentId.orZero()
        this.transactionKey = transactionKey

        this.appKey = appKey


        attachmentViewer = AttachmentViewer(activity)


        // Input mode has no add button at all.
        if (mode is Input) {
            with(binding) {
                buttonAttachment.gone()
            }
        }

        // Other modes draw the given list at once; Check and Input keep it as the full list and
        // start collapsed, and the showedState observer below derives what is drawn.
        if (mode !is Check && mode !is Input) {
            attachmentList.value = value.asAttachmentParamUi()
        } else {
            attachmentListUi.value = value.asAttachmentParamUi()
            showedState.value = false
        }

        hostActivity = activity

        // The adapter reports a tap, a delete by row position and id, and an add-at-row request; a
        // null position becomes row 0.
        attachmentAdapter = AttachmentAdapter(
            this::onAttachmentClicked,
            { showDeleteConfirm(it.position.orZero(), it.transactionId) },
            { showAttachmentMenu(it.position.orZero(), it.transactionId) },
            mode,
            isEditMode.orFalse()
        )

        with (binding.recyclerAttachment) {
            adapter = attachmentAdapter
            // Null turns off item animations when the list is resubmitted.
            itemAnimator = null
        }

        // hostActivity was set just above, so these observers are always registered, bound to the
        // activity's lifecycle.
        hostActivity?.also {
            loadingEvent.observe(it, EventObserver {
                showLoadingDialog()
            })

            attachmentEventSource.observe(it, EventObserver {
                if(mode is Check) setHeadlineVisibility(false)
            })

            uploadedEventSource.observe(it, EventObserver {
                dismissLoadingDialog()
                onResultCallback?.invoke(context.getString(R.string.attachment_uploaded))
            })

            onFilePrepareEvent.observe(it, EventObserver {
                dismissLoadingDialog()
            })

            errorStateShare.observe(it, EventObserver {
                dismissLoadingDialog()
            })

            // Shows the add button when the list is null, empty or has no entry whose
            // hasDraftSaved equals false; a null flag does not count as false.
            selectEventSource.observe(it, EventObserver  {
                hostActivity?.also { activity ->
                    setHeadlineVisibility(getAttachmentList.isNullOrEmpty() || getAttachmentList?.filter { attach -> attach.hasDraftSaved == false }.isNullOrEmpty())
                    emitAttachmentList()
                }
            })

            deleteEventSource.observe(it, EventObserver {
                dismissLoadingDialog()
            })

            // In Check and Input modes the bottom group is shown only when the full list, not the
            // drawn one, has more than one entry.
            attachmentListSource.observe(it, Observer { list ->
                setHeadlineVisibility(list.isEmpty())
                attachmentAdapter.submitList(list)
                if(mode is Check || mode is Input) {
                    binding.groupBottomView.viewVisible((attachmentListUi.value?.size).orZero() > 1)
                }
            })

            if(mode is Check || mode is Input) {
                // LiveData delivers the false set above to this new observer once the activity is
                // started, so the first derivation of the drawn list happens here.
                showedState.observe(it, Observer { isShowed ->
                    attachmentShowed = isShowed
                    setUpdatedAttachmentShow(isShowed)
                    binding.btnCollapseHeader.setImageDrawable(setCompatDrawable(if(showedState.value.orFalse()) R.drawable.ic_minus_unselected else R.drawable.ic_add_unselected))
                })
            }
        }

        // Check and Input toggle the expanded state; other modes only reveal the list when it has
        // entries and never hide it here.
        binding.buttonAttachment.clicks {
            if(mode is Check || mode is Input) {
                showedState.value = attachmentShowed.not()
            } else {
                binding.recyclerAttachment.viewVisible(attachmentList.value.isNullOrEmpty().not())
            }

        }

        if(mode is Check || mode is Input) {
            binding.btnCollapseHeader.clicks {
                showedState.value = attachmentShowed.not()
            }
        }

    }

    /**
     * A vendor's attachments on its detail page: shown to check, and what is added goes to that
     * vendor (key "VDR"). The branch the page hands on is not needed to show them.
     */
    fun submitData(attachments: List<Attachment>?, vendorId: Long?, branchId: Long?) {
        var host: Context? = context
        // Walks wrapped contexts down to the activity; if none is a BaseActivity, nothing is
        // configured.
        while (host is ContextWrapper && host !is BaseActivity) host = host.baseContext
        val activity = host as? BaseActivity ?: return
        configure(attachments.orEmpty().asAttachmentParams("VDR", true), activity, InputMode.DETAIL, vendorId, "VDR")
    }

    /**
     * Tells the user the file is shown from the device, then adds it to the list.
     */
    private fun setLocalAttachment(attachmentModel : AttachmentParam) {
        hostActivity?.also {
            var notif = it.getString(R.string.attachment_offline_preview)

            showCustomToast(it, notif, "CUSTOM_TOAST_BLUE_LITE_OVAL")
            setImageAttachment(attachmentModel)

        }


    }

    @SuppressLint("CheckResult")
    private fun setAttribute(attributeLogo: Drawable?) {
        setLogo(attributeLogo)
    }


    /**
     * Sends one file, read from its extraUri as Base64, under this view's transactionKey and
     * parentId, with a null viewName sent as empty. The loading dialog opens on subscribe and
     * closes on finish; the outcome goes out as uploadedEvent or errorState.
     */
    fun uploadAttachment(attachmentModel: AttachmentParam, viewName: String) {
        AttachmentRepository.addAttachment(
            attachmentModel.copy(
                contentBase64 = encodeExtraUri(attachmentModel),
                viewName = attachmentModel.viewName ?: "",
                transactionType = transactionKey,
                transactionId = parentId
            )
        ).doOnSubscribe {
            loadingEvent.value = Event(Unit)
        }.doFinally {
            dismissLoadingDialog()
        }.subscribe(
            {
                uploadedEvent.value =
                    Event(Unit)
            },
            {
                errorState.value =
                    Event(Unit)
            }
        ).also {
            disposables.add(it)
        }
    }

    /**
     * Picks the list to send: Update mode with a draft sends unsaved drafts, Update mode otherwise
     * sends everything, other modes send only local entries. flatMapSingle runs the uploads
     * without keeping their order, any failure fails the whole, and success emits one true.
     */
    fun uploadAttachments(transactionId: Long, isDraft: Boolean? = false, isUpdate: Boolean? = false): Observable<Boolean> {
        var draft = isDraft.orFalse()
        val listTemp =
            if(draft && mode is Update)  getAttachmentListDraft else if(mode is Update)  getAttachmentList else  getUpdateAttachmentList

        // orTrue makes a null list count as empty, so nothing is uploaded and true is emitted at
        // once.
        if (listTemp?.isEmpty().orTrue()) {
            return Observable.just(true)
        }

        return Observable.fromIterable(listTemp.orEmpty())
            .flatMapSingle {
                AttachmentRepository.addAttachment(
                    it.copy(
                        contentBase64 = encodeExtraUri(it),
                        viewName = it.viewName ?: "",
                        transactionType = transactionKey,
                        transactionId = transactionId
                    )
                )
            }
            .toList()
            .doAfterSuccess {
                // After a first draft save, but not an update, every entry is marked
                // hasDraftSaved, so the next draft upload in Update mode skips them; postValue
                // allows this off the main thread.
                if(isDraft == true ) {
                    if(!isUpdate.orFalse()) attachmentList.postValue(getAttachmentList?.map { attachment -> attachment.copy(hasDraftSaved = true) })
                }
            }
            .map { true }
            .toObservable()
    }

    /**
     * Deletes every pending id on the server and emits one true after all finish, or true at once
     * when there are none. Each delete's subscription sets loadingEvent, opening the loading
     * dialog.
     */
    fun getDeletedAttachmentIdList(): Observable<Boolean> {
        if (getDeletedAttachmentIdList?.isEmpty().orTrue()) {
            return Observable.just(true)
        }

        return Observable.fromIterable(getDeletedAttachmentIdList.orEmpty())
            .flatMap {
                AttachmentRepository
                    .deleteAttachment(it)
                    .doOnSubscribe {
                        loadingEvent.value =
                            Event(Unit)
                    }
            }
            .toList()
            .doAfterSuccess {
            }
            .map { true }
            .toObservable()
    }

    /**
     * A screen's own attach button: the add-attachment sheet for a new entry (no id yet, after
     * the last one), shown over [activity].
     */
    fun showAttachmentDialog(activity: BaseActivity) {
        // Keeps an earlier host if one is set; index is the list size so the request targets the
        // slot after the last row, and id 0 marks it as new.
        if (hostActivity == null) hostActivity = activity
        showAttachmentMenu(getAttachmentList?.size.orZero(), 0L)
    }

    /**
     * Opens the add sheet offering camera, gallery and document in that order. A chosen file is
     * always appended; index and attId only reach the sheet inside its menu model.
     */
    fun showAttachmentMenu(index : Int, attId : Long){

        hostActivity?.also {hostActivity ->
            val addAttachmentBottomSheet = AddAttachmentBottomSheet().apply {
                // A picked file is added to this view with its local URI.
                adapter = object : AttachmentListener {
                    override fun onAttachmentSelected(attachment: AttachmentParam) {
                        onLocalAttachmentReceived(Pair(attachment.extraUri.orEmpty(), attachment))
                    }

                    override fun onAttachmentCleared() {}

                    override fun onFileTooLarge() {}

                    override fun onDismissed() {}
                }
            }
            addAttachmentBottomSheet.arguments = Bundle().apply {
                putBoolean("EXTRA_INPUT_FLAG", true)
                putParcelable("EXTRA_ATTACHMENT_MENU_MODEL", AttachmentMenuDomain(
                    attId,
                    index,
                    listOf(
                        CameraMenuItem().title,
                        GalleryMenuItem().title,
                        DocumentMenuItem().title,
                    )
                ))
            }
            addAttachmentBottomSheet.show(hostActivity.supportFragmentManager, addAttachmentBottomSheet.tag)

        }
    }

    /**
     * The pair's first part replaces the model's extraUri before the file is added; then, in Check
     * mode, the list goes to resultCallback.
     */
    private fun onLocalAttachmentReceived(data: Pair<String, AttachmentParam>) {
        setLocalAttachment(attachmentModel = data.second.copy(extraUri = data.first))
        emitAttachmentList()
    }

    /**
     * In Check mode a tap opens the options sheet for the entry; in other modes it opens the file
     * from the server or the device.
     */
    internal fun onAttachmentClicked(attachmentParam: AttachmentParam){
        if(mode is Check) {
            hostActivity?.also {
                AttachmentBottomSheet().apply {

                    val bunle = Bundle()
                    // The same transactionId goes out as both the delete id and the edit id.
                    bunle.putLong("EXTRA_ATTACHMENT_IMAGE_ID_DELETE",  attachmentParam.transactionId )
                    bunle.putLong("EXTRA_EDIT_ATTACHMENT_ID",  attachmentParam.transactionId )
                    bunle.putString("EXTRA_APP_KEY",  appKey)
                    bunle.putBoolean("EXTRA_IS_IMAGE_ATTACHMENT",  attachmentParam.isImageFiles )
                    bunle.putString("EXTRA_ATTACHMENT_URI",  attachmentParam.extraUri )
                    bunle.putString("EXTRA_ATTACHMENT_NAME",  attachmentParam.name )
                    bunle.putBoolean("EXTRA_INPUT_FLAG",  mode is Update)

                    arguments = bunle

                    // A chosen delete: a non-zero id goes through the server delete, which
                    // removes the row on success. A zero id removes the row locally only.
                    this.listener = object : AttachmentSheetListener {
                        override fun onDeleted(z: Boolean) {
                            // Nothing happens unless the sheet reports true.
                            if (!z) return
                            this@apply.dismiss()
                            val id = attachmentParam.transactionId
                            val index = attachmentParam.position.orZero()
                            if (id.isNotZeroOrNull()) deleteAttachment(index, id)
                            else removeAttachment(index, id)
                        }

                        override fun onAttachmentPicked(attachmentParam: AttachmentParam) {}
                        override fun onCancel() {}
                        override fun onEditSuccess() {}
                        override fun onEnd() {}
                        override fun onFinish() {}
                        override fun onStart() {}
                    }
                    this.show(it.supportFragmentManager, "AttachmentOtherOptions")
                }
            }

        } else {
            if(attachmentParam.isFromServer) setOnlineAttachment(attachmentParam) else setOfflineAttachment(attachmentParam)
        }

    }

    /**
     * Outside Check mode a saved entry (non-zero id) is deleted on the server at once. In Check
     * mode, or for an unsaved entry, it is only removed here, and removeAttachment keeps a
     * non-zero id for getDeletedAttachmentIdList() to delete later.
     */
    fun showDeleteConfirm(index : Int, attId : Long){
        hostActivity?.also {hostActivity ->
            ConfirmDeleteDialog(hostActivity,
                hostActivity.getString(R.string.attachment_delete_title),
                hostActivity.getString(R.string.attachment_delete_subtitle)
            ).also { dialog ->
                dialog.listener = object : ConfirmDialogListener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        if(mode !is Check && attId.isNotZeroOrNull()) {
                            deleteAttachment(index, attId)
                        }else {
                            removeAttachment(index, attId)
                        }
                    }

                    override fun onCancel() {}
                }
                dialog.show()

            }
        }
    }


    /**
     * Builds the upload of one file at index without subscribing; the caller owns the
     * subscription, the loading state and any error.
     */
    fun saveAttachment(attachmentModel: AttachmentParam, parentId: Long, transactionKey: String, index: Int) =
        AttachmentRepository.addAttachment(
            attachmentModel.copy(
                contentBase64 = encodeExtraUri(attachmentModel),
                viewName = attachmentModel.viewName ?: "",
                transactionType = transactionKey,
                transactionId = parentId
            ),
            index
        )

    /**
     * Reads the file at extraUri and returns it as Base64; an entry without extraUri gives an
     * empty string.
     */
    private fun encodeExtraUri(attachmentModel: AttachmentParam): String {
        val byteArray = attachmentModel.extraUri?.run {
            toUri().toByteArray(context)
        }
        val base64 = byteArray?.toBase64()
        return base64 ?: ""
    }

    /**
     * On success the row is removed with id 0, so an id already gone from the server is not added
     * to deletedIdList.
     */
    fun deleteAttachment(index: Int, attId: Long) {
        AttachmentRepository
            .deleteAttachment(attId)
            .doOnSubscribe {
                loadingEvent.value = Event(Unit)
            }
            .doFinally {
                dismissLoadingDialog()
            }
            .subscribe(
                {
                    removeAttachment(index, 0L)
                },
                {
                    errorState.value = Event(Unit)
                }
            ).also {
                disposables.add(it)
            }
    }

    /**
     * Deletes each entry's transactionId on the server and emits true if any delete reported true;
     * an empty list emits true at once. For example results [false, true] emit true, [false,
     * false] emit false.
     */
    fun deleteAttachments(listAttachment: ArrayList<AttachmentParam>): Observable<Boolean> {
        if (listAttachment.isEmpty().orTrue()) {
            return Observable.just(true)
        }

        return Observable.fromIterable(listAttachment)
            .flatMap {
                AttachmentRepository
                    .deleteAttachment(it.transactionId)
            }
            .toList()
            .doAfterSuccess {
            }
            .map { listAttachmentID -> listAttachmentID.any { it }  }
            .toObservable()
    }

    /**
     * Removes the row from the full list in Check mode, re-deriving the drawn list, or from the
     * drawn list otherwise; index must lie inside that list or removeAt throws. A non-zero attId
     * is recorded: pending [5] with attId 9 becomes [5, 9], while attId 0 leaves [5].
     */
    fun removeAttachment(index: Int, attId: Long) {
        val list =
            (if(mode is Check) attachmentListUi.value else attachmentList.value).orEmpty().toMutableList()
        list.removeAt(index)


        if(mode is Check) {
            attachmentListUi.value = list
            setUpdatedAttachmentShow(attachmentShowed)
        }
        else attachmentList.value = list
        selectEvent.value = Event(Unit)

        val listDeleted = (deletedIdList.value.orEmpty()).toMutableList()
        if (attId.isNotZeroOrNull()) listDeleted.add(attId)

        deletedIdList.value = listDeleted
    }



    /**
     * Only Check mode reports; each entry goes out with its Base64 content emptied and a null
     * viewName as empty.
     */
    private fun emitAttachmentList(){
        if(mode is Check) resultCallback.invoke(
            attachmentListUi.value?.map {
                it.copy(contentBase64 = "", viewName = it.viewName ?: "")
            } ?: emptyList()
        )
    }

    /**
     * true shows the add button (never in Input mode) and hides the list; false does the reverse.
     */
    private fun setHeadlineVisibility(value : Boolean){
        if(mode !is Input) binding.buttonAttachment.viewVisible(value)
        binding.recyclerAttachment.viewVisible(!value)
    }

    /**
     * Expanded passes the full list through as is. Collapsed drops its first entry and marks the
     * rest hasDraftSaved when the full list has more than one entry: three entries draw entries
     * two and three marked true, one entry draws nothing.
     */
    private fun setUpdatedAttachmentShow(showed : Boolean){
        attachmentList.value =
            if(showed) attachmentListUi.value  else attachmentListUi.value?.drop(1)?.map {
                val show = if(showed) false else attachmentListUi.value?.size.orZero() > 1
                it.copy(hasDraftSaved = show)
            }
    }

    private fun onDownloadRequested(attachmentModel: AttachmentParam){
        setDownloadAttachment(attachmentModel)
    }


    /**
     * Appends following the same split as removeAttachment: full list plus re-derivation in Check
     * mode, drawn list otherwise.
     */
    private fun setImageAttachment(attachmentModel: AttachmentParam){
        attachmentImageParam.value = attachmentModel
        val list = (if(mode is Check) attachmentListUi.value else attachmentList.value).orEmpty().toMutableList()
        list.add(attachmentModel)

        if(mode is Check) {
            attachmentListUi.value = list
            setUpdatedAttachmentShow(attachmentShowed)

        }
        else attachmentList.value = list
    }

    /**
     * EXTRA_IMAGE_LOCAL is, in Check mode, true only when forceFromServer is false, since a null
     * counts as server; in other modes it is true for entries not from the server.
     */
    fun openImageViewer(attachmentModel: AttachmentParam) {
        val intent = Intent(hostActivity, AttachmentActivity::class.java)
        intent.putExtra("EXTRA_SHOW_IMAGE_ONLY", true)
        intent.putExtra("EXTRA_IMAGE_PATH", attachmentModel.extraUri)
        intent.putExtra("EXTRA_IMAGE_LOCAL", !(if(mode is Check) attachmentModel.forceFromServer.orTrue()  else attachmentModel.isFromServer))

        hostActivity?.startActivity(intent)
    }

    /**
     * Images go to the image viewer, other files to the general viewer, both as UI models.
     */
    private fun setDownloadAttachment(attachmentModel : AttachmentParam){
        if(attachmentModel.isImageFiles){
            attachmentViewer.showImage(
                attachmentModel.asAttachmentUiModel()
            )
        }else {
            attachmentViewer.show(
                attachmentModel.asAttachmentUiModel()
            )
        }
    }

    fun setVisibility(isVisible: Boolean) {
        binding.containerAttachment.viewVisible(isVisible)
    }

    /**
     * Replaces the pending delete ids outright rather than merging them.
     */
    fun setAttachmentDeletedList(value: List<Long>) {
        deletedIdList.value = value
    }

    /**
     * Images open in the viewer; other files go to a chooser for their URI, and a missing URI does
     * nothing.
     */
    private fun setOfflineAttachment(attachmentModel: AttachmentParam) {
        if(attachmentModel.isImageFiles) {
            openImageViewer(attachmentModel)
        }else attachmentModel.extraUri?.toUri()?.also {
            attachmentViewer.showIntentChooser(it)
        }
    }

    @SuppressLint("CheckResult")
    private fun setOnlineAttachment(attachmentModel: AttachmentParam) {
        if(attachmentModel.isImageFiles) {
            openImageViewer(attachmentModel)
        }else attachmentViewer.show(
            attachmentModel.asAttachmentUiModel()
        )
    }

    private fun setLogo(logoDrawable: Drawable?) {
        binding.previewImage.setImageDrawable(logoDrawable)
    }

    /**
     * Any open dialog is closed first, then given fresh content: a non-cancelable popup on a
     * transparent window playing loading.json. An exception while building or showing it is caught
     * and no dialog appears.
     */
    private fun showLoadingDialog(message : String = "") {
        try {
            if (loadingDialog.isShowing) {
                dismissLoadingDialog()
            }
            PopupLoadingBinding.inflate(LayoutInflater.from(context), null, false).apply {

                loadingDialog.setContentView(root)
                loadingDialog.setCancelable(false)
                loadingAnimation.apply {
                    setAnimation("loading.json")
                    playAnimation()
                    addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                }

                loadingText.apply {
                    text = message
                    gone(message.isNotBlank())
                }

                val window = loadingDialog.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            loadingDialog.show()
        } catch (e: Exception) {
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    /**
     * Runs whenever a child view is removed from this layout, and disposes every subscription held
     * in disposables.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        disposables.dispose()
    }

    /** Whether the list is expanded: the other version's name for [showedState]. */
    @JvmField
    val isExpanded: MutableLiveData<Boolean> = showedState

    /** Opens the add menu (camera first) for the row at [index] with id [attId]. */
    fun openCamera(index: Int, attId: Long) = showAttachmentMenu(index, attId)

    /** Hands the current list to the host again (after a save, as the error handler's case 0 does). */
    fun refreshAttachments() = emitAttachmentList()

    companion object {
        // Default style resource for obtainStyledAttributes; 0 means none is applied.
        const val DEFAULT_FLAGS = 0

        /**
         * [configure] in its defaults-mask form, as the purchase order detail's handlers call it:
         * bit 32 leaves the edit flag at its default (false), bit 64 the app key (null).
         */
        @JvmStatic
        fun setupAttachment(
            view: MultiAttachment, value: List<AttachmentParam>, activity: BaseActivity, mode: InputMode,
            parentId: Long?, transactionKey: String, isEditMode: Boolean?, appKey: String?, mask: Int
        ) = view.configure(
            value, activity, mode, parentId, transactionKey,
            if (mask and 32 != 0) false else isEditMode, if (mask and 64 != 0) null else appKey
        )

        /** The local file the add sheet hands back, as the merged callbacks pass it. */
        @JvmStatic
        fun onLocalAttachmentReceived(target: MultiAttachment, data: Pair<String, AttachmentParam>) =
            target.onLocalAttachmentReceived(data)

        /** The expanded state's observer body: keeps the flag and derives the shown list. */
        @JvmStatic
        fun onShowedChanged(target: MultiAttachment, showed: Boolean) {
            // Matches the showedState observer, except that the collapse button icon is not
            // updated.
            target.attachmentShowed = showed
            target.setUpdatedAttachmentShow(showed)
        }

        /** showLoadingDialog with its default message where bit 1 of [mask] is set. */
        @JvmStatic
        fun showLoadingDialog(target: MultiAttachment, message: String?, mask: Int) =
            target.showLoadingDialog(if (mask and 1 != 0 || message == null) "" else message)

        /** The attachment sheet's download action, as its listener calls it. */
        @JvmStatic
        fun onDownloadRequested(target: MultiAttachment, attachmentModel: AttachmentParam) =
            target.onDownloadRequested(attachmentModel)

        /** [setupAttachment] under the name the purchase order input's attachment callback calls, its mode as an [attachment.AttachmentSource]. */
        @JvmStatic
        @JvmName("configure\$default")
        fun configureDefault(
            view: MultiAttachment, value: List<AttachmentParam>, activity: BaseActivity, mode: attachment.AttachmentSource,
            parentId: Long?, transactionKey: String, isEditMode: Boolean?, appKey: String?, mask: Int
        ) = setupAttachment(view, value, activity, mode as InputMode, parentId, transactionKey, isEditMode, appKey, mask)
    }

    /** The detail screens' form: the document's files to check, under its type's prefix and app key. */
    fun configure(list: List<*>, context: BaseActivity, attachmentType: attachment.AttachmentType, invoiceId: Long?, prefix: String, attachmentList: String?) =
        configure(list.filterIsInstance<AttachmentParam>(), context, attachment.AttachmentMode.DETAIL, invoiceId, prefix, false, attachmentList)

    /** [configure] for a document's list, with the listener that takes the changed list. */
    fun setAttachments(list: List<*>, activity: BaseActivity, mode: InputMode, parentId: Long?, transactionKey: String, onChanged: (List<AttachmentParam>) -> Unit) {
        // The callback is set before configure, so the first list handed on in Check mode already
        // reaches it.
        resultCallback = onChanged
        configure(list.filterIsInstance<AttachmentParam>(), activity, mode, parentId, transactionKey)
    }
}
