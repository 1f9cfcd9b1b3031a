/*
 * Runs the entry screen for a delivery order. It reads a stored input from preferences once,
 * decides from the summary id whether the order is new or existing, and binds the view model to a
 * data-binding layout. Many LiveData observers then carry view-model events into views and child
 * screens. Child screens answer through handleResult by result code alone. A save goes from the
 * save button to viewModel.saveOrder and comes back on saveEvent to handleSaveResult, which opens
 * the success screen, closes with a result, or merges the server's ids into the lines. Every
 * closing path sets a result code and calls removeStoredInput before finish.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.input

import app.adapter.DeliveryOrderInputAdapter
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.deliveryorder.R
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBinding
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSaveResult
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.component.DropSelectDoubleNewUi
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.purchase.input.model.asSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.save.dialog.ResultSave
import injection.SpecHelper
import app.deliveryorder3.DeliveryOrderViewModel
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.google.android.material.internal.EdgeToEdgeUtils

class DeliveryOrderInputActivity : BaseActivity() {

    val viewModel: DeliveryOrderViewModel by viewModel()

    /**
     * Read during construction, so it is read once per instance and is null when nothing is stored
     * under that key.
     */
    private val deliveryOrderInput =
                PreferenceUtil.getPreferencesObjectNull("EXTRA_DELIVERY_ORDER_INPUT", DeliveryOrderInputDomain::class.java)
    /**
     * Stays true unless onCreate finds a non-zero summary id. It picks the back-prompt wording,
     * the attachment provider, the attachment view's last flag and each saved line's isEdit flag.
     */
    private var isNewOrder = true
    /**
     * The edit callback swaps items by equality. For example, with [a, b, c] and a callback of (b,
     * b2), the list becomes [a, b2, c], and any other item equal to b is replaced too.
     */
    private val adapter: DeliveryOrderInputAdapter by lazy {
        DeliveryOrderInputAdapter(this) { oldItem, newItem ->
            viewModel.setDetailItems(viewModel.getDetailItems().map { if (it == oldItem) newItem else it })
        }
    }
    /**
     * Always false, so the left side of the double dropdown is set to disabled in onCreate.
     */
    private val isLeftEnabled by lazy { false }
    lateinit var binding: ActivityDeliveryOrderInputBinding

    /**
     * Dispatch looks only at resultCode. Codes that are not listed are ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            2000 -> {
                // A missing DELETE extra, or null data, becomes false through orFalse.
                val isDelete = data?.getBooleanExtra("DELETE", false)
                val item = data?.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as SalesProductDetailModel
                viewModel.updateSelection(item, isDelete.orFalse())
            }

            6000 -> {
                // The address chosen on the other-address screen goes into the draft.
                val locationModel  = data?.getSerializableExtra("EXTRA_OTHER_ADDRESS") as GenericLocationModel
                viewModel.updateDraft(locationModel.address)
            }

            244 -> viewModel.stopLoading()
            240 -> viewModel.dateSuccess()
            else -> return
        }
    }


    private val appBarListener = {
        handleBackPressed()
    }

    /**
     * Sends the tapped position together with the dropdown's current right-side value.
     */
    private val doubleDropListener = { position: Int ->
        viewModel.navigateToDetail(position, binding.doubleDropSelect.getRightDrop())
    }

    /**
     * Sends the newly selected value together with the dropdown's current value.
     */
    private val basicDropListener = { value: Any? ->
        viewModel.onClickDropdown(value, binding.basicDropSelect.currentValue)
    }

    private val emptyAction = {}

    /**
     * Closes without asking only when the order is new and has no lines. Otherwise it shows a
     * confirm dialog, using the draft wording when the order already exists.
     */
    fun handleBackPressed() {
        if (viewModel.getDetailItems().isEmpty() && isNewOrder) {
            finishWithResult()
        } else {
            val message = if (isNewOrder) {
                Pair(
                    resources.getString(R.string.prompt_back_title),
                    resources.getString(R.string.prompt_back_message)
                )
            } else {
                Pair(
                    resources.getString(R.string.prompt_back_title_draft),
                    resources.getString(R.string.prompt_back_message_draft)
                )
            }
            val dialog = ConfirmDeleteDialog(this, message.first, message.second)
            dialog.listener = object : ConfirmDialogListener {
                override fun onCancel() = Unit
                override fun onConfirm() {
                    // The dialog is dismissed before the activity finishes.
                    dialog.dismiss()
                    finishWithResult()
                }
            }
            dialog.show()
        }
    }

    /**
     * Checks run in order: fromSuccess gives 240, then a submitted save gives 243, and anything
     * else gives 245. The stored input is cleared in every case, and the screen closes.
     */
    private fun finishWithResult() {
        when {
            deliveryOrderInput?.fromSuccess.orFalse() -> {
                setResult(240)
                viewModel.removeStoredInput()
            }
            isSubmitted -> {
                setResult(243)
                viewModel.removeStoredInput()
            }
            else -> {
                setResult(245)
                viewModel.removeStoredInput()
            }
        }
        finish()
    }

    /**
     * True for an existing order whose stored status is anything other than "APPROVED", including
     * a null status. For example, isNewOrder false with status "DRAFT" gives true.
     */
    private fun isExistingNotApproved(): Boolean {
        return deliveryOrderInput?.detailData?.summary?.approvalStatus != "APPROVED" && !isNewOrder
    }

    /**
     * A null result reports 243 when the screen was opened from the dashboard and 242 otherwise. A
     * non-null result reports 9999 and carries the ResultSave. The screen then closes.
     */
    fun finishWithSaveResult(resultIntent: ResultSave?) {
        if (resultIntent == null) {
            val result =
                if (deliveryOrderInput?.fromDashboard.orFalse()) 243 else 242
            setResult(result)
        } else {
            setResult(9999, Intent().apply {
                putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", resultIntent)
            })
        }
        viewModel.removeStoredInput()
        finish()
    }

    /**
     * The ResultSave carries the status, the type "DO" and the transaction name. Only "APPROVED"
     * and "UNAPPROVED" leave this screen. Any other status keeps the screen open and syncs it with
     * the saved state.
     */
    fun handleSaveResult(result: DeliveryOrderSaveResult) {
        val resultSave = ResultSave(result.approvalStatus, "DO", viewModel.transactionName.getString())
        when (result.approvalStatus) {
            "APPROVED" -> {
                // The order number comes from the loaded detail and is null if none has loaded.
                val successResult = result.copy(orderNumber = viewModel.itemOrderDetail.value?.no)
                val intent = Intent(this, DeliveryOrderSuccessActivity::class.java)
                intent.putExtra("EXTRA_DELIVERY_SUCCESS_DOMAIN", successResult)
                launchForResult(intent, 200)
            }

            "UNAPPROVED" -> finishWithSaveResult(resultSave)

            else -> {
                // The dialog's callback closes through finishWithResult. Because isSubmitted is
                // set next, that close reports 243 unless the input came from success.
                binding.saveButton.showConfirmDialog(resultSave) { finishWithResult() }
                isSubmitted = true
                // A null id from the server is stored as 0. The attachment observer reads this id
                // on each emission.
                viewModel.deliveryOrderId = result.id.orZero()

                // Attach the ids the server assigned to each saved line (matched by item and sequence)
                var seq = 0
                // The index is ignored, and seq counts a flattened walk starting at 1: each
                // parent, then its children. For example, line A with children A1 and A2, followed
                // by line B, gives A=1, A1=2, A2=3, B=4. Each is matched to the server line with
                // the same item id and seq.
                val savedItems = viewModel.getDetailItems().mapIndexed { _, model ->
                    seq++
                    val detailId = result.detailItem
                        ?.find { it.item.id == model.item?.id && it.seq == seq }
                        ?.id
                    val savedItem = result.detailItem
                        ?.find { it.item.id == model.item?.id && it.seq == seq }
                    // onEach changes the existing child objects in place and returns the same
                    // list. A child with no match gets 0, while a parent with no match keeps a
                    // null id.
                    val childGroups = model.childGroups?.onEach { child ->
                        seq++
                        child.detailId = result.detailItem
                            ?.find { it.item.id == child.id && it.seq == seq }
                            ?.id
                            .orZero()
                    }
                    // Serial numbers come from the matched server line, or an empty list if none
                    // matched. The map that follows sets isEdit to true only for an existing
                    // order.
                    model.copy(
                        id = detailId,
                        detailSerialNumber = savedItem?.detailSerialNumber?.asSerialNumberList() ?: emptyList(),
                        childGroups = childGroups
                    )
                }.map { it.copy(isEdit = !isNewOrder) }
                // Replacing the whole list fires the detailItems observer, which calls
                // triggerEvent.
                viewModel.setDetailItems(savedItems)

                // Every current attachment is marked as having a server path, and a null viewName
                // becomes an empty string. A null list becomes an empty list.
                val attachments = binding.attachment.getAttachmentList?.map {
                    it.copy(viewName = it.viewName.orEmpty(), hasServerPath = true)
                }
                viewModel.updateAttachment(attachments ?: emptyList())
                // After an in-place save, the remarks show the server's last update and the
                // approval note shows the order number.
                viewModel.updateRemarks(getString(R.string.told_on_x, result.lastUpdate))
                viewModel.updateApprovalNote(result.number.orEmpty())
            }
        }
    }

    /**
     * Set only by handleSaveResult's fallback branch and read only by finishWithResult.
     */
    private var isSubmitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied to the window before super.onCreate.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy.
        SpecHelper.register()

        // This default note is replaced for existing orders that are not approved, and again after
        // an in-place save.
        viewModel.updateApprovalNote(getString(R.string.title_submit))
        deliveryOrderInput?.let {
            if (it.detailData?.summary?.id.isNotZeroOrNull()) isNewOrder = false
            // The view model and inputDomain receive the same object.
            viewModel.inputDomain.value = it
            inputDomain = it
        }

        viewModel.updateAttachment(ArrayList())
        // The layout is inflated without a parent, and its root then becomes the content view.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_delivery_order_input, null, false)
        val view = binding.root
        view.setFitToSystemBar()
        setContentView(view)

        binding.apply {
            // The view model and the lifecycle owner must both be set for the layout's LiveData
            // bindings to update.
            setViewModel(this@DeliveryOrderInputActivity.viewModel)
            setLifecycleOwner(this@DeliveryOrderInputActivity)
            appBar.setPaddingTop(24)
            scannerSwitch.bindActivity(this@DeliveryOrderInputActivity)
            itemList.setAdapter(adapter)
        }
        // The last-update date is formatted as dd/MM/yyyy.
        if (isExistingNotApproved()) {
            viewModel.updateRemarks(
                getString(
                    R.string.told_on_x,
                    DateUtils.formatDateTime(deliveryOrderInput?.detailData?.summary?.lastUpdateDate, "dd/MM/yyyy", true)
                )
            )
            viewModel.updateApprovalNote(
                deliveryOrderInput?.detailData?.summary?.number.orEmpty()
            )
        }

        DropSelectDoubleNewUi.applyLeftEnabledState(binding.doubleDropSelect, isLeftEnabled)

        // The order's attachments go to the attachment view, which the save uploads from: added to
        // a new delivery order, edited on a saved one.
        viewModel.attachments.observe(this) {
            // A new order uses provider B and an existing order uses provider A.
            binding.attachment.configure(it, this, if (isNewOrder) attachment2.ConstantProviderB.INSTANCE
                else attachment2.ConstantProviderA.INSTANCE, viewModel.deliveryOrderId, "DO", !isNewOrder)
        }
        viewModel.inputState.observe(this) {
            // The detail reloads on every inputState emission, told whether the order is new.
            viewModel.loadDetail(it, isNewOrder)
        }
        // A branch change clears the right side of the double dropdown.
        viewModel.branchSelectionLive.observe(this, EventObserver {
            binding.doubleDropSelect.clearRight()
        })
        viewModel.branchEvent.observe(this) {
            viewModel.onBranchChanged(this, it)
        }
        // This fires for every list change, including the adapter's edits and the save merge.
        viewModel.detailItems.observe(this) {
            viewModel.triggerEvent()
        }
        viewModel.errorEvent.observe(this, EventObserver {
            it.showSnackbarError(this)
        })

        viewModel.toastEvent.observe(this, EventObserver {
            it.showSnackbarToast(this)
        })

        viewModel.selectedItem.observe(this, EventObserver { data ->
            // The line's edit screen answers 2000 with the edited product and its DELETE flag.
            launchForResult(
                Intent(this, SalesProductEditActivity::class.java).putExtra("INTENT_KEY", data.first),
                100
            )
        })

        // The chosen save type: a draft saves as DRAFT, any other type is sent as the status.
        binding.saveButton.value.observe(this) {
            viewModel.saveOrder(binding.attachment, it.saveAsType == "DRAFT", it.saveAsType)
        }

        viewModel.deleteEvent.observe(this, EventObserver {
            viewModel.delete(it)
        })

        viewModel.navigationEvent.observe(this@DeliveryOrderInputActivity, EventObserver { intent ->
            launchForResult(intent, 100)
        })

        // The event acts like a tap on the save button, which leads to its value observer and so
        // to saveOrder.
        viewModel.showDialogEvent.observe(this, EventObserver {
            binding.saveButton.onSaveClick()
        })

        viewModel.saveEvent.observe(this) {
            handleSaveResult(it)
        }

        viewModel.successEvent.observe(this, EventObserver {
            finishWithSaveResult(it)
        })

        // Sets result 245 without finishing. A later finishWithResult or finishWithSaveResult
        // overwrites it.
        viewModel.loadingEvent.observe(
            this,
            EventObserver { setResult(245) })

        // Sets result 240 without finishing, so the next exit path can still replace it.
        viewModel.refreshEvent.observe(
            this,
            EventObserver { setResult(240) })

        // The order number goes on the left and the converted date on the right. Null details are
        // ignored.
        viewModel.itemOrderDetail.observe(this) {
            it?.let { detail ->
                binding.doubleDropSelect.setTextRight(detail.transDateConverted)
                binding.doubleDropSelect.setTextLeft(detail.no)
            }
        }

        // The date can be changed only when the input carries no loaded detail.
        viewModel.dateSelection.observe(this, EventObserver {
            binding.doubleDropSelect.setRightDate(
                it,
                enabled = this.deliveryOrderInput?.detailData == null
            )
        })

        // When clear is true, the generic project hint is shown. Otherwise the hint is built from
        // the placeholder.
        viewModel.project.observe(this, EventObserver { (clear, placeholder) ->
            val hintBtn = if (clear) getString(R.string.hint_project)
                    else getString(R.string.title_hint_dropdown_general, placeholder)
            binding.basicDropSelect.setHint(hintBtn)
        })

        viewModel.editMode.observe(this, EventObserver {
            binding.basicDropSelect.setText(it.name.orEmpty())
        })
        // While loading, the content is hidden and the progress bar is shown. A null value changes
        // nothing.
        viewModel.isLoading.observe(this) {
            it?.let { loading ->
                binding.progressBar.isVisible = loading
                binding.contentGroup.isGone = loading
            }
        }

        binding.appBar.setListener(appBarListener)
        binding.doubleDropSelect.setListener(doubleDropListener)
        binding.basicDropSelect.onSelectListener(basicDropListener)

        binding.saveButton.run {
            // The save button gets the delivery-order approval configuration and the stored
            // approval status, which is null for a new order.
            bindState(
                this@DeliveryOrderInputActivity,
                StaticData.approvalDeliveryOrder,
                "FULL_COLOR",
                deliveryOrderInput?.detailData?.summary?.approvalStatus
            )
        }

        // A scanned code goes to findByItemDO. A handled result is written into the first input
        // field, whose text watcher then sends it on to updateQuantity.
        binding.scannerSwitch.apply {
            onScanCallback = {
                viewModel.findByItemDO(it)
            }
            onModeChangeCallback = {
                viewModel.updateScanMode(it)
            }
            resultHandler = {
                this@DeliveryOrderInputActivity.binding.firstInputField.getEditText().setText(it)
            }
        }

        binding.firstInputField.getEditText().doAfterTextChanged {
            viewModel.updateQuantity(it.toString())
        }

        // The callback is enabled, so system back goes through the same prompt as the app bar.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The scanner runs only while the screen is resumed and is paused in onPause.
        binding.scannerSwitch.startScanner()
    }

    override fun onPause() {
        super.onPause()
        binding.scannerSwitch.pauseScanner()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, mirroring the register call in onCreate.
        SpecHelper.unregister()
        super.onDestroy()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results also go to the scanner switch after the base handling.
        binding.scannerSwitch.onPermissionResult(requestCode, permissions, grantResults)
    }

    /** The back prompt's confirm: closes the input as finishWithResult does. */
    fun closeInput() = finishWithResult()

    /** The screen's argument, as the input's callbacks read it. */
    @JvmField
    var inputDomain: DeliveryOrderInputDomain? = null

    /** The edit mode that the input's own save sends (none: the save is a new or edited order as loaded). */
    @JvmField
    val saveCallback: String? = null

    /** A save this screen runs itself (its result goes straight to the success path). */
    var isSaveHandled = false

    /** Whether the loaded order shows its last update (its save then needs no confirmation). */
    var isLastUpdateShown = false

    /** The screen's argument under the name the input's observers read. */
    val domain: DeliveryOrderInputDomain?
        get() = deliveryOrderInput

    /**
     * The full status branch runs here, so a status other than approved or unapproved keeps the
     * screen open.
     */
    fun onSaveSuccess(result: DeliveryOrderSaveResult) = handleSaveResult(result)

    fun showSaveDialog(result: ResultSave?) = finishWithSaveResult(result)

    /** The strings of the order shown (its title is the order's number). */
    fun getDetailStrings(): DeliveryOrderViewModel = viewModel

    /** Editing an existing order: the back prompt's draft wording. */
    fun isDraftMode() = !isNewOrder
}
