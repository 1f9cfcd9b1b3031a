package app.ui.notifications

import app.purchaseorder.usecase.UpdateUseCase

import purchaseorder.data.FileStorage

/**
 * The purchase-order module's holder of the FileStorage for the purchase-order status requests, kept as a singleton
 * beside the other remotes.
 */
class PurchaseOrderStatusRemote(val api: FileStorage) : UpdateUseCase
