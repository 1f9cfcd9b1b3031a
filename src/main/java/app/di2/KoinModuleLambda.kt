/*
 * Acts as many small functions in one class: caseIndex picks a branch of the when, and invoke
 * casts its single untyped argument to the type that branch expects. Cases 0 to 5 register Koin
 * definitions on a Module and then fall through to return Unit. The later cases are predicates and
 * mappers over purchase, payment and date values. An argument of the wrong type for the chosen
 * index fails at the cast with ClassCastException.
 */
package app.di2

import app.purchase.di.PurchaseModuleDefinitions
import repository.ApiProvider
import repositoryimpl.ApiProviderImpl
import app.invoice.print.PurchaseInvoiceViewModel as PrintInvoiceViewModel
import app.purchase.detail.PurchaseInvoiceViewModel
import app.purchase.detail3.PurchaseInvoiceDetailViewModel
import app.purchase.paymentdetail.PaymentDetailViewModel
import app.purchaseinvoice.api.ApprovalCancelApi
import app.purchaseinvoice.api.OverviewApi
import app.purchaseinvoice.api.PrintPdfApi
import app.purchaseinvoice.api.PrintPngApi
import app.purchaseinvoice.api.SetPrintedApi
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.purchase.input.PurchaseInputRepository
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseSaveModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.ArrayList
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.threeten.bp.LocalDate

// Koin module blocks and small mapping lambdas, selected by caseIndex
class KoinModuleLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Returned by the module cases and by the no-op cases 10, 11 and 22.
        val unit = Unit
        when (caseIndex) {
            0 -> {
                val module = p1 as Module
                // The lambda returns the object itself rather than building one, so every lookup
                // yields that same instance; ApiProviderImpl below gets its two arguments from
                // this container when first requested.
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                module.single<ApiProvider> { ApiProviderImpl(get(), get()) }
            }
            1 -> {
                val module = p1 as Module
                module.single<ApprovalCancelApi> { ApprovalCancelApi(get()) }
                module.single<PrintPdfApi> { PrintPdfApi(get()) }
                module.single<PrintPngApi> { PrintPngApi(get()) }
                module.single<SetPrintedApi> { SetPrintedApi(get()) }
                module.single<OverviewApi> { OverviewApi(get()) }
            }
            2 -> {
                val module = p1 as Module
                // A factory builds a new view model on each injection, while the singles above are
                // shared.
                module.factory<PurchaseInvoiceViewModel> { PurchaseInvoiceViewModel(get(), get(), get(), get()) }
                // Unlike its neighbours, this factory takes its definition from a
                // PurchaseModuleDefinitions instance selected by index 18 rather than from an
                // inline lambda.
                module.factory<PrintInvoiceViewModel>(definition = PurchaseModuleDefinitions(18) as Definition<PrintInvoiceViewModel>)
                module.factory<PurchaseInvoiceDetailViewModel> { PurchaseInvoiceDetailViewModel(get(), get(), get(), get()) }
            }
            // Same three singletons as case 0, for a second module.
            3 -> {
                val module = p1 as Module
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                module.single<ApiProvider> { ApiProviderImpl(get(), get()) }
            }
            4 -> {
                val module = p1 as Module
                module.single<ApprovalCancelApi> { ApprovalCancelApi(get()) }
            }
            5 -> {
                val module = p1 as Module
                module.factory<PaymentDetailViewModel> { PaymentDetailViewModel(get()) }
            }
            6 -> {
                val it = p1 as PurchasePaymentDetailModel
                // True when detailInvoice has at least one entry.
                return !it.detailInvoice.isEmpty()
            }
            7 -> {
                val it1 = p1 as PurchasePaymentDetailModel
                // Exact string match, so any other method name or casing gives false.
                return it1.summary.paymentMethod == "BANK_CHEQUE"
            }
            8 -> {
                val it2 = p1 as PurchasePaymentDetailModel
                // A null description becomes an empty string.
                return it2.summary.description ?: ""
            }
            9 -> {
                val it3 = p1 as String
                // Empty or whitespace-only text gives false.
                return !it3.isBlank()
            }
            10 -> return unit
            11 -> return unit
            12 -> {
                // A null term falls back to the default payment term's name.
                val it4 = p1 as PaymentTermModel?
                return it4?.convertName ?: StaticData.defaultPaymentTerm.convertName
            }
            13 -> {
                val it5 = p1 as Boolean
                // With the flag true, two projects in the filter and projects enabled this gives
                // true; a single project gives false.
                return it5 && StaticData.projectListFilter.size > 1 && StaticData.enabledProject
            }
            14 -> {
                // Null and empty lists both count as empty here.
                val param: ArrayList<*>? = p1 as ArrayList<*>?
                return param == null || param.isEmpty()
            }
            15 -> {
                // True only for a non-empty collection with a false flag; a null in either slot
                // throws NullPointerException.
                val param1 = p1 as Pair<Collection<*>?, Boolean?>
                return !param1.first!!.isEmpty() && !param1.second!!
            }
            16 -> return (p1 as BigDecimal).formatCurrency()
            17 -> {
                // True when header is false and the other flag is true; nulls throw.
                val (header, isBribeTiaInput) = p1 as Pair<Boolean?, Boolean?>
                return !header!! && isBribeTiaInput!!
            }
            18 -> {
                // True only when both flags are true.
                val (header1, isBribeTiaInput1) = p1 as Pair<Boolean?, Boolean?>
                return header1!! && isBribeTiaInput1!!
            }
            19 -> {
                // Unlike case 14, a null list throws here instead of returning a result.
                val product = p1 as ArrayList<*>?
                return !product!!.isEmpty()
            }
            20 -> {
                val param2 = p1 as PurchaseSaveModel
                // Save results are delivered on the Android main thread so subscribers can update
                // views.
                return PurchaseInputRepository.save(param2).observeOn(AndroidSchedulers.mainThread())
            }
            21 -> {
                val it6 = p1 as PurchaseSaveModel
                // Cases 21 and 23 do the same header calculation.
                return PurchaseInputRepository.calculateHeader(it6)
            }
            22 -> return unit
            23 -> {
                val it7 = p1 as PurchaseSaveModel
                return PurchaseInputRepository.calculateHeader(it7)
            }
            24 -> {
                // Maps a cash account to its display name.
                val it8 = p1 as GlAccountCashList
                return it8.name
            }
            25 -> {
                val itx = p1 as PaymentMethodModel
                return itx.description
            }
            // Cases 26 and 28 format a date the same way.
            26 -> return DateUtils.getDateString(p1 as LocalDate)
            27 -> {
                val it9 = p1 as PaymentMethodModel
                // True only for the exact name BANK_CHEQUE.
                return it9.name == "BANK_CHEQUE"
            }
            28 -> {
                val itxx = p1 as LocalDate
                return DateUtils.getDateString(itxx)
            }
            else -> {
                // Every index not listed above, including negative ones, lands here and maps a
                // payment method to its description.
                val ity = p1 as PaymentMethodModel
                return ity.description
            }
        }

        return unit
    }
}
