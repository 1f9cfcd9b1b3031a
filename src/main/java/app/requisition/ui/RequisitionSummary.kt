package app.requisition.ui

import app.model.ui.RequisitionDetailItem
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * The product line of the requisition input: the number of lines and, in brackets, their summed
 * quantity, as RequisitionDetailUiModel.summaryText gives it for a loaded requisition. A null
 * quantity counts as zero.
 */
fun List<RequisitionDetailItem>.calculateSummary(): String =
    "$size (${fold(BigDecimal.ZERO) { acc, item -> acc.add(item.quantity.orZero()) }.formatNumber()})"
