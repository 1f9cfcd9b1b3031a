/*
 * Shows stock-correction rows in a paged RecyclerView. onCreateViewHolder inflates one item
 * binding per row, and onBindViewHolder styles the row's list-item view, fills its texts from the
 * item's header and wires a tap to the listener given to the constructor. Row identity and content
 * comparison are left to the shared diffCallback passed to the base adapter.
 */
package app.mirevan

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ListItemDiffCallback
import app.correction.uimodel.CorrectionListUiModel
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.ralraren.databinding.ItemRalraRenBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.asReadableDate
import com.velsalia.mobile.core.utlis.extension.clicks

class RalraRenAdapter(
    private val listener: (CorrectionListUiModel) -> Unit,
) : LoadStateAdapterBase<CorrectionListUiModel, RecyclerView.ViewHolder>(
    diffCallback
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only creates RalraRenViewHolder.
        val itemHolder = holder as RalraRenViewHolder
        // getItem returns null for a position with no loaded item; then nothing is bound and the
        // row keeps whatever it showed before.
        getItem(position)?.let { data ->
            with(itemHolder.binding.listItem) {
                setHeadlineMarginEnd(8)
                // With no line cap, a long subheadline wraps instead of being cut off.
                setSubheadLineMaxLine(Integer.MAX_VALUE)
                setFirstTopDrawable(R.drawable.ic_calendar)
                // The header's transDate is shown next to the calendar icon in a day, short month,
                // year pattern.
                setFirstTopContent(data.header.transDate.asReadableDate("dd MMM yyyy"))

                setHeadlineSecondStyleContent(R.style.TextAppearance_GoodItem_Bold)
                // Example: type "OUT", or type "ADJ" with setType "ADJUSTMENT_OUT", gives the
                // reduce-stock text. Type "IN" gives add-stock even when setType is
                // "ADJUSTMENT_OUT", because the first test short-circuits.
                val type = data.header.type
                // Anything that is neither "OUT" nor an outgoing adjustment counts as added stock
                setTextHeadlineSecond(
                    if (type == "IN" || (type != "OUT" && data.header.setType != "ADJUSTMENT_OUT")) {
                        app.helpers.getLocalizedString(
                            R.string.text_add_stock
                        )
                    } else {
                        app.helpers.getLocalizedString(
                            R.string.text_reduce_stock
                        )
                    }
                )
                setContentExtra1SecondStyleContent(R.style.TextAppearance_GoodItem_Bold)
                setTextContentExtra1Second(
                    app().contextLanguage.getString(R.string.text_transaction_number)
                )
                setTextColorContentExtra1Second(R.color.blackmuted)

                setHeadlineSecondStyleContent(R.style.TextAppearance_GoodItem_Bold)
                setContentExtra1SecondStyleContent(R.style.TextAppearance_GoodItem_Bold)
                setContentExtra2SecondColorContent(R.color.darker)
                setContentExtra2SecondStyleContent(R.style.TextAppearance_Medium)

                setHeadlineSecondColorContent(R.color.blackmuted)
                setSubHeadlineSecondStyleContent(R.style.TextAppearance_Medium)
                setSubHeadlineSecondColorContent(R.color.darker)
            }

            itemHolder.binding.setItem(data)
            // The tap hands the bound item, not its position, to the listener.
            itemHolder.binding.root.clicks {
                listener(data)
            }
            // Applies the bound item at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            itemHolder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRalraRenBinding.inflate(inflater, parent, false)
        return RalraRenViewHolder(binding, listener)
    }

    companion object {
        /**
         * One instance in the companion is shared by every adapter. The cast to the item type is
         * unchecked.
         */
        val diffCallback = ListItemDiffCallback(13) as DiffUtil.ItemCallback<CorrectionListUiModel>
    }
}
