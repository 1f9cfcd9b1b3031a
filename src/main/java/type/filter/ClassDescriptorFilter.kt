/*
 * Predicate that is true only when a type's constructor is declared by a type parameter whose
 * containing declaration is a type alias.
 */
package type.filter

import aliases.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import types.KotlinType
import types.UnwrappedType
import kotlin.jvm.internal.Lambda

object ClassDescriptorFilter : Lambda<Boolean>(1), (UnwrappedType) -> Boolean {
    override fun invoke(it: UnwrappedType): Boolean {
        // Throws ClassCastException if the type is not a KotlinType; a null descriptor makes both
        // checks false.
        val descriptor = (it as KotlinType).constructor.declarationDescriptor
        return descriptor is TypeParameterDescriptor && descriptor.containingDeclaration is TypeAliasDescriptor
    }
}
