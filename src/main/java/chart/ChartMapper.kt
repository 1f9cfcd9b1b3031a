package chart

import app.amount.SalesChartUiModel
import app.amount.TopProductUiModel
import com.velsalia.mobile.core.repository.dashboard.model.DatasetModel
import com.velsalia.mobile.core.repository.dashboard.model.TopQuantityItemModel
import java.math.BigDecimal

/**
 * Turns the dashboard answer's chart sets into the rows that the dashboard's charts and top-sales
 * list show. A missing set shows as no rows.
 */
object ChartMapper {

    /** Day names are shortened as the chart's axis shows them; missing figures count as zero. */
    @JvmStatic
    fun toChartPoints(data: List<DatasetModel>?): List<SalesChartUiModel> = data.orEmpty().map {
        SalesChartUiModel(
            it.getLabelFormatted(),
            it.description.orEmpty(),
            it.count ?: BigDecimal.ZERO,
            it.itemCount ?: BigDecimal.ZERO,
            it.salesAmountBase ?: BigDecimal.ZERO,
            it.isSalesOrder ?: false
        )
    }

    /** The top-sales rows (TopProductAdapter's), numbered from 1 in the answer's order. */
    @JvmStatic
    fun toTopItems(items: List<TopQuantityItemModel>?): List<TopProductUiModel> = items.orEmpty().mapIndexed { index, it ->
        TopProductUiModel(it.id ?: 0, it.name.orEmpty(), it.quantity ?: BigDecimal.ZERO, index + 1)
    }
}
