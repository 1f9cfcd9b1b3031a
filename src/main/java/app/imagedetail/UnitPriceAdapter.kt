/*
 * Shows each UnitModel in items as one plain text row: its name, a space, then its formatted
 * price. items is read on every bind and count, so a replaced list shows only after the adapter is
 * notified.
 */
package app.imagedetail

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.core.repository.productstock.model.UnitModel
import com.velsalia.mobile.core.utlis.extension.formatNumber

/** The product's prices per unit: one row each, the unit's name and its price. */
class UnitPriceAdapter : RecyclerView.Adapter<UnitPriceAdapter.Row>() {
    var items: List<UnitModel> = emptyList()

    class Row(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(AppCompatTextView(parent.context))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val unit = items[position]
        holder.text.text = "${unit.name} ${unit.price.formatNumber()}"
    }

    override fun getItemCount() = items.size
}
