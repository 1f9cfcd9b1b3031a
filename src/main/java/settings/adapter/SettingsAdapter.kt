/*
 * Binds a list of settings into rows, choosing between two holder types by the adapter's
 * constructor viewType rather than by the per-position view type RecyclerView passes in. Both
 * holders inflate the same row layout. Type 0 binds through setSettingItem and hides the separator
 * on the last row only. Any other type binds through a generated variable id, hides every
 * separator and passes the holder along with the clicked setting.
 */
package settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.settings.databinding.ItemSettingsBinding
import app.ui.callbacks.ItemSettingListener
import java.util.ArrayList

class SettingsAdapter(
    private val settingList: ArrayList<SettingModel>,
    private val listener: ItemSettingListener,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType parameter goes unread, so every row of one adapter gets the same holder
        // type.
        return when (this.viewType) {
            0 -> {
                val binding = ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SettingsItemHolder(binding)
            }
            else -> {
                val binding = ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SettingsItemHolderAlt(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as SettingsItemHolder
                val data = settingList[position]
                // With three settings lastItem is 2, so only the third row loses its separator.
                val lastItem = settingList.size - 1
                holder.binding.apply {
                    data.let {
                        setSettingItem(it)
                        root.clicks{
                            listener.onSettingClicked(it)
                        }

                        if (holder.absoluteAdapterPosition == lastItem) {
                            settingView.hideSeparator()
                        }
                    }
                    // executePendingBindings applies the bound values now rather than on the next
                    // frame.
                    executePendingBindings()
                }
            }
            else -> {
                holder as SettingsItemHolderAlt
                val data = settingList[position]
                holder.binding.apply {
                    data.let {
                        setVariable(95, it)
                        executePendingBindings()
                        settingView.hideSeparator()
                        root.clicks{
                            listener.onSettingClicked(it, holder)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return settingList.size
    }
}
