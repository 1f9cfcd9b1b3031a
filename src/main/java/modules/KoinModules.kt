package modules

import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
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
