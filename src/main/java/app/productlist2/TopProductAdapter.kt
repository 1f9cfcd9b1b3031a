/*
 * Binds report rows of top products: each row gets its model through data binding, a palette
 * color, and a sub text chosen by the column settings' sortBy. Amount, quantity and count are all
 * formatted before sortBy is checked, although only one of them is shown.
 */
package app.productlist2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.TextBindingAdapter
import app.report.model.ReportProductFilterModel
import com.velsalia.mobile.alpha.report.databinding.ItemListProductBinding
import com.velsalia.mobile.core.domain.model.report.TopProductModel
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orZero

class TopProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Must be assigned before the list asks for rows, because getItemCount reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var items: ArrayList<TopProductModel>
  var columnSettings: ReportProductFilterModel? = null

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemListProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ProductListViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as ProductListViewHolder
    val model = items[position]
    val data = columnSettings
    val amount = model.amount.formatCurrencyClearDecimal()
    // A null quantity is shown as zero, whereas a null count stays null and is passed on as it is.
    val quantity = model.quantity.orZero().formatCurrencyClearDecimal(null)
    val count = model.count?.formatNumber()
    val binding = viewHolder.binding
    binding.setTopProduct(model)
    // Applies the bound model now, so the row is filled in within this bind pass rather than on a
    // later frame.
    binding.executePendingBindings()
    TextBindingAdapter.applyPaletteColor(binding.viewPalette, model.color)
    // Hidden, but still keeps its place in the layout
    binding.root.findViewById<View>(2131363000)?.visibility = View.INVISIBLE

    // With no settings, or a sortBy other than amount, quantity or count, the sub text is not set
    // here.
    if (data != null) {
      when (data.sortBy) {
        "amount" -> binding.lineView.setSubTextItem(amount)
        "quantity" -> binding.lineView.setSubTextItem(quantity)
        "count" -> binding.lineView.setSubTextItem(count)
      }
    }
  }
}
