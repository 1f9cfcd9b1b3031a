package injection

import modules.loadKoinModules
import org.koin.core.module.Module

/** Adds a screen's Koin modules to the running container (the screen unloads them when it closes). */
fun loadModules(modules: List<Module>) = loadKoinModules(modules)

/** Adds one Koin module to the running container. */
fun loadModules(module: Module) = loadKoinModules(module)
