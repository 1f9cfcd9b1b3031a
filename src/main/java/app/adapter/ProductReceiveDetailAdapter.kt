/*
 * Binds receive detail rows into one layout, with two extras per row. Serial-managed items get an
 * underlined highlight line under the subheadline that passes the row's item to
 * onHighLightClicked. The second row gets a nameText view that calls moreListener. The nameText
 * view appears only when detailItemCount is above two. detailItemCount is set from outside and
 * read at bind time instead of the list's size, so it has to be set before rows are bound for the
 * nameText view to match it.
 */
package app.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.diffutil.ItemDiffCallback
import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.visible

class ProductReceiveDetailAdapter(
    private val moreListener: () -> Unit,
    private val onHighLightClicked: (item: ReceiveDetailItem) -> Unit
) : ListAdapter<ReceiveDetailItem, ProductReceiveDetailViewHolder>(
    diffCallback
) {

    /**
     * Set from outside; it can differ from currentList's size, and only this value decides whether
     * nameText is shown.
     */
    var detailItemCount = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductReceiveDetailViewHolder =
        ProductReceiveDetailViewHolder.create(parent)

    override fun onBindViewHolder(holder: ProductReceiveDetailViewHolder, position: Int) {
        val model = this.getItem(position)
        val size = this.detailItemCount
        holder.apply {
            binding.apply {
                item = model
                detailView.apply {
                    setEnabledImageLeftLabel(false)
                    setSubheadLineMaxLine(Int.MAX_VALUE)
                    // orFalse turns a null item or a null manageSN into false, so those rows take
                    // the else branch and hide the line.
                    if (model.item?.manageSN.orFalse()) {
                        setSubheadlineDateLine(Int.MAX_VALUE)
                        showSubheadlineDate()
                        setTextColorSubheadlineDate(R.color.orange_solid)
                        val spannableString =
                            SpannableString(
                                this.context.getString(
                                    R.string.high_light_only_more
                                )
                            ).apply {
                                // The underline spans the whole string, from index 0 to its
                                // length.
                                setSpan(UnderlineSpan(), 0, this.length, 0)
                            }
                        binding.listTwoLineWithIconTextSubheadlineDate.apply {
                            text = spannableString
                            clicks {
                                // The handler captures this bind's model, so the callback receives
                                // the item of the row shown.
                                onHighLightClicked(model)
                            }
                        }
                    } else {
                        // Rows without serial management hide the line, which also hides a link
                        // left on a reused view by an earlier serial row.
                        binding.listTwoLineWithIconTextSubheadlineDate.gone()
                    }

                    setTextStyleExtra1(R.style.MobileTheme_TextRegular)
                    setTextColorExtra1(R.color.grey_solid)
                    binding.apply {
                        // Each description carries the absolute position: the third row gets
                        // itemName2, totalValueItem2 and itemDesc2.
                        fifthText.contentDescription = "itemName$absoluteAdapterPosition"
                        firstText.contentDescription = "totalValueItem$absoluteAdapterPosition"
                        listTwoLineWithIconTextSubheadline.contentDescription = "itemDesc$absoluteAdapterPosition"
                    }
                }
                // "More" is shown only on the second row when there are more than two items
                val newSize = size > 2
                nameText.apply {
                    // Example: with detailItemCount 5, only the row at position 1 shows nameText;
                    // with 2, every row hides it.
                    if (newSize && holder.absoluteAdapterPosition == 1) {
                        visible()
                        clicks {
                            moreListener()
                        }
                    } else {
                        gone()
                    }
                }
                executePendingBindings()
            }
        }
    }

    companion object {

        /**
         * Type 9: rows are matched by their item's id. Two rows whose item is null both compare as null and
         * count as the same item.
         */
        val diffCallback = ItemDiffCallback(9) as DiffUtil.ItemCallback<ReceiveDetailItem>
    }
}
