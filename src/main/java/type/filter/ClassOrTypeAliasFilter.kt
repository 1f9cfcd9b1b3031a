/*
 * Predicate that is true when a type's constructor is declared by a type alias or by any type
 * parameter; other descriptors and null give false.
 */
package type.filter

import aliases.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import types.KotlinType
import types.UnwrappedType
import kotlin.jvm.internal.Lambda

object ClassOrTypeAliasFilter : Lambda<Boolean>(1), (UnwrappedType) -> Boolean {
    override fun invoke(it: UnwrappedType): Boolean {
        val descriptor = (it as KotlinType).constructor.declarationDescriptor
        return descriptor is TypeAliasDescriptor || descriptor is TypeParameterDescriptor
    }
}
