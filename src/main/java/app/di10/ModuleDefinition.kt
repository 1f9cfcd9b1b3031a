/*
 * Serves as one two-argument function that runs a fixed behavior chosen by index. Depending on the
 * index it combines two flags into a visibility boolean, returns a module object, or builds a new
 * dependency from a Koin Scope passed as the first argument. Arguments are cast without checks, so
 * each index expects particular argument types, and a wrong type throws ClassCastException.
 * Indices with no branch fall through and return null.
 */
package app.di10

import app.di.provider2.AccurateApiProvider
import network.NetworkClient
import app.session.holders.QuotationCalculateHeaderRequest
import app.session.holders.QuotationListRequest
import app.session.holders.QuotationOverviewRequest
import app.session.holders.QuotationPrintPdfRequest
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * index is fixed at construction, so each instance always performs the same single behavior.
 */
class ModuleDefinition(val index: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        // z is always false and serves as the negative result for indices 3 and 14.
        val z = false
        when (index) {
            0 -> return APIUtil
            1 -> {
                // For example, a visible address with o1 false gives false. Both conditions must
                // hold.
                return (o as PurchaseOrderDetailModel).summary.isAddressVisible() && (o1 as Boolean)
            }
            2 -> {
                return (o as PurchaseOrderDetailModel).summary.isNotesVisible() && (o1 as Boolean)
            }
            3 -> {
                // Here the model is the second argument, the reverse of indices 1 and 2. The
                // result is true only when flag o is false and the status equals the OnProcess
                // category.
                val status = (o1 as PurchaseOrderDetailModel).summary.status
                if ((o as Boolean).not() && status == QuotationStatusCategory.OnProcess().category) return true else return z
            }
            4 -> {
                // Indices 4, 5, 6, 11 and 12 all compute the same logical AND of two Booleans, and
                // a null argument throws.
                return ((o as Boolean) && (o1 as Boolean))
            }
            5 -> {
                return ((o as Boolean) && (o1 as Boolean))
            }
            6 -> {
                return ((o as Boolean) && ((o1 as Boolean)))
            }
            // Indices 7 and 13 ignore both arguments.
            7 -> return true
            8 -> return AccurateModule
            9 -> return APIUtil
            10 -> {
                return (o as PurchaseReturnDetailUi).summary.isNotesVisible && (o1 as Boolean)
            }
            11 -> {
                return (o as Boolean) && (o1 as Boolean)
            }
            12 -> {
                return (o as Boolean) && (
                    o1 as Boolean
                )
            }
            13 -> return true
            14 -> {
                val modelDetail = o1 as QuotationDetailModel
                // Mirrors index 3 for a QuotationDetailModel, using its sales-and-quotation button
                // check instead of a status comparison.
                if ((o as Boolean).not() && modelDetail.summary.isVisibleSalesAndQuotationButton()) return true else return z
            }
            15 -> {
                val modelDetail = o1 as QuotationDetailModel
                // The comparison with the literal DRAFT is exact and case-sensitive.
                if ((o as Boolean).not() && modelDetail.summary.status == "DRAFT") return true else return false
            }
            16 -> return AccurateModule
            17 -> return APIUtil
            // Resolves both dependencies from the scope without a qualifier or parameters, and
            // builds a new provider on each call.
            18 -> return AccurateApiProvider(
                (o as Scope).get<AccurateModule>(AccurateModule::class, null, null),
                o.get<APIUtil>(APIUtil::class, null, null)
            )
            // Returns a fresh SearchUtil on every call.
            19 -> return SearchUtil()
            // Indices 20, 23, 25 and 26 each wrap the NetworkClient resolved from o in a different
            // quotation request (the others of another version stand in ModuleDefinitionOtherVersion).
            20 -> return QuotationListRequest((o as Scope).get<NetworkClient>(NetworkClient::class, null, null))
            23 -> return QuotationOverviewRequest((o as Scope).get<NetworkClient>(NetworkClient::class, null, null))
            25 -> return QuotationCalculateHeaderRequest((o as Scope).get<NetworkClient>(NetworkClient::class, null, null))
            26 -> return QuotationPrintPdfRequest((o as Scope).get<NetworkClient>(NetworkClient::class, null, null))
        }
        // Indices without a branch, such as 21, 22, 24 or anything above 26, reach this null.
        return null
    }
}
