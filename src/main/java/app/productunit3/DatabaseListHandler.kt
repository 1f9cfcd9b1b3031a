package app.productunit3

/** The product-unit search's view model under the name the paging function gives it. */
typealias DatabaseListHandler = ProductUnitSearchViewModel

/** The view model's mapping steps (SearchResultHandler) under the paging function's name. */
typealias AmountLine = SearchResultHandler
