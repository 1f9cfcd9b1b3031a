/*
 * Turns a yes answer on a shared confirm dialog into one screen-specific step, chosen by the
 * integer action code given at construction. For each code, onConfirm casts the stored target to
 * the one screen type that code expects, so a code paired with any other target fails with a
 * ClassCastException. Simple codes finish an activity, dismiss a sheet or call one method on the
 * target. The delete and cancel codes build an RxJava Single chain that calls view-model handlers
 * on subscribe, success and error, and, for all but action 22, when the chain ends; each registers
 * its observer in that view model's disposables. onCancel only closes the dialog.
 */
package app.dispatch10

import app.callback4.AddItemGroupSheet
import app.callbacks3.CallbackWrapper
import app.cashbank.createbank.RxFunctionAdapter
import app.category.AddCategoryCostFragment
import app.deliveryorder.detail.ActionHandler
import app.productdetail.ProductStockDetailHandler
import app.productdetail.ProductStockDetailSheet
import app.productdetail.ProductStockResultConsumer
import app.productdetail.ProductStockStateResetTask
import app.detail.handlers.SalesmanDetailDismissRunnable
import app.detail.handlers.SalesmanDetailSheet
import app.detail.handlers.SalesmanDetailStateHandler
import app.di.factory.SecondSourceFactory
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.dialogactions.CostDetailDialogFragment
import app.dispatch11.ValueForwarder
import app.producthistory.DateFilterBottomSheet
import app.productstock3.AddProductStockBottomSheet
import app.bribetia.success.ResultConsumer
import app.project.ProjectDetailOtherBottomSheet
import app.project.ProjectLoadingRunnable
import app.project.ProjectViewModelCallback
import app.project.data.ProjectFetcher
import app.project.data.ProjectRemoteSource
import app.purchase.detail.PurchaseDetailHandler
import app.purchase.detail.PurchaseDetailOtherSheet
import app.purchase.detail.RepositoryDelegate
import app.quotation.HideLoadingAction
import app.quotation.QuotationDetailHandler2
import app.quotation.QuotationOptionsSheet
import app.requisition.ui.ArgumentFunction
import app.sales.dispatch.ReceiptDetailBottomSheet
import app.sales.dispatch.SalesActionHandler
import app.order.actions.FunctionConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import salesinvoice.detail.InvoiceDetailAction
import io.reactivex.rxjava3.functions.Action
import salesinvoice.detail.SalesInvoiceDetailSheet
import app.requisition.ui.ArgumentFunction as SalesmanConsumer
import app.salesman.remote.SalesmanDataSource
import app.salesman.remote.SalesmanResponseMapper
import app.ui.base.BaseDialogFragment
import app.unitinput.AddUnitBottomSheet
import common.HashCombiner
import salesorder.input.FunctionAdapter
import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity
import com.velsalia.mobile.alpha.cashbank.balanceadjusment.BalanceAdjustmentActivity
import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity
import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity
import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity
import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity
import com.velsalia.mobile.alpha.productstock.presentation.productstockadjustment.StockAdjustmentInputActivity
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository
import com.velsalia.mobile.core.repository.purchase.detail.PurchaseDetailRepository
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.hideKeyboard
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import kotlin.Unit

/**
 * Runs the confirm action selected by [action] on [target]; cancelling only dismisses [dialog].
 */
class DialogActionHandler(
    val target: Any,
    val dialog: ConfirmDeleteDialog,
    val action: Int
) : ConfirmDialogListener {

    /**
     * Takes the dialog first and narrows the target to BaseDialogFragment, then forwards both to
     * the primary constructor in its own parameter order.
     */
    constructor(
        dialog: ConfirmDeleteDialog,
        target: BaseDialogFragment,
        action: Int
    ) : this(target, dialog, action)

    /**
     * The branch is picked by action alone. Only actions 3, 23, 25 and 26 call dialog.dismiss()
     * here; no other branch closes the dialog itself.
     */
    override fun onConfirm() {
        when (action) {


            // Deletion is left entirely to the fragment; nothing else happens here.
            1 -> {
                (target as CostDetailDialogFragment).deleteCost()
            }


            3 -> {
                val fragment = target as AddCategoryCostFragment
                // The keyboard is hidden through the fragment's binding root before anything is
                // dismissed, while that view still exists.
                fragment.binding.root.hideKeyboard()
                dialog.dismiss()
                fragment.dismiss()
            }

            4 -> {
                (target as InputCostDetailActivity).finish()
            }

            7 -> {
                (target as BalanceAdjustmentActivity).finish()
            }

            8 -> {
                (target as CreateBankActivity).finish()
            }

            9 -> {
                (target as TopUpCashBankActivity).finish()
            }

            10 -> {
                (target as TransferActivity).finish()
            }

            11 -> {
                (target as WithdrawalActivity).finish()
            }

            12 -> {
                (target as CheckInInputActivity).finish()
            }


            13 -> {
                val sheet = target as ProductStockDetailSheet
                val viewModel = sheet.viewModel
                // The product to delete is the one whose id the sheet's view model currently
                // holds.
                val request = ProductDetailRepository.deleteProduct(viewModel.productId())
                // The consumer passed here runs when the request is subscribed, before any result
                // arrives.
                val withLoading = SingleDoOnSubscribe(
                    request,
                    ProductStockResultConsumer(3, ProductStockDetailHandler(viewModel, 5))
                )
                // The reset task runs once the Single ends by success, by error or by disposal.
                val withFinally = SingleDoFinally(withLoading, ProductStockStateResetTask(viewModel, 1))
                val onSuccess = ProductStockResultConsumer(4, ProductStockDetailHandler(viewModel, 6))
                // The error path goes through ActionHandler with code 20, the fixed message text
                // and the view model.
                val onError = ProductStockResultConsumer(
                    5,
                    ActionHandler(20, "karena telah digunakan", viewModel)
                )
                // ConsumerSingleObserver is both the subscriber and a Disposable, which is what
                // lets it go into the view model's disposables.
                val observer = ConsumerSingleObserver(onSuccess, onError)
                withFinally.subscribe(observer)
                val disposables = viewModel.disposables
                disposables.add(observer)
                disposables.add(observer)
            }

            14 -> {
                // The sheet is closed first, and the filter reset then happens on the view model
                // it leaves behind.
                val sheet = target as DateFilterBottomSheet
                sheet.dismiss()
                val viewModel = sheet.viewModel
                val unit = Unit
                viewModel.resetEvent.value = Event(unit)
                val startDate = viewModel.fromDate
                val utils = DateUtils
                // Both date LiveData values are set to DateUtils.emptyDateFake(), and the selected
                // copies are read back from them. If a read returns null, the fallback gives the
                // same empty value, so both paths agree.
                startDate.value = utils.emptyDateFake()
                val endDate = viewModel.toDate
                endDate.value = utils.emptyDateFake()
                viewModel.selectedFromDate = startDate.value ?: utils.emptyDateFake()
                viewModel.selectedToDate = endDate.value ?: utils.emptyDateFake()
                // applyFilterEvent is posted last, so anything reacting to it already sees both
                // selected dates cleared. resetEvent goes out before the dates change.
                HashCombiner.postEvent(unit, viewModel.applyFilterEvent)
            }

            // Actions 15 to 17 only dismiss their sheet, and 18 only finishes its activity.
            15 -> {
                (target as AddItemGroupSheet).dismiss()
            }

            16 -> {
                (target as AddProductStockBottomSheet).dismiss()
            }

            17 -> {
                (target as AddUnitBottomSheet).dismiss()
            }

            18 -> {
                (target as StockAdjustmentInputActivity).finish()
            }

            // Unlike the other input screens, confirming here saves instead of leaving.
            20 -> {
                (target as BribeTiaInputActivity)
                    .saveBribeTia()
            }

            21 -> {
                val sheet = target as ProjectDetailOtherBottomSheet
                // The delete is started before the sheet is dismissed, so it runs on the view
                // model and not on the sheet's UI.
                sheet.viewModel.deleteProject()

                sheet.dismiss()
            }

            22 -> {
                val sheet = target as PurchaseDetailOtherSheet
                val viewModel = sheet.viewModel
                // The shown purchase invoice's id; the delete answers once.
                val request = PurchaseDetailRepository.deletePurchase(viewModel.detailId).singleOrError()
                val onSubscribe = RepositoryDelegate(10, PurchaseDetailHandler(viewModel, 11))
                // No finally step is attached to this chain, unlike actions 13, 23 and 25.
                // Disposal runs Functions.EMPTY_ACTION, which does nothing.
                val onDispose = Functions.EMPTY_ACTION
                val onSuccess = RepositoryDelegate(11, PurchaseDetailHandler(viewModel, 12))
                val onError = RepositoryDelegate(12, PurchaseDetailHandler(viewModel, 13))
                // Success and error each go to a PurchaseDetailHandler built with a different
                // code, 12 or 13.
                val observer = ConsumerSingleObserver(onSuccess, onError)
                // Subscribes through a wrapper that runs onSubscribe; other failures are rethrown as NPE
                try {
                    request.doOnSubscribe(onSubscribe).doOnDispose(onDispose).subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw HashCombiner.toNullPointerException(
                        e,
                        e,
                        "Actually not, but can't throw other exceptions due to RS",
                        e
                    )
                }
                // The observer is registered only after subscribe returns, so a synchronous result
                // has already reached it by then.
                val disposables = viewModel.disposables
                disposables.add(observer)
                disposables.add(observer)
            }

            23 -> {
                // The dialog closes before the cancel request is built.
                dialog.dismiss()

                val sheet = target as QuotationOptionsSheet
                val viewModel = sheet.viewModel
                val detail = viewModel.getSummary()
                // orZero turns a missing summary or a missing id into 0, and that 0 is still sent
                // to the cancel call.
                val detailId = (detail?.id).orZero()
                // Action 25 makes the same repository call. Only the type string and the source of
                // the id differ.
                val request = SalesRepository.cancelUnapprovedReceipt(detailId, "SALES_QUOTATION")
                val withLoading = SingleDoOnSubscribe(request, CallbackWrapper(10, QuotationDetailHandler2(viewModel, 1)))
                // HideLoadingAction runs whether the cancel succeeds, fails or is disposed.
                val withFinally = SingleDoFinally(withLoading, HideLoadingAction(viewModel, 0))
                val onSuccess = CallbackWrapper(11, QuotationDetailHandler2(viewModel, 2))
                val onError = CallbackWrapper(12, QuotationDetailHandler2(viewModel, 3))
                val observer = ConsumerSingleObserver(onSuccess, onError)
                withFinally.subscribe(observer)
                viewModel.disposables.add(observer)
            }

            24 -> {
                val activity = target as QuotationInputActivity
                // RESULT_OK (-1) is set only when the screen reports changes. Setting it before
                // finish() is what lets the caller receive it.
                if (activity.isDirty) {
                    activity.setResult(-1)
                }
                activity.finish()
            }

            25 -> {
                dialog.dismiss()

                val sheet = target as SalesInvoiceDetailSheet
                val viewModel = sheet.viewModel
                // A null at any step of invoiceDetail.value?.summary?.id gives id 0.
                val detail = viewModel.invoiceDetail.value?.summary
                val detailId = (detail?.id).orZero()
                val request = SalesRepository.cancelUnapprovedReceipt(detailId, "SALES_INVOICE")
                val withLoading = SingleDoOnSubscribe(request, RxFunctionAdapter(29, InvoiceDetailAction(viewModel, 8)))
                // The loading shown on subscribe ends however the cancel ends.
                val withFinally = SingleDoFinally(withLoading, Action { viewModel.setLoading(false) })
                // Success and error reach the same view model through InvoiceDetailAction with
                // codes 9 and 10.
                val onSuccess = FunctionConsumer(0, InvoiceDetailAction(viewModel, 9))
                val onError = FunctionConsumer(1, InvoiceDetailAction(viewModel, 10))
                val observer = ConsumerSingleObserver(onSuccess, onError)
                withFinally.subscribe(observer)
                viewModel.disposables.add(observer)
            }

            26 -> {
                dialog.dismiss()

                val sheet = target as ReceiptDetailBottomSheet

                // The confirm dialog is closed before the delete runs, so it is already gone when
                // the delete starts its work. The receipt's id comes from the shown detail; a
                // missing id becomes 0.
                sheet.viewModel.deleteReceiptDetail(sheet.viewModel.receiptDetail.value?.summary?.id.orZero())
            }

            27 -> {
                val activity = target as SalesInputActivity
                if (activity.isDirty) {
                    // This follows the same rule as action 24: RESULT_OK is set only when
                    // isDirty is true.
                    activity.setResult(-1)
                }
                activity.finish()
            }

            // Only finishes the activity, with no result set.
            28 -> {
                (target as SalesProductInputActivity).finish()
            }

            else -> {
                // Every other action, negatives included, lands here and treats target as a
                // SalesmanDetailSheet (actions 5, 6 and 19 of another version stand in
                // DialogActionHandlerOtherVersion, outside the build).
                val sheet = target as SalesmanDetailSheet
                val viewModel = sheet.viewModel
                // A missing employee id becomes -1L, and that value is still sent in the Param.
                val employeeId = viewModel.employeeId.value ?: -1L
                // The name is read now, before the request, so the success handler gets the name
                // shown when the user confirmed.
                val name = viewModel.employeeDetail.value?.name ?: ""
                // This unchecked cast fails with ClassCastException if the repository holds any
                // other data source type.
                val source = viewModel.repository.data as SalesmanDataSource
                val param = Param(employeeId)
                // singleOrError passes on exactly one response. No response ends in
                // NoSuchElementException, and more than one ends in IllegalArgumentException.
                // Either error reaches the onError consumer.
                val request = source.accurateModule.postRequest("/accurate/api/employee/delete.do", param).singleOrError()
                // The response is mapped through SalesmanResponseMapper before any handler sees
                // it.
                val mapper = ArgumentFunction(18, SalesmanResponseMapper(source, 1))
                val mapped = SingleMap(request, mapper).threadIO()
                // The state handler with code 2 runs at subscription, before the request answers.
                val withLoading = SingleDoOnSubscribe(mapped, SalesmanConsumer(19, SalesmanDetailStateHandler(viewModel, 2)))
                // The dismiss runnable runs after success, error or disposal alike.
                val withFinally = SingleDoFinally(withLoading, SalesmanDetailDismissRunnable(viewModel, 1))
                // On success, SalesActionHandler receives the view model and the captured name.
                val onSuccess = SalesmanConsumer(20, SalesActionHandler(23, viewModel, name))
                // Errors go to the same state handler class as the subscribe step, but with code
                // 3.
                val onError = SalesmanConsumer(21, SalesmanDetailStateHandler(viewModel, 3))
                val observer = ConsumerSingleObserver(onSuccess, onError)
                withFinally.subscribe(observer)
                val disposables = viewModel.disposables
                disposables.add(observer)
                disposables.add(observer)
            }
        }
    }

    /**
     * Cancelling runs no action and leaves the target untouched.
     */
    override fun onCancel() {
        dialog.dismiss()
    }
}
