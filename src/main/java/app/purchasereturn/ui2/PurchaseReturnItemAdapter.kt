/*
 * Binds purchase return detail items into rows, reading each row from the itemModels list given at
 * construction by position. Rows whose item manages serial numbers get an underlined view serial
 * number line. Tapping that line passes the row's model to onHighlightClickListener, and other
 * rows hide the line. Each row's text views get accessibility descriptions that carry the row
 * position.
 */
package app.purchasereturn.ui2

import androidx.recyclerview.widget.DiffUtil

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnDetailBinding
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.adapters.ListItemDiffCallback
import com.velsalia.mobile.core.utlis.extension.gone

class PurchaseReturnItemAdapter(private val itemModels: List<DetailItemPurchaseReturnUi>, private val onHighlightClickListener: (DetailItemPurchaseReturnUi) -> Unit) :
    ListAdapter<DetailItemPurchaseReturnUi, PurchaseReturnDetailHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        val DIFF_CALLBACK = ListItemDiffCallback(22) as DiffUtil.ItemCallback<DetailItemPurchaseReturnUi>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseReturnDetailHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemPurchaseReturnDetailBinding = ItemPurchaseReturnDetailBinding.inflate(layoutInflater, parent, false)
        return PurchaseReturnDetailHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchaseReturnDetailHolder, position: Int) {
        // Reads from the constructor list, so position must lie within itemModels or the lookup
        // throws.
        val model = itemModels[position]
        onHighlightClickListener.let { onHighLightClicked ->
            val binding = holder.binding
            binding.item = model
            // Used only to build the content descriptions below.
            val currentPos = holder.absoluteAdapterPosition
            binding.listItem.apply {
                setEnabledImageLeftLabel(false)
                // Int.MAX_VALUE lets the subheadline wrap to as many lines as its text needs.
                setSubheadLineMaxLine(Int.MAX_VALUE)
                setTextStyleExtra1(R.style.RegularAppearanceNEW)
                setTextColorExtra1(R.color.colorTextInfo)
                // orFalse treats a null item or a null manageSN as false, so those rows take the
                // else branch.
                if (model.item?.manageSN.orFalse()) {
                    setSubheadlineDateLine(Int.MAX_VALUE)
                    showSubheadlineDate()
                    setTextColorSubheadlineDate(R.color.colorTextPrimary)


                    val spStr = SpannableString(context.getString(R.string.label_view_serial_number))
                    // The underline spans the whole string, from 0 to its length.
                    spStr.setSpan(UnderlineSpan(), 0, spStr.length, 0)

                    this.binding.listTwoLineWithIconTextSubheadlineDate.text = spStr

                    // Set on every bind so the click passes this row's model.
                    this.binding.listTwoLineWithIconTextSubheadlineDate.clicks{onHighLightClicked.invoke(model)}
                } else {
                    this.binding.listTwoLineWithIconTextSubheadlineDate.gone()
                }
                // A row at position 3 gets orderName3, orderValue3 and orderDesc3.
                this.binding.fifthText.contentDescription = "orderName" + currentPos
                this.binding.firstText.contentDescription = "orderValue" + currentPos
                this.binding.listTwoLineWithIconTextSubheadline.contentDescription = "orderDesc" + currentPos
            }
            binding.executePendingBindings()
        }
    }

}
