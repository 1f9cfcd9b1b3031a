package analytics

import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

/**
 * Screens load the Koin modules of their view models and repositories when they open and unload
 * them when they close, so definitions live only as long as the screen that uses them.
 */
object Analytics {

    @JvmStatic
    fun register(module: Module) = loadKoinModules(module)

    /** A list built in Java comes through untyped; everything in it is a module. */
    @JvmStatic
    fun register(modules: List<*>) = loadKoinModules(modules.filterIsInstance<Module>())

    @JvmStatic
    fun unregister(module: Module) = unloadKoinModules(module)

    @JvmStatic
    fun unregister(modules: List<*>) = unloadKoinModules(modules.filterIsInstance<Module>())

    @JvmStatic
    fun load(modules: List<*>) = register(modules)

    @JvmStatic
    fun unload(modules: List<*>) = unregister(modules)
}
