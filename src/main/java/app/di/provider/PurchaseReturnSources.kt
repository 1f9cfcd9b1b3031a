package app.di.provider

import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Single

/*
 * The purchase-return calls on the data host, one interface each, as the Koin module binds them
 * (app/database/ModuleLambda): the classes beside this file answer them.
 */

/** The document's overview (PurchaseReturnOverview). */
interface PurchaseReturnOverviewSource {
    fun overview(purchaseReturnId: Long): Single<*>
}

/** The header totals the data host calculates for an unsaved document (PurchaseReturnHeaderCalculator). */
interface PurchaseReturnHeaderSource {
    fun calculateHeader(body: PurchaseReturnSaveModel): Single<*>
}

/** The printed page as an image (PurchaseReturnPngPrinter). */
interface PurchaseReturnPngSource {
    fun printPng(param: SalesShareParamModel): Single<*>
}

/** The printed document as a PDF file (PurchaseReturnPdfPrinter). */
interface PurchaseReturnPdfSource {
    fun printPdf(filename: String, param: SalesShareParamModel): Single<*>
}

/** Marks the document printed (PurchaseReturnSetPrinted). */
interface PurchaseReturnSetPrintedSource {
    fun setPrinted(purchaseReturnId: Long): Single<*>
}

/** What of a purchase invoice can still be returned (PurchaseReturnQuantityQuery). */
interface PurchaseReturnQuerySource {
    fun getQuantityForReturn(purchaseInvoiceId: Long, exceptReturnId: Long): Single<*>
}
