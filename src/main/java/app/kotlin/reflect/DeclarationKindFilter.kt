/*
 * A predicate that is true only when the type is a DerivedType instance.
 */
package app.kotlin.reflect

import types.DerivedType
import types.ResolvedType

object DeclarationKindFilter : Function1<ResolvedType, Boolean> {
    override fun invoke(p1: ResolvedType): Boolean {
        return p1 is DerivedType
    }
}
