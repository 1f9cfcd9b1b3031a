package app.purchasereturn

/** The purchase return input's view model, under the name the save model builder gives it. */
typealias PurchaseReturnInputViewModel = app.purchasereturn3.PurchaseReturnDetailViewModel
