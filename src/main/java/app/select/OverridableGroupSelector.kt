package app.select

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.jvm.internal.Lambda

/**
 * Shared single instance; arity 1 matches the one-argument invoke below.
 */
class OverridableGroupSelector(arity: Int) :
    Lambda<CallableDescriptor>(arity), (CallableDescriptor) -> CallableDescriptor {

    // Each descriptor stands for itself when picking the most specific one of an overridable group
    override fun invoke(descriptor: CallableDescriptor): CallableDescriptor {
        return descriptor
    }

    companion object {
        @JvmField
        val INSTANCE = OverridableGroupSelector(1)
    }
}
