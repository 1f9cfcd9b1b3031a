/*
 * Binds product rows for a RecyclerView in one of two layouts, chosen once per adapter by the
 * viewType constructor argument: 0 expects DeliveryDetailItem rows, and any other value expects
 * DetailItemSalesInvoiceDetail rows. Each bind sets the row model on the data binding and flushes
 * it. It then adjusts the row widget: it adds an underlined serial-number line whose tap reports
 * the row's serial numbers to highlightListener, sets index-based content descriptions, and shows
 * a label on the second row that calls moreListener. moreLimit is the shared state that decides
 * whether that label appears.
 */
package sales.product.ui

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderProductBinding
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceProductBinding
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.visible

/**
 * items holds untyped rows, and every element must match the class for viewType, or the cast in
 * onBindViewHolder throws ClassCastException.
 */
class ProductDetailAdapter(
    val items: List<Any>,
    val highlightListener: (Any) -> Unit,
    val moreListener: () -> Any?,
    val viewType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only at bind time. It starts at 0, so the more label stays hidden until a caller sets
     * it above 2 and the rows are bound again.
     */
    var moreLimit = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout comes from the constructor's viewType, not from the parameter, so every row
        // in one adapter uses the same holder class.
        return when (this.viewType) {
            0 -> MoreListenerHolder(
                ItemDeliveryOrderProductBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> MoreActionHolder(
                ItemSalesInvoiceProductBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                with((holder as MoreListenerHolder)) {
                    val item = items[position] as DeliveryDetailItem
                    // 27 is the binding variable id of the row model
                    binding.setVariable(27, item)
                    // Applies the bound values immediately instead of on the next frame, so the
                    // calls below act on views that already show this item.
                    binding.executePendingBindings()
                    binding.listItem.apply {
                        setEnabledImageLeftLabel(false)
                        setSubheadLineMaxLine(Int.MAX_VALUE)
                        // The serial-number line appears only for items whose manageSN flag is
                        // set; for other items this whole branch is skipped.
                        if (item.item?.manageSN.orFalse()) {
                            setSubheadlineDateLine(Int.MAX_VALUE)
                            showSubheadlineDate()
                            setTextColorSubheadlineDate(2131099711)
                            val spannableString = SpannableString(
                                context.getString(2132020417)
                            )
                            // Underlines the whole text, because the span runs from 0 to the
                            // string's length, with no flags.
                            spannableString.setSpan(
                                UnderlineSpan(),
                                0,
                                spannableString.length,
                                0
                            )
                            binding.listTwoLineWithIconTextSubheadlineDate.run {
                                text = spannableString
                                // The tap passes this row's serial numbers to highlightListener.
                                clicks {
                                    highlightListener.invoke(item.detailSerialNumber)
                                }
                            }
                        }
                        setTextStyleExtra1(2132083511)
                        setTextColorExtra1(2131099695)
                        // The absolute position numbers the content descriptions, so the row at
                        // position 2 gets itemName2 and totalValueItem2.
                        val idx = holder.absoluteAdapterPosition
                        binding.fifthText.contentDescription =
                            "itemName$idx"
                        binding.listTwoLineWithIconTextSubheadline.contentDescription = app.helpers.setDescriptionAndConcat(
                            binding.firstText,
                            "totalValueItem$idx",
                            "itemDesc", idx
                        )

                    }
                    binding.labelText.apply {
                        // Only the row at absolute position 1 can show the label, and only when
                        // moreLimit exceeds 2. For example, moreLimit 3 shows it on the second
                        // row, while moreLimit 2 hides it on every row.
                        if (moreLimit > 2 && holder.absoluteAdapterPosition == 1) {
                            text = context.getString(2132019528)
                            visible()
                            clicks {
                                moreListener.invoke()
                            }
                        } else {
                            // Hiding the label explicitly matters because a recycled holder may
                            // still have it visible from an earlier bind.
                            gone()
                        }
                    }
                }
            }

            else -> {
                with((holder as MoreActionHolder)) {
                    // Any non-zero viewType lands here, so items must be
                    // DetailItemSalesInvoiceDetail.
                    val item = items[position] as DetailItemSalesInvoiceDetail
                    // 135 is the binding variable id of the row model
                    binding.setVariable(135, item)
                    binding.executePendingBindings()
                    binding.productRow.apply {
                        setEnabledImageLeftLabel(false)
                        setSubheadLineMaxLine(Int.MAX_VALUE)
                        // Unlike the delivery branch, this branch shows the serial-number line
                        // only when deliveryOrder is also null.
                        if (item.item?.manageSN.orFalse() && item.deliveryOrder == null
                        ) {
                            setSubheadlineDateLine(Int.MAX_VALUE)
                            showSubheadlineDate()
                            setTextColorSubheadlineDate(2131099711)
                            val spannableString = SpannableString(
                                context.getString(2132020417)
                            )
                            spannableString.setSpan(
                                UnderlineSpan(),
                                0,
                                spannableString.length,
                                0
                            )
                            binding.listTwoLineWithIconTextSubheadlineDate.run {
                                text = spannableString
                                clicks {
                                    // orEmpty makes the listener receive an empty value instead of
                                    // null when the item has no serial numbers.
                                    highlightListener.invoke(item.detailSerialNumber.orEmpty())
                                }
                            }
                        }
                        setTextStyleExtra1(2132083511)
                        setTextColorExtra1(2131099695)
                        val idx = holder.absoluteAdapterPosition
                        binding.fifthText.contentDescription =
                            "itemName$idx"
                        binding.listTwoLineWithIconTextSubheadline.contentDescription = app.helpers.setDescriptionAndConcat(
                            binding.firstText,
                            "totalValueItem$idx",
                            "itemDesc", idx
                        )

                    }
                    binding.productText.apply {
                        // Same rule as the delivery branch: the label appears on the second row
                        // only, and only when moreLimit is above 2.
                        if (moreLimit > 2 && holder.absoluteAdapterPosition == 1) {
                            text = context.getString(2132019528)
                            visible()
                            clicks {
                                moreListener.invoke()
                            }
                        } else {
                            gone()
                        }


                    }
                }
            }
        }
    }

    /**
     * Both branches return items.size, so the count does not depend on viewType.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size

            else -> items.size
        }
    }
}
