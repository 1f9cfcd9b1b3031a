/*
 * A ListAdapter that shows horizontal filter chips from FilterModel items. Each row colours its
 * title by the item's selected flag. Clicks go through an ActionRunner built from the holder and
 * the item. The two constructor callbacks are exposed as JvmField properties and are not invoked
 * in this class.
 */
package filter.horizontal

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.attachment.AttachmentDiffCallback
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.ItemHorizontalFilterBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import app.ralraren.ActionRunner

class ProductFilterAdapter internal constructor(
    @JvmField val onCategoryClicked: (GenericIdAndNameModel) -> Unit,
    @JvmField val onCategoryChanged: (Int) -> Unit
) : ListAdapter<FilterModel, FilterViewHolder>(diffCallback) {

    var selectedId = 0L
    @JvmField
    var items = arrayListOf<FilterModel>()

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // The !! throws if the list holds a null at this position.
        getItem(position)!!.let { item ->
            holder.binding.apply {
                filter = item
                // Selected items use purple_500 and all others black. Both colours are set on
                // every bind, so a recycled row never keeps an earlier colour.
                if (item.selected)
                    titleView.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.purple_500
                        )
                    ) else titleView.setTextColor(ContextCompat.getColor(root.context, R.color.black))
                root.clicks(action = ActionRunner(27, holder, item))

                // The description uses the holder's adapter position at bind time; for example,
                // the third row reads "productCategory2".
                titleView.contentDescription = "productCategory${holder.adapterPosition}"
            }.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterViewHolder {
        val binding = ItemHorizontalFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives this adapter along with the inflated binding.
        return FilterViewHolder(this, binding)
    }

    companion object {
        private val diffCallback = AttachmentDiffCallback(2) as DiffUtil.ItemCallback<FilterModel>
    }
}
