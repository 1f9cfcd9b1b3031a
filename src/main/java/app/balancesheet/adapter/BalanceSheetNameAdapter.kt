/*
 * Adapter for the balance sheet list. Each row gets a binding that shows its model, a palette dot
 * in the model's colour and the model's percent text colour. A tap on a row sends the model's
 * label and child to the detail opener. The rows live in a copy of the list passed to the
 * constructor, so later changes to the caller's list don't reach the adapter.
 */
package app.balancesheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.balancesheet.callbacks.BalanceSheetDetailOpener
import com.velsalia.mobile.alpha.report.databinding.ItemBalanceSheetNameBinding
import com.velsalia.mobile.core.repository.report.model.balancesheet.BalanceSheetModel
import com.velsalia.mobile.core.utlis.extension.clicks
import app.util.showPaletteDot

/**
 * Binds the balance sheet rows in [items]; the list is never diffed, so its size is read straight
 * from it.
 */
class BalanceSheetNameAdapter(

    private val onItemClicked: BalanceSheetDetailOpener,
    models: List<BalanceSheetModel>

) : RecyclerView.Adapter<BalanceSheetNameViewHolder>() {

    /** The rows shown; callers refill it in place and then notify. */
    @JvmField val items: MutableList<BalanceSheetModel> = ArrayList(models)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BalanceSheetNameViewHolder = BalanceSheetNameViewHolder(
        ItemBalanceSheetNameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BalanceSheetNameViewHolder, position: Int) {
        val model = items[position]
        holder.binding.apply {
            // The colour comes from the model on every bind, so a recycled row never keeps the
            // previous row's dot.
            view.binding.firstText.showPaletteDot(model.color)
            view.setColorTextPercent(model.textPercentColorPercent)
            setVariable(74, model)
            // This applies the pending binding at once rather than on the next frame, so a reused
            // row doesn't briefly show the old model.
            executePendingBindings()
            // The listener is replaced on every bind, so a recycled row reports the model it now
            // shows. A null child is passed on as empty.
            root.clicks { onItemClicked.invoke(model.label, model.child.orEmpty()) }
        }
    }

}
