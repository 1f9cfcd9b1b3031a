package app.ui.notifications

import app.purchaseorder.usecase.FetchUseCase

import purchaseorder.data.FileStorage

/**
 * The purchase-order module's holder of the FileStorage for the purchase-order list requests, kept as a singleton
 * beside the other remotes.
 */
class PurchaseOrderRemote(val api: FileStorage) : FetchUseCase, orderdomain.FetchDesignUseCase
