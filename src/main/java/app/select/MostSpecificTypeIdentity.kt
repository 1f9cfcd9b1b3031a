/*
 * Identity mapping for Kotlin types, returning the given type unchanged.
 */
package app.select

import org.jetbrains.kotlin.types.KotlinType

object MostSpecificTypeIdentity : (KotlinType) -> KotlinType {
    override fun invoke(it: KotlinType): KotlinType = it
}
