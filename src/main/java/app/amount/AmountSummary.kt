package app.amount

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.withOvalBrackets
import java.math.BigDecimal

data class AmountSummary(
    val lateAmount: BigDecimal,
    val overdueAmount: BigDecimal,
    val totalAmount: BigDecimal,
    val count: BigDecimal,
) {
    /**
     * Shows count, not total, grouped with no currency symbol and wrapped in brackets, followed by
     * a localized label.
     */
    fun formatDisplay(): String {
        val formatted = count.formatCurrency("#,###.##", symbol = null).withOvalBrackets(true)
        return "$formatted ${app().contextLanguage.getString(2132020789)}"
    }

    // Every amount takes part in equality: the dashboard's list rebinds a card only when its amounts differ.
    override fun equals(other: Any?): Boolean =
        other is AmountSummary && lateAmount.isEqualTo(other.lateAmount) &&
                overdueAmount.isEqualTo(other.overdueAmount) &&
                totalAmount.isEqualTo(other.totalAmount) && count.isEqualTo(other.count)

    /**
     * Hashes two of the fields equals compares, so equal amounts hash alike.
     */
    override fun hashCode(): Int {
        var result = lateAmount.stripTrailingZeros().hashCode()
        result = 31 * result + overdueAmount.stripTrailingZeros().hashCode()
        return result
    }
}
