/*
 * Holds one top sales card's bindings plus the per-card state that the dashboard adapter reads and
 * changes: the nested product adapter, which list is chosen and whether the filter card shows.
 */
package dashboard.adapter

import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.dashboard.databinding.ItemTopSalesDashboardBinding

class TopSalesViewHolder(
    val binding: ItemTopSalesDashboardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must mirror cardView's visibility, because toggleFilter only inverts this flag.
     */
    var filterVisible = false
    lateinit var filterAnimation: Animation
    val adapter = TopProductAdapter(TopProductAdapter.DIFF_CALLBACK)
    /**
     * true means the data list and false means dataSecond; a new holder starts on data.
     */
    var expanded: Boolean = true

    fun toggleFilter(binding: ItemTopSalesDashboardBinding) {
        filterVisible = !filterVisible
        binding.cardView.viewVisible(filterVisible)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
