package app.data.repository

import app.core.config.ApiHolder
import app.deliveryorder.domain.DeleteDeliveryOrderRepository

/**
 * Holds the api that the detail's delete action posts to.
 */
class DeleteDeliveryOrderRepositoryImpl(val api: ApiHolder) : DeleteDeliveryOrderRepository
