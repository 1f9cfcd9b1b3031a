/*
 * Turns a confirm dialog's positive click into one of three requests, chosen by type. Type 0
 * cancels the unapproved receipt held by a ClickCallback's view model. Type 1 saves the warehouse
 * shown in WarehouseDetailBottomSheet with a new suspended flag. Type 11 cancels a pending email
 * or phone verification or validation from SettingActivity. target and argument are cast to the
 * types their branch needs, so a listener whose type does not match them throws on onConfirm.
 * Every handler subscribes a CallbackObserver, which pairs a success consumer with an error
 * consumer, and puts that observer into the view model's disposables.
 */
package app.dialogactions

import app.database.ConsumerAdapter as ActionConsumer
import app.callbacks7.CallbackConsumer
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseSaveModel
import com.velsalia.mobile.core.repository.profile.ProfileRepository
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.settings.SettingActivity
import app.dialog2.ConfirmDeleteDialog
import app.dispatch11.ValueForwarder
import lambdas.ValueCallback
import observers.ConsumerPair as CallbackObserver
import operators.FinallySource
import operators.SubscribeHookSource
import receipt.ReceiptCallback
import receipt.ReceiptFinallyAction
import savestate.SavingStateCallback
import settings.adapter.SettingAction
import app.ui.tasks.DeferredActionRunnable
import app.database.ConsumerAdapter as ConsumerWrapper
import app.warehouse.detail.WarehouseDetailAction
import app.warehouse.detail.WarehouseDetailBottomSheet
import app.warehouse.detail.WarehouseDetailCallback

/**
 * Types 0, 1 and 11 of DialogActionListener moved aside, with the handlers only they use: the
 * category delete of another version's category screen (0, built through a constructor no file
 * calls), the warehouse suspend switch of another version of the warehouse sheet (1) and the
 * email and phone verification cancels of another version of the settings screen (11). They name
 * classes and view-model members no file holds, and no file builds a listener of these types.
 * Stays out of the build (README, What stays out).
 */
internal class DialogActionListenerOtherVersion(val target: Any?, val argument: Any?, val dialog: ConfirmDeleteDialog, val type: Int) {
    /**
     * Used for type 0: the callback becomes target and the category name becomes argument, which
     * matches the casts in onConfirm's branch 0.
     */
    constructor(dialog: ConfirmDeleteDialog, callback: ClickCallback, categoryName: String) : this(callback, categoryName, dialog, 0)

    /**
     * Picks the handler by type; any type other than 0, 1 or 11 does nothing. The dialog field is
     * passed on only for type 0, where it is dismissed.
     */
    fun onConfirm() {
        when (type) {
            0 -> onDeleteDialogPositiveResult(target as ClickCallback, argument as String, dialog)
            // The switch state may be null; the warehouse handler reads null as false.
            1 -> onDeleteDialogPositiveResult(target as WarehouseDetailBottomSheet, argument as Boolean?)
            11 -> onDeleteDialogPositiveResult(target as SettingActivity, argument as String)
        }
    }

    /**
     * The three handlers share one name and are told apart only by their parameter types, so each
     * branch in onConfirm reaches its own overload through its casts.
     */
    companion object {
        /**
         * The DeferredActionRunnable of kind 4 is posted to the UI thread before the action is
         * matched, so it runs even when action is none of the four strings. Each string selects
         * one ProfileRepository cancel request; for example "VERIFICATION_PHONE" calls
         * cancelVerificationPhone, routes success to SettingAction 19 and routes errors to
         * SettingAction 20.
         */
        private fun onDeleteDialogPositiveResult(settingActivity: SettingActivity, action: String) {
            settingActivity.runOnUiThread(DeferredActionRunnable(settingActivity, 4))
            when (action) {
                "VERIFICATION_EMAIL" -> {
                    val viewModel = settingActivity.viewModel
                    val request = ProfileRepository.cancelVerificationEmail()
                    // In every branch a SettingAction number n is wrapped by ActionConsumer n - 1,
                    // as with 17 and 16 here, so the two numbers change together when a branch is
                    // edited.
                    val successCallback = SettingAction(viewModel, 17)
                    val successConsumer = ActionConsumer(16, successCallback)
                    val errorCallback = SettingAction(viewModel, 18)
                    val errorConsumer = ActionConsumer(17, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    // The observer is subscribed first and then kept in the view model's
                    // disposables, which from then on hold the running request.
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VERIFICATION_PHONE" -> {
                    val viewModel = settingActivity.viewModel
                    val request = ProfileRepository.cancelVerificationPhone()
                    val successCallback = SettingAction(viewModel, 19)
                    val successConsumer = ActionConsumer(18, successCallback)
                    val errorCallback = SettingAction(viewModel, 20)
                    val errorConsumer = ActionConsumer(19, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VALIDATION_EMAIL" -> {
                    val viewModel = settingActivity.viewModel
                    val request = ProfileRepository.cancelValidationEmail()
                    val successCallback = SettingAction(viewModel, 13)
                    val successConsumer = ActionConsumer(12, successCallback)
                    val errorCallback = SettingAction(viewModel, 14)
                    val errorConsumer = ActionConsumer(13, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VALIDATION_PHONE" -> {
                    val viewModel = settingActivity.viewModel
                    val request = ProfileRepository.cancelValidationPhone()
                    val successCallback = SettingAction(viewModel, 15)
                    val successConsumer = ActionConsumer(14, successCallback)
                    val errorCallback = SettingAction(viewModel, 16)
                    val errorConsumer = ActionConsumer(15, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
            }
        }

        /**
         * Builds the save model from the view model's current detail, copying each field and
         * reducing users and branches to their non-null ids; for example, users with ids 3, null
         * and 7 give userIds [3, 7]. With no current detail, no request is made.
         */
        private fun onDeleteDialogPositiveResult(sheet: WarehouseDetailBottomSheet, checked: Boolean?) {
            val viewModel = sheet.viewModel
            val isChecked = checked.orFalse()
            val detail = viewModel.currentDetail()
            val saveModel = if (detail != null) {
                val userIds = detail.users.mapNotNull { it.id }
                val branchIds = detail.branches.mapNotNull { it.id }
                ProductWarehouseSaveModel(
                    detail.id, detail.name, detail.street, detail.city, detail.province, detail.zipCode, detail.country,
                    detail.suspended, userIds, branchIds, detail.useAllUser, detail.isScrapWarehouse
                )
            } else {
                null
            }
            // The detail's own suspended value is copied in above and then replaced here by the
            // switch state.
            val warehouseToSave = saveModel?.copy(suspended = isChecked)
            if (warehouseToSave != null) {
                // The save request is wrapped twice: SubscribeHookSource hands the subscription to
                // WarehouseDetailCallback 2, and FinallySource adds WarehouseDetailAction 1 as its
                // finally step. Success goes to SavingStateCallback 2, which also receives
                // isChecked, and errors go to WarehouseDetailCallback 3.
                val request = viewModel.saveWarehouseUseCase.execute(warehouseToSave)
                val subscribeCallback = WarehouseDetailCallback(viewModel, 2)
                val subscribeConsumer = ValueForwarder(29, subscribeCallback)
                val subscribed = SubscribeHookSource(request, subscribeConsumer)
                val finallyAction = WarehouseDetailAction(viewModel, 1)
                val guarded = FinallySource(subscribed, finallyAction, 0)
                val successCallback = SavingStateCallback(2, viewModel, isChecked)
                val successConsumer = ConsumerWrapper(0, successCallback)
                val errorCallback = WarehouseDetailCallback(viewModel, 3)
                val errorConsumer = ConsumerWrapper(1, errorCallback)
                val observer = CallbackObserver(successConsumer, errorConsumer)
                guarded.subscribe(observer)
                val disposables = viewModel.disposables
                disposables.add(observer)
                disposables.add(observer)
            }
        }

        /**
         * Dismisses the dialog before anything else, then cancels the view model's receipt with
         * the fixed "PAYMENT" value. The request carries the same subscribe and finally wrapping
         * as the warehouse save, here with ReceiptCallback 2 and ReceiptFinallyAction 1. The
         * category name reaches the success callback, ValueCallback 3.
         */
        private fun onDeleteDialogPositiveResult(fragment: ClickCallback, categoryName: String, dialog: ConfirmDeleteDialog) {
            dialog.dismiss()
            val viewModel = fragment.viewModel
            val receiptId = viewModel.receiptId
            val request = SalesRepository.cancelUnapprovedReceipt(receiptId, "PAYMENT")
            val subscribeCallback = ReceiptCallback(viewModel, 2)
            val subscribeConsumer = CallbackConsumer(17, subscribeCallback)
            val subscribed = SubscribeHookSource(request, subscribeConsumer)
            val finallyAction = ReceiptFinallyAction(viewModel, 1)
            val guarded = FinallySource(subscribed, finallyAction, 0)
            val successCallback = ValueCallback(3, viewModel, categoryName)
            val successConsumer = CallbackConsumer(18, successCallback)
            val errorCallback = ReceiptCallback(viewModel, 3)
            val errorConsumer = CallbackConsumer(19, errorCallback)
            val observer = CallbackObserver(successConsumer, errorConsumer)
            guarded.subscribe(observer)
            viewModel.disposables.add(observer)
        }
    }
}
