/*
 * Shows product stock images as a list of thumbnails, each loaded from a URL built from the module
 * host and the item's thumbnail path. Every holder receives the click callback when it is created.
 * Every bind then wires the row's tap to hand on its position. List updates are diffed with one
 * callback shared through the companion.
 */
package app.imagedetail

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.diffutil.ItemDiffCallback
import com.velsalia.mobile.alpha.productstock.databinding.ItemImageListBinding
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.glidemodule.loadImage
import product.stock.model.ProductStockImageUiModel

class ImageListAdapter(
    val onImageClicked: Function1<Any?, Any?>,
) : ListAdapter<ProductStockImageUiModel, ImageListViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ImageListViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = ItemImageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageListViewHolder(binding, onImageClicked)
    }

    override fun onBindViewHolder(holder: ImageListViewHolder, position: Int) {
        getItem(position)?.let { item ->
            val binding = holder.binding
            // Click handling is reattached on every bind because holders are recycled between
            // items; the click hands on the row's position.
            binding.rootView.clicks { holder.onRemove.invoke(holder.bindingAdapterPosition) }
            val imageView = binding.imageView
            // Background and clipToOutline are set on every bind, so the image is clipped to the
            // background drawable's outline.
            imageView.background = imageView.getCompatDrawable(2131232133)
            imageView.clipToOutline = true
            // A null path becomes empty and, like a blank path, skips loading the image.
            val imagePath = item.thumbnailPath.orEmpty()
            if (!imagePath.isBlank()) {
                val module = AccurateModule
                // The path is appended to the host as it stands, followed by the access token and
                // session as query parameters.
                val url = module.host + imagePath + "?access_token=" + NucleusModule.accessToken +
                    "&session=" + module.session
                val context = imageView.context
                imageView.loadImage(context, url)
            }
        }
    }

    companion object {
        /**
         * One item callback, built from ItemDiffCallback and cast to the model type, is shared by
         * every adapter instance.
         */
        val diffCallback = ItemDiffCallback(22) as DiffUtil.ItemCallback<ProductStockImageUiModel>
    }
}
