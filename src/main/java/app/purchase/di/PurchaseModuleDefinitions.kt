/*
 * Turns one integer id into one behaviour of a two-argument function: some ids test purchase data
 * and return a Boolean, and the rest take a Koin Scope and ParametersHolder and return an object
 * for a dependency definition. The factory ids form a chain: the AccurateModule and APIUtil
 * objects feed ApiProviderImpl, the ApiProvider feeds the invoice API classes, and those feed the
 * view models. Each scope.get succeeds only if the requested type can be resolved from that scope.
 * The id is fixed at construction, so one instance always gives the same behaviour, and ids
 * outside 0 to 28 return AccurateModule.
 */
package app.purchase.di

import repository.ApiProvider
import app.invoice.print.PurchaseInvoiceViewModel as PrintInvoiceViewModel
import app.permission.hasFullAccess
import app.purchase.detail.PurchaseInvoiceViewModel
import app.purchase.detail3.PurchaseInvoiceDetailViewModel
import app.purchase.paymentdetail.PaymentDetailViewModel
import app.purchaseinvoice.api.ApprovalCancelApi
import app.purchaseinvoice.api.OverviewApi
import app.purchaseinvoice.api.PrintPdfApi
import app.purchaseinvoice.api.PrintPngApi
import app.purchaseinvoice.api.SetPrintedApi
import repositoryimpl.ApiProviderImpl
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseCalculateHeaderModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions and purchase predicates, selected by [id]. */
class PurchaseModuleDefinitions(private val id: Int) : (Any?, Any?) -> Any? {

    /**
     * Each branch first casts both arguments to the types its id expects, so an argument of
     * another type throws ClassCastException before any result is built, even in branches that
     * ignore the values.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            // The !! is on the left of &&, so a null list throws NullPointerException whatever the
            // loading flag is; a non-empty list with loading false gives true.
            0 -> {
                val items = first as ArrayList<*>?
                val loading = second as Boolean
                items!!.isNotEmpty() && !loading
            }
            // Compares only ids, so an item with a different name but the same id counts as
            // already present; an empty list always gives true.
            1 -> {
                val data = first as GenericIdAndNameModel
                val items = second as ArrayList<GenericIdAndNameModel>
                data.id !in items.map { it.id }
            }
            2 -> {
                val input = first as GenericIdAndNameModel
                val output = second as ProductItemTransferModel
                input.id == output.id
            }
            // Returns the AccurateModule object itself and does not use the scope or parameters;
            // ids 7, 20 and the fallback branch do the same.
            3 -> {
                first as Scope
                second as ParametersHolder
                AccurateModule
            }
            // Returns the APIUtil object unchanged, as ids 8 and 21 also do.
            4 -> {
                first as Scope
                second as ParametersHolder
                APIUtil
            }
            // && binds tighter than ||, so this reads as (unapproved and enabled and creator is
            // the current user) or (unapproved and enabled and full access). For example, enabled
            // with status UNAPPROVED and a creatorId other than userId gives true only when
            // hasFullAccess is true; enabled false always gives false.
            5 -> {
                val enabled = first as Boolean
                val model = second as PurchaseInvoiceDetailModel
                // Unapproved invoices are open to their creator or to users with full access
                model.summary.approvalStatus == "UNAPPROVED" && enabled &&
                    NucleusModule.userId == model.summary.creatorId ||
                    model.summary.approvalStatus == "UNAPPROVED" && enabled &&
                    StaticData.hasFullAccess()
            }
            // Only the exact status "DRAFT" is excluded, so any other status, including
            // UNAPPROVED, passes when enabled.
            6 -> {
                val enabled = first as Boolean
                val model = second as PurchaseInvoiceDetailModel
                enabled && model.summary.approvalStatus != "DRAFT"
            }
            7 -> {
                first as Scope
                second as ParametersHolder
                AccurateModule
            }
            8 -> {
                first as Scope
                second as ParametersHolder
                APIUtil
            }
            // Resolves AccurateModule and APIUtil from the scope to build the provider, so the
            // definitions for ids 3 and 4 (or 20 and 21) must be resolvable first; id 22 builds
            // the same way.
            9 -> {
                val scope = first as Scope
                second as ParametersHolder
                val accurateApi = scope.get<AccurateModule>()
                val apiUtil = scope.get<APIUtil>()
                ApiProviderImpl(accurateApi, apiUtil)
            }
            // Ids 10 and 11 build the same ApprovalCancelApi from the scope's ApiProvider.
            10 -> {
                val scope = first as Scope
                second as ParametersHolder
                val api = scope.get<ApiProvider>()
                ApprovalCancelApi(api)
            }
            11 -> {
                val scope = first as Scope
                second as ParametersHolder
                val api = scope.get<ApiProvider>()
                ApprovalCancelApi(api)
            }
            12 -> {
                val scope = first as Scope
                second as ParametersHolder
                val api = scope.get<ApiProvider>()
                PrintPdfApi(api)
            }
            13 -> {
                val scope = first as Scope
                second as ParametersHolder
                val api = scope.get<ApiProvider>()
                PrintPngApi(api)
            }
            14 -> {
                val scope = first as Scope
                second as ParametersHolder
                val api = scope.get<ApiProvider>()
                SetPrintedApi(api)
            }
            15 -> {
                val scope = first as Scope
                second as ParametersHolder
                val api = scope.get<ApiProvider>()
                OverviewApi(api)
            }
            // Needs an ApprovalCancelApi in the scope, which ids 10 or 11 supply.
            16 -> {
                val scope = first as Scope
                second as ParametersHolder
                PaymentDetailViewModel(scope.get<ApprovalCancelApi>())
            }
            // Requires all four APIs from ids 10 to 14 to be resolvable, passed in this order to
            // the constructor.
            17 -> {
                val scope = first as Scope
                second as ParametersHolder
                PurchaseInvoiceViewModel(
                    scope.get<ApprovalCancelApi>(),
                    scope.get<PrintPdfApi>(),
                    scope.get<PrintPngApi>(),
                    scope.get<SetPrintedApi>()
                )
            }
            // Uses OverviewApi in place of ApprovalCancelApi for the print view model.
            18 -> {
                val scope = first as Scope
                second as ParametersHolder
                PrintInvoiceViewModel(
                    scope.get<OverviewApi>(),
                    scope.get<PrintPdfApi>(),
                    scope.get<PrintPngApi>(),
                    scope.get<SetPrintedApi>()
                )
            }
            19 -> {
                val scope = first as Scope
                second as ParametersHolder
                PurchaseInvoiceDetailViewModel(
                    scope.get<OverviewApi>(),
                    scope.get<PrintPdfApi>(),
                    scope.get<PrintPngApi>(),
                    scope.get<SetPrintedApi>()
                )
            }
            20 -> {
                first as Scope
                second as ParametersHolder
                AccurateModule
            }
            21 -> {
                first as Scope
                second as ParametersHolder
                APIUtil
            }
            22 -> {
                val scope = first as Scope
                second as ParametersHolder
                val accurateApi = scope.get<AccurateModule>()
                val apiUtil = scope.get<APIUtil>()
                ApiProviderImpl(accurateApi, apiUtil)
            }
            23 -> {
                val enabled = first as Boolean
                val model = second as PurchasePaymentDetailModel
                enabled && model.summary.approvalStatus != "DRAFT"
            }
            // The !! sits on the right of &&, so a null text throws only when enabled is true;
            // enabled false returns false without reading the text.
            24 -> {
                val enabled = first as Boolean
                val text = second as String?
                enabled && text!!.isBlank()
            }
            // After the type checks, every pair of header models gives true.
            25 -> {
                first as PurchaseCalculateHeaderModel
                second as PurchaseCalculateHeaderModel
                true
            }
            26 -> {
                val enabled = first as Boolean
                val busy = second as Boolean
                enabled && !busy
            }
            // "42" with an invoice whose id is 42 gives true, and an invoice with a null id gives
            // false. A string that is not a whole number throws NumberFormatException before the
            // comparison.
            27 -> {
                val input = first as String
                val output = second as PurchaseInvoiceModel
                val parsedId = input.toLong()
                val invoiceId = output.id
                invoiceId != null && parsedId == invoiceId
            }
            // Parses the string the same way as id 27 and compares it with the vendor's id, not
            // the invoice's.
            28 -> {
                val input = first as String
                val output = second as PurchaseOwingModel
                input.toLong() == output.vendor.id
            }
            else -> {
                // Any id not listed above lands here, so a mistyped id silently yields
                // AccurateModule.
                first as Scope
                second as ParametersHolder
                AccurateModule
            }
        }
    }
}
