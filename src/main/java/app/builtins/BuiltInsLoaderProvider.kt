/*
 * Finds the first BuiltInsLoader registered through ServiceLoader, using that interface's own
 * class loader. It throws IllegalStateException when no implementation is registered.
 */
package app.builtins

import java.util.ServiceLoader

object BuiltInsLoaderProvider : () -> Any {

    override fun invoke(): Any {
        return ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.getClassLoader())
            .firstOrNull()
            ?: throw IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
    }
}
