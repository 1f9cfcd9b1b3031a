/*
 * Handles the confirm and cancel buttons of confirmation dialogs for many screens, choosing the
 * behaviour by the integer pattern given at construction. The mate is the hosting screen and the
 * listener is either the dialog to dismiss or a data item, and each branch casts them to the
 * concrete types it expects. The caller must therefore pair pattern, mate and listener
 * consistently, or the cast throws a ClassCastException. Several branches start an Rx call, raise
 * a loading flag in doOnSubscribe and clear it in doFinally, write the result or error into the
 * screen's LiveData, and add the subscription to a disposables container.
 */
package app.callbacks7

import adjustmentdetail.AdjustmentDetailAction
import app.tordania.ui.OtherOptionsSheet
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSave
import com.velsalia.mobile.alpha.tordania.presentation.detail.AdjustmentDetailActivity
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import com.velsalia.mobile.alpha.shipment.presentation.ShipmentActivity
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.billing.profilebilling.ProfileBillingRepository
import com.velsalia.mobile.core.repository.database.DatabaseRepository
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.informationservice.InformationServiceActivity
import com.velsalia.mobile.informationservice.detailpayment.detailpayment.DetailPaymentActivity
import com.velsalia.mobile.informationservice.profilebilling.ProfileBillingActivity
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity
import app.dialog2.ConfirmDeleteDialog
import billing.BillingStateAction
import app.dialog2.ConfirmDialogListener
import app.datefilter.DateFilterBottomSheet
import receipt.dialog.LogoReceiptBottomSheet
import brabedex.BrabeDexDetailAction
import app.brabedex.BrabeDexDetailOtherBottomSheet
import org.threeten.bp.LocalDate
import app.pricecategory.PriceCategoryBottomSheet
import app.menu.ShipmentInputSheet
import shipmentlist.ShipmentOutput
import shipment.delete
import app.ralraren.RalraRenDetailFragment

// pattern selects which screen's confirm or cancel handling runs
class DialogAction(
    private val pattern: Int,
    val mate: Any,
    val listener: Any?
) : ConfirmDialogListener {
    /**
     * Patterns 4 and 9, and any number not listed below, do nothing on cancel; the listed
     * dismissal patterns need the listener to be a ConfirmDeleteDialog.
     */
    override fun onCancel() {
        when (pattern) {
            0,
            1,
            2,
            3,
            5,
            6,
            7,
            8,
            10 -> (listener as ConfirmDeleteDialog).dismiss()

            // Here the listener is a TopUpCashModel; when it or its id is null, nothing happens,
            // not even the loading dialog.
            11 -> {
                val topUpCashModel = listener as TopUpCashModel?
                topUpCashModel?.id?.let {
                    val activity = (mate as InformationServiceActivity).apply {
                        // The loading animation is shown before the auto-charge check starts.
                        createLottieDialog(message = "", fileNameAnimation = "loading.json")
                    }
                    val viewModel = activity.viewModel
                    // Success and error both go to BillingStateAction with the same view model,
                    // with a different case number for each.
                    ProfileBillingRepository
                        .checkBillingAutoCharge(it.toLong())
                        .subscribe(
                            { result ->
                                // The billing state's case 5 keeps the auto charge and turns it on.
                                BillingStateAction(viewModel, 5).invoke(result)
                            },
                            { error ->
                                // Its last case turns auto charge off.
                                BillingStateAction(viewModel, 6).invoke(error)
                            }
                        )
                        .also { disposable ->
                            viewModel.disposables.add(disposable)
                            viewModel.disposables.add(disposable)
                        }
                }
            }

            12 -> {
                (listener as ConfirmDeleteDialog).dismiss()
            }

            13 -> {
                (listener as ConfirmDeleteDialog).dismiss()
            }
        }
    }

    /**
     * Branches that return right after their work leave onConfirm immediately; the others end when
     * the when expression ends.
     */
    override fun onConfirm() {
        when (pattern) {
            1 -> {
                (mate as AdjustmentDetailActivity).also { activity ->
                    with(activity.viewModel) {
                        // If the overview or its summary is null, no save is made. Inside apply,
                        // id and suspended are read from the summary.
                        overviewMutable.value?.summary?.apply {
                            // The save flips the current flag: a summary with suspended = false is
                            // saved with suspended = true, and the reverse.
                            val suspend = suspended.not()
                            val save = AdjustmentSave(
                                id = id,
                                suspended = suspend
                            )
                            productMapper.save(
                                save
                            )
                                .doOnSubscribe {
                                    mutableLoading.value = true
                                }
                                .doFinally {
                                    mutableLoading.value = false
                                }
                                .subscribe(
                                    {
                                        // When a suspended item is resumed (suspend is false),
                                        // success posts Deleted and failure posts ReProcess; when
                                        // an item is being suspended, both outcomes post Back.
                                        actionMutable.value = if (!suspend) AdjustmentDetailAction.Deleted else AdjustmentDetailAction.Back
                                    },
                                    {
                                        actionMutable.value = if (!suspend) AdjustmentDetailAction.ReProcess else AdjustmentDetailAction.Back
                                    }
                                )
                                .also {
                                    disposables.add(it)
                                    disposables.add(it)
                                }


                        }


                    }
                }
            }

            // The confirmation dialog is dismissed before the cancel request is built, so it is
            // gone during loading.
            2 -> {
                (listener as ConfirmDeleteDialog).dismiss()
                (mate as OtherOptionsSheet).apply {
                    // The receipt is identified by the overview id passed through orZero, together
                    // with the fixed type string.
                    SalesRepository.cancelUnapprovedReceipt(
                        viewModel.getOverviewData()?.id.orZero(),
                        "SELLING_PRICE_ADJUSTMENT"
                    )
                        .doOnSubscribe {
                            viewModel.mutableLoading.value = true
                        }
                        .doFinally {
                            viewModel.mutableLoading.value = false
                        }
                        .subscribe(
                            {
                                viewModel.actionMutable.value =
                                    AdjustmentDetailAction.ReProcess
                            },
                            {
                                viewModel.actionMutable.value =
                                    AdjustmentDetailAction.ShowExceptionError(it)
                            }
                        )
                        .also {
                            viewModel.disposables.add(it)
                        }
                }
                return
            }

            // Pattern 3 only closes the input screen; the dialog itself is not dismissed here.
            3 -> with(mate as PriceAdjustmentInputActivity) {
                this.closeScreen()
            }

            // The delete goes through the imported delete extension on the shipment filter
            // repository, using the form's shipment id.
            4 -> (mate as ShipmentActivity).apply {
                with(viewModel) {
                    shipmentFilterRepository
                        .delete(
                            shipmentForm.value?.shipmentData?.id.orZero()
                        )
                        .doOnSubscribe {
                            mutableShowDialog.value = true
                        }
                        .doFinally {
                            mutableShowDialog.value = false
                        }
                        .subscribe(
                            {
                                // On success, the value returned by the delete is wrapped as a
                                // message for the screen to show.
                                output.value =
                                    ShipmentOutput.ShowMessage(it)
                            },
                            {
                                output.value =
                                    ShipmentOutput.ShowException(it)
                            }

                        )
                        .also {
                            disposables.add(it)
                            disposables.add(it)
                        }
                }
                (listener as ConfirmDeleteDialog).dismiss()
            }

            // The item name is read before the delete starts, so handleDelete receives the name as
            // it was at confirm time.
            5 -> {
                (mate as RalraRenDetailFragment).apply {
                    with(viewModel) {
                        val itemName = detail.value?.item?.name.orEmpty()
                        // A missing selected id is sent as -1L rather than skipping the call.
                        requestFactory
                            .delete(selectedId.value ?: -1L)
                            .doOnSubscribe {
                                loading.value = true
                            }
                            .doFinally {
                                loading.value = false
                            }
                            .subscribe(
                                {
                                    handleDelete(it, itemName)
                                },
                                {
                                    handleError()
                                }
                            )
                            .also {
                                disposables.add(it)
                                disposables.add(it)
                            }
                    }
                }
                return
            }

            // The summary number serves as the name shown after deletion, and a missing result id
            // is sent as -1L.
            6 -> {
                (mate as BrabeDexDetailOtherBottomSheet).apply {
                    with(viewModel) {
                        val itemName = mutableDetail.value?.summary?.number.orEmpty()
                        handler.delete(mutableResultId.value ?: -1L)
                            .doOnSubscribe {
                                mutableLoading.value = true
                            }
                            .doFinally {
                                mutableLoading.value = false
                            }
                            .subscribe(
                                {
                                    // Success publishes a pair of the response message (empty when
                                    // null) and the captured number.
                                    mutableShowDelete.value = it.message.orEmpty() to itemName
                                },
                                {
                                    actionMutable.value =
                                        BrabeDexDetailAction.ShowExceptionError(it)
                                }
                            )
                            .also {
                                disposables.add(it)
                                disposables.add(it)
                            }
                    }
                }
                return
            }

            // The screen that launched this activity receives RESULT_OK with no data intent.
            7 -> (mate as BrabeDexInputActivity).apply {
                setResult(Activity.RESULT_OK)
                finish()
            }

            // Confirming resets the date filter: both pick flags are cleared, the start date goes
            // back to StaticData.startDate, the end date becomes today, and the reset args are
            // passed to the sheet's onConfirm callback.
            8 -> {
                (mate as DateFilterBottomSheet).also { sheet ->
                    sheet.run {
                        dismiss()
                        startPicked = false
                        endPicked = false
                        args.apply {
                            selected = false
                            // New MutableLiveData objects replace the previous ones, so observers
                            // of the old instances are not notified of these dates.
                            startDate = MutableLiveData(StaticData.startDate)
                            endDate = MutableLiveData(LocalDate.now())
                            onConfirm.invoke(this)
                        }
                    }
                }
                return
            }

            // The confirmation dialog is dismissed first and the input sheet second.
            9 -> {
                (listener as ConfirmDeleteDialog).dismiss()

                (mate as ShipmentInputSheet).apply {
                    dismiss()

                }
            }

            // Only the category sheet is dismissed here; for this pattern, cancel dismisses the
            // confirmation dialog instead.
            10 -> (mate as PriceCategoryBottomSheet).also {
                it.dismiss()
            }

            11 -> {
                (mate as InformationServiceActivity).apply {
                    // The top-up item from the listener, which may be null, and the current
                    // billing info are passed as extras to the payment detail screen.
                    val intent = Intent(this, DetailPaymentActivity::class.java)
                    intent.putExtra(
                        "INTENT_KEY",
                        listener as TopUpCashModel?
                    )
                    intent.putExtra("billing-info", viewModel.billingInfo.value)
                    startActivity(intent)
                }
            }

            12 -> (mate as ProfileBillingActivity).also { activity ->
                activity.createLottieDialog(message = "", fileNameAnimation = "loading.json")
                (listener as ConfirmDeleteDialog).dismiss()
                // The screen shows auto charge as off before the billing information is reloaded,
                // and it is marked as needing a refresh.
                activity.viewModel.needRefresh = true
                activity.viewModel.autoChargeEnabled.value = false
                activity.viewModel.loadInformationBilling()
            }

            13 -> (mate as LogoReceiptBottomSheet).also { sheet ->
                sheet.dismiss()
                val viewModel = sheet.viewModel
                // Clearing the pending link after dismissing the sheet means no share is left
                // waiting for it.
                viewModel.pendingShareLink.value = null
            }

            else -> (mate as SelectDatabaseActivity).run {
                // Any other pattern expects a SelectDatabaseActivity and a non-null
                // DatabaseListModel. A null listener throws here.
                // The screen's progress event shows and clears the loading dialog; after the delete
                // the database list is loaded again.
                val item = listener as DatabaseListModel
                // The delete runs through threadIO before the loading event hooks are attached.
                DatabaseRepository
                    .delete(item.id)
                    .threadIO()
                    .doOnSubscribe {
                        viewModel.progressEvent.value = Event<Any>(true)
                    }
                    .doFinally {
                        viewModel.progressEvent.value = Event<Any>(false)
                    }
                    .subscribe(
                        {
                            viewModel.loadDatabases()
                        },
                        {
                            // A failure without a message shows an empty text.
                            showMessage(it.message ?: "")
                        }
                    )
                    .also {
                        // Here disposables is resolved against the activity receiver, not a view
                        // model as in the other branches.
                        disposables.add(it)
                    }
            }
        }
    }

    /**
     * Takes the arguments in dialog, screen, pattern order and passes them to the primary
     * constructor in its own order.
     */
    constructor(listener: ConfirmDeleteDialog, mate: BaseDialogFragment, pattern: Int) : this(pattern, mate, listener)
}
