/*
 * Shows product price and discount rows, picking one of several item layouts per row from whether
 * its latest price and discount descriptions are present. getItemViewType turns the two
 * descriptions into a type code, and onCreateViewHolder maps that code to a holder wrapping the
 * matching binding. onBindViewHolder then binds by holder class, and the date layouts also toggle
 * a divider from sectionHeader. Lists submitted through ListAdapter are diffed with the supplied
 * callback, and DIFF_CALLBACK provides one for callers.
 */
package app.productstock.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diffutil.ItemDiffCallback
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestDiscountBinding
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestDiscountDateBinding
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestDiscountPriceBinding
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestPriceBinding
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestPriceDateBinding
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPriceDiscountDateBinding
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

/**
 * Items submitted with submitList are compared through diffCallback, so the callback decides which
 * rows are rebound and which are left alone.
 */
class ProductStockAdapter(diffCallback: DiffUtil.ItemCallback<LatestPriceUiModel>) :
    ListAdapter<LatestPriceUiModel, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        val viewItem = getItem(position)
        // A missing latestPriceData or latestDiscountData yields a null description, which is
        // still passed through isNotEmptyOrNull.
        val sellingPriceDesc: String? =
            if (viewItem.latestPriceData != null) viewItem.latestPriceData!!.sellingPriceDesc else null
        val sellingDiscountDesc: String? =
            if (viewItem.latestDiscountData != null) viewItem.latestDiscountData!!.sellingDiscountDesc else null
        // For example, a price description with a null discount gives isEmptySellingPriceDesc true
        // and isEmptySellingDiscountDesc false, so the type is 4 and onCreateViewHolder builds a
        // LatestPriceDateViewHolder.
        val isEmptySellingPriceDesc =
            sellingPriceDesc.isNotEmptyOrNull()
        val isEmptySellingDiscountDesc =
            sellingDiscountDesc.isNotEmptyOrNull()
        // 6: price and discount, 4: price only, 5: discount only, otherwise 2
        return if (isEmptySellingPriceDesc && isEmptySellingDiscountDesc) 6 else if (isEmptySellingPriceDesc) 4 else if (isEmptySellingDiscountDesc) 5 else if (isEmptySellingPriceDesc && isEmptySellingDiscountDesc) 3 else if (!isEmptySellingPriceDesc) 2 else 1
    }

    /**
     * Dispatches on the holder's class rather than on viewType, so the binding follows whichever
     * holder onCreateViewHolder built for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem = getItem(position)
        if (holder is LatestDiscountPriceViewHolder) {
            holder.binding.setUiModel(viewItem)
            // executePendingBindings applies the model at once instead of on the next frame, so
            // the row is laid out with its new content.
            holder.binding.executePendingBindings()
        } else if (holder is LatestPriceViewHolder) {
            holder.binding.setUiModel(viewItem)
            holder.binding.executePendingBindings()
        } else if (holder is LatestDiscountViewHolder) {
            holder.binding.setUiModel(viewItem)
            holder.binding.executePendingBindings()
        } else if (holder is PriceDiscountDateViewHolder) {
            // This layout and the LatestPriceDate layout take the model through
            // setLatestPriceUiModel, the others through setUiModel, because data binding names
            // each setter after its layout variable.
            holder.binding.setLatestPriceUiModel(viewItem)
            val binding: ItemProductPriceDiscountDateBinding = (holder).binding
            // Visibility is set on every bind from sectionHeader so a recycled row never keeps the
            // previous item's divider state; !! throws if the item is null.
            binding.dividerView.viewVisible(
                viewItem!!.sectionHeader
            )
            holder.binding.executePendingBindings()
        } else if (holder is LatestPriceDateViewHolder) {
            holder.binding.setLatestPriceUiModel(viewItem)
            val binding: ItemProductLatestPriceDateBinding = (holder).binding
            binding.separatorView.viewVisible(
                viewItem!!.sectionHeader
            )
            holder.binding.executePendingBindings()
        } else if (holder is LatestDiscountDateViewHolder) {
            holder.binding.setUiModel(viewItem)
            val binding: ItemProductLatestDiscountDateBinding = (holder).binding
            binding.dividerView.viewVisible(
                viewItem!!.sectionHeader
            )
            holder.binding.executePendingBindings()
        }
    }

    /**
     * viewType comes from getItemViewType: 6 builds a PriceDiscountDateViewHolder, 4 a
     * LatestPriceDateViewHolder and 5 a LatestDiscountDateViewHolder, while 2, like any code
     * without its own branch, falls to LatestDiscountViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> LatestPriceViewHolder(
                ItemProductLatestPriceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            3 -> LatestDiscountPriceViewHolder(
                ItemProductLatestDiscountPriceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            4 -> LatestPriceDateViewHolder(
                ItemProductLatestPriceDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            5 -> LatestDiscountDateViewHolder(
                ItemProductLatestDiscountDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            6 -> PriceDiscountDateViewHolder(
                ItemProductPriceDiscountDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> LatestDiscountViewHolder(
                ItemProductLatestDiscountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    companion object {
        /**
         * A shared ItemDiffCallback built with 19 and cast to the item type, ready to pass in as
         * this adapter's diffCallback.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LatestPriceUiModel> =
            ItemDiffCallback(19) as DiffUtil.ItemCallback<LatestPriceUiModel>
    }
}
