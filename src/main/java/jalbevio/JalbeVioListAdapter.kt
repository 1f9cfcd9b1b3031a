/*
 * Binds JalbeVioListUiModel rows in a paged list built on LoadStateAdapterBase. Each row's holder
 * gets the click callback given to the constructor.
 */
package jalbevio

import androidx.recyclerview.widget.DiffUtil
import com.velsalia.mobile.alpha.garredex.databinding.ItemSelectJalbeVioListBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.ListItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import app.address.JalbeVioListUiModel

class JalbeVioListAdapter(
    private val onItemClicked: (JalbeVioListUiModel?) -> Unit
) : LoadStateAdapterBase<JalbeVioListUiModel, SelectJalbeVioViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: SelectJalbeVioViewHolder, position: Int) {
        // A position whose item is null is not bound, so the holder keeps whatever it showed
        // before.
        getItem(position)?.let { item ->
            holder.bind(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectJalbeVioViewHolder {
        // The binding is inflated without attaching it to the parent, which leaves attachment to
        // the RecyclerView.
        return SelectJalbeVioViewHolder(
            ItemSelectJalbeVioListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClicked
        )
    }

    companion object {
        /**
         * One diff callback in the companion object is shared by every adapter instance.
         */
        private val diffCallback = ListItemDiffCallback(17) as DiffUtil.ItemCallback<JalbeVioListUiModel>
    }
}
