/*
 * Exposes Class.getComponentType as a function value, which gives null for non-array classes.
 */
package app.reflect

object ComponentTypeReference {
    val instance: Function1<Class<*>, Class<*>?> = Class<*>::getComponentType
}
