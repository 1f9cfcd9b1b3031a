package app.di10

import app.session.holders.QuotationApproveRequest
import app.session.holders.QuotationCustomerRequest
import app.session.holders.QuotationDeleteRequest
import app.session.holders.QuotationDetailRequest
import app.session.holders.QuotationSaveRequest
import app.session.holders.QuotationStatusRequest
import network.NetworkClient
import org.koin.core.scope.Scope

/**
 * Indices of ModuleDefinition's merged invoke moved aside: quotation save, delete, approve,
 * status, customer and detail requests of another version, classes no file holds. No file builds
 * a ModuleDefinition of these indices (the program builds 10). Stays out of the build (README,
 * What stays out).
 */
internal class ModuleDefinitionOtherVersion(val index: Int) {
    fun invoke(o: Any?): Any? {
        when (index) {
            21 -> return QuotationSaveRequest((o as Scope).get<NetworkClient>(NetworkClient::class, null, null))
            22 -> return QuotationDeleteRequest((o as Scope).get<NetworkClient>(NetworkClient::class, null, null))
            24 -> return QuotationApproveRequest((o as Scope).get<NetworkClient>(NetworkClient::class, null, null))
            27 -> return QuotationStatusRequest((o as Scope).get<NetworkClient>(NetworkClient::class, null, null))
            28 -> return QuotationCustomerRequest((o as Scope).get<NetworkClient>(NetworkClient::class, null, null))
            else -> return QuotationDetailRequest((o as Scope).get<NetworkClient>(NetworkClient::class, null, null))
        }
    }
}
