/*
 * Paged adapter listing categories, one CategoryViewHolder per row, compared by the item diff
 * callback in the companion. Binding passes the GenericIdAndNameModel for the position, and taps
 * reach the constructor's listener through a callback set on each holder.
 */
package app.productstock.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diffutil.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/** A tapped row hands its name on with ACTION_CHECKBOX_CLICKED (the category is chosen). */
class OtherItemAdapter(
    context: Context,
    intentKey: String?,
    private val listener: (String, String) -> Unit
) : LoadStateAdapterBase<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = ItemDiffCallback(16)
        const val ACTION_CHECKBOX_CLICKED = "ACTION_CHECKBOX_CLICKED"
    }

    /** A category saved on the form sheet: the list reloads so that it shows. */
    fun updateList(saved: GenericIdAndNameModel, name: String) = refresh()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the model's name is forwarded, never its id, and the first argument from this
        // adapter is always ACTION_CHECKBOX_CLICKED.
        return CategoryViewHolder(
            ItemOtherBinding.inflate(LayoutInflater.from(parent.context), parent),
            { model: GenericIdAndNameModel -> listener(ACTION_CHECKBOX_CLICKED, model.name) }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (getItem(position) as GenericIdAndNameModel?).let { model ->
            if (model != null) with(holder as CategoryViewHolder) {
                bind(model)
            }
        }
    }

}
