/*
 * Passes each unwrapped type to TypeMappers.map and returns its result unchanged, as a
 * (UnwrappedType) -> Any? function.
 */
package type.filter

import types.TypeMappers
import types.UnwrappedType
import kotlin.jvm.internal.Lambda

object TypeConstructorMapper : Lambda<Any?>(1), (UnwrappedType) -> Any? {
    override fun invoke(it: UnwrappedType): Any? {
        val descriptor = TypeMappers.map(it)
        return descriptor
    }
}
