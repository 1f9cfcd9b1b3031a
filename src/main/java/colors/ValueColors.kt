package colors

import java.math.BigDecimal

/**
 * The colour a chart value is drawn in, as a colour string: red below zero, black otherwise, the
 * same rule as the bar chart's value text.
 */
val BigDecimal.textColor: String
    get() = if (this < BigDecimal.ZERO) "#FF0000" else "#000000"
