/*
 * Paged list adapter for the opname order rows, with an optional header layout for the first row.
 * getItemViewType picks the layout from the position, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts the holder back based on that same view type, so the three
 * must stay in step. Both holder kinds forward taps to the single clickListener along with the
 * bound item.
 */
package opname.order

import app.adapters.ListItemDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.velsalia.mobile.alpha.garredex.databinding.HeaderItemJalbeVioBinding
import com.velsalia.mobile.alpha.garredex.databinding.ItemJalbeVioBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.paging.loadstate.LoadStateAdapterBase
import app.address.JalbeVioListUiModel

@Suppress("UNCHECKED_CAST")
class JalbeVioListAdapter(
    private val clickListener: (JalbeVioListUiModel) -> Unit,
    private val showHeader: Boolean,
) : LoadStateAdapterBase<JalbeVioListUiModel, ViewHolder>(
    CITY_PAGE_COMPARATOR,
) {

    // 1 is the header row, shown only at the first position when enabled; 2 is a regular row.
    override fun getItemViewType(position: Int): Int = when {
        // The header still shows the item at position 0. With showHeader set, the first order is
        // drawn in the header layout instead of a regular row, rather than being added above it.
        position == 0 && showHeader -> 1
        else -> 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item, such as a position not yet loaded, leaves the holder as it was.
        getItem(position)?.let { data ->
            when (getItemViewType(position)) {
                1 -> {
                    // The cast holds because onCreateViewHolder builds this holder type for view
                    // type 1; changing one without the other throws here.
                    val holderActual = holder as OpnameHeaderViewHolder
                    holderActual.binding.apply {
                        listView.setTextColorExtra2(data.statusColor)
                        // In the header only listView reacts to taps, while a regular row takes
                        // taps anywhere on its root.
                        listView.clicks {
                            holderActual.listener(data)
                        }
                        item = data
                        // Applies the bindings immediately so a recycled row does not show the
                        // previous item's data for a frame.
                        executePendingBindings()
                    }
                }

                else -> {
                    val holderActual = holder as JalbeVioViewHolder
                    holderActual.binding.apply {
                        listView.setTextColorExtra2(data.statusColor)
                        item = data
                        root.clicks {
                            holderActual.listener(data)
                        }
                        executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        1 -> {
            OpnameHeaderViewHolder(
                HeaderItemJalbeVioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                clickListener,
            )
        }

        else -> {
            JalbeVioViewHolder(
                ItemJalbeVioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                clickListener,
            )
        }
    }

    companion object {
        /**
         * Items are compared through this callback when new pages are submitted.
         */
        private val CITY_PAGE_COMPARATOR = ListItemDiffCallback(15)
    }
}
