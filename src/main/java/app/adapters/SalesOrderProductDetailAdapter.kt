/*
 * Binds sales-order product detail rows with the same styling as the plain product list, plus an
 * optional "more" text under one row. moreLimit decides whether that text appears. Tapping it
 * calls the holder's callback, which onCreateViewHolder sets to moreListener.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.salesorder.detail.OrderDetailAction
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderProductDetailBinding
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.extension.visible

class SalesOrderProductDetailAdapter(
    val moreListener: () -> Unit
) : ListAdapter<DetailItemSalesOrder, SalesOrderProductDetailViewHolder>(DIFF_CALLBACK) {

    /**
     * Only onBindViewHolder reads this value, so a new value reaches rows only when they are
     * rebound. Assigning it does not notify the adapter.
     */
    var moreLimit = 0

    companion object {
        val DIFF_CALLBACK = ListItemDiffCallback(4) as DiffUtil.ItemCallback<DetailItemSalesOrder>
    }

    override fun onBindViewHolder(holder: SalesOrderProductDetailViewHolder, position: Int) {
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
        // The descriptions are keyed by absolute position, so the row at absolute position 2 gets
        // orderName2, orderValue2 and orderDesc2.
        contentBinding.fifthText.contentDescription = "orderName$absolutePosition"
        contentBinding.firstText.contentDescription = "orderValue$absolutePosition"
        contentBinding.listTwoLineWithIconTextSubheadline.contentDescription = "orderDesc$absolutePosition"
        val textMore = binding.detailText
        // The "more" link is shown only on the second row when moreLimit exceeds two
        if (moreLimit > 2 && position == 1) {
            textMore.text = textMore.context.getString(2132019528)
            textMore.visible()
            textMore.clicks { holder.callback() }
        } else {
            // Hiding it explicitly resets a recycled view that last showed the text at position 1.
            textMore.gone()
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SalesOrderProductDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSalesOrderProductDetailBinding.inflate(inflater, parent, false)
        return SalesOrderProductDetailViewHolder(binding, moreListener)
    }
}
