/*
 * Feeds a RecyclerView in one fixed mode picked by the constructor's viewType: 0 shows
 * profit-per-branch rows, any other value shows sales-detail rows. Callers fill the public items
 * list and netProfitTotal. Each bind casts the entry at its position to the current mode's model
 * and hands it, with the listener, to the holder.
 */
package app.report3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lambda.BranchSalesDetailViewHolder
import com.velsalia.mobile.alpha.report.databinding.ItemProfitBranchBinding
import com.velsalia.mobile.alpha.report.databinding.ItemSalesDetailByBranchBinding
import com.velsalia.mobile.core.repository.report.model.ListDataFormatted
import com.velsalia.mobile.core.repository.report.model.ProfitByBranchModel
import java.math.BigDecimal

// viewType 0 lists profit per branch, any other value lists sales detail per branch
class ProfitBranchAdapter(
    val viewType:Int,
    private val listener: ((Any) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries are untyped, so every one must match the adapter's mode, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    @JvmField var items : ArrayList<Any> = arrayListOf()
    /**
     * Mode 0 reads this at every bind. Other modes pass it only when a holder is created, so each
     * holder keeps the reference current at its creation.
     */
    @JvmField
    var netProfitTotal = BigDecimal.ZERO

    override fun getItemCount(): Int {
        return when(viewType){
            0-> items.size
            else -> items.size
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0->{
                (holder as ProfitBranchViewHolder).bind(items[position] as ProfitByBranchModel,netProfitTotal,listener)
            }
            else->{
                (holder as BranchSalesDetailViewHolder).bind(items[position] as ListDataFormatted,listener)
            }
        }

    }

    /**
     * Switches on the adapter's own viewType and ignores the parameter, so all rows in one adapter
     * share a layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(this.viewType){
            0->{
                val binding  = ItemProfitBranchBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                ProfitBranchViewHolder(binding)
            }
            else->{
                val binding  = ItemSalesDetailByBranchBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                BranchSalesDetailViewHolder(binding,netProfitTotal,listener)
            }
        }

    }




}
