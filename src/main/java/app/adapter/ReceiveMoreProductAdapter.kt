/*
 * Shows each received product line as a row in a RecyclerView through ListAdapter, which works out
 * row changes with diffCallback. Each view holder binds one ReceiveDetailItem to the row's
 * data-binding layout and sets the row view's styling. Only when the product's manageSN flag is
 * true does it show an underlined, clickable date line that hands the item back through
 * onHighLightClicked. Every row also gets content descriptions built from its position.
 */
package app.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diffutil.ItemDiffCallback
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveMoreProductBinding
import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.gone

class ReceiveMoreProductAdapter(
    private val onHighLightClicked: (ReceiveDetailItem) -> Unit
): ListAdapter<ReceiveDetailItem,RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReceiveMoreProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReceiveMoreProductViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds ReceiveMoreProductViewHolder and
     * the adapter has a single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReceiveMoreProductViewHolder).bind(
            item = getItem(position),
            onHighLightClicked = onHighLightClicked,
        )
    }

    private inner class ReceiveMoreProductViewHolder(
        val binding: ItemReceiveMoreProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ReceiveDetailItem,
            onHighLightClicked: (ReceiveDetailItem) -> Unit,
        ){
            binding.apply {
                receiveDetailItem = item
                listItemView.setEnabledImageLeftLabel(false)
                listItemView.setSubheadLineMaxLine(Integer.MAX_VALUE)
                listItemView.setTextStyleExtra1(2132083511)
                listItemView.setTextColorExtra1(2131099695)
                val productItem = item.item
                // A null item or a null manageSN counts as false through orFalse, so such rows
                // take the else branch and hide the date line.
                if(productItem?.manageSN.orFalse()) {
                    listItemView.apply {
                        setSubheadlineDateLine(Integer.MAX_VALUE)
                        showSubheadlineDate()
                        setTextColorSubheadlineDate(2131099711)
                        val text = context.getString(2132020417)
                        val spanString = SpannableString(text)
                        // The span runs from 0 to the text's length, so the whole string is
                        // underlined.
                        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                        // Inside listItemView.apply, binding resolves to the row view's own
                        // binding, so this is the same date view that the else branch hides.
                        binding.listTwoLineWithIconTextSubheadlineDate.apply {
                            this.text = spanString
                            clicks {
                                onHighLightClicked(item)
                            }
                        }
                    }
                } else {
                    listItemView.binding.listTwoLineWithIconTextSubheadlineDate.gone()
                }
                // The position goes into each description, so the row at position 3 gets
                // orderName3, orderValue3 and orderDesc3.
                val position = absoluteAdapterPosition
                listItemView.binding.apply {
                    fifthText.contentDescription = "orderName$position"
                    firstText.contentDescription = "orderValue$position"
                    listTwoLineWithIconTextSubheadline.contentDescription = "orderDesc$position"
                }
                // Applies the receiveDetailItem binding at once rather than on the next frame, so
                // a recycled row does not briefly show the previous item's data.
                executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * Type 10: items match on their id, and contents are compared as a whole.
         */
        val diffCallback = ItemDiffCallback(10) as DiffUtil.ItemCallback<ReceiveDetailItem>
    }
}
