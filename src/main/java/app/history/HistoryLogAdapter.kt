/*
 * Shows the given log list as data-bound rows: onCreateViewHolder inflates a row binding, Holder
 * keeps it, and onBindViewHolder puts the entry at that position on it.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.core.repository.billing.historydatabase.model.Log
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ItemHistoryDatabaseBinding

/** The rows of HistoryDatabaseBottomSheet: one log entry of the database each (variable 36). */
class HistoryLogAdapter(private val logs: List<Log>) : RecyclerView.Adapter<HistoryLogAdapter.Holder>() {

    class Holder(val binding: ItemHistoryDatabaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The false leaves the row unattached, since RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_history_database, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(36, logs[position])
        /**
         * Applies the binding now rather than on the next frame, so a recycled row never briefly
         * shows its previous entry.
         */
        holder.binding.executePendingBindings()
    }

    /**
     * Rows come only from the list given at construction; the adapter has no way to replace it.
     */
    override fun getItemCount(): Int = logs.size
}
