/*
 * A name predicate that accepts every Name it is given.
 */
package app.select

import org.jetbrains.kotlin.name.Name

internal object AlwaysTrueFilter : (Name) -> Boolean {
    override fun invoke(name: Name): Boolean {
        return true
    }
}
