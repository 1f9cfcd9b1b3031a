package app.deliveryorder.domain

/**
 * The cancel request of the delivery order detail; DeliveryOrderActionRunnable sends it through the
 * implementation's api.
 */
interface CancelDeliveryOrderRepository
