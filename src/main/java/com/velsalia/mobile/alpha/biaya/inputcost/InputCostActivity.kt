/*
 * Creates a new cost entry or edits an existing one, which arrives as a parcel extra together with
 * an optional preselected cash account. onCreate binds the layout to CostInputViewModel, hooks the
 * pickers, buttons and view-model events to their handlers, and loads the cost's summary,
 * attachments and detail rows into the view model. Detail rows are opened in
 * InputCostDetailActivity, and its reply is merged back into viewModel.categories by handleResult.
 * Rows are matched by their sequence. The back check compares against initialBranch, which
 * onCreate records for a new cost. finishWithResult turns the save result's approval status into
 * the result code and extras that the caller receives.
 */
package com.velsalia.mobile.alpha.biaya.inputcost

import app.attachment.handlers.BranchSelectionDialogLauncher
import app.attachment.handlers.CashListDialogLauncher
import app.attachment.handlers.InputCostResultHandler
import app.attachment.handlers.CostInputViewModel
import app.attachment.handlers.FailureListenerAdapter
import app.attachment.handlers.InputCostDialogListener
import app.attachment.handlers.InputCostObserver

import app.save.dialog.AdditionToSave
import app.save.dialog.ResultSave

import util.ListUtils

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostBinding
import app.callbacks.CostDetailUiModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel
import com.velsalia.mobile.core.repository.cost.detail.model.asAttachmentParams
import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.cost.input.CostInputRepository
import com.velsalia.mobile.core.repository.cost.input.model.CostResultModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.AttachmentViewer
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.rescale
import com.velsalia.mobile.core.utlis.extension.toBase64
import com.velsalia.mobile.core.utlis.extension.toUri
import com.velsalia.mobile.core.utlis.extension.toBitmap
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.clicks

import app.cost.detail.CostDetailAdapter
import app.dispatch.ActionRouter
import app.dispatch10.DispatchLambda
import app.dispatch10.FunctionObserver
import app.dispatch10.LambdaDispatcher
import app.dialog2.ConfirmDeleteDialog
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper

import kotlin.random.Random

class InputCostActivity : BaseActivity() {

    /**
     * Cleared in onCreate when an existing cost is opened, and stays true for a new one.
     */
    var isInitialState = true

    lateinit var binding: ActivityInputCostBinding
    val viewModel: CostInputViewModel by viewModels()
    @JvmField var pendingAttachments = AdditionToSave()
    @JvmField var isDirty: Boolean = false

    /**
     * Applied to the selected account before the cost is loaded, so when an existing cost is also
     * passed, its bank replaces this preselection.
     */
    private val cashBankInput: GlAccountCashList? by parcelableIntent("EXTRA_CASH_BANK_INPUT")

    private val attachmentViewer: AttachmentViewer by lazy { AttachmentViewer(this) }

    val costModelInput: CostDetailModel? by parcelableIntent("EXTRA_COST_MODEL")
    /** The edited cost under the save callback's name. */
    val costDetailModel: CostDetailModel? get() = costModelInput


    /**
     * True when no cost model came with the intent; it decides between the new and edit paths in
     * onCreate and in the back check.
     */
    val isNewCost by lazy {
        costModelInput == null
    }

    /**
     * Set in onCreate only for a new cost; for an existing cost it stays null, which handleBack
     * never reaches because it confirms first.
     */
    private var initialBranch: BranchSelectionModel? = null

    /** An approved (paid) cost shows the paid title and asks before leaving it. */
    val isApproved by lazy {
        // False when the cost, its summary or its status is null.
        costModelInput?.summary?.approvalStatus == "APPROVED"
    }

    /**
     * A null account counts as id 0 and a null note as empty, so a fresh form whose branch was
     * changed and then set back still closes silently.
     */
    fun handleBack() {
        // Only a new cost left as it opened (no cash bank chosen, branch unchanged, no description)
        // closes without asking.
        // Every other case shows the confirmation dialog.
        if (isNewCost && (viewModel._selectedAccount.value?.id ?: 0L) == 0L && viewModel._branch.value?.id == initialBranch?.id && viewModel._note.value.isNullOrEmpty()) {
            finish()
        } else {
            showConfirmDialog()
        }
    }


    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the reply that carries a picked attachment, given as a URI string in the extra.
        if (requestCode == 2 && resultCode == 12) {
            val attachmentInput: String = data?.getStringExtra("EXTRA_ATTACHMENT_INPUT") ?: ""
            // Both an empty extra and the literal text "null" are ignored.
            if (attachmentInput.isNotEmpty() && attachmentInput != "null") {
                // The toast is shown before the image is decoded, rescaled and written back to a
                // URI.
                ErrorDialogHelper.showCustomToast(
                    this, getString(R.string.msg_uploading_attachment), "CUSTOM_TOAST_BLUE_LITE_OVAL", 12
                )
                val uriTo = Uri.parse(attachmentInput)
                val bitmap = uriTo.toBitmap(this).rescale()
                val (uri, mimetype) = bitmap.toUri(this)

                AttachmentImageParam(
                    contentBase64 = bitmap.toBase64(), name = mimetype, fileSize = 0L
                ).apply {
                    uriImage = uri
                }
            }


            return
        }


        // Any other request code, or a reply without data, leaves the rows unchanged.
        if (requestCode != 13 || data == null) {
            return
        }

        // A reply without a CostDetailUiModel parcel also returns without touching the list.
        val result =
            data.getParcelableExtra<CostDetailUiModel>("extra_cost_detail")
                ?: return


        // Works on a copy so the list held by the view model is only swapped, never changed in
        // place.
        val current = viewModel.categories.value ?: emptyList()
        val updated = current.toMutableList()
        val targetSequence = result.sequence

        when (resultCode) {
            800 -> {
                updated.add(result)
            }

            801 -> {
                // Only the first row with a matching sequence is replaced, and it keeps its
                // position: with rows of sequence [4, 9, 7] and a reply for 9, index 1 is
                // replaced.
                val index = updated.indexOfFirst {
                    it.sequence == targetSequence
                }
                // A sequence that is no longer in the list ends the handling silently.
                if (index == -1) return

                updated.removeAt(index)
                updated.add(index, result)
            }

            802 -> {
                val index = updated.indexOfFirst {
                    it.sequence == targetSequence
                }
                if (index == -1) return

                // A row that was never stored (id -1) simply disappears from the list.
                val removed = updated.removeAt(index)

                // Details already stored on the server are kept and sent as deleted
                if (removed.id != -1L) {
                    // selectedCategories go out with the save ahead of the current rows.
                    viewModel.selectedCategories.add(
                        CostDetailUiModel(
                            removed.id, removed.sequence, removed.category, removed.notes,
                            removed.department, removed.project, removed.amount, true, removed.categoryName
                        )
                    )
                }
            }

            else -> return
        }

        // Assigning a new list makes the observers of categories see the change.
        viewModel.categories.value = updated
    }


    fun finishWithResult(costResult: CostResultModel?) {
        val data = Intent()

        if (costResult != null) {
            // Example: status UNAPPROVED with accountsDetail "A;B" sends a ResultSave whose text
            // is "A, B", under result code 15.
            when (costResult.approvalStatus) {
                "APPROVED" -> {
                    // The raw accountsDetail is passed on unchanged, and 13 is the result code.
                    data.putExtra("EXTRA_NAME_SUCCESS_CREATED", costResult.accountsDetail)
                    setResult(13, data)
                }

                "UNAPPROVED" -> {
                    // A null detail becomes an empty string, which yields an empty text.
                    val accountDetail = costResult.accountsDetail.orEmpty()
                        .split(";")
                        .joinToString(", ")

                    val resultSave = ResultSave(
                        costResult.approvalStatus,
                        "PAY",
                        accountDetail
                    )

                    data.putExtra("EXTRA_SUBMIT_COST_APPROVAL_RESULT", resultSave)

                    setResult(15, data)
                }

                else -> {
                    data.putExtra("INTENT_KEY", true)
                    setResult(RESULT_OK, data)
                }
            }
        } else {
            data.putExtra("INTENT_KEY", true)
            setResult(RESULT_OK, data)
        }

        // Runs on every path, so the activity always closes after a save result.
        finish()
    }

    /**
     * Opens a detail row for editing; the detail screen answers on request 13 with 800 (added),
     * 801 (changed) or 802 (removed).
     */
    fun showInputCostDetail(detail: CostDetailUiModel) {
        val intent = Intent(this, InputCostDetailActivity::class.java)
            .putExtra("extra_cost_detail", detail)
        launchForResult(intent, 13)
    }

    @Suppress("MagicNumber")
    fun showConfirmDialog() {
        // The paid wording is used for an approved cost and the exit wording for any other.
        val (title, message) = if (isApproved) R.string.dialog_message_confirm_paid_cost to R.string.dialog_message_confirm_paid_cost2
        else R.string.dialog_message_confirm_exit to R.string.dialog_message_confirm_exit2



        ConfirmDeleteDialog(
            this, getString(title), getString(message)
        ).apply {
            listener = InputCostDialogListener(
               this@InputCostActivity, this, 0
            )
            show()
            setConfirmText(getString(R.string.yes))
            setCancelText(getString(R.string.no))
        }
    }


    @Suppress("LongMethod")
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before it is given the view model and before any view is used
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_cost)
        binding.setInputViewModel(viewModel)
        // Setting the lifecycle owner lets the layout's bindings follow the view model's live
        // data.
        binding.lifecycleOwner = this
        binding.outlineFieldTwo.setEditTextHeight(R.dimen.px_67)

        // Tapping a row in the list opens that row in the detail screen.
        val costDetailAdapter = CostDetailAdapter(::showInputCostDetail)
        binding.itemList.adapter = costDetailAdapter

        // For an existing cost the title shows the paid title when approved and the cost number
        // otherwise; the last-update label is shown only when it is not approved.
        if (!isNewCost) {
            binding.apply {
                if (!isApproved) {
                    labelOneText.text =
                        getString(
                            R.string.msg_last_update_cost,
                            costModelInput?.summary?.lastUpdateDateConverted
                        )
                }
                appBar.setTitle(
                    if (isApproved) resources.getString(R.string.form_cost_paid_title)
                    else costModelInput?.summary?.number
                )
            }
            isInitialState = false
        } else {
            // A new cost starts with an empty attachment list; an existing cost gets its stored
            // attachments further down.
            viewModel.attachments.value = mutableListOf<AttachmentParam>()
        }



        // The save button is bound to the approval-payment data together with the cost's status,
        // which is null for a new cost.
        binding.multiSaveButton.bindState(
                this,
                viewModel.approvalPayment,
                "FULL_COLOR", costModelInput?.summary?.approvalStatus
            )
        binding.apply {
            appBar.setDrawableLeftIcon(
                ContextCompat.getDrawable(
                    this@InputCostActivity, if (isApproved)
                        R.drawable.ic_5_line_3_tint
                    else R.drawable.ic_flowbite_exit_outline_tint
                )
            )
            appBar.listener = ActionRouter(this@InputCostActivity, 0)::runScreenAction
            dropSelectOne.selectListener =
                BranchSelectionDialogLauncher(
                 this@InputCostActivity,  this@InputCostActivity
                )
            dropSelectTwo.selectListener = FailureListenerAdapter(
                this@InputCostActivity, 0
            )
            combinationField.selectionListener = CashListDialogLauncher(
                this@InputCostActivity,this@InputCostActivity
            )
        }

        // Values from the save button and the view-model events below are handed to the activity's
        // handlers, so they stay observed for the activity's lifetime.
        binding.multiSaveButton.value.observe(this, FunctionObserver(8, InputCostResultHandler(this, this, 1)))


        binding.saveButton.clicks { DispatchLambda(6, this, this).invoke(null) }

        viewModel.apply {
            openDetailEvent.observe(
                this@InputCostActivity, EventObserver(InputCostObserver(this@InputCostActivity, 0))
            )

            finishEvent.observe(
                this@InputCostActivity, EventObserver(InputCostObserver(this@InputCostActivity, 1))
            )

            cashEvent.observe(
                this@InputCostActivity, EventObserver(InputCostObserver(this@InputCostActivity, 2))
            )

            attachmentEvent.observe(
                this@InputCostActivity, EventObserver(InputCostObserver(this@InputCostActivity, 3))
            )

            resultEvent.observe(
                this@InputCostActivity, EventObserver(InputCostResultHandler(this@InputCostActivity, this@InputCostActivity, 0))
            )

            attachmentUpdate.observe(
                this@InputCostActivity,
                FunctionObserver(8, LambdaDispatcher(3, this@InputCostActivity, this@InputCostActivity, this))
            )

            messageEvent.observe(
                this@InputCostActivity, FunctionObserver(8, InputCostObserver(this@InputCostActivity, 4))
            )
        }

        viewModel.apply {
            // orZero gives 0 when there is no cost, so a new cost is edited under id 0.
            editingId = costModelInput?.summary?.id.orZero()
            cashBankInput?.let { _selectedAccount.value = it }
            costModelInput.let { model ->
                if (model == null) {

                    // When no branch was saved before, -1 matches no branch, so the first branch
                    // is used; the list is expected to be non-empty, and indexing an empty one
                    // throws.
                    val lastBranchId = CostInputRepository.getLastSelectedBranch()?.id ?: -1L
                    val branchList = StaticData.branchSelectionListWithoutSuspended
                    val branchSelected = branchList.firstOrNull { it.id == lastBranchId }
                        ?: branchList[0]

                    _branch.value = branchSelected
                    // Recorded so that handleBack can tell whether the user changed the branch.
                    this@InputCostActivity.initialBranch = branchSelected

                } else {
                    // A cost without a bank gets id 0 and an empty name.
                    _selectedAccount.value = GlAccountCashList(
                        id = model.summary?.bank?.id ?: 0L,
                        name = model.summary?.bank?.name ?: ""
                    )

                    // The branch is rebuilt from the summary with 0 and false for its last two
                    // fields; a missing branch becomes id 0 with an empty name.
                    _branch.value = BranchSelectionModel(
                        model.summary?.branch?.id ?: 0L,
                        model.summary?.branch?.name ?: "",
                        0L,
                        false
                    )

                    // The save sends these as date, note (description), memo (recipient) and
                    // reference (cheque number).
                    model.summary?.transDate?.let { _date.value = it }
                    _note.value = model.summary?.description ?: ""
                    _memo.value = model.summary?.recipientMan
                    _reference.value = model.summary?.chequeNo

                    attachments.value = (model.attachment ?: emptyList()).asAttachmentParams("IT")

                    // Used for details that have no project or department of their own
                    val firstProject = StaticData.projectListFilter[0]
                    val defaultProject = GenericIdAndNameModel(
                        id = firstProject.id, name = firstProject.name
                    )
                    val emptyDepartment = DepartmentModel.empty()

                    // Each loaded row gets a random sequence, the key handleResult uses to find
                    // it, together with the unset flag.
                    categories.value = (model.detail ?: emptyList()).map {
                        // The row's category is its cost account, its notes the memo and its
                        // category name the detail's name.
                        CostDetailUiModel(
                            it.id,
                            Random.nextInt(),
                            GenericIdAndNameModel(id = it.account?.id, name = it.account?.name ?: ""),
                            it.memo ?: "",
                            it.department?.let { dept -> DepartmentModel(id = dept.id, name = dept.name) }
                                ?: emptyDepartment,
                            if (it.project == null) defaultProject else GenericIdAndNameModel(
                                id = it.project?.id, name = it.project?.name ?: ""
                            ),
                            (it.amount).orZero(),
                            false,
                            it.detailName ?: ""
                        )
                    }
                }
            }

        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Attachments held by the view model are dropped, and the preview preference is cleared
        // when the screen is destroyed.
        viewModel.dropAttachment()
        PreferenceUtil.remove("EXTRA_ATTACHMENT_IMAGE_PREVIEW_FROM_DETAIL")
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on to the attachment viewer, which is created on first
        // use.
        attachmentViewer.onResultGranted(requestCode, permissions, grantResults)
    }

    /**
     * The system back action follows the same check as the app bar.
     */
    override fun onBackPressed() = handleBack()

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

}
