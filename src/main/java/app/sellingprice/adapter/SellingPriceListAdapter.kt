package app.sellingprice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.tordania.databinding.ItemSellingPriceListBinding
import com.velsalia.mobile.alpha.tordania.presentation.models.TordaNiaListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

/**
 * Paged list of adjustments; row clicks go to the listener as onItemClicked(item).
 */
class SellingPriceListAdapter(
    val listener: GenericItemClickListener<TordaNiaListUiModel>,
) : LoadStateAdapterBase<TordaNiaListUiModel, SellingPriceListViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by id alone.
         */
        val DIFF_CALLBACK = ListItemDiffCallback<TordaNiaListUiModel> { old, new ->
            old.id == new.id
        }
    }

    override fun onBindViewHolder(holder: SellingPriceListViewHolder, position: Int) {
        // When getItem returns null, the holder is left as it was last bound and keeps its old
        // click action.
        getItem(position)?.let { item ->
            holder.binding.run {
                this.item = item

                binding.showSubheadlineDate()

                // The click is attached to the row component, not the root, and set again on each
                // bind so it captures the current item.
                binding.clicks {
                    listener.onItemClicked(item)
                }

                // Applies the new item at once so a recycled row does not flash stale data.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellingPriceListViewHolder {
        return SellingPriceListViewHolder(
            ItemSellingPriceListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener)
    }

}
