package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.ItemSerialNumberBinding
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber

/**
 * The serial numbers of a document line, one row each with its number (the serial number list
 * screen; its binding submits the view model's orders).
 */
class OrderItemAdapter : ListAdapter<DetailSerialNumber, OrderItemAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(val binding: ItemSerialNumberBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_serial_number, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding's text variable (id 149) is the row's number.
        holder.binding.setVariable(149, getItem(position).number.orEmpty())
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DetailSerialNumber>() {
            override fun areItemsTheSame(oldItem: DetailSerialNumber, newItem: DetailSerialNumber) =
                oldItem.id == newItem.id && oldItem.number == newItem.number

            override fun areContentsTheSame(oldItem: DetailSerialNumber, newItem: DetailSerialNumber) =
                oldItem == newItem
        }
    }
}
