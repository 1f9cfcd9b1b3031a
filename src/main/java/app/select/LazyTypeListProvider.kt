/*
 * Builds a type list from the receiver's owner, with kind choosing which list. The list is
 * computed again on every invoke, with nothing cached. Each call can therefore reflect the owner
 * at that moment.
 */
package app.select

import org.jetbrains.kotlin.types.KotlinType

class LazyTypeListProvider(
        private val receiver: DeliveryOrderApprovalViewModel, private val kind: Int,
) : () -> List<KotlinType> {

    override fun invoke(): List<KotlinType> = computeTypes()

    // kind 0 yields the two-element list, any other kind the single-element one
    private fun computeTypes(): List<KotlinType> {
        return when (kind) {
            0 -> listOf(
                    anyType(receiver.owner), unitType(receiver.owner)
            )
            else -> listOf(nothingType(receiver.owner))
        }
    }
}
