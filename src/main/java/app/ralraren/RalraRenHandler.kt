/*
 * Routes one callback value into RalraRenViewModel, choosing the action by the flag fixed at
 * construction, so each instance can serve as a single request callback. Flag 0 posts success, 1
 * posts a failure message, 2 switches loading on, 3 stores a loaded correction and rebuilds its
 * rows, and any other flag raises the error event once. Flag 3 repeats the row building in
 * RalraRenViewModel.loadDetail, so the two must change together.
 */
package app.ralraren

import render.getString
import app.model4.CorrectionDetailUiModel
import app.sellingprice.adjustment.ProductSortComparator
import com.velsalia.mobile.alpha.ralraren.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

// Request callbacks of the view model, selected by flag.
class RalraRenHandler(
    val viewModel: RalraRenViewModel,
    val flag: Int
) : (Any) -> Unit {
    /**
     * The type of item depends on the flag: a Throwable for 1 and the default case, a
     * CorrectionDetailUiModel for 3; a value of another type throws ClassCastException at the
     * cast.
     */
    override fun invoke(item: Any) {
        when (flag) {
            0 -> {
                viewModel.successEvent.value = Event(true)
            }
            1 -> {
                item as Throwable
                viewModel.messageEvent.value =
                    Event(Pair(item, R.string.operation_failed))
            }
            2 -> {
                viewModel.loading.value = true
            }
            3 -> {
                item as CorrectionDetailUiModel
                viewModel.detail.value = item
                viewModel.loading.value = false
                // Reads back the value just stored, so the null checks below only matter if that
                // read gives null.
                val unit = viewModel.detail.value

                // Costs show only for IN corrections: quantity 3 and unit cost 2500 give 7500,
                // formatted as currency; any other type yields an empty string, which removes the
                // row below.
                val totalCost = if (unit?.adjustmentType == "IN") {
                    unit.quantityNumber.orOne().multiply(unit.unitCost).formatCurrency()
                } else {
                    ""
                }

                val unitCost = if (unit?.adjustmentType == "IN") {
                    unit.unitCost.formatCurrency()
                } else {
                    ""
                }

                // Builds eight label and value rows and removes those with an empty value. Ids are
                // then renumbered 1..n in the remaining order before sorting, so a non-IN
                // correction without a branch, with every other value present, keeps five rows
                // with ids 1 to 5.
                viewModel.items.value = listOf(
                    GenericIdAndNameModel(
                        name = R.string.date_.getString(),
                        customValue1 = unit?.let {
                            DateUtils.formatDateShort(it.transDate)
                        } ?: ""
                    ),
                    GenericIdAndNameModel(
                        name = R.string.item_category.getString(),
                        customValue1 = unit?.item?.category ?: ""
                    ),
                    GenericIdAndNameModel(
                        name = R.string.warehouse.getString(),
                        customValue1 = unit?.warehouse?.name ?: ""
                    ),
                    GenericIdAndNameModel(
                        name = R.string.total_stock.getString(),
                        customValue1 = unit?.totalStock ?: ""
                    ),
                    GenericIdAndNameModel(
                        name = R.string.cost_per_unit.getString(),
                        customValue1 = unitCost

                    ),
                    GenericIdAndNameModel(
                        name = R.string.total_cost.getString(),
                        customValue1 = totalCost
                    ),
                    GenericIdAndNameModel(
                        name = R.string.branch.getString(),
                        customValue1 = unit?.branch?.name ?: ""
                    ),
                    GenericIdAndNameModel(
                        name = R.string.creator.getString(),
                        customValue1 = unit?.creatorName ?: ""
                    )
                )
                    .filter {
                        it.customValue1.isNotEmptyOrNull()
                    }
                    .mapIndexed { index, generic ->
                        generic.copy(id = (index + 1).toLong())
                    }
                    .sortedWith(ProductSortComparator(6))
            }
            else -> {
                item as Throwable
                // errorShown is shared with loadDetail's error path, so only the first error of
                // the view model's lifetime reaches errorEvent and later ones are dropped.
                if (!viewModel.errorShown) {
                    viewModel.errorShown = true
                    viewModel.errorEvent.value = Event(Pair(item, true))
                }
            }
        }
    }
}
