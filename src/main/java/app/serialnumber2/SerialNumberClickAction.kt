/*
 * Turns a tap on a production-layout row into a no-argument function: kind 0 hands a copy of the
 * item to holder.onPrimaryClicked, any other kind to onSecondaryClicked, each copy stamped with
 * the adapter position at tap time.
 */
package app.serialnumber2

import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel

class SerialNumberClickAction(
    private val holder: ProdComponentViewHolder,
    private val item: SerialNumberModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                holder.onPrimaryClicked(item.copy(position = holder.adapterPosition))
            }

            else -> {
                holder.onSecondaryClicked(item.copy(position = holder.adapterPosition))
            }
        }
    }
}
