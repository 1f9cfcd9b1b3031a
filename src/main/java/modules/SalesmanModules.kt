package modules

import app.sales.invoice.ModuleLambda
import org.koin.core.module.Module

/**
 * The salesman screens' Koin modules, built once: the data-host module, the salesman data
 * holders and save repository, and the list, input and detail view models (app.sales.invoice
 * lambdas 2, 3 and 4). The screens load and unload them together.
 */
object SalesmanModules {

    @JvmField
    val salesmanModule: List<Module> = listOf(2, 3, 4).map { index ->
        Module(false).also { module -> ModuleLambda(index).invoke(module) }
    }
}
