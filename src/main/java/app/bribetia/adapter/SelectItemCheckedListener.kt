package app.bribetia.adapter

import android.os.Parcelable
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.serialnumber2.ProductionSerialViewHolder
import app.serialnumber2.UniqueSerialViewHolder
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel
import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel

/**
 * idFlag must match the holder and item types. 0 expects SelectNumberViewHolder with
 * SelectNumberItemListUiModel, 1 expects ProductionSerialViewHolder, and any other value expects
 * UniqueSerialViewHolder. A mismatch throws ClassCastException.
 */
class SelectItemCheckedListener(
    val viewHolder: RecyclerView.ViewHolder,
    val item: Parcelable,
    val idFlag: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (idFlag) {
            0 -> {
                with(viewHolder as SelectNumberViewHolder) {
                    // Forwards the item with selected replaced by the new state, along with the
                    // holder's current absolute position.
                    onClicked(
                        (item as SelectNumberItemListUiModel).copy(selected = isChecked),
                        absoluteAdapterPosition
                    )
                }
            }

            1 -> {
                with(viewHolder as ProductionSerialViewHolder) {
                    // This branch reports adapterPosition, while branch 0 reports
                    // absoluteAdapterPosition.
                    onClicked(
                        (item as SelectSerialNumberItemListUiModel).copy(
                            selected = isChecked
                        ), adapterPosition
                    )
                }
            }

            else -> {
                with(viewHolder as UniqueSerialViewHolder) {
                    onClicked(
                        (item as SelectSerialNumberItemListUiModel).copy(
                            selected = isChecked
                        ), adapterPosition
                    )
                }
            }
        }
    }
}
