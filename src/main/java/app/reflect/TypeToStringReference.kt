/*
 * Exposes typeToString as a reusable function value from Type to String.
 */
package app.reflect

import java.lang.reflect.Type

object TypeToStringReference {
    val instance: Function1<Type, String> = ::typeToString
}
