/*
 * Kind 0 computes owner's contents with the ALL filter and default choice; any other kind returns
 * the owner class's type-constructor supertypes.
 */
package app.descriptors

import filters.Choice
import filters.KindFilter

class SupertypesSupplier(private val owner: AmountLine, private val kind: Int) :
    () -> Collection<*> {
    override fun invoke(): Collection<*> = when(kind) {
        0 -> {
            val values = Choice.DEFAULT
            owner.compute(KindFilter.ALL, values)
        }
        else -> {
            owner.classDescriptor.typeConstructor.supertypes
        }
    }
}
