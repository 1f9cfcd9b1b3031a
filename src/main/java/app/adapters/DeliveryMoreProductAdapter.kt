/*
 * Binds the product rows of a delivery detail list, one DeliveryDetailItem per inflated row, and
 * restyles the row's list view on every bind. Rows whose item is managed by serial number get an
 * underlined date line that passes that row's item to onHighLightClicked when tapped. All other
 * rows hide that line. Holders are reused, so each branch sets the date line's full state itself.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import listener.DispatchFunction
import app.report.menu2.DiffCallback
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderMoreProductBinding
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse

class DeliveryMoreProductAdapter(
    val onHighLightClicked: DispatchFunction
) : ListAdapter<DeliveryDetailItem, DeliveryOrderMoreProductViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * The DiffCallback instance is cast to the item callback type that ListAdapter needs for
         * DeliveryDetailItem.
         */
        val DIFF_CALLBACK = DiffCallback(23) as DiffUtil.ItemCallback<DeliveryDetailItem>
    }

    override fun onBindViewHolder(holder: DeliveryOrderMoreProductViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setDetailItem(item)
        val listProduct = binding.listItem
        listProduct.setEnabledImageLeftLabel(false)
        listProduct.setSubheadLineMaxLine(Int.MAX_VALUE)
        listProduct.setTextStyleExtra1(2132083511)
        listProduct.setTextColorExtra1(2131099695)
        // Items managed by serial number get an underlined, clickable date line
        if (item.item?.manageSN.orFalse()) {
            listProduct.setSubheadlineDateLine(Int.MAX_VALUE)
            listProduct.showSubheadlineDate()
            listProduct.setTextColorSubheadlineDate(2131099711)
            val string = SpannableString(listProduct.context.getString(2132020417))
            // The span runs from index 0 to the string's length, so the whole text is underlined.
            string.setSpan(UnderlineSpan(), 0, string.length, 0)
            val subheadlineDate = listProduct.binding.listTwoLineWithIconTextSubheadlineDate
            subheadlineDate.text = string
            // The handler captures the item bound now, so a recycled view reports the item it
            // currently shows.
            subheadlineDate.clicks { onHighLightClicked(item) }
        } else {
            val subheadlineDate = listProduct.binding.listTwoLineWithIconTextSubheadlineDate
            // This undoes what the serial-number branch set, because a recycled holder may still
            // carry that row's click handler and visible date line.
            subheadlineDate.setOnClickListener(null)
            subheadlineDate.isClickable = false
            subheadlineDate.visibility = View.GONE
        }
        val absolutePosition = holder.absoluteAdapterPosition
        val contentBinding = listProduct.binding
        // The descriptions are keyed by the holder's absolute position, so the row at absolute
        // position 3 gets orderName3, orderValue3 and orderDesc3. This can differ from position
        // when the adapter is nested inside another adapter.
        contentBinding.fifthText.contentDescription = "orderName$absolutePosition"
        contentBinding.firstText.contentDescription = "orderValue$absolutePosition"
        contentBinding.listTwoLineWithIconTextSubheadline.contentDescription = "orderDesc$absolutePosition"
        // Applies the pending data-binding changes now, not on the next frame, so the row has its
        // final content before RecyclerView measures it.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryOrderMoreProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDeliveryOrderMoreProductBinding.inflate(inflater, parent, false)
        return DeliveryOrderMoreProductViewHolder(binding)
    }
}
