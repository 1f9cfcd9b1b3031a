package app.productdetail

/** The product detail's view model under the name the stock dispatch handler casts to. */
typealias ProductStockViewModel = ProductDetailViewModel
