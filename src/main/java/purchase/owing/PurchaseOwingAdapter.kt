package purchase.owing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOwingBinding
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

class PurchaseOwingAdapter(
    val listener: GenericItemClickListener<*>,
    val purchaseOwingList: List<PurchaseOwingModel>
) : RecyclerView.Adapter<OwingItemViewHolder>() {
    /** The owing search's form: a tap hands the row to [onClick]; rows come from [submitList]. */
    constructor(onClick: (PurchaseOwingModel) -> Unit) : this(
        object : GenericItemClickListener<PurchaseOwingModel> {
            override fun onItemClicked(model: PurchaseOwingModel) = onClick(model)
        },
        ArrayList<PurchaseOwingModel>(),
    )

    /** Shows [list] in place of the rows (a null list empties it); needs the mutable list of the search's form. */
    fun submitList(list: List<PurchaseOwingModel>?) {
        (purchaseOwingList as MutableList<PurchaseOwingModel>).run {
            clear()
            addAll(list.orEmpty())
        }
        notifyDataSetChanged()
    }

    /**
     * attachToParent stays false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwingItemViewHolder {
        val binding = ItemPurchaseOwingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OwingItemViewHolder(binding)
    }

    /**
     * The list is held as passed in, so later changes to it show only after a matching notify
     * call.
     */
    override fun getItemCount(): Int = purchaseOwingList.size
    override fun onBindViewHolder(holder: OwingItemViewHolder, position: Int) {
        val item = purchaseOwingList[position]
        holder.bind(item, listener)
    }
}
