package app.deliveryorder.domain

/**
 * The delete request of the delivery order detail; DeliveryOrderActionRunnable sends it through the
 * implementation's api.
 */
interface DeleteDeliveryOrderRepository
