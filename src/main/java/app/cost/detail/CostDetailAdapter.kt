/*
 * Shows a list of CostDetailUiModel rows in a RecyclerView, with ListAdapter diffing each new list
 * through DIFF_CALLBACK so only changed rows are rebound. onCreateViewHolder inflates one
 * ItemCostDetailBinding per holder and hands it the click lambda. onBindViewHolder then binds the
 * item, routes the row click to that lambda, sets the subheadline's visibility and gives each text
 * view an accessibility description based on its position.
 */
package app.cost.detail

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.callbacks.CostDetailUiModel
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.biaya.databinding.ItemCostDetailBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse

class CostDetailAdapter(private val onItemClick: (CostDetailUiModel) -> Unit) :
    ListAdapter<CostDetailUiModel, ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Kept in the companion object, so one callback is shared by every instance of the
         * adapter.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CostDetailUiModel> = ModelDiffCallback<CostDetailUiModel>(7)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CostDetailViewHolder.
        val viewHolder = holder as CostDetailViewHolder
        val item = getItem(position)
        viewHolder.binding.apply {
            setCostDetail(item)
            root.clicks {
                viewHolder.listener.invoke(item)
            }
            listItem.apply {
                setEnabledImageLeftLabel(false)
                // The subheadline shows when notes, project name or department name is non-empty;
                // a null department or name goes through orFalse() rather than into the || chain
                // as null.
                setSubheadLineVisible(item.notes.isNotEmpty() || item.project.name.isNotEmpty() || item.department?.name?.isNotEmpty().orFalse())
            }.also {
                // Descriptions carry the holder's absolute position, so row 3 gets costValue3,
                // costName3 and costDesc3 and each row's texts can be told apart.
                val index = viewHolder.absoluteAdapterPosition
                it.binding.apply {
                    firstText.contentDescription = "costValue$index"
                    val descName = "costName$index"
                    fifthText.contentDescription = descName
                    listTwoLineWithIconTextSubheadline.contentDescription = "costDesc$index"
                }
            }
            // Flushes the data binding now, so the row holds this item's values before
            // RecyclerView measures it rather than on the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCostDetailBinding.inflate(inflater, parent, false)
        return CostDetailViewHolder(binding, onItemClick)
    }

}
