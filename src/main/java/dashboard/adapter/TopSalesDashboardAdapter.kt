/*
 * Drives the dashboard list, where each item is either a top product card or a sales chart.
 * getItemViewType maps the item's class, and for charts its weekly flag, to a number;
 * onCreateViewHolder turns that number into a holder type; onBindViewHolder checks the item's
 * class again and casts the holder to match. Top product cards keep their chosen list and filter
 * card state in the holder, and their title and amount labels swap which list a nested adapter
 * shows. Chart rows hand their data to chart helpers whose constructors draw the chart.
 */
package dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.amount.ChartModel
import common.ApplyScope as DashboardItem
import app.amount.TopProduct
import app.attachment.AttachmentDiffCallback
import app.chart.BasicBarchartDataSet
import app.chart.SalesBarChart
import app.chart.render.ChartController
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getColorFromId
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.dashboard.R
import com.velsalia.mobile.dashboard.databinding.ItemChartDashboardBinding
import com.velsalia.mobile.dashboard.databinding.ItemChartMonthDashboardBinding
import com.velsalia.mobile.dashboard.databinding.ItemTopSalesDashboardBinding

class TopSalesDashboardAdapter(
    config: DiffUtil.ItemCallback<DashboardItem>
) :
    ListAdapter<DashboardItem, RecyclerView.ViewHolder>(config) {

    companion object {
        /**
         * Cast so it matches the ListAdapter constructor's item callback type.
         */
        val DIFF_CALLBACK = AttachmentDiffCallback(7) as DiffUtil.ItemCallback<DashboardItem>
    }

    // View types: 1 = weekly chart, 2 = monthly chart, 3 = top sales
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Example: a weekly ChartModel gives 1, a monthly one 2, a TopProduct 3, and any other
        // item null, which is then passed through orZero.
        return when (item) {
            is TopProduct -> 3
            is ChartModel -> {
                if (item.isWeeklyChartType) 1
                else 2
            }
            else -> null
        }.orZero()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Items that are neither TopProduct nor ChartModel are left unbound; onCreateViewHolder
        // still gives them a TopSalesViewHolder.
        when (item) {
            is TopProduct -> {
                val viewHolder = (holder as TopSalesViewHolder)
                val model = item
                viewHolder.binding.run {
                    // Header background and quantity text color follow enable, so a disabled
                    // product is drawn with the gray header and dark text.
                    headerLayout.setBackgroundColor(
                        root.context.getColorFromId(
                            if (model.enable) R.color.primary_color else R.color.gray_3_color
                        )
                    )
                    quantityText.setTextColor(
                        root.context.getColorFromId(
                            if (model.enable) R.color.white_color else R.color.black_color_main
                        )
                    )

                    setSalesDashboard(model)
                    // Each holder owns its nested adapter, and it is assigned to the nested list
                    // again on every bind.
                    recyclerView.adapter = viewHolder.adapter
                    // Loading it here sets the holder's lateinit field, which would throw if it
                    // were read before the first bind.
                    viewHolder.filterAnimation = AnimationUtils.loadAnimation(
                        app().context,
                        R.anim.slide_out_to_right
                    )
                    // A list counts as empty when the product is disabled or the list has no
                    // entries; for example, enable false with five data entries still shows
                    // emptyText.
                    val showEmpty = !model.enable.orFalse() || model.data.isEmpty()
                    val showSecondaryEmpty = !model.enable.orFalse() || model.dataSecond.isEmpty()
                    // expanded is not reset on bind, so the list choice comes from the holder:
                    // data for a new holder, otherwise the last choice made on that holder.
                    viewHolder.adapter.submitList(if (viewHolder.expanded) model.data else model.dataSecond)
                    emptyText.viewVisible(
                        if (viewHolder.expanded) showEmpty else showSecondaryEmpty
                    )

                    // Only flips the filter card's visibility; the shown list stays as it is.
                    percentText.clicks { viewHolder.toggleFilter(this) }
                    // Picks data, the first list. showEmpty is fixed at bind time, so a change in
                    // the model needs a rebind before emptyText follows it.
                    titleText.clicks {
                        DashboardFilterAction(
                            holder = viewHolder,
                            binding = this,
                            product = model,
                            showEmpty = showEmpty,
                            mode = 0
                        ).invoke()
                    }
                    // Picks dataSecond and passes its own empty flag.
                    amountText.clicks {
                        DashboardFilterAction(
                            holder = viewHolder,
                            binding = this,
                            product = model,
                            showEmpty = showSecondaryEmpty,
                            mode = 1
                        ).invoke()
                    }
                    // Forces pending binding updates now, so the row has its values before
                    // RecyclerView measures it.
                    executePendingBindings()
                }
            }
            is ChartModel -> {
                // View type 1 made a ChartViewHolder and 2 a ChartMonthViewHolder, so the casts in
                // both branches follow this same flag.
                val isWeekly = item.isWeeklyChartType
                if (isWeekly) {
                    val viewHolder = (holder as ChartViewHolder)
                    val chartModel = item
                    viewHolder.binding.run {
                        // Disabled charts get the gray background and dark title, like disabled
                        // product cards.
                        container.setBackgroundColor(
                            root.context.getColorFromId(
                                if (chartModel.enable) R.color.primary_color else R.color.gray_3_color
                            )
                        )
                        val chartColor = root.context.getColorFromId(
                            if (chartModel.enable) R.color.white_color else R.color.black_color_main
                        )
                        titleView.setTextColor(chartColor)
                        titleView.text =
                            root.resources.getString(
                                when {
                                    chartModel.isSalesOrder -> if (isWeekly) R.string.weekly_quantity_chart else R.string.monthly_quantity_chart
                                    else -> if (isWeekly) R.string.weekly_sales_order_chart else R.string.monthly_sales_order_chart
                                }
                            )
                        // The instance is not kept. It is built only for what its constructor does
                        // with the line chart.
                        ChartController(
                            root.context,
                            chart,
                            isWeekly,
                            chartModel.getDisplayData(),
                            chartModel.enable
                        )
                        executePendingBindings()
                    }
                } else {
                    val viewHolder = (holder as ChartMonthViewHolder)
                    val chartModel = item
                    viewHolder.binding.run {
                        container.setBackgroundColor(
                            root.context.getColorFromId(
                                if (chartModel.enable) R.color.primary_color else R.color.gray_3_color
                            )
                        )
                        val chartColor = root.context.getColorFromId(
                            if (chartModel.enable) R.color.white_color else R.color.black_color_main
                        )
                        titleView.setTextColor(
                            chartColor
                        )
                        titleView.text =
                            root.resources.getString(
                                when {
                                    chartModel.isSalesOrder -> if (isWeekly) R.string.weekly_quantity_chart else R.string.monthly_quantity_chart
                                    else -> if (isWeekly) R.string.weekly_sales_order_chart else R.string.monthly_sales_order_chart
                                }
                            )

                        // Both mappings build the same data set and differ only in the last
                        // argument, which equals isSalesOrder. orEmpty turns a null display list
                        // into an empty one, so no data sets are built and the bar chart gets an
                        // empty list.
                        val chartData = if (chartModel.isSalesOrder) chartModel.getDisplayData()
                            .orEmpty().map { salesItem ->
                                BasicBarchartDataSet(
                                    salesItem.description,
                                    salesItem.label,
                                    salesItem.count.orZero(),
                                    salesItem.amount.orZero(),
                                    salesItem.itemCount.orZero(),
                                    true
                                )
                            } else chartModel.getDisplayData().orEmpty().map { salesItem ->
                            BasicBarchartDataSet(
                                salesItem.description,
                                salesItem.label,
                                salesItem.count.orZero(),
                                salesItem.amount.orZero(),
                                salesItem.itemCount.orZero(),
                                false
                            )
                        }

                        // Built only for its constructor's effect on the bar chart. valueView is
                        // handed over as textHint.
                        SalesBarChart(
                            root.context,
                            chart,
                            chartData,
                            chartModel.enable,
                            valueView
                        )
                        executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Any view type other than 1 or 2, including 3 for TopProduct and the fallback 0, gets a
     * TopSalesViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                ChartViewHolder(
                    ItemChartDashboardBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            2 -> {
                ChartMonthViewHolder(
                    ItemChartMonthDashboardBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                // By default return Top sales product view
                TopSalesViewHolder(
                    ItemTopSalesDashboardBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }
}
