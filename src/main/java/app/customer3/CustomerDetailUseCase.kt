package app.customer3

import data.DataSource

/**
 * The customer detail screen's source: the view model posts the overview and detail requests
 * through this data source's module.
 */
class CustomerDetailUseCase(val dataSource: DataSource)
