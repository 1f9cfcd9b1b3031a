/*
 * Runs one of several background jobs chosen by an integer taskType, reading its inputs from three
 * untyped argument slots that call() casts to the types that job expects. Job 0 posts a check-in
 * as JSON with bearer and session headers and returns the response text, and job 1 connects to a
 * printer under a shared lock. Jobs 2 to 7 start a tax-aware recalculation stream for one input
 * screen's view model and return the current contents of a result ref. Job 8 delegates a login
 * call, and any other type submits a task to an executor. Callers must fill the slots in the order
 * each branch casts them.
 */
package async.task

import android.content.Context
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinSaveModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NetworkModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.NucleusOauth
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnCalculateHeaderModel
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import content.ElementProvider
import coroutine.awaitCoroutine
import app.menu.DispatchRunnable
import androidx.arch.core.executor.TaskExecutor
import app.binding.listeners.BindingListener
import mainthread.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import belbelor.CallbackDispatcher
import app.printer2.ConnectionWaitCoroutine
import app.printer2.PrinterConnector
import purchaseorder.PurchaseOrderInputViewModel
import app.purchasereturn3.PurchaseReturnDetailViewModel
import quotationinput.QuotationInputViewModel
import app.actions2.SaveModelBuilder
import io.reactivex.rxjava3.core.Observable
import sales.input.SalesProductSelectViewModel
import sales.input.SalesValidationLambda
import salesorder.input.SalesOrderInputViewModel
import app.sales.mapping.SalesFunctionDispatcher
import app.sales.mapping.SalesReturnInputHandler
import app.sales.mapping.SalesReturnSaveCallable
import app.sales.mapping.SalesReturnViewModel
import schedulers.IoScheduler
import app.sources.Callable2
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * Implements Callable so the chosen job runs only when call() is invoked, not at construction.
 */
class BackgroundTask : Callable<Any?> {

    /**
     * Selects the branch in call(); values 0 to 8 have dedicated branches and every other value
     * falls to the executor branch.
     */
    @JvmField val taskType: Int
    /**
     * The meaning of each slot changes with taskType, e.g. firstArg is an endpoint String for 0
     * and 8 but a Context for 1.
     */
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?

    constructor(taskType: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) {
        this.taskType = taskType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Fixes taskType to 8 and places oauth in secondArg and the two strings in firstArg and
     * thirdArg, the order in which the branch for 8 casts them.
     */
    constructor(oauth: NucleusOauth, firstArg: String, thirdArg: String) {
        this.taskType = 8
        this.firstArg = firstArg
        this.secondArg = oauth
        this.thirdArg = thirdArg
    }

    /**
     * Each branch casts with as, so a slot holding the wrong type throws ClassCastException before
     * that branch does any work.
     */
    override fun call(): Any? {
        when (taskType) {
            0 -> {
                val endpoint = firstArg as String
                val apiClient = secondArg as CheckInApiClient
                val model = thirdArg as CheckinSaveModel

                val appModule = apiClient.appModule
                // Endpoints already containing the host are used as given; others are treated as
                // paths and prefixed, so an endpoint of /checkin/save becomes the host followed by
                // /checkin/save.
                val requestUrl = if (endpoint.contains(appModule.host)) endpoint else appModule.host + endpoint

                val request = Request.Builder().run {
                    url(requestUrl)
                    // The token and session are read when the request is built, so each call uses
                    // whatever NucleusModule and AccurateModule hold at that moment.
                    addHeader("Authorization", "Bearer ${NucleusModule.getAccessToken()}")
                    addHeader("X-Session-ID", AccurateModule.getSession())
                    // The model is serialized with the application's Moshi adapter for
                    // CheckinSaveModel and sent as a UTF-8 JSON body.
                    post(app().moshi.adapter(CheckinSaveModel::class.java)
                        .toJson(model).toRequestBody("application/json; charset=utf-8".toMediaType()))
                    build()
                }

                val response = NetworkModule.execute(request).body?.string()
                // A missing body makes the safe call yield null, which orEmpty turns into an empty
                // string, so this branch never returns null.
                return response.orEmpty()
            }
            1 -> {
                val context = firstArg as Context
                val entry = secondArg as PrinterEntry
                val composer = thirdArg as ElementProvider
                val lock = PrinterConnector.lock
                // The lock serializes printer jobs so that only one thread at a time can check and
                // claim the connecting flag below.
                lock.lock()
                try {
                    // Wait until no other printer connection is in progress
                    while (PrinterConnector.isConnecting) {
                        // After each wait the flag is checked again, so the loop continues as long
                        // as another connection is marked in progress.
                        awaitCoroutine(ConnectionWaitCoroutine())
                    }
                    // Claims the flag before connecting so later callers entering the loop keep
                    // waiting; this branch does not clear it.
                    PrinterConnector.isConnecting = true
                    return f_2.a0(context, entry, composer)
                } finally {
                    lock.unlock()
                }
            }
            // Branches 2 to 7 share one shape: the slots carry a view model, a BooleanRef whose
            // element is the tax flag, and an ObjectRef that is handed to the success handler.
            2 -> {
                val viewModel = firstArg as PurchaseOrderInputViewModel
                val hasTax = secondArg as Ref.BooleanRef
                val recalculateResult = thirdArg as Ref.ObjectRef<SalesCalculateHeaderModel?>

                // Work is subscribed on the I/O scheduler and mapped there, and results are
                // observed on the main thread, where the success handler receives the ref and the
                // error handler receives the failure.
                viewModel.fetchPurchaseOrderDetails(hasTax.element).subscribeOn(IoScheduler.getInstance())
                    .map { viewModel.submitIfReady() }
                    .observeOn(Schedulers.mainThread())
                    .subscribe(
                        { result -> viewModel.handleSubmissionResult(result, recalculateResult) },
                        { error -> viewModel.handleSubmissionError(error) }
                    )

                // Returns the ref's element as it stands when call() returns; the subscription is
                // not awaited here.
                return recalculateResult.element
            }
            3 -> {
                val viewModel = firstArg as PurchaseReturnDetailViewModel
                val hasTax = secondArg as Ref.BooleanRef
                val recalculateResult = thirdArg as Ref.ObjectRef<SalesCalculateHeaderModel?>

                viewModel.createDetailObservable(hasTax.element)
                    .subscribeOn(IoScheduler.getInstance())
                    .map { viewModel.trackDetailAnalytics(it) }
                    .observeOn(Schedulers.mainThread())
                    .subscribe(
                        { result -> viewModel.handleCalculateResult(result, recalculateResult) },
                        { viewModel.handleDeliveryOrderError(it) }
                    )

                return recalculateResult.element
            }
            4 -> {
                val viewModel = firstArg as QuotationInputViewModel
                val hasTax = secondArg as Ref.BooleanRef
                val recalculateResult = thirdArg as Ref.ObjectRef<SalesCalculateHeaderModel?>

                // Here the source is a Callable2 wrapping a SaveModelBuilder built from the view
                // model and the tax flag, rather than a stream from a view model method.
                Callable2(SaveModelBuilder(viewModel, hasTax.element, true, null, false))
                    .subscribeOn(IoScheduler.getInstance())
                    .subscribeOn(IoScheduler.getInstance())
                    .map { viewModel.submitIfReady() }
                    .observeOn(Schedulers.mainThread())
                    .subscribe(
                        { result -> viewModel.handleQuotationResult(result, recalculateResult) },
                        { error -> viewModel.handleQuotationError(error) }
                    )

                return recalculateResult.element
            }
            5 -> {
                val viewModel = firstArg as SalesProductSelectViewModel
                val hasTax = secondArg as Ref.BooleanRef
                val recalculateResult = thirdArg as Ref.ObjectRef<SalesCalculateHeaderModel?>

                // The mapping step is a SalesValidationLambda instance, and failures are passed to
                // navigateToListOnSuccess.
                viewModel.createCalculateObservable(hasTax.element, true)
                    .subscribeOn(IoScheduler.getInstance())
                    .map(SalesValidationLambda())
                    .observeOn(Schedulers.mainThread())
                    .subscribe(
                        { result -> viewModel.handleCalculateResult(result, recalculateResult) },
                        { viewModel.navigateToListOnSuccess(it) }
                    )

                return recalculateResult.element
            }
            6 -> {
                val viewModel = firstArg as SalesOrderInputViewModel
                val hasTax = secondArg as Ref.BooleanRef
                val recalculateResult = thirdArg as Ref.ObjectRef<SalesCalculateHeaderModel?>

                viewModel.createCalculationObservable(hasTax.element)
                    .subscribeOn(IoScheduler.getInstance())
                    .map { viewModel.computeNetAmounts(it) }
                    .observeOn(Schedulers.mainThread())
                    .subscribe(
                        { result -> viewModel.handleCalculationResult(result, recalculateResult) },
                        { error -> viewModel.handleCalculationError(error) }
                    )

                return recalculateResult.element
            }
            7 -> {
                val viewModel = firstArg as SalesReturnViewModel
                val hasTax = secondArg as Ref.BooleanRef
                val recalculateResult = thirdArg as Ref.ObjectRef<SalesReturnCalculateHeaderModel?>

                // The stream is declared to emit SalesCalculateHeaderModel after the
                // SalesFunctionDispatcher mapping, while its ref holds a
                // SalesReturnCalculateHeaderModel.
                val salesReturnObservable: Observable<SalesCalculateHeaderModel> =
                    Callable2(SalesReturnSaveCallable(viewModel, hasTax.element, false))
                        .subscribeOn(IoScheduler.getInstance())
                        .subscribeOn(IoScheduler.getInstance())
                        .map(SalesFunctionDispatcher())
                        .observeOn(Schedulers.mainThread())

                // Success goes to a CallbackDispatcher given the ref and view model, and errors go
                // to a SalesReturnInputHandler for the same view model.
                salesReturnObservable.subscribe(
                    CallbackDispatcher(recalculateResult, viewModel),
                    SalesReturnInputHandler(viewModel)
                )

                return recalculateResult.element
            }
            8 -> {
                val endpoint = firstArg as String
                val apiClient = secondArg as NucleusOauth
                val model = thirdArg as String

                // Delegates entirely to runSendLogin with the endpoint and the string from
                // thirdArg, returning its result unchanged.
                return apiClient.runSendLogin(endpoint, model )
            }
            else -> {
                // Any taskType outside 0 to 8 lands here, so an unexpected type whose slots hold
                // other contents fails at these casts.
                val taskExecutor = firstArg as TaskExecutor
                val task = secondArg as Callable<*>
                val listener = thirdArg as BindingListener

                // The task and listener are wrapped in a DispatchRunnable and submitted to the
                // executor, and call() returns whatever submit returns.
                return taskExecutor.executor.submit(DispatchRunnable(task, listener))
            }
        }
    }
}
