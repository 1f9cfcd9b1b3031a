/*
 * Runs a row icon's click by stamping the item with the holder's current adapter position and
 * sending it to onSelect for action 0 or to onDelete otherwise.
 */
package app.otheraddress

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel

class ItemClickAction(
    private val holder: OtherAddressViewHolder,
    private val item: GenericLocationModel,
    private val action: Int
) : Function0<Unit> {
    override fun invoke() {
        val updatedItem = item.copy(position = holder.adapterPosition)
        when (action) {
            0 -> holder.onSelect(updatedItem)
            else -> holder.onDelete(updatedItem)
        }
    }
}
