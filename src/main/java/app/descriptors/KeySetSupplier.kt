/*
 * Each call returns a new union of one holder map's keys and the source's extra keys; kind 0 uses
 * the primary pair, any other kind the secondary pair.
 */
package app.descriptors

class KeySetSupplier(
    private val mapHolder: ConsumerWrapper,
    private val source: PurchaseOrderInputViewModel,
    private val kind: Int
) : () -> Set<Any?> {
    override fun invoke(): Set<Any?> {
        val set = when(kind) {
                0 -> mapHolder.primaryMap.keys
                else -> mapHolder.secondaryMap.keys
        }
        val set2 = when(kind) {
            0 -> source.primaryExtraKeys()
            else -> source.secondaryExtraKeys()
        }

        return set union set2
    }
}
