/*
 * Routes the two buttons of a shared confirmation dialog back to the screen that opened it. The
 * listener holds an untyped target, an untyped argument and an integer type. onConfirm casts
 * target and argument to the pair that type expects and calls the matching private overload in the
 * companion object, so whoever builds the listener must pair the type with the right objects. The
 * dashboard, profile and database-selection overloads build a reactive request for one of four
 * contact actions, subscribe an observer made from a success consumer and an error consumer, and
 * register that observer in the view model's disposables. The other overloads hand the confirmed
 * choice to the screen's view model or list.
 */
package app.dialogactions

import app.account.ApiDataSource
import app.account.ResponseParser
import app.database.ConsumerAdapter
import app.save.dialog.AdditionToSave
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.salesman.domain.models.EmployeeDetail
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.profile.ProfileRepository
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessDetailModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.dashboard.DashboardActivity
import com.velsalia.mobile.profileaccount.ProfileAccountActivity
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity
import com.velsalia.mobile.useraccess.create.CreateUserAccessActivity
import app.database.ConsumerAdapter as EmployeeConsumer
import app.amount.DashboardCallback
import app.database.ConsumerAdapter as DashboardConsumer
import app.amount.DashboardDeferredAction
import dashboardactions.DashboardResultCallback
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.requisition.ui.ArgumentFunction as ResponseMapper
import observers.ConsumerPair as CallbackObserver
import operators.FinallySource
import operators.MappedSingle as MappedSource
import operators.SubscribeHookSource
import profileaccount.CallbackForwarder
import profileaccount.ProfileViewModelCallback
import app.detail.handlers.SalesmanDetailDismissRunnable
import app.detail.handlers.SalesmanDetailSheet
import app.detail.handlers.SalesmanDetailStateHandler
import savestate.SavingStateCallback
import app.database.ResetEventRunnable
import app.database.LiveDataSetterFunction
import app.database.ConsumerAdapter as SelectDatabaseConsumer
import app.ui.tasks.DeferredActionRunnable

// One listener for many confirmation dialogs; type selects which screen and action it handles.
class DialogActionListener(val target: Any?, val argument: Any?, val dialog: ConfirmDeleteDialog, val type: Int) : ConfirmDialogListener {
    /**
     * Secondary constructor for the database-selection screen. The order flips here: the activity
     * becomes target, the action string becomes argument, and type is fixed at 10, so onConfirm
     * routes it to the SelectDatabaseActivity overload.
     */
    constructor(action: String, activity: SelectDatabaseActivity, dialog: ConfirmDeleteDialog) : this(activity, action, dialog, 10)

    /**
     * No type here calls dialog.dismiss() on a positive click (the type 0 handler that did stands in
     * DialogActionListenerOtherVersion, outside the build).
     */
    override fun onConfirm() {
        // Each branch casts with as, so a target or argument of the wrong class throws at click
        // time rather than when the listener is built. A null argument cast to String also throws.
        // Any type outside 2 to 10, including 0 and 1, falls to the else branch and must carry a
        // CreateUserAccessActivity and a UserAccessDetailModel. Type 5 casts to Boolean?, so a
        // null argument gets through there and the sheet overload reads it as false.
        when (type) {
            2 -> onDeleteDialogPositiveResult(target as GenericIdAndNameModel, argument as BribeTiaInputActivity)
            3 -> onDeleteDialogPositiveResult(target as QuotationInputActivity, argument as AdditionToSave)
            4 -> onDeleteDialogPositiveResult(target as SalesInputActivity, argument as AdditionToSave)
            5 -> onDeleteDialogPositiveResult(target as SalesmanDetailSheet, argument as Boolean?)
            6 -> onDeleteDialogPositiveResult(target as PriceAdjustmentInputActivity, argument as AdditionToSave)
            7 -> onDeleteDialogPositiveResult(target as BrabeDexInputActivity, argument as String)
            8 -> onDeleteDialogPositiveResult(target as DashboardActivity, argument as String)
            9 -> onDeleteDialogPositiveResult(target as ProfileAccountActivity, argument as String)
            10 -> onDeleteDialogPositiveResult(target as SelectDatabaseActivity, argument as String)
            else -> onDeleteDialogPositiveResult(target as CreateUserAccessActivity, argument as UserAccessDetailModel)
        }
    }

    /**
     * Unlike onConfirm, cancel always dismisses the dialog itself before any type-specific work.
     */
    override fun onCancel() {
        dialog.dismiss()
        // For type 2 the argument is the BribeTia input screen. Setting selectionConfirmed to
        // false records in its view model that the selection was not confirmed; this is the
        // counterpart of the true set on the positive path.
        if (type == 2) {
            val activity = argument as BribeTiaInputActivity
            activity.viewModel.selectionConfirmed.value = false
        }
    }

    /**
     * Holds one private overload per screen. Kotlin picks the overload from the static types
     * produced by the casts in onConfirm, so each cast pair must match exactly one signature here.
     */
    companion object {
        private fun onDeleteDialogPositiveResult(activity: DashboardActivity, action: String) {
            // The runnable goes to runOnUiThread before the action is examined, so it is issued
            // for every action string, including one that matches no branch.
            activity.runOnUiThread(DashboardDeferredAction(activity, 1))
            // Each of the four action strings chooses one ProfileRepository cancel call. Any other
            // string builds no request, and only the runnable above takes effect.
            when (action) {
                "VERIFICATION_EMAIL" -> {
                    // Each branch repeats one shape. It gets the request, wraps a success callback
                    // and an error callback in consumers, and combines them into one observer. It
                    // then subscribes and adds the observer to the view model's disposables, so
                    // disposing them disposes the observer. In this branch only, the error side
                    // uses DashboardResultCallback; the other three branches use DashboardCallback
                    // on both sides.
                    val viewModel = activity.viewModel
                    val request = ProfileRepository.cancelVerificationEmail()
                    val successCallback = DashboardCallback(viewModel, 29)
                    val successConsumer = DashboardConsumer(19, successCallback)
                    val errorCallback = DashboardResultCallback(viewModel, 0)
                    val errorConsumer = DashboardConsumer(20, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VERIFICATION_PHONE" -> {
                    // Same shape as the email branch, with the phone verification cancel call and
                    // its own callback and consumer numbers.
                    val viewModel = activity.viewModel
                    val request = ProfileRepository.cancelVerificationPhone()
                    val successCallback = DashboardCallback(viewModel, 25)
                    val successConsumer = DashboardConsumer(15, successCallback)
                    val errorCallback = DashboardCallback(viewModel, 26)
                    val errorConsumer = DashboardConsumer(16, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VALIDATION_EMAIL" -> {
                    // Cancels an email validation through the same shape. Success and error each
                    // get their own DashboardCallback instance on the same view model.
                    val viewModel = activity.viewModel
                    val request = ProfileRepository.cancelValidationEmail()
                    val successCallback = DashboardCallback(viewModel, 27)
                    val successConsumer = DashboardConsumer(17, successCallback)
                    val errorCallback = DashboardCallback(viewModel, 28)
                    val errorConsumer = DashboardConsumer(18, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VALIDATION_PHONE" -> {
                    // Last dashboard action. Note that DashboardConsumer here is the
                    // ConsumerAdapter class under an import alias, not a separate type.
                    val viewModel = activity.viewModel
                    val request = ProfileRepository.cancelValidationPhone()
                    val successCallback = DashboardCallback(viewModel, 23)
                    val successConsumer = DashboardConsumer(13, successCallback)
                    val errorCallback = DashboardCallback(viewModel, 24)
                    val errorConsumer = DashboardConsumer(14, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
            }
        }

        /**
         * Mirrors the dashboard overload for the profile screen. DeferredActionRunnable goes to
         * runOnUiThread first, then come the same four ProfileRepository calls.
         * ProfileViewModelCallback and CallbackForwarder take the place of the dashboard classes,
         * and all four branches use the same callback class for both outcomes.
         */
        private fun onDeleteDialogPositiveResult(activity: ProfileAccountActivity, action: String) {
            activity.runOnUiThread(DeferredActionRunnable(activity, 2))
            when (action) {
                "VERIFICATION_EMAIL" -> {
                    // As in the dashboard overload, the observer joins viewModel.disposables, so
                    // its lifetime follows that view model rather than the dialog.
                    val viewModel = activity.viewModel
                    val request = ProfileRepository.cancelVerificationEmail()
                    val successCallback = ProfileViewModelCallback(viewModel, 16)
                    val successConsumer = CallbackForwarder(14, successCallback)
                    val errorCallback = ProfileViewModelCallback(viewModel, 17)
                    val errorConsumer = CallbackForwarder(15, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VERIFICATION_PHONE" -> {
                    // Phone verification cancel; only the callback and forwarder numbers differ
                    // from the email branch.
                    val viewModel = activity.viewModel
                    val request = ProfileRepository.cancelVerificationPhone()
                    val successCallback = ProfileViewModelCallback(viewModel, 18)
                    val successConsumer = CallbackForwarder(16, successCallback)
                    val errorCallback = ProfileViewModelCallback(viewModel, 19)
                    val errorConsumer = CallbackForwarder(17, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VALIDATION_EMAIL" -> {
                    // Email validation cancel through the same observer and disposables pattern.
                    val viewModel = activity.viewModel
                    val request = ProfileRepository.cancelValidationEmail()
                    val successCallback = ProfileViewModelCallback(viewModel, 20)
                    val successConsumer = CallbackForwarder(18, successCallback)
                    val errorCallback = ProfileViewModelCallback(viewModel, 21)
                    val errorConsumer = CallbackForwarder(19, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VALIDATION_PHONE" -> {
                    // Phone validation cancel. An action string outside these four does nothing
                    // beyond the runnable.
                    val viewModel = activity.viewModel
                    val request = ProfileRepository.cancelValidationPhone()
                    val successCallback = ProfileViewModelCallback(viewModel, 22)
                    val successConsumer = CallbackForwarder(20, successCallback)
                    val errorCallback = ProfileViewModelCallback(viewModel, 23)
                    val errorConsumer = CallbackForwarder(21, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    request.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
            }
        }

        /**
         * The confirmed save goes on as the screen's own save button does: the view model builds
         * the invoice from the screen's state and sends it.
         */
        private fun onDeleteDialogPositiveResult(activity: SalesInputActivity, attachmentItem: AdditionToSave) {
            activity.viewModel.save()
        }

        /**
         * The confirmed product delete of the opname input: the counted line of that product (its
         * id as text) leaves the view model's product list.
         */
        private fun onDeleteDialogPositiveResult(activity: BrabeDexInputActivity, productId: String) {
            // Reading value.orEmpty() treats a list that was never set as empty, so confirming
            // then stores an empty list instead of failing.
            val productList = activity.viewModel.productList
            // Every entry whose item id, as text, equals productId is dropped, duplicates
            // included. Entries with no item or no id never match and stay. Example: ids 5, 7, 7
            // with productId "7" leave only 5. A fresh list is assigned through value rather than
            // the old one being edited.
            productList.value = productList.value.orEmpty().filterNot { it.item?.id?.toString() == productId }
        }

        /**
         * Unlike the dashboard and profile overloads, this one issues no UI-thread runnable. Each
         * branch builds its own request from the raw API source instead of calling
         * ProfileRepository.
         */
        private fun onDeleteDialogPositiveResult(selectDatabaseActivity: SelectDatabaseActivity, action: String) {
            when (action) {
                "VERIFICATION_EMAIL" -> {
                    val viewModel = selectDatabaseActivity.viewModel
                    // Casts the view model's user-profile API source to ApiDataSource (the one the
                    // module binds); another source type throws here.
                    val dataSource = viewModel.userProfileApi.api as ApiDataSource
                    // An empty Param is posted, so the endpoint path alone selects the action.
                    val param = Param()
                    val request = dataSource.nucleus.postRequest("/api/user-profile-remove-email.do", param)
                    val parser = ResponseParser(dataSource, 1)
                    val mapper = ResponseMapper(3, parser)
                    // The raw post result is mapped through a ResponseMapper that wraps a
                    // ResponseParser, and threadIO is applied to that mapped source. The wrappers
                    // built next sit outside it.
                    val mapped = MappedSource(request, mapper, 1).threadIO()
                    val subscribeCallback = LiveDataSetterFunction(viewModel, 3)
                    val subscribeConsumer = ConsumerAdapter(24, subscribeCallback)
                    // Layers, innermost first: post request, mapping, threadIO,
                    // SubscribeHookSource, FinallySource. Each wrapper carries its own view-model
                    // callback, and the observer sees only what passes through all of them.
                    val subscribed = SubscribeHookSource(mapped, subscribeConsumer)
                    val finallyAction = ResetEventRunnable(viewModel, 1)
                    val guarded = FinallySource(subscribed, finallyAction, 0)
                    val successCallback = LiveDataSetterFunction(viewModel, 4)
                    val successConsumer = ConsumerAdapter(25, successCallback)
                    val errorCallback = LiveDataSetterFunction(viewModel, 5)
                    val errorConsumer = ConsumerAdapter(26, errorCallback)
                    // Success and error go to separate LiveDataSetterFunction instances on the
                    // same view model, each behind its own ConsumerAdapter.
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    guarded.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VERIFICATION_PHONE" -> {
                    val viewModel = selectDatabaseActivity.viewModel
                    // Same chain as the email branch, with the mobile removal endpoint and its own
                    // parser, mapper, hook, reset and callback numbers.
                    val dataSource = viewModel.userProfileApi.api as ApiDataSource
                    val param = Param()
                    val request = dataSource.nucleus.postRequest("/api/user-profile-remove-mobile.do", param)
                    val parser = ResponseParser(dataSource, 4)
                    val mapper = ResponseMapper(6, parser)
                    val mapped = MappedSource(request, mapper, 1).threadIO()
                    val subscribeCallback = LiveDataSetterFunction(viewModel, 6)
                    val subscribeConsumer = ConsumerAdapter(27, subscribeCallback)
                    val subscribed = SubscribeHookSource(mapped, subscribeConsumer)
                    val finallyAction = ResetEventRunnable(viewModel, 2)
                    val guarded = FinallySource(subscribed, finallyAction, 0)
                    val successCallback = LiveDataSetterFunction(viewModel, 7)
                    val successConsumer = ConsumerAdapter(28, successCallback)
                    val errorCallback = LiveDataSetterFunction(viewModel, 8)
                    val errorConsumer = ConsumerAdapter(29, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    guarded.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VALIDATION_EMAIL" -> {
                    val viewModel = selectDatabaseActivity.viewModel
                    // Same request chain for cancelling the email validation.
                    val dataSource = viewModel.userProfileApi.api as ApiDataSource
                    val param = Param()
                    val request = dataSource.nucleus.postRequest("/api/user-profile-cancel-validate-email.do", param)
                    val parser = ResponseParser(dataSource, 3)
                    val mapper = ResponseMapper(5, parser)
                    val mapped = MappedSource(request, mapper, 1).threadIO()
                    val subscribeCallback = LiveDataSetterFunction(viewModel, 19)
                    // This branch and the next use SelectDatabaseConsumer, which is
                    // ConsumerAdapter under an import alias. Only the constructor arguments differ
                    // from the first two branches.
                    val subscribeConsumer = SelectDatabaseConsumer(12, subscribeCallback)
                    val subscribed = SubscribeHookSource(mapped, subscribeConsumer)
                    val finallyAction = ResetEventRunnable(viewModel, 7)
                    val guarded = FinallySource(subscribed, finallyAction, 0)
                    val successCallback = LiveDataSetterFunction(viewModel, 20)
                    val successConsumer = SelectDatabaseConsumer(13, successCallback)
                    val errorCallback = LiveDataSetterFunction(viewModel, 21)
                    val errorConsumer = SelectDatabaseConsumer(14, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    guarded.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
                "VALIDATION_PHONE" -> {
                    val viewModel = selectDatabaseActivity.viewModel
                    // Cancels the mobile validation through the same chain. Any action string
                    // outside these four does nothing.
                    val dataSource = viewModel.userProfileApi.api as ApiDataSource
                    val param = Param()
                    val request = dataSource.nucleus.postRequest("/api/user-profile-cancel-validate-mobile.do", param)
                    val parser = ResponseParser(dataSource, 8)
                    val mapper = ResponseMapper(10, parser)
                    val mapped = MappedSource(request, mapper, 1).threadIO()
                    val subscribeCallback = LiveDataSetterFunction(viewModel, 24)
                    val subscribeConsumer = SelectDatabaseConsumer(17, subscribeCallback)
                    val subscribed = SubscribeHookSource(mapped, subscribeConsumer)
                    val finallyAction = ResetEventRunnable(viewModel, 8)
                    val guarded = FinallySource(subscribed, finallyAction, 0)
                    val successCallback = LiveDataSetterFunction(viewModel, 25)
                    val successConsumer = SelectDatabaseConsumer(18, successCallback)
                    val errorCallback = LiveDataSetterFunction(viewModel, 26)
                    val errorConsumer = SelectDatabaseConsumer(19, errorCallback)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    guarded.subscribe(observer)
                    val disposables = viewModel.disposables
                    disposables.add(observer)
                    disposables.add(observer)
                }
            }
        }

        private fun onDeleteDialogPositiveResult(selection: GenericIdAndNameModel, activity: BribeTiaInputActivity) {
            // Whether the model reports itself empty decides the path: an empty selection closes
            // the input screen and leaves selectionConfirmed untouched.
            if (selection.isEmpty()) {
                activity.finish()
            } else {
                // The view model receives the selection first, and only then is selectionConfirmed
                // raised to true, so the flag changes after the selection has been handed over.
                activity.viewModel.selectTransferType(selection)
                activity.viewModel.selectionConfirmed.value = true
            }
        }

        private fun onDeleteDialogPositiveResult(activity: PriceAdjustmentInputActivity, attachmentItem: AdditionToSave) {
            // Passes the screen's attachment view, the attachment item from the dialog and the
            // screen's unsaved-changes flag; the saving itself is left to saveAdjustment.
            val viewModel = activity.viewModel
            val attachment = activity.binding.attachment
            viewModel.saveAdjustment(attachment, attachmentItem, activity.hasUnsavedChanges)
        }

        private fun onDeleteDialogPositiveResult(quotationInputActivity: QuotationInputActivity, attachmentItem: AdditionToSave) {
            // Same shape for quotations: the attachment view and item go to uploadAttachment,
            // together with whether the warehouse was changed on the screen.
            val viewModel = quotationInputActivity.viewModel
            val attachment = quotationInputActivity.binding.attachmentView
            viewModel.uploadAttachment(attachment, attachmentItem, quotationInputActivity.isWarehouseChanged)
        }

        /**
         * The confirmed dialog creates the user through the screen's view model, as the unconfirmed
         * path does; no request is built here.
         */
        private fun onDeleteDialogPositiveResult(activity: CreateUserAccessActivity, userAccess: UserAccessDetailModel) {
            activity.secondaryViewModel.createUser(userAccess)
        }

        /**
         * Saves the employee shown in the sheet, with its suspended flag taken from the dialog's
         * argument.
         */
        private fun onDeleteDialogPositiveResult(sheet: SalesmanDetailSheet, checked: Boolean?) {
            val viewModel = sheet.viewModel
            // A null argument counts as unchecked, so the employee is then saved as not suspended.
            val isChecked = checked.orFalse()
            val value = viewModel.employeeDetail.value
            // When employeeDetail holds no value, detail stays null, employeeToSave becomes null,
            // and nothing is sent, without any message.
            val detail = if (value != null) {
                // An employee without a branch is saved with a null branchId. As in the salesman
                // input's save, the number and the salesman user are not sent.
                val branchId = value.branch?.id
                EmployeeDetail(
                    value.id,
                    salesmanUserId = value.salesmanUserId,
                    name = value.name,
                    number = null,
                    email = value.email,
                    mobilePhone = value.mobilePhone,
                    salutation = value.salutation,
                    branch = value.branch,
                    salesmanUser = null,
                    salesman = value.salesman,
                    suspended = value.suspended,
                    branchId = branchId
                )
            } else {
                null
            }
            // "-" is the placeholder for an empty contact field
            val email = if (detail?.email == "-") "" else detail?.email
            val mobilePhone = if (detail?.mobilePhone == "-") "" else detail?.mobilePhone
            // Example: email "-" and mobilePhone "123" become "" and "123", and a null field stays
            // null. The copy also replaces suspended with the checkbox state, overriding the value
            // just copied from the current detail.
            val employeeToSave = detail?.copy(email = email, mobilePhone = mobilePhone, suspended = isChecked)
            if (employeeToSave != null) {
                // The save request gets the same hook and finally wrappers as the
                // database-selection chain. SalesmanDetailStateHandler instances sit on the hook
                // and error sides, and SalesmanDetailDismissRunnable is the finally action.
                val request = viewModel.resourceProvider.saveEmployee(employeeToSave)
                val subscribeCallback = SalesmanDetailStateHandler(viewModel, 0)
                val subscribeConsumer = EmployeeConsumer(16, subscribeCallback)
                val subscribed = SubscribeHookSource(request, subscribeConsumer)
                val finallyAction = SalesmanDetailDismissRunnable(viewModel, 0)
                val guarded = FinallySource(subscribed, finallyAction, 0)
                // SavingStateCallback alone also receives isChecked, the suspended value that was
                // sent.
                val successCallback = SavingStateCallback(4, viewModel, isChecked)
                val successConsumer = EmployeeConsumer(17, successCallback)
                val errorCallback = SalesmanDetailStateHandler(viewModel, 1)
                val errorConsumer = EmployeeConsumer(18, errorCallback)
                val observer = CallbackObserver(successConsumer, errorConsumer)
                guarded.subscribe(observer)
                val disposables = viewModel.disposables
                // Registering in viewModel.disposables ties the save to the sheet's view model, so
                // disposing them disposes this observer even after the dialog is gone.
                disposables.add(observer)
                disposables.add(observer)
            }
        }
    }
}
