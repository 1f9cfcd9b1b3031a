package app.usecase

import app.di.AppModule

/**
 * Deleting from the purchase return input (app.purchasereturn3.PurchaseReturnDetailViewModel holds
 * one; no step of this version calls it).
 */
class DeletePurchaseReturnUseCase(private val api: AppModule)
