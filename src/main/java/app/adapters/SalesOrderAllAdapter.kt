/*
 * Renders a paged list of sales orders in a single layout, with each row a configurable list item
 * view filled in code. onCreateViewHolder hands the GenericItemClickListener to every holder it
 * builds. onBindViewHolder binds the model, then sets the headline, count, date, status and
 * secondary headline texts, styles and colours on the list item. It attaches the click last and
 * flushes the bindings.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderAllBinding
import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import app.report.menu2.DiffCallback
import app.paging.loadstate.LoadStateAdapterBase

class SalesOrderAllAdapter :
    LoadStateAdapterBase<SalesOrderListUiModel, RecyclerView.ViewHolder> {

    constructor(
        listener: GenericItemClickListener<Any?>
    ) : super(diffCallback) {
        this.listener = listener
    }

    val listener: GenericItemClickListener<Any?>

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSalesOrderAllBinding.inflate(inflater, parent, false)
        return SalesOrderAllViewHolder(binding, listener)
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast runs before the null check, so every holder must be a SalesOrderAllViewHolder
        // even for empty slots; a null item returns and leaves the recycled row as it was.
        val orderHolder = holder as SalesOrderAllViewHolder
        val item = getItem(position) ?: return
        val binding = orderHolder.binding
        binding.setModel(item)
        val listItem = binding.listItemView
        // Every style, text and colour is set again on each bind because holders are recycled and
        // would otherwise keep values from a previous order.
        listItem.setHeadlineStyleContent(2132083004)
        listItem.setHeadlineMarginEnd(8)
        val context = listItem.context
        // The count and status texts need a Context to become readable strings, so it is taken
        // from the list item view.
        listItem.setTextContentExtra2(item.readableCount(context))
        listItem.setFirstTopContent(item.getTransDateConverted())
        listItem.setFirstTopDrawable(2131231441)
        val statusContext = listItem.context
        listItem.setSecondTopContent(item.readableOrderStatus(statusContext))
        listItem.setSecondTopTextColorContent(item.getStatusColor)
        listItem.setSecondTopBackgroundContent(item.getStatusBg)
        val headlineSecond = listItem.context.getString(2132018808)
        listItem.setTextHeadlineSecond(headlineSecond)
        listItem.setHeadlineSecondStyleContent(2132083147)
        listItem.setHeadlineSecondColorContent(2131099995)
        listItem.setSubHeadlineSecondStyleContent(2132083511)
        listItem.setSubHeadlineSecondColorContent(2131099695)
        // Both first-extra fields are hidden on every row.
        listItem.setExtra1SecondVisible(false)
        listItem.setExtra1Visible(false)
        // A click passes the bound item, not a position, to the holder's clickListener.
        listItem.clicks { orderHolder.clickListener.onItemClicked(item) }
        binding.executePendingBindings()
    }

    companion object {
        private val diffCallback = DiffCallback(29) as DiffUtil.ItemCallback<SalesOrderListUiModel>
    }
}
