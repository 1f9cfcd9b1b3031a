package app.amount

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.withOvalBrackets
import java.math.BigDecimal

data class Amount(
    val late: BigDecimal,
    val overdue: BigDecimal,
    val total: BigDecimal,
    val count: BigDecimal,
) {
    /**
     * Shows count, not total, grouped with no currency symbol and wrapped in brackets, followed by
     * a localized label.
     */
    fun formatDisplay(): String {
        val formatted = count.formatCurrency("#,###.##", currencySymbol = null).withOvalBrackets(true)
        return "$formatted ${app().contextLanguage.getString(2132020789)}"
    }

    // Only late and overdue take part in equality.
    override fun equals(other: Any?): Boolean =
        other is Amount && late.isEqualTo(other.late) &&
                overdue.isEqualTo(other.overdue)

    /**
     * Hashes only the two fields equals compares, so total and count never affect lookup.
     */
    override fun hashCode(): Int {
        var result = late.hashCode()
        result = 31 * result + overdue.hashCode()
        return result
    }
}
