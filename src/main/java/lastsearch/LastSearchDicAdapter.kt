/*
 * Shows recent search texts, one row each, using LastSearchAdapter's keyword row holder and
 * layout, and a tap passes the row's own text to the listener. The list is handed in once at
 * construction, and rows are compared by plain string equality.
 */
package lastsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ItemLastProductSearchBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import salesreturn.search.LastSearchClickListener

/** A search screen's recent search texts, one row each (the keyword rows of LastSearchAdapter); a tapped text goes to [listener]. */
class LastSearchDicAdapter(searches: List<String>, private val listener: LastSearchClickListener) :
    ListAdapter<String, LastSearchAdapter.KeywordViewHolder>(DIFF) {

    init {
        // The starting list is submitted while the adapter is being built, so rows can show
        // without the caller submitting anything first.
        submitList(searches)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastSearchAdapter.KeywordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_last_product_search, parent, false)
        return LastSearchAdapter.KeywordViewHolder(ItemLastProductSearchBinding.bind(view))
    }

    override fun onBindViewHolder(holder: LastSearchAdapter.KeywordViewHolder, position: Int) {
        val text = getItem(position)
        holder.binding.labelView.text = text
        // The click handler keeps the text bound at this point, not the row's position.
        holder.binding.root.clicks { listener.onLastSearchClick(text) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            // Identity and contents both use string equality, so an equal text counts as the same,
            // unchanged row.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
