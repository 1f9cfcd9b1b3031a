package app.productstock.category

/** The category screen's view model under the name the delete observer casts to. */
typealias ProductCategoryViewModel = ProductStockViewModel
