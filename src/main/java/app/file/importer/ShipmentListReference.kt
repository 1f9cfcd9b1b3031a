/*
 * A no-argument function that, when invoked, returns whatever SalesRepository.getShipmentList()
 * yields, typed as Any?.
 */
package app.file.importer

import com.velsalia.mobile.core.repository.sales.SalesRepository

class ShipmentListReference(private val viewModel: ItemReceiveCreateViewModel)
    : () -> Any? {
    override fun invoke(): Any? {
        return SalesRepository.getShipmentList()
    }
}
