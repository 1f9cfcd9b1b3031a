/*
 * Runs one of several operations chosen by the integer operation code, casting the captured target
 * and the single argument to the types that branch expects. A target or argument of the wrong type
 * makes the cast throw ClassCastException. Some branches return a computed result (a parsed
 * response, a chart, a paging source), while the others act on a view or on shared state and
 * return Unit or true. Any operation code not listed falls through to the database-credentials
 * branch.
 */
package app.save.dialog

import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import dashboard.HppItem
import app.di7.AppDependencies
import app.paging.loadstate.LoadStateListener
import app.paging.loadstate.PagingFlowFactory
import app.quavolor.ShareWhatsappFragment
import com.velsalia.mobile.component.pricecategory.model.PriceCategorySaveResult
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.createnewdatabase.createnewdatabase.CreateNewDatabaseModel
import com.velsalia.mobile.core.repository.dashboard.model.HppCountModel
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.repository.database.model.DatabaseOpenModel
import com.velsalia.mobile.core.repository.report.ReportRepository
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.preference.logoreceipt.LogoReceiptActivity

/**
 * Single-argument callback that runs one of several operations, chosen by [operation],
 * on the captured [target] and returns the operation's result.
 */
class CallbackDispatcher(
    val target: Any,
    val operation: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Codes 2, 5, 8, 12, 13, 15, 16 and 17 are matched exactly, and every other value is
        // handled by the else branch.
        return when (operation) {
            2 -> {
                val receiver = target as AppDependencies
                val input = p1 as String
                receiver.apiUtil.getResponseResult(input, PriceCategorySaveResult::class.java)
            }
            5 -> {
                val receiver = target as ShareWhatsappFragment
                val param = p1 as String
                // A value shorter than 10 characters counts as empty; for example, a 9-character
                // string selects no_whatsapp_value, while a 10-character one selects
                // share_continue_string.
                val isEmpty = param.length < 10
                // Holds a string resource id, not an Android Context.
                val context: Int = if (isEmpty) {
                    com.velsalia.mobile.sales.R.string.no_whatsapp_value
                } else {
                     app.quavolor.R.string.share_continue_string
                }
                receiver.binding.titleText.setText(context)
                Unit
            }
            8 -> {
                val param = target as ReportFilterModel
                val p1String = p1 as String
                ReportRepository.parseSalesmanChart(param, p1String)
            }
            12 -> {
                val param = target as CreateNewDatabaseModel
                // The argument carries no data but must be Unit; any other value throws.
                val p1 = p1 as Unit
                // The id goes through its text form, so it must read as a decimal integer, or
                // toLong throws NumberFormatException.
                BillingStaticData.databaseId = param.id.toString().toLong()
                Unit
            }
            13 -> {
                val param = target as MutableLiveData<ArrayList<HppItem>?>
                val p1 = p1 as HppCountModel
                // A null widget list is treated as empty, so no item is added.
                val widgetNotEmpty = p1.widgetList.orEmpty().isNotEmpty()
                if (widgetNotEmpty) {
                    // Adds to the current list in place; if the LiveData holds null, nothing is
                    // added.
                    param.value?.add(HppItem(p1))
                }
                // Returns true whether or not an item was added.
                true
            }
            15 -> {
                val param = target as LoadStateListener
                val p1 = p1 as CombinedLoadStates
                // Only the source refresh state is read; append, prepend and mediator states are
                // ignored.
                val source = p1.source.refresh
                val isLoading = source is LoadState.Loading
                if (isLoading) {
                    // Retry is turned off only when a refresh starts, but the loading flag is
                    // reported on every call.
                    param.onRetryChanged(false)
                }
                param.onLoadingChanged(isLoading)
                (source as? LoadState.Error)?.let {
                    param.onError(it.error)
                }
                Unit
            }
            16 -> {
                val param = target as PagingFlowFactory
                val input = p1 as Int
                param.factory.invoke(input)
            }
            17 -> {
                val param = target as LogoReceiptActivity
                val p1 = p1 as Boolean
                param.binding.appBar.setButtonOneVisibility(p1)
                Unit
            }
            else -> {
                val param = target as DatabaseListModel
                val openModel = p1 as DatabaseOpenModel
                // With an empty session the credentials are left unchanged.
                if (openModel.session != "") {
                    AccurateModule.setCredentials(
                        session = openModel.session,
                        host = openModel.host,
                        dataId = param.id,
                        dataAlias = param.alias,
                    )
                }
                Unit
            }
        }
    }
}
