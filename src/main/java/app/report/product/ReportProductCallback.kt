/*
 * Maps integer codes to reactions of ReportProductViewModel, so one function class can serve as
 * several callbacks for the top-product report. The codes cover the arrow state for the filter
 * selector, the chart loading flag, and turning fetched top products into list and pie-chart data.
 * They also cover posting errors and formatting a value by the selected filter's sort key, and any
 * other code reloads the top products. Branches 2 and 3 publish through postValue, while the
 * others assign value directly.
 */
package app.report.product

import app.report.model.PieChartProductModel
import app.util.ColorUtils
import com.velsalia.mobile.core.domain.model.report.DataTopProductModel
import com.velsalia.mobile.core.domain.model.report.TopProductModel
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.subListSafety
import java.math.BigDecimal

class ReportProductCallback(
	@JvmField val viewModel: ReportProductViewModel,
	@JvmField val type: Int
) : (Any?) -> Any? {

	override fun invoke(input: Any?): Any? {
		return when (type) {
			0 -> {
				// Updates the navigation arrows for the position of the selected filter
				val selected = viewModel.selectedFilter.value
				val filters = viewModel.filterTypes
				// filterTypes must be non-empty, because first() and last() throw otherwise; with
				// a single filter the first-filter branch wins, so the right arrow stays enabled.
				val isFirst = selected == filters.first()
				val isLast: Boolean
				if (isFirst) {
					viewModel.leftArrowIcon.value = viewModel.leftArrowDisabled
					viewModel.rightArrowIcon.value = viewModel.rightArrowEnabled
					viewModel.isFirstFilter.value = true
					isLast = false
				} else {
					val isLastFilter = selected == filters.last()
					viewModel.leftArrowIcon.value = viewModel.leftArrowEnabled
					if (isLastFilter) {
						viewModel.rightArrowIcon.value = viewModel.rightArrowDisabled
						viewModel.isFirstFilter.value = false
						isLast = true
					} else {
						viewModel.rightArrowIcon.value = viewModel.rightArrowEnabled
						isLast = false
						viewModel.isFirstFilter.value = isLast
					}
				}
				viewModel.isLastFilter.value = isLast
				Unit
			}
			1 -> {
				viewModel.isLoadingChart.value = true
				Unit
			}
			2 -> {
				val model = input as DataTopProductModel?
				val topProducts = model!!.productList
				// Each product gets a color picked by its index from the view model's palette, and
				// one label is replaced with a display label.
				val list: List<TopProductModel>? = topProducts?.mapIndexed { index, item ->
					val name = if (item.label == "Lain-lain") "Barang Lainnya" else item.label
					TopProductModel(label = name, amount = item.amount, count = item.count, quantity = item.quantity, color = ColorUtils.colorAt(index, viewModel.colors))
				}
				viewModel.total.postValue(model.total.orZero())
				viewModel.products.postValue(list ?: emptyList())
				val safeList = list ?: emptyList()
				val chartItems = ArrayList<PieChartProductModel>()
				for (item in safeList.subListSafety(0, safeList.size)) {
					val filter = viewModel.selectedFilter.value
					// Chart value follows the key of the selected filter
					val chartValue = if (filter != null) {
						when (filter.sortBy) {
							"quantity" -> item.quantity?.toString()
							"count" -> item.count?.toString()
							else -> item.amount?.toString()
						}
					} else {
						null
					}
					chartItems.add(PieChartProductModel(chartValue, item.label, item.color))
				}
				// An empty result still produces one grey placeholder slice, so the posted chart
				// list is never empty.
				if (chartItems.isEmpty()) {
					chartItems.add(PieChartProductModel(null, app.helpers.getString(2132017366), "#ADABAB"))
				}
				viewModel.chartItems.postValue(chartItems)
				Unit
			}
			3 -> {
				viewModel.error.postValue(input as Throwable)
				Unit
			}
			4 -> {
				val decimal = input as BigDecimal
				val filter = viewModel.selectedFilter.value
				var text: String? = null
				// Returns null when no filter is selected; only the amount key uses the default
				// formatting, and every other key passes null.
				if (filter != null) {
					text = when (filter.sortBy) {
						"amount" -> decimal.formatCurrencyClearDecimal()
						"quantity" -> decimal.formatCurrencyClearDecimal(null)
						else -> decimal.formatCurrencyClearDecimal(null)
					}
				}
				text
			}
			else -> viewModel.loadTopProducts()
		}
	}
}
