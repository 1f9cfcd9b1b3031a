/*
 * Bundles many small conversion and validation functions into one callable class, keyed by an
 * integer code. Several codes are handled identically. These are 2/3, 5/12, 6/13, 7/14, 8/15,
 * 9/11/16/18, 10/17, 23/24, and 27 with any code not listed. Each code casts p1 to a fixed input
 * shape, so passing a different shape throws ClassCastException. Results range from Booleans and
 * formatted strings to repository calls for saving or calculating a sale.
 */
package sales.input

import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.sales.SalesCalculateHeaderRepository
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import androidx.lifecycle.combined.Quadruple
import androidx.lifecycle.combined.Quintuple

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

import org.threeten.bp.LocalDate

// Shared function object; [type] selects which body runs.
class SalesValidationLambda(val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // Returns true only when the collection is non-empty and the Boolean flag is
                // false.
                val pair = p1 as Pair<*, *>

                (pair.first as Collection<*>).isNotEmpty() && !(pair.second as Boolean)
            }
            1 -> {
                // Delivers the save result on the Android main thread, where the view model fields
                // can be updated.
                SalesRepository.save(p1 as SalesSaveModel).observeOn(AndroidSchedulers.mainThread())
            }
            2, 3 -> SalesCalculateHeaderRepository.calculateHeader(p1 as SalesSaveModel)
            4 -> Unit
            5 -> {
                val model = p1 as GlAccountCashList

                model.name
            }
            6 -> {
                val model = p1 as PaymentMethodModel

                model.description
            }
            7, 14 -> (p1 as BigDecimal).formatCurrency()
            8, 15 -> (p1 as BigDecimal?).isNotZeroOrNull()
            9, 11, 16, 18 -> DateUtils.getDateString(p1 as LocalDate)
            // A cheque is detected by an exact match on the payment method name.
            10, 17 -> (p1 as PaymentMethodModel).name == "BANK_CHEQUE"
            12 -> {
                val model = p1 as GlAccountCashList

                model.name
            }
            13 -> {
                val model = p1 as PaymentMethodModel

                model.description
            }
            19 -> (p1 as Boolean?).orFalse()
            20 -> {
                val (first, second) = p1 as Pair<*, *>
                (first as Boolean?).orFalse() && (second as Boolean?).orFalse()
            }
            // Passes the nullable Boolean through unchanged.
            21 -> p1 as Boolean?
            22 -> !(p1 as Boolean)
            23 -> {
                val (first, second, third, fourth, five) = p1 as Quintuple<String?, BigDecimal?, Boolean?, BigDecimal?, Boolean?>

                // First must pass isNotBlankOrNull, and second.orZero() must exceed
                // fourth.orZero().
                val result = first.isNotBlankOrNull() &&
                        second.orZero() > fourth.orZero()

                // When five is true, third is ignored. Otherwise third must not be true, and null
                // counts as not true. Example: first "A", second 100, fourth 50, third true, five
                // false gives false. The same values with five true give true.
                if (five.orFalse()) result else (result && third != true)
            }
            24 -> {
                // Same rule as code 23.
                val (first, second, third, fourth, five) = p1 as Quintuple<String?, BigDecimal?, Boolean?, BigDecimal?, Boolean?>

                val result = first.isNotBlankOrNull() &&
                        second.orZero() > fourth.orZero()

                if (five.orFalse()) result else (result && third != true)
            }
            25 -> {
                // True when at least one of the three flags holds and the product reports
                // isInventory. A null product gives a null check, which orFalse turns into false.
                val (first, second, third, fourth) = p1 as Quadruple<Boolean?, Boolean?, Boolean?, SalesProductListModel?>

                (first.orFalse() ||
                        second.orFalse() ||
                        third.orFalse()) &&
                        fourth?.isInventory().orFalse()
            }
            26 -> {
                val (first, second, third, fourth) = p1 as Quadruple<Boolean?, Boolean?, Boolean?, SalesProductListModel?>

                // True only when the first flag holds, the other two do not, and the product is an
                // inventory item.
                first.orFalse() &&
                        !second.orFalse() &&
                        !third.orFalse() &&
                        fourth?.isInventory().orFalse()
            }
            27 -> {
                val (first, second, third, fourth) = p1 as Quadruple<Boolean?, Boolean?, Boolean?, Boolean?>

                // True when any of the four flags is true.
                first.orFalse() ||
                        second.orFalse() ||
                        third.orFalse() ||
                        fourth.orFalse()
            }
            28 ->
            {
                val (first, second, third, fourth, five) = p1 as Quintuple<Boolean?, Boolean?, Boolean?, Boolean?, Boolean?>

                // True when any of the five flags is true.
                first.orFalse() ||
                        second.orFalse() ||
                        third.orFalse() ||
                        fourth.orFalse() ||
                        five.orFalse()
            }
            else -> {
                // Any code not listed above lands here and is read as four flags, just like code
                // 27.
                val (first, second, third, fourth) = p1 as Quadruple<Boolean?, Boolean?, Boolean?, Boolean?>

                first.orFalse() ||
                        second.orFalse() ||
                        third.orFalse() ||
                        fourth.orFalse()
            }
        }
    }
}
