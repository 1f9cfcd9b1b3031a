package app.product.request

/** The product list screen's view model under the name its state observer casts to. */
typealias ProductListViewModel = RequestListViewModel
