/*
 * Binds database rows into a RecyclerView list. Each item is drawn through its data-binding
 * layout, then colored, given a logo or none, and wired to the row and more-option click
 * callbacks. Diffing uses the shared callback in the companion, so submitList updates only changed
 * rows.
 */
package app.database

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.attachment.AttachmentDiffCallback
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.setColorText
import com.velsalia.mobile.core.utlis.extension.toSortName
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.glidemodule.setCircleImagePath
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.selectdatabase.databinding.ItemDatabaseUserBinding

class DatabaseUserAdapter(val itemClick: (DatabaseUiModel, Int) -> Unit,
val moreOptionClick: (DatabaseUiModel) -> Unit) : ListAdapter<DatabaseUiModel, DatabaseUserViewHolder>(DIFF_CALLBACK) {
    /**
     * executePendingBindings applies the item to the generated bindings now, before the manual
     * color, visibility and text changes below.
     */
    override fun onBindViewHolder(holder: DatabaseUserViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setItem(item)
        binding.executePendingBindings()
        val activationText = binding.subtitleText
        activationText.setColorText(item.getColorRes())
        binding.sortNameText.setColorText(item.getTextColorRes())
        val logoUrl = item.logoUrl
        val root = binding.root
        val logoCard = binding.cardView

        // A non-empty logo URL shows the card and loads the image as a circle, and otherwise the
        // card is hidden.
        if (logoUrl.isNotEmptyOrNull()) {
            logoCard.visible()
            val context = root.context
            setCircleImagePath(logoUrl, context, binding.leadingImage, false)
        } else {
            logoCard.gone()
        }
        // Without a logo the sort name takes the logo's place
        if ((if (logoUrl.isNotEmptyOrNull()) "" else item.alias.toSortName()).isNotEmptyOrNull()) {
            logoCard.gone()
        }
        activationText.text = item.getExpiryText()

        val moreOptionButton = binding.trailingImage
        // Listeners are set again on every bind, so they always carry the item bound last to this
        // holder.
        moreOptionButton.clicks {
            moreOptionClick.invoke(item)
        }
        root.clicks {
            // The position is read when the click happens rather than at bind time, so it follows
            // later moves. It may be RecyclerView.NO_POSITION while the row is being removed.
            itemClick.invoke(item, holder.bindingAdapterPosition)
        }
    }

     override fun onCreateViewHolder(parent: ViewGroup, type: Int): DatabaseUserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = ItemDatabaseUserBinding.inflate(inflater, parent, false)
        return DatabaseUserViewHolder(binding)
    }

    companion object {
        /** Case 14 compares database rows; the Java callback is raw, so it is typed here. */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = AttachmentDiffCallback(14) as DiffUtil.ItemCallback<DatabaseUiModel>
    }
}
