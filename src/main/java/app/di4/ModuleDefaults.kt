package app.di4

import app.purchasereturn3.SwitchFunction
import modules.loadKoinModules
import modules.unloadKoinModules
import org.koin.core.module.Module

/**
 * The quotation screens' Koin modules, built once: the data-host module, the quotation requests
 * and the quotation view models (SwitchFunction 17, 18 and 19). Each screen loads them when it
 * opens and unloads them when it closes.
 */
object ModuleDefaults {

    @JvmField
    val modules: List<Module> = listOf(17, 18, 19).map { index ->
        Module(false).also { module -> SwitchFunction(index).invoke(module) }
    }

    fun load() = loadKoinModules(modules)

    fun unload() = unloadKoinModules(modules)
}
