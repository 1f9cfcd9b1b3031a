package selectproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.diff.ItemDiffCallback
import app.syverix.ProductSelectAdapter.SelectProductViewHolder
import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaSelectProductBinding
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * The transfer's select-product list: the screen hands it the products of the chosen category
 * (submitList). A tapped row goes to [onItemClick] (setupRecyclerView hands the screen's handler
 * in); without one, the tap runs [onPicked].
 */
class SelectProductAdapter(private val onPicked: () -> Unit) :
    ListAdapter<ProductListLookupModel, SelectProductViewHolder>(
        ItemDiffCallback(6) as DiffUtil.ItemCallback<ProductListLookupModel>
    ) {

    var onItemClick: ((ProductListLookupModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectProductViewHolder =
        SelectProductViewHolder(
            ItemBribeTiaSelectProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: SelectProductViewHolder, position: Int) {
        val product = getItem(position)
        holder.binding.run {
            setProduct(product)
            executePendingBindings()
            root.clicks { onItemClick?.invoke(product) ?: onPicked() }
        }
    }
}
