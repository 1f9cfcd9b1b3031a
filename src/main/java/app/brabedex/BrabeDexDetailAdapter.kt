/*
 * Renders an opname result's detail items as RecyclerView rows, with DIFF_CALLBACK diffing
 * submitted lists. Each bind fills the row from the item at that position. Items that manage
 * serial numbers get an underlined serial-number link, and tapping it passes the item to
 * onHighlightClicked; other items hide the link.
 */
package app.brabedex

import androidx.recyclerview.widget.DiffUtil
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.adapters.ListItemDiffCallback
import app.inventory.model.DetailItemBrabeDexUiModel
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.databinding.ItemBrabeDexDetailBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.gone

class BrabeDexDetailAdapter(
    private val onHighlightClicked: (DetailItemBrabeDexUiModel) -> Unit
) : ListAdapter<DetailItemBrabeDexUiModel, BrabeDexDetailViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: BrabeDexDetailViewHolder, position: Int) {
        val data = getItem(position) as DetailItemBrabeDexUiModel
        val binding = holder.binding
        binding.item = data

        // Every row hides the left label image and lets the subheadline wrap to any number of
        // lines, so long text is never cut short.
        binding.listView.setEnabledImageLeftLabel(false)
        binding.listView.setSubheadLineMaxLine(Integer.MAX_VALUE)

        // orFalse turns a missing item or a null manageSN into false, so such rows hide the link.
        if (data.item?.manageSN.orFalse()) {
            binding.listView.setTextColorSubheadlineDate(R.color.colorTextNumber)
            binding.listView.setSubheadlineDateLine(Integer.MAX_VALUE)
            binding.listView.showSubheadlineDate()

            val labelText = binding.listView.context.getString(R.string.title_highlight_serial_number)
            val content = SpannableString(labelText)
            // The span runs from index 0 to the label's length, underlining all of it.
            content.setSpan(
                UnderlineSpan(),
                0,
                content.length,
                0
            )

            binding.listView.binding.listTwoLineWithIconTextSubheadlineDate.apply {
                text = content

                // The click is set again on every bind, so a tap reports the item most recently
                // bound to this holder.
                clicks {
                    onHighlightClicked(data)
                }
            }
        } else {
            binding.listView.binding.listTwoLineWithIconTextSubheadlineDate.gone()
        }

        // Applies the binding's pending changes now, so the row shows this item before it is
        // drawn.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrabeDexDetailViewHolder {
        return BrabeDexDetailViewHolder(
            ItemBrabeDexDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        private val DIFF_CALLBACK = ListItemDiffCallback(14) as DiffUtil.ItemCallback<DetailItemBrabeDexUiModel>
    }
}
