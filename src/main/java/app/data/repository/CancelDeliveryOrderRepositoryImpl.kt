package app.data.repository

import app.core.config.ApiHolder
import app.deliveryorder.domain.CancelDeliveryOrderRepository

/**
 * Holds the api that the detail's cancel action posts to.
 */
class CancelDeliveryOrderRepositoryImpl(val api: ApiHolder) : CancelDeliveryOrderRepository
