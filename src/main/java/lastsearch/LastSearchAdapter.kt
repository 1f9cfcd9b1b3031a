package lastsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ItemLastProductSearchBinding
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * A search screen's saved keywords, one row each; a tapped row's position goes to
 * [clickListener]. [kind] names the screen the keywords belong to (11: the select-number search).
 */
class LastSearchAdapter(val kind: Int, private val keywords: List<String>) :
    RecyclerView.Adapter<LastSearchAdapter.KeywordViewHolder>() {

    var clickListener: ((Int) -> Unit)? = null

    class KeywordViewHolder(val binding: ItemLastProductSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_last_product_search, parent, false)
        return KeywordViewHolder(ItemLastProductSearchBinding.bind(view))
    }

    override fun getItemCount(): Int = keywords.size

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        holder.binding.labelView.text = keywords[position]
        holder.binding.root.clicks { clickListener?.invoke(holder.absoluteAdapterPosition) }
    }

    /** The project search's recent searches: a tapped row's position goes to [onClick]. */
    constructor(keywords: List<String>, onClick: (Int) -> Unit) : this(PROJECT_SEARCH, keywords) {
        clickListener = onClick
    }

    companion object {
        /** The kind of the project search's keywords. */
        const val PROJECT_SEARCH = 12
    }
}
