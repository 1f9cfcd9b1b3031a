/*
 * Binds sales-order product rows with no click handling. Each DetailItemSalesOrder sets the row's
 * data, and the same styling is applied on every bind. The caller supplies the diff callback, and
 * DIFF_CALLBACK is a callback of the right type that can be passed in.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderProductBinding
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder
import com.velsalia.mobile.core.utlis.extension.viewVisible

class SalesOrderProductAdapter(
    diffCallback: DiffUtil.ItemCallback<DetailItemSalesOrder>,
) : ListAdapter<DetailItemSalesOrder, SalesOrderProductViewHolder>(diffCallback) {

    companion object {
        /**
         * The ListItemDiffCallback instance is cast to the item callback type for
         * DetailItemSalesOrder.
         */
        val DIFF_CALLBACK = ListItemDiffCallback(3) as DiffUtil.ItemCallback<DetailItemSalesOrder>
    }

    override fun onBindViewHolder(holder: SalesOrderProductViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setDetailItem(item)
        val listProduct = binding.productView
        listProduct.setEnabledImageLeftLabel(false)
        listProduct.setSubheadLineMaxLine(Int.MAX_VALUE)
        listProduct.setTextStyleExtra1(2132083511)
        listProduct.setTextColorExtra1(2131099695)
        listProduct.setTextColorExtra2(2131100015)
        // Grouped child rows hide their second extra text
        listProduct.binding.listTwoLineWithIconTextContentExtra2.viewVisible(!item.isGroupChild)
        val absolutePosition = holder.absoluteAdapterPosition
        val contentBinding = listProduct.binding
        // The keys use the absolute position, so the first row of an unnested list gets
        // orderName0, orderValue0 and orderDesc0.
        contentBinding.fifthText.contentDescription = "orderName$absolutePosition"
        contentBinding.firstText.contentDescription = "orderValue$absolutePosition"
        contentBinding.listTwoLineWithIconTextSubheadline.contentDescription = "orderDesc$absolutePosition"
        // Applies the pending binding changes now, so the row is complete before it is measured.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SalesOrderProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSalesOrderProductBinding.inflate(inflater, parent, false)
        return SalesOrderProductViewHolder(binding)
    }
}
