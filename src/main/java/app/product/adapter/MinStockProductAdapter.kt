/*
 * Shows a paged list of RequisitionMinStockUiModel rows and passes the click function and a
 * warehouse name to every holder it creates. Binding sets a text colour, a third extra text taken
 * from the holder's title and an unlimited miniheading line count on the product view. It then
 * binds the product and wires the root click to report that product.
 */
package app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemMinStockProductBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.report.menu2.DiffCallback
import app.model.RequisitionMinStockUiModel
import app.paging.loadstate.LoadStateAdapterBase

class MinStockProductAdapter :
    LoadStateAdapterBase<RequisitionMinStockUiModel, RecyclerView.ViewHolder> {

    constructor(onProductClicked: (RequisitionMinStockUiModel) -> Unit, warehouseName: String) : super(diffCallback) {
        this.onProductClicked = onProductClicked
        this.warehouseName = warehouseName
    }

    val onProductClicked: (RequisitionMinStockUiModel) -> Unit
    /**
     * Fixed for the adapter's lifetime, so every holder receives the same name.
     */
    val warehouseName: String

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMinStockProductBinding.inflate(inflater, parent, false)
        return MinStockProductViewHolder(binding, onProductClicked, warehouseName)
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as MinStockProductViewHolder
        // The cast runs before this check, so every holder must be a MinStockProductViewHolder; a
        // null item returns and leaves the row unchanged.
        val item = getItem(position) ?: return
        val binding = productHolder.binding
        val listItem = binding.productView
        listItem.setTextColorExtra2(2131100724)
        // A null title becomes an empty string, so this field is reset on every bind instead of
        // keeping text from a recycled row.
        listItem.textContentExtra3 = productHolder.title.orEmpty()
        // Int.MAX_VALUE removes any practical limit on the number of miniheading lines.
        listItem.setMiniheadingMaxLine(Int.MAX_VALUE)
        binding.setProduct(item)
        binding.root.clicks { productHolder.clickListener(item) }
        binding.executePendingBindings()
    }

    companion object {
        private val diffCallback = DiffCallback(9)
    }
}
