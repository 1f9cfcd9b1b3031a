package app.productstock.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diffutil.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

class OtherItemAdapter(
    context: Context,
    type: String,
    private val listener: (GenericIdAndNameModel) -> Unit
) : LoadStateAdapterBase<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = ItemDiffCallback(16)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The click listener is given to each holder at creation, so binding passes only the
        // model.
        return CategoryViewHolder(
            ItemOtherBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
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
