package modules

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/*
 * Loading and unloading a screen's Koin modules: the screen loads them when it opens and unloads
 * them when it closes, so its definitions live only as long as the screen.
 */

fun loadModule(module: Module) = loadKoinModules(module)

fun loadModule(modules: List<Module>) = loadKoinModules(modules)

fun unloadModule(module: Module) = unloadKoinModules(module)

fun unloadModule(modules: List<Module>) = unloadKoinModules(modules)

fun unloadModules(modules: List<Module>) = unloadKoinModules(modules)

fun unloadModules(module: Module) = unloadKoinModules(module)

/** The Koin running now, what its start registered (before any screen loaded a module), and the
 * screens' modules loaded since, once for each load: a module that two open screens load stands twice. */
private var running: org.koin.core.Koin? = null
private val startDefinitions = HashMap<String, InstanceFactory<*>>()
private val openModules = mutableListOf<Module>()

@OptIn(KoinInternalApi::class)
private fun track(): MutableList<Module> {
    val koin = GlobalContext.get()
    if (running !== koin) {
        running = koin
        startDefinitions.clear()
        startDefinitions.putAll(koin.instanceRegistry.instances)
        openModules.clear()
    }
    return openModules
}

/** Loads a screen's modules and keeps them among the open ones. */
fun loadKoinModules(modules: List<Module>) {
    track() += modules
    org.koin.core.context.loadKoinModules(modules)
}

fun loadKoinModules(module: Module) = loadKoinModules(listOf(module))

/**
 * Unloads a closing screen's modules. Koin drops a definition by its key, whichever module gave it,
 * so a definition that the start or a module still open also gives (the same module loaded by the
 * screen below, or another screen's module with the same class) is handed back to that one instead.
 */
@OptIn(KoinInternalApi::class)
fun unloadKoinModules(modules: List<Module>) {
    val open = track()
    modules.forEach { open.remove(it) }
    val given = HashMap(startDefinitions)
    open.forEach { given.putAll(it.mappings) }
    val dropped = Module()
    val kept = Module()
    modules.forEach { module ->
        module.mappings.forEach { (key, factory) ->
            val stillGiven = given[key]
            if (stillGiven == null) dropped.mappings[key] = factory else kept.mappings[key] = stillGiven
        }
    }
    org.koin.core.context.unloadKoinModules(dropped)
    org.koin.core.context.loadKoinModules(kept)
}

fun unloadKoinModules(module: Module) = unloadKoinModules(listOf(module))
