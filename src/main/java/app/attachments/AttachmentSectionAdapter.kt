/*
 * Shows attachment images in a RecyclerView list, picking one of two cell layouts by position and
 * loading each cell's picture with loadImageAny at a fixed size argument. Items arrive through
 * ListAdapter's submitted list and are compared by DIFF_CALLBACK. getItemViewType picks the type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder binds the item and listeners
 * before loading the picture. In the section layout, position 0 shows the add-image drawable and
 * never the item's own file.
 */
package app.attachments

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.core.utlis.glidemodule.loadImageAny
import app.diffutil.ItemDiffCallback
import product.stock.model.ProductStockImageUiModel

class AttachmentSectionAdapter(
    val addImageListener: () -> Unit,
    val imageClickListener: ((ProductStockImageUiModel) -> Unit)
) :
    ListAdapter<ProductStockImageUiModel, RecyclerView.ViewHolder>(
        Companion.DIFF_CALLBACK
    ) {

    companion object {
        /**
         * Shared by every adapter instance; the cast lets the ListAdapter constructor accept it
         * for this item type.
         */
        val DIFF_CALLBACK = ItemDiffCallback(24) as DiffUtil.ItemCallback<ProductStockImageUiModel>
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only position 1 gets type 1, the label cell; every other position, including 0, gets
            // type 0. For example, a 4-item list yields types 0, 1, 0, 0.
            1 -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        val imageSize = 8

        when (holder) {
            is OtherLabelViewHolder -> {
                holder.bind(item, imageClickListener)
                val loadImage = holder.binding.iconView
                loadImage.clipToOutline = true

                // A null or blank file name skips loading, so this code gives the view no new
                // image.
                if (!item.fileName.isNullOrBlank()) {
                    loadImage.loadImageAny(
                        loadImage.context,
                        item.fileName,
                        loadImage.clipToOutline,
                        imageSize
                    )
                }
            }

            is OtherSectionViewHolder -> {
                holder.bind(position, item, addImageListener, imageClickListener)
                val loadImage = holder.binding.iconView
                // The first cell is the "add image" button
                if (position == 0) {
                    // Clipping is turned off so the add-image icon is drawn unclipped, and the
                    // same flag is passed on to loadImageAny.
                    loadImage.clipToOutline = false
                    loadImage.loadImageAny(
                        loadImage.context,
                        R.drawable.ic_stock_add_image_bottom_sheet,
                        loadImage.clipToOutline,
                        imageSize
                    )
                } else {
                    // Set back to true because a recycled holder may still have clipping off from
                    // an earlier bind at position 0.
                    loadImage.clipToOutline = true
                    if (!item.fileName.isNullOrBlank()) {
                        loadImage.loadImageAny(
                            loadImage.context,
                            item.fileName,
                            loadImage.clipToOutline,
                            imageSize
                        )
                    }
                }

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must mirror getItemViewType: 1 gives the label holder, and any other value gives the
        // section holder.
        return when (viewType) {
            1 -> {
                OtherLabelViewHolder.create(parent)
            }

            else -> {
                OtherSectionViewHolder.create(parent)
            }

        }
    }

}
