package app.purchasereturn3

import app.quotationrequest.QuotationApprovalRequest
import app.quotationrequest.QuotationDeleteRequest
import app.quotationrequest.QuotationDetailRequest
import app.quotationrequest.QuotationFormRequest
import app.quotationrequest.QuotationSaveRequest
import app.quotationrequest.QuotationSessionHolder
import org.koin.core.module.Module

/**
 * Registrations moved aside from kind 18 of SwitchFunction (the quotation screens' request
 * module): six quotation requests and a session holder of another version, classes no file holds
 * and no quotation view model takes (the module keeps the list, overview, header and PDF requests
 * the view models use). Stays out of the build (README, What stays out).
 */
internal object SwitchFunctionOtherVersion {
    fun register(module: Module) {
        module.apply {
            single { QuotationDetailRequest() }
            single { QuotationSaveRequest() }
            single { QuotationDeleteRequest() }
            single { QuotationApprovalRequest() }
            single { QuotationFormRequest() }
            single { QuotationSessionHolder() }
        }
    }
}
