package classifier.filter

import kotlin.jvm.internal.Lambda

import typemarkers.SpecialType

import types.ResolvedType

/**
 * Tells whether the unwrapped form of a type is a [SpecialType].
 */
class ClassifierFilter(arity: Int) : Lambda<Boolean>(arity), (ResolvedType) -> Boolean {
    /**
     * Unwraps first, so a wrapper around a SpecialType also matches.
     */
    override fun invoke(it: ResolvedType): Boolean = it.unwrap() is SpecialType

    companion object {

        /**
         * Shared single instance; arity 1 matches the one type argument.
         */
        @JvmField
        val instance = ClassifierFilter(1)
    }
}
