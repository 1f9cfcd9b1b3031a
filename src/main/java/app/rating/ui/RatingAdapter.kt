/*
 * Shows rating choices in a RecyclerView. Each row shows its active or inactive icon according to
 * the model's selected flag and reports taps through onItemClick. The adapter never changes
 * selection itself, so new icons appear only when the caller assigns fresh models through list.
 */
package app.rating.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rating.RatingDialogObserver
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.ItemRatingBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import rating.RatingModel

class RatingAdapter(
    val onItemClick: (RatingModel) -> Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list getter returns this same instance, so edits made directly to it skip
     * notifyDataSetChanged.
     */
    @JvmField val items = ArrayList<RatingModel>()

    /** The ratings shown; setting it replaces the rows. */
    var list: List<RatingModel>
        get() = items
        set(value) {
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RatingViewHolder.
        with(holder as RatingViewHolder) {
            val item = items[position]
            binding.ratingImage.also {
                if (item.selected) it.setImageResource(item.iconActive)
                else it.setImageResource(item.icon)
            }
            // The listener is set again on each bind, so a recycled row reports the item now at
            // its position.
            binding.root.clicks {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RatingViewHolder(
            ItemRatingBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_rating, parent, false
                )
            )
        )
    }
}
