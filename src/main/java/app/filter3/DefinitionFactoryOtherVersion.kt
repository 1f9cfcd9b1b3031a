package app.filter3

import app.data.repository.ApiClientHolder
import org.koin.core.parameter.ParametersHolder as ModuleParameters
import org.koin.core.scope.Scope as ModuleScope
import app.salesorder.data.BranchRepository
import app.salesorder.data.ProductStockRepository
import app.salesorder.data.SalesOrderAddressRepository

/**
 * Kinds 17 to 19 of app.filter3.DefinitionFactory: the branch, product-stock and address
 * repositories of another version of the sales order module (app.salesorder.data, which no file
 * holds); no module registers these kinds. Moved aside; stays out of the build (README, What stays
 * out).
 */
internal class DefinitionFactoryOtherVersion(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            17 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return BranchRepository(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }

            18 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return ProductStockRepository(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }

            19 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderAddressRepository(
                    scope.get(ApiClientHolder::class, null, null) as ApiClientHolder
                )
            }
        }
    }
}
