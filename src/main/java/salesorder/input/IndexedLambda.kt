/*
 * Bundles many small one-argument functions in one class: invoke casts its untyped argument to
 * what the case at caseIndex expects and returns a display string, a combined flag or Unit. Some
 * flag cases read nullable Booleans from a Pair, Triple or Quadruple with orFalse, so null means
 * false; others use !! and throw. Cases 15 to 17 register Koin definitions into the Module passed
 * in. Any index without its own case reports whether the value, read as a list, is null or empty.
 */
package salesorder.input

import com.bumptech.glide.d_2
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.address.input.OtherAddressInputViewModel as AddressInputViewModel
import app.nextbill.NextBillService
import app.otheraddress.OtherAddressViewModel
import app.di6.CoreDefinitions
import java.math.BigDecimal
import app.di5.ModuleDefinitions
import app.di11.KoinDefinitions
import app.correction.model.CorrectionListHeader
import app.correction.model.SalesDataSource
import app.correction.model.SalesLocalSource
import app.salesorder.pdfpreview.PdfPreviewViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.threeten.bp.LocalDate
import app.presentation.ScreenViewModel
import session.SessionStore
import androidx.lifecycle.combined.Quadruple

// Several small lambdas share this class; caseIndex selects which body runs.
class IndexedLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> return (value as GenericIdAndNameModel).name.toString()

            1 -> return (value as CustomerListModel).id.isNotZeroOrNull()

            2 -> return (value as BigDecimal).formatCurrency()

            // A null model and a model with a null name both give the empty string; case 4 does
            // the same.
            3 -> return (value as GenericIdAndNameModel?)?.name ?: ""

            4 -> return (value as GenericIdAndNameModel?)?.name ?: ""

            5 -> {
                val triple = value as Triple<*, *, *>
                // True only when the first flag is false or null and the other two are true:
                // (null, true, true) gives true, (true, true, true) gives false.
                return !(triple.first as Boolean?).orFalse() &&
                        (triple.second as Boolean?).orFalse() &&
                        (triple.third as Boolean?).orFalse()
            }

            6 -> {
                val pair = value as Pair<*, *>
                return (pair.first as Boolean?).orFalse() && (pair.second as Boolean?).orFalse()
            }

            7 -> {
                val quadruple = value as Quadruple<*, *, *, *>
                // All four flags must be true; a single null makes the result false.
                return (quadruple.first as Boolean?).orFalse() &&
                        (quadruple.second as Boolean?).orFalse() &&
                        (quadruple.third as Boolean?).orFalse() &&
                        (quadruple.fourth as Boolean?).orFalse()
            }

            8 -> {
                val pair = value as Pair<*, *>
                // A null list counts as empty, so ([x], null) gives true while (null, false) and
                // ([x], true) give false.
                val list = pair.first as List<*>?
                return !(list ?: emptyList<Any?>()).isEmpty() && !(pair.second as Boolean?).orFalse()
            }

            9 -> {
                val pair = value as Pair<*, *>
                // Unlike the orFalse cases, a null first element throws here; the second element
                // is never read, and the result also needs more than one project filter and
                // projects enabled in StaticData.
                return (pair.first!! as Boolean) &&
                        StaticData.projectListFilter.size > 1 &&
                        StaticData.enabledProject
            }

            // A null value throws instead of becoming false.
            10 -> return (value as Boolean?)!!

            // Falls back to the default payment term's convertName both when the term is null and
            // when its own convertName is null.
            11 -> return (value as PaymentTermModel?)?.convertName
                ?: StaticData.defaultPaymentTermFirst.convertName

            12 -> return Unit

            // Case 13 (a source item of another version) stands in IndexedLambdaOtherVersion.kt.

            14 -> return Unit

            15 -> {
                val module = value as Module
                // Koin hands out the same AccurateModule and APIUtil objects on every lookup; the
                // SessionStore is built from two further lookups that the container resolves by
                // type.
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                module.single<SessionStore> { app.callbacks4.ModuleDependencies(get(), get()) }
                return Unit
            }

            16 -> {
                val module = value as Module
                // The other-address screens' view models and the next-bill service
                // (ModuleDefinitions 1 to 3).
                module.factory<AddressInputViewModel>(definition = ModuleDefinitions(1) as Definition<AddressInputViewModel>)
                module.factory<OtherAddressViewModel>(definition = ModuleDefinitions(2) as Definition<OtherAddressViewModel>)
                // factory gives each request a new view model, while single keeps one
                // NextBillService shared by everything that asks for it.
                module.single<NextBillService>(definition = ModuleDefinitions(3) as Definition<NextBillService>)
                return Unit
            }

            17 -> {
                val module = value as Module
                module.factory<ScreenViewModel> { ScreenViewModel(get()) }
                // The PDF preview's view model and the three sources it reads, over the session
                // store of the first module (KoinDefinitions' correction definitions).
                module.single<CorrectionListHeader>(definition = KoinDefinitions.CorrectionModule3 as Definition<CorrectionListHeader>)
                module.single<SalesDataSource>(definition = KoinDefinitions.CorrectionModule1 as Definition<SalesDataSource>)
                module.single<SalesLocalSource>(definition = KoinDefinitions.CorrectionModule2 as Definition<SalesLocalSource>)
                module.factory<PdfPreviewViewModel>(definition = KoinDefinitions.CorrectionModule as Definition<PdfPreviewViewModel>)
                return Unit
            }

            18 -> return (value as BranchSelectionModel).name

            19 -> return (value as SalesReturnDetailModel.DetailItemSalesInvoiceDetail).detailNameReadable

            20 -> return (value as SalesReturnDetailModel).summary.tax2Amount.isNotZeroOrNull()

            21 -> return (value as SalesReturnDetailModel).summary.description.isNotBlankOrNull()

            22 -> return (value as SalesReturnDetailModel).summary.project.isNotBlank()

            23 -> {
                val pair = value as Pair<*, *>
                val detail = pair.first as SalesReturnDetailModel?
                return if (detail != null) {
                    detail.summary.isVisibleButtonAndRemaining.orFalse() && !(pair.second as Boolean?).orFalse()
                } else {
                    null
                }
            }

            24 -> return Unit

            25 -> {
                // A null date gives the empty string.
                val date = value as LocalDate? ?: return ""
                // Today's date is shown as a fixed string resource, any other date through
                // DateUtils.formatDateShort.
                return if (date == LocalDate.now()) {
                    app.helpers.getString(2132018807)
                } else {
                    DateUtils.formatDateShort(date)
                }
            }

            26 -> {
                val pair = value as Pair<*, *>
                // Both elements must be non-null Booleans or this throws; the result is their
                // plain and.
                return (pair.first!! as Boolean) && (pair.second!! as Boolean)
            }

            27 -> {
                val pair = value as Pair<*, *>
                // Needs a non-empty collection and a false flag; a null in either slot throws
                // rather than counting as empty or false.
                return !(pair.first!! as Collection<*>).isEmpty() && !(pair.second!! as Boolean)
            }

            28 -> {
                val pair = value as Pair<*, *>
                // Same rule as case 9: it throws on a null first element and ignores the second.
                return (pair.first!! as Boolean) &&
                        StaticData.projectListFilter.size > 1 &&
                        StaticData.enabledProject
            }

            else -> return (value as List<*>?).isNullOrEmpty()
        }
    }
}
