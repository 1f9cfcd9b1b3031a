/*
 * Shows a paged list of id-and-name items, one data-bound row each, diffed by the shared
 * DIFF_CALLBACK. Tapping a row hands that row's item to the holder's onUnitClicked, which is built
 * with the click callback given to this adapter.
 */
package app.productunit2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.clicks
import app.diffutil.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase

class OtherUnitAdapter(private val clickListener: (Any) -> Unit) :
    LoadStateAdapterBase<GenericIdAndNameModel, ProductUnitClickableHolder>(
        DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductUnitClickableHolder {
        return ProductUnitClickableHolder(
            ItemOtherBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent
            ), clickListener
        )
    }

    override fun onBindViewHolder(holder: ProductUnitClickableHolder, position: Int) {
        // getItem can return null, and a null item leaves the holder unbound and without a click
        // listener.
        val item = getItem(position)
        item?.let {
            holder.binding.setItem(it)
            // The listener is set again on every bind, so a recycled row reports its current item
            // and not the one it showed before.
            holder.binding.root.clicks {
                holder.onUnitClicked(it)
            }
            // This applies the binding at once, so a reused row does not briefly show the previous
            // item's values.
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(29)
    }

}
