/*
 * Shows a purchase return's products in a diffing list. Rows count as the same item when their
 * item ids match and are redrawn when their contents differ. Each row styles a shared list-item
 * view and adds an underlined serial-number link for serial-managed items. When there are more
 * than two products, the second row also shows a "show all" link that calls moreListener. The
 * product count is set from outside, and rows read it only while they are being bound.
 */
package app.purchasereturn.detail

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.diff.ItemDiffCallback
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnProductDetailBinding
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.visible

class PurchaseReturnProductAdapter(
    private val moreListener: () -> Unit,
    private val highlightListener: (item: DetailItemPurchaseReturnUi) -> Unit,
) : ListAdapter<DetailItemPurchaseReturnUi, PurchaseReturnProductViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Two rows whose items both lack an id also compare as the same item.
         */
        val DIFF_CALLBACK = ItemDiffCallback<DetailItemPurchaseReturnUi>(checker = { o, n ->
            o.item?.itemId == n.item?.itemId
        }, content = { o, n -> o == n })
    }

    /**
     * At the default of 0, no row shows the link. Changing the count does not rebind rows already
     * on screen.
     */
    var productCount: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseReturnProductViewHolder =
        PurchaseReturnProductViewHolder(
            ItemPurchaseReturnProductDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            moreListener,
        )

    override fun onBindViewHolder(holder: PurchaseReturnProductViewHolder, position: Int) {
        with(holder) {
            getItem(position).let { purchaseReturnDetailItemModel ->
                binding.setItem(purchaseReturnDetailItemModel)

                binding.listItem.run {

                    setEnabledImageLeftLabel(false)

                    setSubheadLineMaxLine(Int.MAX_VALUE)

                    setTextStyleExtra1(R.style.Wi_Subheadline3_Gray70)

                    setTextColorExtra1(R.color.wi_k)
                    // A null manageSN counts as false, so only serial-managed items get the link.
                    if (orFalse(purchaseReturnDetailItemModel.item?.manageSN)){

                        setSubheadlineDateLine(Int.MAX_VALUE)
                        showSubheadlineDate()
                        setTextColorSubheadlineDate(R.color.serial_number_link)

                        binding.seventhText.text = SpannableString(context.getString(R.string.serial_number)).apply {
                            // The underline spans the whole label, from 0 to its length.
                            setSpan(UnderlineSpan(), 0, length, 0)
                        }

                        // The click passes this row's item, so the listener knows which product's
                        // serial numbers to highlight.
                        binding.seventhText.clicks {
                            highlightListener.invoke(purchaseReturnDetailItemModel)
                        }

                    }
                    // Content descriptions carry the row position. For example, row 3 gets
                    // "orderName3", "orderValue3" and "orderDesc3".
                    val adapterPosition = absoluteAdapterPosition
                    binding.titleText.contentDescription = "orderName$adapterPosition"
                    binding.valueText.contentDescription = "orderValue$adapterPosition"
                    binding.descriptionText.contentDescription = "orderDesc$adapterPosition"
                }

                binding.priceView.apply {
                    // For example, with productCount 3 only position 1 shows the link, and with
                    // productCount 2 no row does. The else branch hides the link on recycled views
                    // that showed it before.
                    if (productCount > 2 && position == 1) {
                        text = context.getString(R.string.show_all)
                        visible()
                        clicks { moreListener() }
                    } else
                        gone()
                }

                // Runs the pending data-binding updates now rather than on the next frame, so the
                // recycled row shows this item at once.
                binding.executePendingBindings()
            }
        }
    }

    /** productCount under the name the detail handler sets. */
    var totalItemCount: Int
        get() = productCount
        set(value) {
            // Only the stored count changes here. The list is not notified.
            productCount = value
        }
}
