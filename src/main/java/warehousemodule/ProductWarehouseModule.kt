package warehousemodule

import app.stock.adjust.ProductLambda
import org.koin.core.module.Module

/**
 * The warehouse screens' Koin modules, built once: the data-host module with the warehouse
 * repository, the warehouse use cases and the warehouse view models (ProductLambda 7, 8 and 9).
 */
val productWarehouseModule: List<Module> = listOf(7, 8, 9).map { index ->
    Module(false).also { module -> ProductLambda(index).invoke(module) }
}
