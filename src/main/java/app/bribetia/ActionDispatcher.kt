/*
 * Runs as an RxJava Action whose kind, fixed at construction, picks one UI step. Most kinds switch
 * a loading, refreshing or processing flag off on a view model, or reset a screen's dialogs. Kind
 * 19 finishes registration, and kind 29 prints. The target is held as Any and cast only inside
 * run, so a target that does not match its kind throws ClassCastException when the action runs,
 * not when it is built.
 */
package app.bribetia

import android.content.Intent
import com.velsalia.mobile.alpha.analytic.AnalyticEvent
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.registration.RegisterActivity
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity
import app.productsearch.ProductSearchViewModel
import app.syverix.SelectProductViewModel
import app.bribetia.success.BribeTiaPrintViewModel
import app.projectinput.ProjectInputViewModel
import app.dispatch3.SalesProductViewModel
import app.invoice.print.PurchaseInvoiceViewModel
import purchase.owing.PurchaseOwingViewModel
import app.purchase.detail3.PurchaseInvoiceDetailViewModel
import app.purchase.owing.PurchaseOwingSearchViewModel
import app.order.actions.PurchaseOrderSuccessViewModel
import app.purchasereturn.PurchaseReturnDetailViewModel
import app.quotation.QuotationOptionsSheet
import quotation.savedsuccess.QuotationSavedSuccessViewModel
import app.balancesheet.callbacks.BalanceSheetViewModel
import app.report.profitloss.ProfitLossViewModel
import app.report2.CostReportViewModel
import app.report.product.ReportProductViewModel
import app.upload.RequisitionSavedSuccessViewModel
import salesinvoice.detail.SalesInvoiceDetailSheet
import alrario.AlraRioViewModel
import salesinput.SalesInputViewModel
import io.reactivex.rxjava3.functions.Action

class ActionDispatcher(val target: Any, val kind: Int) : Action {
    override fun run() {
        // Kinds 0 to 28 are matched exactly; the resets of another version stand in
        // ActionDispatcherOtherVersion.
        when (kind) {
            0 -> (target as BribeTiaInputActivity).resetDialogs()
            1 -> (target as ProductSearchViewModel).isRefreshing.value = false
            2 -> (target as SelectProductViewModel).searchingFlag.setValue(false)
            3 -> (target as BribeTiaPrintViewModel).isLoading.value = false
            4 -> (target as ProjectInputViewModel).mutableLoading.setValue(false)
            5 -> (target as SalesProductViewModel).isProcessing.value = false
            6 -> (target as PurchaseInvoiceViewModel).setLoading(false)
            7 -> (target as PurchaseOwingViewModel).loadingFlag.value = false
            10 -> (target as PurchaseInvoiceDetailViewModel).setLoading(false)
            11 -> (target as PurchaseOwingSearchViewModel).isLoading.value = false
            13 -> (target as PurchaseOrderSuccessViewModel).loading_event.value = false
            14 -> (target as PurchaseReturnDetailViewModel).detailLiveData.value = false
            15 -> (target as QuotationOptionsSheet).resetDialogs()
            16 -> {
                // The quotation detail's load ended (QuotationDetailHandler 17 started it): the
                // shimmer stops and the detail's saving flag, which its views follow, goes off.
                val activity = target as com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity
                activity.binding.shimmerBinding.shimmerLayout.stopShimmer()
                activity.viewModel.isSaving.value = false
            }
            18 -> (target as QuotationSavedSuccessViewModel).loading.value = false
            19 -> {
                val activity = target as RegisterActivity
                // Registration is done, so the signup event is logged first. The database
                // selection screen is started before finishAffinity so that it outlives the
                // closing of this activity and those below it in the task. Dialogs are reset
                // before the activity goes away.
                activity.tracker.logEvent(AnalyticEvent.SIGNUP)
                activity.startActivity(Intent(activity, SelectDatabaseActivity::class.java))
                activity.resetDialogs()
                activity.finishAffinity()
            }
            20 -> (target as BalanceSheetViewModel).isLoading.value = false
            21 -> (target as ProfitLossViewModel).isLoading.value = false
            22 -> (target as CostReportViewModel).loading.value = false
            23 -> (target as ReportProductViewModel).isLoadingChart.value = false
            25 -> (target as RequisitionSavedSuccessViewModel).setLoading(false)
            26 -> (target as SalesInvoiceDetailSheet).resetDialogs()
            27 -> (target as AlraRioViewModel).loading.value = false
            // confirmSignal holds Event values, so false is wrapped in an Event rather than set
            // bare.
            28 -> (target as SalesInputViewModel).confirmSignal.value = Event(false)
            // payload stays null unless the three-argument constructor was used, and the cast to a
            // non-null ElementProvider then throws, so a kind 29 dispatcher must be built with its
            // payload.
            29 -> (target as com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved.PurchaseReturnSuccessActivity).printBroker.print(payload as content.ElementProvider)
        }
    }

    /** What kind 29 prints (a document or composed bitmaps), as the purchase return success handler hands it. */
    @JvmField var payload: Any? = null

    /**
     * The argument order is kind, target, payload, the reverse of the primary constructor. It
     * delegates first and only then stores the payload that kind 29 prints.
     */
    constructor(kind: Int, target: Any, payload: Any?) : this(target, kind) {
        this.payload = payload
    }
}
