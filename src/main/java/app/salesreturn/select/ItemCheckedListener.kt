/*
 * Turns each checkbox toggle into a copy of the bound model with selected set to the new checked
 * state, and passes that copy to the listener while the model itself stays unchanged.
 */
package app.salesreturn.select

import android.widget.CompoundButton
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel

class ItemCheckedListener(
    val listener: (SalesReturnDetailItemsModel) -> Unit,
    val owner: ProductInvoiceSelectHolder,
    private val model: SalesReturnDetailItemsModel
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener.invoke(
            model.copy(selected = isChecked)
        )
    }

}
