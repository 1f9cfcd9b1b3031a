/*
 * Identity mapping for callable descriptors, returning its argument unchanged where a mapper is
 * required.
 */
package app.select

import org.jetbrains.kotlin.descriptors.CallableMemberDescriptor

object MostSpecificDescriptorIdentity : (CallableMemberDescriptor) -> CallableMemberDescriptor {
    override fun invoke(it: CallableMemberDescriptor): CallableMemberDescriptor = it
}
