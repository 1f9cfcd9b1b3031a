/*
 * Turns a value into what a screen shows. Which conversion runs is picked by a selector fixed when
 * the mapper is built: formatted amounts and dates, names, counts or yes/no flags. The view model
 * passes instances to LiveData map. For example, ReceiveMapper(8) turns the credit amount into
 * currency text. Every branch casts its input, so a mapper's selector must match the type its
 * source holds. toFinalList separately turns a customer's existing credit into at most one
 * negative credit row.
 */
package alrario

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.sales.model.ExistingCreditModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import navigation.IntentNavigator

import java.math.BigDecimal

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * One branch runs per instance. Any selector outside 0 to 28 falls to the else branch, which
 * formats a BigDecimal as currency.
 */
class ReceiveMapper(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (selector) {
            // Selectors 0 and 3 require a branch name. Selector 6 gives an empty string for a
            // missing name, and selector 13 passes null through.
            0 -> return (input as BranchSelectionModel).name!!
            1 -> return (input as GlAccountCashList).name
            2 -> return (input as PaymentMethodModel).description
            3 -> return (input as BranchSelectionModel).name!!
            // Selectors 4, 5, 12 and 14 all format a nullable date the same way through DateUtils.
            4 -> return DateUtils.getDateString(input as LocalDate?)
            5 -> return DateUtils.getDateString(input as LocalDate?)
            6 -> return (input as BranchSelectionModel).name ?: ""
            7 -> return (input as BigDecimal).formatCurrency()
            8 -> return (input as BigDecimal).formatCurrency()
            9 -> return (input as BigDecimal) > BigDecimal.ZERO
            // True only when both members are true, and a null member counts as false. Selectors
            // 22 and 23 cast without that fallback.
            10 -> return (input as Pair<*, *>).let { (it.first as Boolean?).orFalse() && (it.second as Boolean?).orFalse() }
            11 -> return (input as BigDecimal).formatCurrency()
            12 -> return DateUtils.getDateString(input as LocalDate?)
            13 -> return (input as BranchSelectionModel).name
            14 -> return DateUtils.getDateString(input as LocalDate?)
            15 -> return (input as List<SalesInvoiceModel>).map { invoice -> IntentNavigator.toReceiveInvoice(invoice) }
            16 -> return (input as BigDecimal).formatCurrency()
            // Sums what the checked invoices owe. Checked rows owing 100 and 50 plus an unchecked
            // row owing 30 give 150, and no checked rows give 0.
            17 -> return (input as List<PaymentInvoiceUiModel>?)!!.filter { it.checked }.fold(BigDecimal.valueOf(0)) { b, i -> b.plus(i.primeOwing) }
            18 -> return (input as BigDecimal).formatCurrency()
            19 -> return (input as List<PaymentInvoiceUiModel>?)!!
                    .filter {
                        it.checked
                    }.let {
                        // The number of checked invoices fills the title's placeholder, read in
                        // the app's current language.
                        app().contextLanguage.getString(
                            R.string.title_selectedInvoiceCount, it.size
                        )
                    }

            20 -> return (input as String) != app().contextLanguage.getString(R.string.msg_common_none)
            // Today's date shows as the localized word for today, and other dates as day, short
            // month and year. A null date becomes an empty string.
            21 -> return (input as LocalDate?)?.let { if (it == LocalDate.now()) app.helpers.getLocalizedString(R.string.msg_common_today) else it.format(DateTimeFormatter.ofPattern("dd MMM yyyy")) }
                    ?: ""

            22 -> return (input as Pair<*, *>).let { !(it.first as Boolean) && it.second as Boolean }
            23 -> return (input as Pair<*, *>).let { it.first as Boolean && it.second as Boolean }
            24 -> return (input as Pair<*, *>).let { (it.first as Collection<*>).isNotEmpty() && !(it.second as Boolean) }
            25 -> return (input as ArrayList<*>?)!!.isNotEmpty()
            26 -> return (input as ArrayList<*>?).isNullOrEmpty()
            // A null payment term falls back to the default term's name.
            27 -> return (input as PaymentTermModel?)?.convertName ?: StaticData.defaultPaymentTerm.convertName
            // Needs the first flag, more than one project in the filter list, and projects
            // enabled.
            28 -> return (input as Pair<*, *>).first as Boolean && StaticData.projectListFilter.size > 1 && StaticData.enabledProject
            else -> {
                return (input as BigDecimal).formatCurrency()
            }
        }
    }
}

/**
 * The customer's existing credit as the receive screen's credit rows: one row owing and paying the
 * credit as a negative amount (the credit pool counts negative rows), or none without credit.
 */
fun ExistingCreditModel.toFinalList(): ArrayList<AlraRioInvoiceDomainFirst> =
    if (existingCredit > BigDecimal.ZERO) {
        // Owing and paying are both the negated credit, so a credit of 200 gives one row of -200
        // for each, dated today.
        arrayListOf(AlraRioInvoiceDomainFirst(0L, "", LocalDate.now(), existingCredit.negate(), existingCredit.negate()))
    } else {
        // Zero or negative credit gives an empty list instead of a row.
        arrayListOf()
    }
