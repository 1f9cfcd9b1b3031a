/*
 * Shows a paged product list in a single layout and reports each tap with the tapped
 * AllProductUiModel. Every holder receives onProductClicked when it is created. Binding sets the
 * list item's bottom guideline, binds the model, wires the root click and flushes the bindings.
 */
package app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemAllProductBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.report.menu2.DiffCallback
import app.model.AllProductUiModel
import app.paging.loadstate.LoadStateAdapterBase

class AllProductAdapter :
    LoadStateAdapterBase<AllProductUiModel, RecyclerView.ViewHolder> {

    constructor(onProductClicked: (AllProductUiModel) -> Unit) : super(diffCallback) {
        this.onProductClicked = onProductClicked
    }

    val onProductClicked: (AllProductUiModel) -> Unit

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAllProductBinding.inflate(inflater, parent, false)
        return AllProductViewHolder(binding, onProductClicked)
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as AllProductViewHolder
        // A null item returns early and leaves the recycled row untouched.
        val item = getItem(position) ?: return
        val binding = productHolder.binding
        binding.listItem.setGuidelineBottom(0.974F)
        binding.setViewModel(item)
        // The lambda captures this bound item, so a tap reports the product shown at bind time.
        binding.root.clicks { productHolder.clickListener(item) }
        binding.executePendingBindings()
    }

    companion object {
        private val diffCallback = DiffCallback(8)
    }
}
