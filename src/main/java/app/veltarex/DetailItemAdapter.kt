/*
 * Shows a product transfer's detail items as data-bound rows, with diffing delegated to
 * ItemDiffCallback. Binding sets the row's item variable and configures its two-line view. Only
 * for items that manage serial numbers does it show an underlined view-data link, which passes the
 * bound item to onHighlightClicked; every other row has the link hidden and made unclickable.
 */
package app.veltarex

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velsalia.mobile.alpha.bribetia.BR
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ItemDetailProductBinding
import com.velsalia.mobile.core.repository.bribetia.model.DetailItem
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.diff.ItemDiffCallback

/**
 * Adapter for the detail items of a product transfer.
 */
class DetailItemAdapter(val onHighlightClicked: (DetailItem) -> Unit) : ListAdapter<DetailItem, ProductViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemDetailProductBinding.inflate(inflater, parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int,
    ) {
        val selectedItem = getItem(position) ?: return

        if (itemCount - 1 == position) {
        }

        val highlightClicked = onHighlightClicked
        with(holder.binding) {
            setVariable(BR.item, selectedItem)
            detailView.apply {
                setEnabledImageLeftLabel(false)
                setSubheadLineMaxLine(Int.MAX_VALUE)
                // A null item or null manageSN counts as false, so such rows get the hidden-link
                // branch.
                if (selectedItem.item?.manageSN.orFalse()) {
                    setSubheadlineDateLine(Int.MAX_VALUE)
                    showSubheadlineDate()
                    setTextColorSubheadlineDate(R.color.light_grey)
                    val subheadlineDate = binding.listTwoLineWithIconTextSubheadlineDate
                    SpannableString(context.getString(R.string.lbl_view_data)).apply {
                        // The underline covers the whole label, from index 0 to its length.
                        setSpan(UnderlineSpan(), 0, length, 0)
                    }.let { subheadlineDate.text = it }
                    subheadlineDate.clicks { highlightClicked(selectedItem) }
                } else {
                    // Recycled views keep their old state, so this branch must clear the listener
                    // and hide the link; otherwise a row that earlier showed a serial-number item
                    // would keep its link and click.
                    val subheadlineDate = binding.listTwoLineWithIconTextSubheadlineDate
                    subheadlineDate.setOnClickListener(null)
                    subheadlineDate.isClickable = false
                    subheadlineDate.visibility = View.GONE
                }
                setSubheadLineMaxLine(4)
            }
            // Applies the item variable now, so the row is correct before RecyclerView measures
            // it.
            executePendingBindings()
        }
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(2) as DiffUtil.ItemCallback<DetailItem>
    }

}
