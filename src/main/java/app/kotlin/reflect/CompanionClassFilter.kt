/*
 * Tells whether a resolved type's declaration is the class named by KnownNames.MATCHED_CLASS, and
 * gives false for types with no declaration.
 */
package app.kotlin.reflect

import builtins.KnownNames
import resolve.DeclarationUtils
import types.ResolvedType

object CompanionClassFilter : Function1<ResolvedType, Boolean> {
    override fun invoke(p1: ResolvedType): Boolean {
        val classifier = p1.typeConstructor().declaration() ?: return false
        // Short names are compared first, so the qualified-name lookup runs only when they match.
        return classifier.name == KnownNames.MATCHED_CLASS.shortName() && DeclarationUtils.qualifiedNameOf(classifier) == KnownNames.MATCHED_CLASS
    }
}
