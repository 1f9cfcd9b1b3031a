package app.customer3

import data.DataSource

/**
 * The customer detail screen's actions (delete): they post through this data source's module.
 */
class CustomerDetailActionUseCase(val dataSource: DataSource)
