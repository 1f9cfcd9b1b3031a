package app.itemdetail.domain

/**
 * The product stock network access that the item repositories are given: Koin registers it
 * (ProductStockApiHolder, the module and API helper) and hands it to ItemDetailRepository.
 */
interface ProductStockApi
