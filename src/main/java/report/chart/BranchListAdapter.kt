/*
 * Shows each branch of a sales report as one horizontal bar row whose length is set against that
 * branch's own maximum, with the branch name as headline. The rows come from the public items
 * list. Tapping a row passes that row's branch entry back through the listener given to the
 * constructor.
 */
package report.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chart.HorizontalBarChartModel
import com.velsalia.mobile.alpha.report.databinding.ItemProfitBranchBinding
import com.velsalia.mobile.core.repository.report.model.SalesReportByBranchModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero

class BranchListAdapter(val listener: (SalesReportByBranchModel.BranchList) -> Unit) :
    RecyclerView.Adapter<ProfitBranchViewHolder>() {
    /**
     * A plain public field with no setter logic, so assigning a new list does not notify the
     * adapter; whoever assigns it must trigger the refresh.
     */
    @JvmField var items :List<SalesReportByBranchModel.BranchList> = emptyList()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: ProfitBranchViewHolder, position: Int) {
        val dataList = items[position]
        with(holder){
            binding.apply {
                // A null maxValue becomes zero through orZero, so the bar is drawn against a zero
                // maximum instead of failing.
                barView.setBarData(
                    HorizontalBarChartModel(null, dataList.maxValue.orZero(), dataList.nonNullAmount)
                )
                barView.textHeadline = dataList.nonNullBranchName
                // The click handler is set again on every bind, so a recycled holder reports the
                // branch it now shows rather than the one it was first bound to.
                barView.clicks {
                    listener(dataList)
                }
                // Applies the binding changes at once, so a recycled row does not briefly show the
                // previous branch's data.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfitBranchViewHolder {
        return ProfitBranchViewHolder(
            ItemProfitBranchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
