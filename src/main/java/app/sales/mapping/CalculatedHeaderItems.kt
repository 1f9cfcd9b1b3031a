package app.sales.mapping

import com.velsalia.mobile.core.utlis.CalculatedHeaderModel
import com.velsalia.mobile.core.utlis.CalculatedItemsModel

/**
 * The sales return's header sums and per-line amounts, zipped so the view model applies both at once.
 */
data class CalculatedHeaderItems(
    val calculatedHeaderModel: CalculatedHeaderModel,
    val calculatedItems: CalculatedItemsModel
)
